/*
 * Returns the reply to a financial resource information request as a JAXB root element with an
 * optional message followed by an optional extension. The constructors and setters only assign
 * fields, so either value may stay null; @SignedElements lists only message, by its XML element
 * name.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.getfinancialresourceinformation;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings("common-java:DuplicatedBlocks")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
                name = "getfinancialresourceinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "",
         propOrder = { "message", "extension" })
@SignedElements({ "message" })
public class GetFinancialResourceInformationResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Optional message with required=false and no not-null constraint; any value given is subject
    // to the custom @IsRestrictedString check.
    @IsRestrictedString
    @XmlElement(name = "message", required = false)
    private String message;

    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    // No-argument constructor that JAXB uses to instantiate the response before filling its
    // fields.
    public GetFinancialResourceInformationResponse() {
        // Empty constructor
    }

    // Sets both fields through the setters; passing null for either leaves it empty and omitted
    // from the XML.
    public GetFinancialResourceInformationResponse(final String message, final ExtensionType extension) {
        this.setMessage(message);
        this.setExtension(extension);
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public ExtensionType getExtension() {
        return this.extension;
    }

    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

}

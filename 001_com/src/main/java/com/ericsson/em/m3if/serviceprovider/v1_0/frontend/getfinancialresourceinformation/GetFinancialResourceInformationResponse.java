package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.getfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * The response for GetFinancialResourceInformation.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "getfinancialresourceinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = { "message",
        "extension", "loyalty" })
public class GetFinancialResourceInformationResponse implements Serializable { //NOSONAR

    // The explicit value keeps the serialized form stable while the fields stay compatible.
    private static final long serialVersionUID = 1L;

    /**
     * The message.
     */
    @IsRestrictedString
    @XmlElement(name = "message")
    private String message;

    /**
     * The extra data returned.
     */
    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    /**
     * The loyalty.
     */
    @Valid
    @XmlElement(name = "loyalty")
    private Loyalty loyalty;

    // Leaves all three fields null. Every field is optional, so an empty response is still valid.
    public GetFinancialResourceInformationResponse() {
        /* Public constructor is required by the JAXB framework. */
    }

    /**
     * Constructor for GetFinancialResourceInformationResponse.
     *
     * @param message the message
     * @param extension the extension
     * @param loyalty the loyalty
     */
    public GetFinancialResourceInformationResponse(final String message, final ExtensionType extension, final Loyalty loyalty) {
        // Each argument may be null, which leaves that element out of the marshalled XML.
        setMessage(message);
        setExtension(extension);
        setLoyalty(loyalty);
    }

    /**
     * Gets the response message.
     *
     * @return the message
     */
    public String getMessage() {
        // When present, the message must satisfy the restricted-string check.
        return message;
    }

    /**
     * Sets the response message.
     *
     * @param message the message to set
     */
    public void setMessage(final String message) {
        this.message = message;
    }

    /**
     * Gets the optional extra data returned.
     *
     * @return the extension
     */
    public ExtensionType getExtension() {
        return extension;
    }

    /**
     * Sets the optional extra data returned.
     *
     * @param extension the extension to set
     */
    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

    /**
     * Gets the loyalty.
     *
     * @return the loyalty
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }

    /**
     * Sets the loyalty.
     *
     * @param loyalty the loyalty to set
     */
    public void setLoyalty(final Loyalty loyalty) {
        // A null loyalty is allowed and leaves the element out.
        this.loyalty = loyalty;
    }
}

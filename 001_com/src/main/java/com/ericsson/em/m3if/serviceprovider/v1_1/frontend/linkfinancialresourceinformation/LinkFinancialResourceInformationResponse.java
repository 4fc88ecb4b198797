/*
 * Deprecated reply to the link financial resource information request, carrying a required
 * validity flag and an optional extension as JAXB-bound fields. The flag is a Boolean, so it can
 * be null until set, and @NotNull makes a missing value fail validation.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.linkfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend",
        name = "linkfinancialresourceinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "",
        propOrder = { "valid", "extension" })
public class LinkFinancialResourceInformationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed so an absent valid element unmarshals to null rather than false.
    @XmlElement(name = "valid", required = true)
    @NotNull
    private Boolean valid;

    @XmlElement(name = "extension")
    @Valid
    private ExtensionType extension;

    public LinkFinancialResourceInformationResponse() {
        super();
    }

    // Stores both arguments as given; a null valid is accepted here and rejected only by
    // validation.
    public LinkFinancialResourceInformationResponse(Boolean valid, ExtensionType extension) {
        super();
        this.setValid(valid);
        this.setExtension(extension);
    }

    /**
     * Returns the validity flag
     */
    public Boolean isValid() {
        // isValid and getValid both return this same field; the result is a Boolean, so unboxing a
        // null value to boolean throws NullPointerException.
        return valid;
    }

    /**
     * Returns the validity flag
     */
    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    /**
     * Field that can be used to extend LinkFinancialResourceInformationResponse.
     * 
     * @param extension
     */
    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

}

/*
 * JAXB maps this class to and from the verifyfinancialresourceinformationresponse root element,
 * which carries a required valid flag and an optional extension. The flag is a boxed Boolean, so
 * an absent element stays null instead of false, and @NotNull then fails validation. Field access
 * means JAXB ignores the accessors below.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.backend.client.verifyfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend/client",
name = "verifyfinancialresourceinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend/client",
name = "",
propOrder = {"valid", "extension"})
public class VerifyFinancialResourceInformationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Null here means the element was missing. It fails validation and is not read as false.
    @NotNull
    @XmlElement(name = "valid", required = true)
    private Boolean valid;

    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    public VerifyFinancialResourceInformationResponse() {

    }

    public VerifyFinancialResourceInformationResponse(final Boolean valid,
            final ExtensionType extension) {
        setValid(valid);
        setExtension(extension);
    }

    /**
     * Gets the value of the extension property.
     */
    public ExtensionType getExtension() {
        return extension;
    }

    /**
     * Sets the value of the extension property.
     */
    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

    /**
     * Gets the value of the valid property.
     */
    public Boolean isValid() {
        return valid;
    }

    public Boolean getValid() {
        return valid;
    }

    /**
     * Sets the value of the valid property.
     */
    public void setValid(final Boolean value) {
        this.valid = value;
    }

}

package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.linkfinancialresourceinformation;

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
 * LinkFinancialResourceInformationResponse Type
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "linkfinancialresourceinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = {"valid", "extension"})
public class LinkFinancialResourceInformationResponse implements Serializable {
    // The serialVersionUID is pinned at 1, so field changes are not signalled by a new value.
    private static final long serialVersionUID = 1L;

    // The field is a boxed Boolean. JAXB can therefore leave it null when the element is absent,
    // and the NotNull rule catches that only during validation.
    @NotNull
    @XmlElement(name = "valid", required = true)
    private Boolean valid;

    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    public LinkFinancialResourceInformationResponse() {
        super();
    }

    // Passing a null valid is accepted here; the NotNull rule rejects it only at validation time.
    public LinkFinancialResourceInformationResponse(final Boolean valid, final ExtensionType extension) {
        this();
        setValid(valid);
        setExtension(extension);
    }

    // This accessor returns the same field as getValid. It may be null, so unboxing it in a
    // condition throws a NullPointerException when the field is unset.
    public Boolean isValid() {
        return valid;
    }

    /**
     * Gets the value of the valid property.
     * @return
     *     possible object is
     *     {@link Boolean}
     */
    public Boolean getValid() {
        return valid;
    }

    /**
     * Sets the value of the valid property.
     * @param value
     *     allowed object is
     *     {@link Boolean}
     */
    public void setValid(Boolean value) {
        this.valid = value;
    }

    /**
     * Gets the value of the extension property.
     * @return
     *     possible object is
     *     {@link ExtensionType}
     */
    public ExtensionType getExtension() {
        return extension;
    }

    /**
     * Sets the value of the extension property.
     * @param value
     *     allowed object is
     *     {@link ExtensionType}
     */
    public void setExtension(ExtensionType value) {
        this.extension = value;
    }
}

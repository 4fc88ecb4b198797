package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.linkfinancialresourceinformation;

import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * LinkFinancialResourceInformationRequest Type
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "linkfinancialresourceinformationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "", propOrder = {"fri", "extension"})
public class LinkFinancialResourceInformationRequest implements Serializable {
    // The serialVersionUID is pinned at 1, so adding, removing or retyping a field changes the
    // wire form without changing this value; old serialized copies may then fail to read or may
    // read with fields left null.
    private static final long serialVersionUID = 1L;

    // This static constant is marked as an XML attribute. It is the same for every instance and
    // cannot be set per message, because the field is final.
    @XmlAttribute
    public static final String version = "1.0";

    // These rules are checked only when a validator runs. JAXB unmarshalling does not enforce
    // them, so a parsed request can still carry an empty or malformed fri until it is validated.
    @NotEmpty
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    // This field is optional. If it is present, its own constraints are validated by cascade; if
    // it is null, it is skipped.
    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    public LinkFinancialResourceInformationRequest() {
        super();
    }

    // This constructor assigns through the setters rather than directly to the fields. A setter
    // that gains logic will therefore also apply here.
    public LinkFinancialResourceInformationRequest (final String fri, final ExtensionType extension) {
        this();
        setFri(fri);
        setExtension(extension);
    }

    /**
     * Gets the value of the fri property.
     * @return
     *     possible object is
     *     {@link String}
     */
    public String getFri() {
        return fri;
    }

    /**
     * Sets the value of the fri property.
     * @param value
     *     allowed object is
     *     {@link String}
     */
    public void setFri(String value) {
        this.fri = value;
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

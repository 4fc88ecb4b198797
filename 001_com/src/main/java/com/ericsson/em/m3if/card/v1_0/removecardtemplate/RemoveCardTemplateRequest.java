package com.ericsson.em.m3if.card.v1_0.removecardtemplate;

import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XML root element for a request that removes a card template by name. With FIELD access JAXB
 * binds the fields directly, so the accessors below never affect marshalling.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "removecardtemplaterequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder =
{
    "name"
})
public class RemoveCardTemplateRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // The static version constant is what gets emitted as the "version" attribute, so every
    // instance carries "1.0" and it cannot be set per request.
    @XmlAttribute
    public static final String version = "1.0";

    // Null is rejected, and any non-null value must also satisfy IsRestrictedString before the
    // request is accepted.
    @NotNull
    @IsRestrictedString
    @XmlElement(name = "name", required = true)
    private String name;

    /**
     * Gets the value of the {@link #name} property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the value of the {@link #name} property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setName(String value)
    {
        this.name = value;
    }

}

package com.ericsson.em.m3if.card.v1_0.setcardpin;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Sets a card PIN. The propOrder fixes the element sequence as fri, pin, oldpin, and reordering
 * the list changes the XML that is produced.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "setcardpinrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0", name = "", propOrder =
{
    "fri",
    "pin",
    "oldPin"
})
public class SetCardPinRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // This is a static constant emitted as the version attribute, so it cannot vary between
    // instances.
    @XmlAttribute
    public static final String version = "1.0";

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    // The new PIN is required and must be 1 to 14 digits. SensitiveValue marks it so its value is
    // handled apart from ordinary fields.
    @NotNull
    @SensitiveValue
    @IsNumericString
    @Length(min = 1, max = 14)
    @XmlElement(name = "pin", required = true)
    private String pin;

    // The old PIN is optional because it has no NotNull and its element is not required. When
    // present it follows the same 1 to 14 digit rule as pin. Its XML name is "oldpin", not
    // "oldPin".
    @SensitiveValue
    @IsNumericString
    @Length(min = 1, max = 14)
    @XmlElement(name = "oldpin")
    private String oldPin;

    // JAXB needs this no-argument constructor to unmarshal the request.
    public SetCardPinRequest()
    {
    }

    // This constructor stores the values without checking them; the annotations apply only when a
    // validator runs.
    public SetCardPinRequest(String fri, String pin, String oldPin)
    {
        this.fri = fri;
        this.pin = pin;
        this.oldPin = oldPin;
    }

    /**
     * Gets the value of the {@link #fri} property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFri()
    {
        return fri;
    }

    /**
     * Sets the value of the {@link #fri} property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setFri(String value)
    {
        this.fri = value;
    }

    /**
     * Gets the value of the {@link #pin} property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPin()
    {
        return pin;
    }

    /**
     * Sets the value of the {@link #pin} property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setPin(String value)
    {
        this.pin = value;
    }

    /**
     * Gets the value of the {@link #oldPin} property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOldPin()
    {
        return oldPin;
    }

    /**
     * Sets the value of the {@link #oldPin} property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setOldPin(String value)
    {
        this.oldPin = value;
    }

}

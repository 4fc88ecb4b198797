package com.ericsson.em.m3if.card.v1_0.common;

import com.ericsson.em.validators.IsInteger;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Number of UnitsType the card is valid before it expire.
 * The validity period starts from the time when card is set from the state CREATED to the state ACTIVE.
 * <p>
 * Example of CardValidity usage:
 * <pre>
 * &lt;validitytime>
 * &lt;value>100&lt;/value>
 * &lt;unit>YEARS&lt;/unit>
 * &lt;/validitytime>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "cardvalidity", propOrder =
        {
                "value",
                "unit"
        })

public class CardValidity implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Kept as a string so that non-numeric input survives unmarshalling and is rejected by
    // validation instead. Length 1 to 9 keeps any digit string within int range, since 999999999
    // is below 2147483647.
    @IsInteger
    @Length(min = 1, max = 9)
    @NotNull
    @XmlElement(name = "value", required = true)
    private String value;

    @XmlElement(name = "unit", required = true)
    @NotNull
    @Valid
    private CardValidityUnitType unit;

    /**
     * Default constructor for a card validity.
     * <p>
     * One important note is that jaxb is using this and hence may not be removed!!!
     */
    public CardValidity()
    {
    }

    // A null value stays null rather than turning into the text "null".
    public CardValidity(Integer value, CardValidityUnitType unit)
    {
        this.value = (value != null) ? value.toString() : null;
        this.unit = unit;
    }

    public Integer getValue()
    {
        // Throws NumberFormatException if the text set through setValueAsString is not an integer,
        // for example "12a".
        return (value != null) ? Integer.valueOf(value) : null;
    }

    public String getValueAsString()
    {
        return value;
    }

    public void setValue(Integer value)
    {
        this.value = (value != null) ? value.toString() : null;
    }

    // Stores the text unchecked; validation catches non-integer or over-long input.
    public void setValueAsString(String value)
    {
        this.value = value;
    }

    public CardValidityUnitType getUnit()
    {
        return unit;
    }

    public void setUnit(CardValidityUnitType unit)
    {
        this.unit = unit;
    }
}

/*
 * Three-character card verification code, held as a sensitive value object and written as the bare
 * text of a cvv XML element. Instances come from fromString, or from JAXB through the private
 * constructor. The constraints on value are enforced only when a validator runs.
 */
package com.ericsson.em.m3if.card.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.emm.util.SensitiveValueObject;
import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsLongString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.regex.Pattern;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Embedded in magnetic strip card verification value.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "cvv")
public final class CardVerificationValue extends SensitiveValueObject
        implements Comparable<AbstractValueObject>, Serializable, ValueObject
{
    private static final long serialVersionUID = 1L;

    /**
     * Must be exactly three characters, non-blank, and a non-negative long string.
     */
    @NotNull
    @NotBlank
    @IsLongString(allowNegativeValue = false)
    @Length(min = 3, max = 3)
    @XmlValue
    private String value;

    @SuppressWarnings("unused")
    private CardVerificationValue()
    {
    }

    private CardVerificationValue(String value)
    {
        this.value = value;
    }

    public static CardVerificationValue fromString(String value)
    {
        // Null maps to null, so optional fields convert without a check; nothing is validated
        // here.
        if (value == null)
        {
            return null;
        }
        return new CardVerificationValue(value);
    }

    @Override
    public Pattern getRegexToMaskWith()
    {
        // Returns no mask pattern, whereas CardNumberValue supplies one.
        return null;
    }

    @Override
    public String getValueAsString()
    {
        return this.value;
    }
}

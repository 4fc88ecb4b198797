package com.ericsson.em.m3if.card.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.emm.util.SensitiveValueObject;
import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.Length;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.regex.Pattern;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * This is <i>PAN - Primary Account Number</i>.
 * It shall have the same representation as <code>primaryaccountnumber</code> with the following limitations:
 * <ul>
 * <li>it shall not contain any "spaces" between groups of digits;
 * <li>a typical length of card number shall be 16, however any length between 8 and 24 is valid;
 * <li>it can also be handled as pseudonymous
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "cardnumber")
public final class CardNumberValue extends SensitiveValueObject
        implements Comparable<AbstractValueObject>, Serializable, ValueObject
{
    private static final long serialVersionUID = 1L;
    /**
     * Group one captures everything except the last four digits, so for a 16-digit number the
     * first 12 can be masked and the final 4 kept visible.
     */
    private static final Pattern MASK_PATTERN = Pattern.compile("^(.*)(?:[0-9]{4})$");

    /**
     * A string of 8 to 24 digits; with an 8-digit number the mask pattern leaves 4 digits hidden
     * and 4 shown.
     */
    @NotNull
    @IsNumericString
    @Length(min = 8, max = 24)
    @XmlValue
    private String value;

    /**
     * No-argument constructor kept for JAXB, which creates the object and then fills in the field
     * itself.
     */
    @SuppressWarnings("unused")
    private CardNumberValue()
    {
    }

    private CardNumberValue(String value)
    {
        this.value = value;
    }

    public static CardNumberValue fromString(String value)
    {
        // A null input gives a null object rather than an empty wrapper, so callers must be ready
        // for null.
        if (value == null)
        {
            return null;
        }
        return new CardNumberValue(value);
    }

    @Override
    public Pattern getRegexToMaskWith()
    {
        return MASK_PATTERN;
    }

    @Override
    public String getValueAsString()
    {
        return this.value;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Null and non-null values hash differently; a null value contributes 0, so an empty
        // wrapper hashes to 31.
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }
}

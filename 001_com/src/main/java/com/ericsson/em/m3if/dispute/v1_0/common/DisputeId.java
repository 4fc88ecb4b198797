package com.ericsson.em.m3if.dispute.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsLongString;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.io.Serializable;
import java.util.Optional;

/**
 * Value object serialized as the XML text content of its element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/dispute/v1_0/common", name = "disputeid")
public class DisputeId implements Comparable<DisputeId>, Serializable, ValueObject
{

    private static final long serialVersionUID = 1L;

    /**
     * Returns a dispute id object created from a long
     *
     * @param value
     *            the long to convert
     * @return the dispute id value object, or null if the given value is null
     */
    public static DisputeId fromLong(final Long value)
    {
        // Null passes through, so callers can map an absent id without a check.
        if (value == null)
        {
            return null;
        }
        // Stored as the decimal string, for example 42L becomes "42".
        return new DisputeId(value.longValue());
    }

    /**
     * Must parse as a non-negative long; the JAXB constructor leaves it null until unmarshalling
     * sets it.
     */
    @IsLongString(allowNegativeValue = false)
    @NotNull
    @XmlValue
    private final String value;

    /**
     * No-arg constructor for JAXB
     */
    protected DisputeId()
    {
        value = null;
    }

    private DisputeId(final long value)
    {
        this.value = String.valueOf(value);
    }

    @Override
    public String getValueAsString()
    {
        return value;
    }

    @Override
    public String toString()
    {
        return value;
    }

    /**
     * Throws NumberFormatException if the value is null or not numeric.
     */
    public long getValueAsLong()
    {
        return Long.parseLong(value);
    }

    /**
     * Get the given value as an Optional String
     *
     * @param value
     *            the supplied value to extract the string from
     * @return An Optional String representing the value
     */
    public static Optional<String> asString(final DisputeId value)
    {
        return value == null ? Optional.empty() : Optional.ofNullable(value.getValueAsString());
    }

    /**
     * Get the given value as an Optional Long
     *
     * @param value
     *            the supplied value to extract the long from
     * @return An Optional Long representing the value
     */
    public static Optional<Long> asLong(final DisputeId value)
    {
        // A present DisputeId with a null value throws rather than giving an empty Optional.
        return value == null ? Optional.empty() : Optional.ofNullable(Long.parseLong(value.getValueAsString()));
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Multiplies rather than adds, so the result is 31 times the string hash, or 0 for a null
        // value.
        result = prime * result * ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Exact class match, so subclasses never equal a DisputeId.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final DisputeId other = (DisputeId) obj;
        if (value == null)
        {
            if (other.value != null)
            {
                return false;
            }
        }
        else if (!value.equals(other.value))
        {
            return false;
        }
        return true;
    }

    /**
     * Compares strings lexicographically, not numerically: "10" sorts before "9". A null value on
     * either side throws NullPointerException.
     */
    @Override
    public int compareTo(final DisputeId o)
    {
        return value.compareTo(o.value);
    }
}

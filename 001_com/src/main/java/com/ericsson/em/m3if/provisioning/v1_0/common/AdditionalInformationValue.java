/*
 * Wraps one piece of additional-information text so it can be bound as the text content of an XML
 * element, validated, compared and ordered by that text. The wrapped string is final, so an
 * instance never changes after construction. The static helpers convert between raw strings and
 * instances and treat null as absent in both directions.
 */
package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Both the javax and the jakarta XML binding annotations are present, so either binding runtime
 * maps the field the same way.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "additionalinformationvalue")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "additionalinformationvalue")
public class AdditionalInformationValue implements Comparable<AdditionalInformationValue>, Serializable, ValueObject
{
    private static final long serialVersionUID = 1L;

    /** Value of an additional information. */
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    @Length(max = 128)
    @IsRestrictedString
    private final String value;

    /**
     * No-argument constructor for the binding runtime; the value starts as null.
     */
    public AdditionalInformationValue()
    {
        value = null;
    }

    public AdditionalInformationValue(String value)
    {
        this.value = value;
    }

    /**
     * A null input gives a null result rather than an instance that wraps null.
     */
    public static AdditionalInformationValue fromString(String additionalInformationValue)
    {
        return additionalInformationValue == null ? null : new AdditionalInformationValue(additionalInformationValue);
    }

    @Override
    public String getValueAsString()
    {
        return value;
    }

    public static Optional<String> asString(AdditionalInformationValue value)
    {
        // Empty is returned both for a null instance and for an instance whose value is null.
        return value == null ? Optional.empty() : Optional.ofNullable(value.getValueAsString());
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }

        if(obj == null || getClass() != obj.getClass())
        {
            return false;
        }

        AdditionalInformationValue name = (AdditionalInformationValue) obj;

        return Objects.equals(value, name.value);
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // A null value hashes to 31; for "a" the result is 31 + 97 = 128, so equal values always
        // give equal hashes.
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return this.value;
    }

    @Override
    public int compareTo(AdditionalInformationValue name)
    {
        // Orders by natural String order, so "A" sorts before "a" (65 - 97 = -32); both values
        // must be non-null.
        return this.value.compareTo(name.value);
    }
}

/*
 * Immutable integer wrapper for a field length, written as the text content of fieldlengthvalue;
 * validation accepts 0 to 64 inclusive.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Length of a field (integer value).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "fieldlengthvalue")
public class FieldLengthValue extends AbstractValueObject
{
    @XmlValue
    @Min(0)
    @Max(64)
    private final int value;

    /**
     * Defaults to 0, which lies inside the allowed range.
     */
    protected FieldLengthValue()
    {
        value = 0;
    }

    private FieldLengthValue(final int value)
    {
        this.value = value;
    }

    @Override
    public String getValueAsString()
    {
        return String.valueOf(value);
    }

    /**
     * Does no range check: fromInteger(100) builds an object that fails the 0..64 constraint only
     * when it is validated.
     */
    public static FieldLengthValue fromInteger(final int value)
    {
        return new FieldLengthValue(value);
    }

    /**
     * Autoboxes the primitive, so the result is never null.
     */
    public Integer getValueAsInteger()
    {
        return value;
    }
}

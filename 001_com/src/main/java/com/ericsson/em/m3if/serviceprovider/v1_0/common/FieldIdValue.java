/*
 * Immutable wrapper for the identifier of a field, written as the text content of fieldidvalue.
 * Validation allows at most 32 characters in external-reference format and rejects null or blank
 * text.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Identifies a field of an external bills set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "fieldidvalue")
public class FieldIdValue extends AbstractValueObject
{
    @XmlValue
    @Length(max = 32)
    @IsExternalReferenceString
    @NotNull
    @NotBlank
    private final String value;

    /**
     * No-arg constructor for reflective instantiation; value is null until it is assigned.
     */
    protected FieldIdValue()
    {
        value = null;
    }

    private FieldIdValue(final String value)
    {
        this.value = value;
    }

    @Override
    public String getValueAsString()
    {
        return value;
    }

    /**
     * Null input gives null, so an absent id stays absent. Any other string is wrapped as is and
     * is checked only when the object is validated.
     */
    public static FieldIdValue fromString(final String value)
    {
        if (value == null)
        {
            return null;
        }

        return new FieldIdValue(value);
    }
}

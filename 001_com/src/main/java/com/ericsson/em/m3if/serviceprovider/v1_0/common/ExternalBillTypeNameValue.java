/*
 * Immutable wrapper for a bill type's display name, written as the text content of
 * billtypenamevalue. Validation allows at most 64 characters in restricted-string format and
 * rejects null or blank text.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Name of an external bill type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "billtypenamevalue")
public class ExternalBillTypeNameValue extends AbstractValueObject
{
    @XmlValue
    @Length(max = 64)
    @IsRestrictedString
    @NotNull
    @NotBlank
    private final String value;

    /**
     * No-arg constructor for reflective instantiation; value stays null until it is set.
     */
    protected ExternalBillTypeNameValue()
    {
        value = null;
    }

    private ExternalBillTypeNameValue(final String value)
    {
        this.value = value;
    }

    @Override
    public String getValueAsString()
    {
        return value;
    }

    /**
     * Null input gives null instead of a wrapper. Every other string is wrapped unchecked, so a
     * value longer than 64 characters is only rejected when the object is validated.
     */
    public static ExternalBillTypeNameValue fromString(final String value)
    {
        if (value == null)
        {
            return null;
        }

        return new ExternalBillTypeNameValue(value);
    }
}

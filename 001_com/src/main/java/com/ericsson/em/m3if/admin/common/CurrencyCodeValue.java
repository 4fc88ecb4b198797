/*
 * Wraps a currency code string as a value object whose text becomes the XML element's content;
 * NotBlank and IsCurrencyCode check it during validation.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsCurrencyCode;
import com.ericsson.em.validators.NotBlank;
import com.ericsson.lwac.remote.jmx.Private;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/admin/common",
        name = "currencycode")
public final class CurrencyCodeValue extends AbstractValueObject
{
    @NotBlank
    @IsCurrencyCode
    @XmlValue
    private final String value;

    public CurrencyCodeValue()
    {
        value = null;
    }

    private CurrencyCodeValue(String value)
    {
        this.value = value;
    }

    /**
     * Returns null rather than a wrapper around null, so a missing code stays missing instead of
     * becoming an object that fails NotBlank.
     */
    public static CurrencyCodeValue fromString(String value)
    {
        return value == null ? null : new CurrencyCodeValue(value);
    }

    @Override
    public String getValueAsString()
    {
        // Returns the code exactly as stored; nothing here changes its case or trims whitespace.
        return value;
    }

}

/*
 * Wraps a retry interval integer as an immutable value object bound to XML text content under both
 * javax and jakarta annotations; validation requires it to lie between 1 and 86400 inclusive.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "retryinterval")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "retryinterval")
public final class RetryInterval extends AbstractValueObject
{
    private static final long serialVersionUID = 1L;

    @Min(1)
    @Max(24 * 60 * 60)
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final Integer value;

    protected RetryInterval()
    {
        // Defaults to 1, the lowest value the Min constraint allows, rather than to null.
        this.value = 1;
    }

    private RetryInterval(Integer value)
    {
        this.value = value;
    }

    @Override
    public String getValueAsString()
    {
        // Calls String.valueOf on the boxed Integer, so a null value gives the text "null".
        return String.valueOf(value);
    }

    public Integer getValue()
    {
        return value;
    }

    public static RetryInterval fromInteger(Integer value)
    {
        // Does no range check here; a value such as 0 or 90000 is accepted, and only the Min and
        // Max validation reports it.
        return new RetryInterval(value);
    }

}

/*
 * Wraps a boolean sender-notification flag as a value object that defaults to true and binds to
 * XML as its text.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlEnum(String.class)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "sendernotification")

public class SenderNotification extends AbstractValueObject
{
    private static final long serialVersionUID = 1L;

    @XmlValue
    @NotNull
    private final boolean value;

    protected SenderNotification()
    {
        // The no-argument form yields true.
        this(Boolean.TRUE);
    }

    private SenderNotification(Boolean value)
    {
        this.value = value;
    }

    public static SenderNotification fromBoolean(final boolean value)
    {
        return new SenderNotification(value);
    }

    @Override
    public String getValueAsString()
    {
        // Gives "true" or "false"; the field is a primitive, so it can never be null.
        return String.valueOf(value);
    }

    public Boolean getValueAsBoolean()
    {
        return value;
    }

}

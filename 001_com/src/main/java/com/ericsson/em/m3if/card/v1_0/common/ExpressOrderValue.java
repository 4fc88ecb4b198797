/*
 * Boolean express-order flag written as the text of an expressorder XML element; fromBoolean is
 * the null-tolerant way to build one.
 */
package com.ericsson.em.m3if.card.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/card/v1_0/common", name = "expressorder")
public class ExpressOrderValue implements Serializable, ValueObject
{
    private static final long serialVersionUID = 1L;

    @NotNull
    @XmlValue
    private final Boolean value;

    /**
     * JAXB needs a no-arg constructor, and the final field must be assigned, so here it is set to
     * null.
     */
    @SuppressWarnings("unused")
    public ExpressOrderValue()
    {
        this.value = null;
    }

    public ExpressOrderValue(Boolean value)
    {
        this.value = value;
    }

    @Override
    public String getValueAsString()
    {
        // Throws NullPointerException while value is null, as after the no-arg constructor.
        return this.value.toString();
    }

    public static ExpressOrderValue fromBoolean(Boolean value)
    {
        // Null in gives null out, rather than a wrapper holding null.
        if (value == null)
        {
            return null;
        }
        return new ExpressOrderValue(value);
    }
}

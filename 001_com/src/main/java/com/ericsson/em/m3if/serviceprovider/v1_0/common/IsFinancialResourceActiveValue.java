/*
 * Immutable boolean flag wrapper that carries both javax and jakarta XML binding annotations, so
 * either binding writes it as the text content of isfinancialresourceactive. The value is never
 * null after construction.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Denotes if an account is active or not.
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "isfinancialresourceactive")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/common", name = "isfinancialresourceactive")
public class IsFinancialResourceActiveValue extends AbstractValueObject
{
    private static final long serialVersionUID = 1L;

    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    @NotNull
    private final Boolean value;

    /**
     * Defaults to false rather than null, so an instance built reflectively still keeps the
     * non-null rule.
     */
    protected IsFinancialResourceActiveValue()
    {
        this(false);
    }

    IsFinancialResourceActiveValue(final Boolean value)
    {
        // Throws NullPointerException on null, which is why the value can never be null after
        // construction.
        this.value = Objects.requireNonNull(value, "value cannot be null");
    }

    /**
     * Takes a primitive, so callers cannot pass null; it is autoboxed for the package-private
     * constructor.
     */
    public static IsFinancialResourceActiveValue fromBoolean(final boolean value)
    {
        return new IsFinancialResourceActiveValue(value);
    }

    @Override
    public String getValueAsString()
    {
        // Always yields "true" or "false".
        return String.valueOf(value);
    }

    public Boolean getValueAsBoolean()
    {
        return value;
    }
}

/*
 * Wraps a Boolean as an XML element-text value object on top of AbstractValueObject, readable as a
 * string or a Boolean; fromBoolean maps null to no object, and the protected no-arg constructor
 * defaults the flag to false.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * This class models the 'includefinancialtransactionids' which is a boolean wrapper.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.emm.example/em/emm/v1_0/common", name = "includefinancialtransactionids")
public class IncludeFinancialTransactionIds extends AbstractValueObject {
    private static final long serialVersionUID = 1L;

    @NotNull
    @XmlValue
    private final Boolean value;

    /**
     * Delegates with false, so a default-built instance never holds null, unlike the no-arg form
     * of IncludeExternalAccountsValue.
     */
    protected IncludeFinancialTransactionIds() {
        this(false);
    }

    public IncludeFinancialTransactionIds(Boolean value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        // Throws NullPointerException only when the public constructor was given null; fromBoolean
        // never builds such an instance.
        return value.toString();
    }

    public Boolean getValueAsBoolean() {
        return value;
    }

    public static IncludeFinancialTransactionIds fromBoolean(Boolean value) {
        return (value == null) ? null : new IncludeFinancialTransactionIds(value);
    }
}

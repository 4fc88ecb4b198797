/*
 * Wraps a Boolean as a serializable value object whose XML form is the bare element text, true or
 * false, with @NotNull marking a null value as invalid; fromBoolean turns null into no object at
 * all.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.io.Serializable;

/**
 * This class models the 'includeExternalAccounts' flag value of the
 * 'IncludeExternalAccountsValue' which is formatted as a boolean.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.emm.example/em/emm/v1_0/common", name = "includeexternalaccounts")
public class IncludeExternalAccountsValue implements Serializable, ValueObject {

    private static final long serialVersionUID = 1L;
    @NotNull
    @XmlValue
    private final Boolean value;

    public IncludeExternalAccountsValue() {
        this.value = null;
    }

    public IncludeExternalAccountsValue(Boolean value) {
        this.value = value;
    }

    /**
     * Returns the valueAsString.
     *
     * @return the valueAsString
     */
    @Override
    public String getValueAsString() {
        // Dereferences value, so a null-holding instance throws NullPointerException here;
        // Boolean.TRUE yields "true".
        return value.toString();
    }

    public static IncludeExternalAccountsValue fromBoolean(Boolean value) {
        // Null input gives null rather than a wrapper: fromBoolean(null) returns null, while
        // fromBoolean(false) wraps false.
        return (value == null) ? null : new IncludeExternalAccountsValue(value);
    }

}

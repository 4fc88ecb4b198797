/*
 * Wraps a bank transaction identifier string as an immutable value object, and binds that string
 * to XML as the element's text content. Its field declares length, format and non-blank rules.
 * Callers build an instance through fromString and read the string back through getValueAsString
 * or the null-tolerant asString helper.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Bank transaction id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "banktransactionid")
public final class BankTransactionId extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * Declared constraints: at most 100 characters, must pass the IsExternalTransactionIdString
     * check, and must not be blank.
     */
    @XmlValue
    @Length(max = 100)
    @IsExternalTransactionIdString
    @NotBlank
    private final String value;

    /**
     * No-argument constructor that nothing in this class calls; it leaves the value null.
     */
    @SuppressWarnings("unused")
    protected BankTransactionId() {
        this.value = null;
    }

    /**
     * Instantiates a new bank transaction id.
     *
     * @param value the value
     */
    private BankTransactionId(final String value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return this.value;
    }

    /**
     * As string.
     *
     * @param value the value
     * @return the optional
     */
    public static Optional<String> asString(final BankTransactionId value) {
        // A null wrapper gives an empty Optional rather than throwing, and a wrapper holding a
        // null value also gives empty through ofNullable.
        if (value == null) {
            return Optional.<String>empty();
        }
        return Optional.ofNullable(value.getValueAsString());
    }

    /**
     * From string.
     *
     * @param value the value
     * @return the bank transaction id
     */
    public static BankTransactionId fromString(final String value) {
        // Null input maps to null output, so an absent id stays absent; any other string, even an
        // empty one, is wrapped directly through the private constructor.
        if (value == null) {
            return null;
        }
        return new BankTransactionId(value);
    }
}

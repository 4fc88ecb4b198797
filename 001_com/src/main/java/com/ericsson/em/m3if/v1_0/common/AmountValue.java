/*
 * Wraps an immutable BigDecimal amount that both the javax and jakarta JAXB APIs write as element
 * text. The from factory returns an Optional and rejects null or negative input itself. fromLong,
 * fromDouble, fromBigDecimal and fromString instead build the object and return what
 * Validation.validate gives back for it.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.IsAmount;
import com.google.common.base.Objects;

import jakarta.validation.ValidationException;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(
         namespace = "http://www.ericsson.com/em/emm/v1_0/common",
         name = "amount")
@jakarta.xml.bind.annotation.XmlType(
         namespace = "http://www.ericsson.com/em/emm/v1_0/common",
         name = "amount")
public final class AmountValue implements Serializable, ValueObject {
    /**
     * Built through from, which returns a present Optional for zero because only values below zero
     * are rejected, so get cannot fail here.
     */
    public static final AmountValue ZERO = from(BigDecimal.ZERO).get();

    private static final long serialVersionUID = -2291060037855002201L;

    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    @IsAmount(
              allowNull = false,
              allowZero = true)
    private final BigDecimal value;

    public AmountValue() {
        this((BigDecimal) null);
    }

    private AmountValue(BigDecimal value) {
        this.value = value;
    }

    /**
     * Needs a non-null value, which an instance from the no-argument constructor does not have.
     * BigDecimal.toString may use exponent notation, for example 1E+3 for a value with scale -3.
     */
    @Override
    public String getValueAsString() {
        return value.toString();
    }

    public BigDecimal getValue() {
        return value;
    }

    /**
     * Equality uses BigDecimal.equals, which also compares scale, so 1.0 and 1.00 count as
     * different amounts here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AmountValue amountValue = (AmountValue) o;
        return Objects.equal(value, amountValue.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "Amount{" +
            "amount=" + value +
            '}';
    }

    public static Optional<AmountValue> from(BigDecimal amount) {
        if (amount == null || amount.compareTo(BigDecimal.ZERO) < 0) return Optional.empty();

        return Optional.of(new AmountValue(amount));
    }

    public static AmountValue fromLong(long amount) {
        return Validation.validate(new AmountValue(BigDecimal.valueOf(amount)));
    }

    /**
     * BigDecimal.valueOf goes through the double's shortest decimal form, so 0.1 becomes exactly
     * 0.1, not the long binary expansion.
     */
    public static AmountValue fromDouble(double amount) {
        return Validation.validate(new AmountValue(BigDecimal.valueOf(amount)));
    }

    public static AmountValue fromBigDecimal(BigDecimal amount) {
        return Validation.validate(new AmountValue(amount));
    }

    /**
     * Text that is not a number makes the BigDecimal constructor throw NumberFormatException
     * before validation runs.
     */
    public static AmountValue fromString(String amount) {
        if (amount == null) {
            throw new ValidationException("amount cannot be null");
        }

        return Validation.validate(new AmountValue(new BigDecimal(amount)));
    }
}

package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsCurrencyCode;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An amount of money in one currency. Used from javax and jakarta JAXB classes alike, so it
 * carries both flavours' annotations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "moneydetails", propOrder = { "amount", "currency" })
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "moneydetails", propOrder = { "amount", "currency" })
public class MoneyDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // Sign rules belong to the constraint on the field holding the MoneyDetails (IsPositiveAmount
    // and the like): balances may be negative, and IsPositiveAmount itself rejects a missing amount.
    @XmlElement(name = "amount", required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "amount", required = true)
    private BigDecimal amount;

    // Currency is required for validation even though the amount field carries no constraint of
    // its own.
    @NotNull
    @IsCurrencyCode
    @XmlElement(name = "currency", required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "currency", required = true)
    private String currency;

    /**
     * No-args constructor for JAXB.
     */
    public MoneyDetails() {
    }

    // Stores both arguments as given; nulls are accepted here and caught only by validation.
    public MoneyDetails(final BigDecimal amount, final String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public static MoneyDetails valueOf(final BigDecimal amount, final String currency) {
        return new MoneyDetails(amount, currency);
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    /**
     * The amount without exponent notation, e.g. "1000" for 1E+3; null without an amount.
     */
    public String toPlainString() {
        return amount == null ? null : amount.toPlainString();
    }

    /**
     * The plain amount followed by the currency, e.g. "12.50 EUR".
     */
    public String toFullString() {
        return toPlainString() + " " + currency;
    }

    @Override
    public String toString() {
        return toFullString();
    }

    /**
     * Amounts compare by value, so 1.0 and 1.00 in the same currency are equal.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // MoneyDetails.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final MoneyDetails that = (MoneyDetails) other;
        // compareTo ignores scale, so 1.0 and 1.00 count as equal, where BigDecimal.equals would
        // not. Currency still compares exactly, so "eur" and "EUR" differ.
        final boolean sameAmount = amount == null ? that.amount == null
                : that.amount != null && amount.compareTo(that.amount) == 0;
        return sameAmount && Objects.equals(currency, that.currency);
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals. stripTrailingZeros maps both 1.0 and 1.00 to 1, so equal
        // objects hash alike; hashing the raw BigDecimal would break that.
        return Objects.hash(amount == null ? null : amount.stripTrailingZeros(), currency);
    }
}

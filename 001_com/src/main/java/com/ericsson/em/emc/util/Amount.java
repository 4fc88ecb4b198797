/*
 * Holds a currency-free decimal amount. Each amount is made from Money or by add, and every step
 * returns a new instance. Equality ignores the scale.
 */
package com.ericsson.em.emc.util;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An amount without a currency, such as the remainders a {@link RoundingError} collects.
 */
public final class Amount implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final Amount ZERO = new Amount(BigDecimal.ZERO);

    private final BigDecimal value;

    private Amount(final BigDecimal value) {
        this.value = value;
    }

    public static Amount valueOf(final Money money) {
        return new Amount(money.toBigDecimal());
    }

    public Amount add(final Amount other) {
        return new Amount(value.add(other.value));
    }

    @Override
    public boolean equals(final Object other) {
        // Compares by numeric value, not by scale, so 1.0 and 1.00 are equal here even though
        // BigDecimal.equals would say they differ.
        return other instanceof Amount amount && value.compareTo(amount.value) == 0;
    }

    @Override
    public int hashCode() {
        // Stripping trailing zeros keeps hashCode consistent with equals: 1.0 and 1.00 both hash
        // as 1.
        return value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        // toPlainString never uses exponent notation, so 1E+3 prints as 1000.
        return value.toPlainString();
    }
}

/*
 * Affinity carrying a Long set once at construction; non-sealed, so other classes may extend it.
 */
package com.ericsson.lwac.transaction;

public non-sealed class NumericTransactionAffinity implements TransactionAffinity {

    private final Long value;

    public NumericTransactionAffinity(final Long value) {
        this.value = value;
    }

    @Override
    public Long getAffinityValue() {
        return value;
    }

}

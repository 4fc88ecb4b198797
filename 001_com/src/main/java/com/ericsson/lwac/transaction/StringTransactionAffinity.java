/*
 * Affinity carrying a String set once at construction; non-sealed, so other classes may extend it.
 */
package com.ericsson.lwac.transaction;

public non-sealed class StringTransactionAffinity implements TransactionAffinity {

    private final String value;

    public StringTransactionAffinity(final String value) {
        this.value = value;
    }

    @Override
    public String getAffinityValue() {
        return value;
    }

}

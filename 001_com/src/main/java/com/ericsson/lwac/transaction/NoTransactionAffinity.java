/*
 * Singleton meaning no affinity: its value is always null, and the private constructor blocks
 * other instances.
 */
package com.ericsson.lwac.transaction;

public final class NoTransactionAffinity implements TransactionAffinity {

    public static final NoTransactionAffinity INSTANCE = new NoTransactionAffinity();

    private NoTransactionAffinity() {
    }

    @Override
    public Void getAffinityValue() {
        return null;
    }

}

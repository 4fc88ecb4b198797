package com.ericsson.em.emc.hierarchies.persistence;

/**
 * The owner of a profile reference as an end user: shared counter balances are kept under this id.
 */
public interface AccountHolderEUIReference {

    /**
     * Shared counter balances are keyed by this id.
     */
    long getAccountHolderEUIId();
}

// Stand-in for the application container's persistence API (the container is a host program, not
// in the tree): a row processor that says in which transaction each row is handled.
package com.ericsson.lwac.database.persistence;

public interface TransacitonAwareProcessor {

    enum TransactionManagement {
        /** The row is handled in the caller's transaction. */
        USE_EXISTING_TRANSACTION,
        /** Each row is handled in a transaction of its own. */
        CREATE_NEW_TRANSACTION
    }

    default TransactionManagement getTransactionManagement() {
        return TransactionManagement.USE_EXISTING_TRANSACTION;
    }
}

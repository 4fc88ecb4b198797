// Stand-in for the application container's transaction API (the container is a host program,
// not in the tree): the work of a transaction failed and it was rolled back.
package com.ericsson.lwac.transaction;

public class TransactionRollbackException extends RuntimeException {

    public TransactionRollbackException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

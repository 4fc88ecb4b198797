// Stand-in for the application container's transaction API (the container is a host program,
// not in the tree): a transaction could not be committed.
package com.ericsson.lwac.transaction;

public class TransactionCommitException extends RuntimeException {

    public TransactionCommitException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

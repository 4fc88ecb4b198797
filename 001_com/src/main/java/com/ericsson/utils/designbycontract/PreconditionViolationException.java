/*
 * Unchecked exception thrown by Preconditions when a collection is empty or an asserted expression
 * is false.
 */
package com.ericsson.utils.designbycontract;

public class PreconditionViolationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public PreconditionViolationException(final String message) {
        super(message);
    }
}

package com.ericsson.lwac;

/**
 * Runtime exception signalling that a transaction has timed out. The given
 * message is used as the exception's message.
 *
 */
public class TransactionTimedOutException 
    extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TransactionTimedOutException(final String message) {
        // No cause is taken; the message is all the exception carries.
        super(message);
    }

}

/*
 * Checked exception that carries a message and cause for a failed ObjectFactory.create call.
 */
package com.ericsson.utils;

public class ObjectCreateException extends Exception {

    private static final long serialVersionUID = 1L;

    public ObjectCreateException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

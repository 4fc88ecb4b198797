/*
 * Checked exception that carries a message and cause for a failed ObjectFactory.destroy call.
 */
package com.ericsson.utils;

public class ObjectDestroyException extends Exception {

    private static final long serialVersionUID = 1L;

    public ObjectDestroyException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

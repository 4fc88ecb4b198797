// Stand-in for the application container's API (the container is a host program, not in the tree):
// an application's activator failed.
package com.ericsson.lwac.application;

public class ActivationException extends Exception {

    private static final long serialVersionUID = 1L;

    public ActivationException(final String message) {
        super(message);
    }

    public ActivationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

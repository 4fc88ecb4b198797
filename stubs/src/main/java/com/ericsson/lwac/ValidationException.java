// Stand-in for the application container's API (the container is a host program, not in the tree):
// an entity or value broke a rule.
package com.ericsson.lwac;

public class ValidationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ValidationException(final String message) {
        super(message);
    }

    public ValidationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

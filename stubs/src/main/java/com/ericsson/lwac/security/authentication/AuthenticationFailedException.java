// Stand-in for the application container's API (the container is a host program, not in the tree):
// the secret given was wrong.
package com.ericsson.lwac.security.authentication;

public class AuthenticationFailedException extends Exception {

    private static final long serialVersionUID = 1L;

    public AuthenticationFailedException() {
        super();
    }

    public AuthenticationFailedException(final String message) {
        super(message);
    }

    public AuthenticationFailedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for the application container's API (the container is a host program, not in the tree):
// the user may not do what was asked.
package com.ericsson.lwac.security.authorization;

public class AuthorizationErrorException extends Exception {

    private static final long serialVersionUID = 1L;

    public AuthorizationErrorException() {
        super();
    }

    public AuthorizationErrorException(final String message) {
        super(message);
    }
}

// Stand-in for the application container's API (the container is a host program, not in the tree):
// the credential given is not valid.
package com.ericsson.lwac.security.authentication;

public class InvalidCredentialException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidCredentialException() {
        super();
    }

    public InvalidCredentialException(final String message) {
        super(message);
    }
}

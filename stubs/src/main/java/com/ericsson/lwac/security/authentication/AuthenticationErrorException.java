// Stand-in for the application container's API (the container is a host program, not in the tree):
// authentication could not be done (not a wrong secret), with arguments for the error reply.
package com.ericsson.lwac.security.authentication;

import java.util.Map;

public class AuthenticationErrorException extends Exception {

    private static final long serialVersionUID = 1L;

    private final Map<String, Object> arguments;

    public AuthenticationErrorException() {
        super();
        this.arguments = Map.of();
    }

    public AuthenticationErrorException(final Map<String, Object> arguments) {
        super();
        this.arguments = arguments;
    }

    public AuthenticationErrorException(final String message) {
        super(message);
        this.arguments = Map.of();
    }

    public AuthenticationErrorException(final String message, final Map<String, Object> arguments) {
        super(message);
        this.arguments = arguments;
    }

    public AuthenticationErrorException(final String message, final Throwable cause) {
        super(message, cause);
        this.arguments = Map.of();
    }

    public AuthenticationErrorException(final String message, final Throwable cause, final Map<String, Object> arguments) {
        super(message, cause);
        this.arguments = arguments;
    }

    public Map<String, Object> getArguments() {
        return arguments;
    }
}

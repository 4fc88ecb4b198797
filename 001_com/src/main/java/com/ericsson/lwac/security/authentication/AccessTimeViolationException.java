package com.ericsson.lwac.security.authentication;

import java.util.Map;

/**
 * Thrown by SPs if an user has been authenticated successfully but does not fulfill the constraints on the authorization.
 */
public class AccessTimeViolationException extends AuthenticationErrorException {

    /**
     * No-argument form; message, cause and arguments are left to the AuthenticationErrorException
     * defaults.
     */
    public AccessTimeViolationException() {
    }

    /**
     * The arguments map is handed unchanged to AuthenticationErrorException.
     */
    public AccessTimeViolationException(Map<String, Object> arguments) {
        super(arguments);
    }

    public AccessTimeViolationException(String message) {
        super(message);
    }

    public AccessTimeViolationException(String message, Map<String, Object> arguments) {
        super(message, arguments);
    }

    public AccessTimeViolationException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Full form: every value is passed through to AuthenticationErrorException, with nothing
     * checked here.
     */
    public AccessTimeViolationException(String message, Throwable cause, Map<String, Object> arguments) {
        super(message, cause, arguments);
    }
}

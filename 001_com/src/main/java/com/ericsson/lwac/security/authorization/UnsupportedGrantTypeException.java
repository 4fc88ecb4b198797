package com.ericsson.lwac.security.authorization;

/**
 * Occurs when a grant type is sent that the server does not support
 */
public class UnsupportedGrantTypeException extends RuntimeException {

    /**
     * The message carries the error code given by GrantType.fromString.
     */
    public UnsupportedGrantTypeException(String message) {
        super(message);
    }
}

package com.ericsson.lwac.security.authorization;

/**
 * Occurs when a totp auth type is sent that the server does not support
 */
public class UnsupportedTOTPAuthTypeException extends RuntimeException {

    /**
     * The message carries the error code given by TOTPAuthType.fromString.
     */
    public UnsupportedTOTPAuthTypeException(String message) {
        super(message);
    }
}

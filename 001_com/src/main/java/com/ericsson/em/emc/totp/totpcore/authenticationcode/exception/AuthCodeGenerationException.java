package com.ericsson.em.emc.totp.totpcore.authenticationcode.exception;

/**
 * Generic time based authentication code exception
 */
public class AuthCodeGenerationException extends Exception {

    /**
     * Initializes a new instance AuthCodeGenerationException class using the default constructor of
     * {@link Exception}
     */
    public AuthCodeGenerationException() {
        // This constructor carries no message and no cause.
        super();
    }

    /**
     * Initializes a new instance AuthCodeGenerationException class using a specified error message.
     *
     * @param message
     *            {@link String} that describes the error
     */
    public AuthCodeGenerationException(final String message) {
        super(message);
    }

    /**
     * Initializes a new instance AuthCodeGenerationException class using a specified error message and exception
     *
     * @param message
     *            {@link String} that describes the error
     * @param cause
     *            {@link java.lang.Throwable} that caused the exception
     */
    public AuthCodeGenerationException(final String message, final Throwable cause) {
        // Keep the cause so that a security or base32 decoding failure still shows up in the stack
        // trace.
        super(message, cause);
    }
}

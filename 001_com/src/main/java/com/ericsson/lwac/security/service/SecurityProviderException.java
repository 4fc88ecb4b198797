package com.ericsson.lwac.security.service;

/**
 * Unchecked, so provider failures propagate through lambdas and interface methods without throws
 * clauses.
 */
public class SecurityProviderException extends RuntimeException {

    /**
     * Fixed id keeps serialized instances compatible across builds.
     */
    private static final long serialVersionUID = -8128133732191465796L;

    /**
     * Constructs an {@code SecurityProviderException} with the specified
     * detail message.
     *
     * @param message
     *        The detail message.
     */
    public SecurityProviderException(String message) {
        // Use when no underlying exception exists.
        super(message);
    }

    /**
     * Constructs an {@code SecurityProviderException} with the specified
     * cause.
     *
     * @param cause
     *        The cause or {@code null} if the cause is nonexistent or
     *        unknown.
     */
    public SecurityProviderException(Throwable cause) {
        // Message is taken from the cause's toString when cause is non-null.
        super(cause);
    }

    /**
     * Constructs an {@code SecurityProviderException} with the specified
     * detail message and cause.
     *
     * @param message
     *        The detail message.
     * @param cause
     *        The cause or {@code null} if the cause is nonexistent or
     *        unknown.
     */
    public SecurityProviderException(String message, Throwable cause) {
        // Preferred form when context and an underlying cause are both available.
        super(message, cause);
    }

}

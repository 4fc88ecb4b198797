package com.ericsson.lwac.security.protectedstorage;

/**
 * Exception denoting failures in retrieving secrets from LWAC's secret storage
 */
public class SecretReadAccessException extends Exception {

    /**
     * Fixed at 1 so serialized forms stay compatible while fields remain unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Wraps the underlying failure directly, so the message defaults to the cause's toString.
     */
    public SecretReadAccessException(Throwable e) {
        super(e);
    }

    public SecretReadAccessException(String s, Throwable throwable) { super(s, throwable); }

}

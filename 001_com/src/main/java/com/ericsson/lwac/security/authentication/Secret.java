package com.ericsson.lwac.security.authentication;

/**
 * This class is used by the {@link AuthenticationProvider} as a object representing a credential type that can be authenticated against.
 */
public interface Secret {
    /**
     * Returns an untyped value; each implementation decides the concrete type, such as a String or
     * a certificate array.
     */
    public Object getSecret();
}

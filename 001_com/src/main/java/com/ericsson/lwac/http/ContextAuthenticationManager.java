package com.ericsson.lwac.http;

import com.ericsson.lwac.security.authentication.AuthenticationProvider;

import jakarta.ejb.Local;

/**
 * Entity that allows to register an {@link AuthenticationProvider} for given context and lookup there for information about registered
 * {@link AuthenticationProvider}.
 */
@Local
public interface ContextAuthenticationManager {

    /**
     * Registers an {@link AuthenticationProvider} for a given context.
     *
     * @param context Name of the context.
     * @param authenticationProvider {@link AuthenticationProvider} instance to be registered.
     */
    void register(String context, AuthenticationProvider authenticationProvider);

    /**
     * Returns an {@link AuthenticationProvider} registered for the given context.
     *
     * @param context Name of a context.
     * @return an {@link AuthenticationProvider} registered for the given context.
     */
    AuthenticationProvider get(String context);

    void unregister(String context);

}

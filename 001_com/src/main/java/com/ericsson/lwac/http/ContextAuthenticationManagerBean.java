package com.ericsson.lwac.http;

import com.ericsson.lwac.security.authentication.AuthenticationProvider;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableMap;

import jakarta.ejb.Singleton;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Maintains a map of registered {@link AuthenticationProvider} for each registered context. An {@link AuthenticationProvider}
 * is an implementation that authenticates use of a resource under a specific context enabling http ops to implement their own
 * specific authentication strategy.
 */
@Singleton
public class ContextAuthenticationManagerBean implements ContextAuthenticationManager {

    private final ConcurrentMap<String, AuthenticationProvider> authenticationProviderMap = new ConcurrentHashMap<>();

    @Override
    public void register(final String context, final AuthenticationProvider authenticationProvider) {
        // putIfAbsent keeps the first provider and rejects a duplicate context without replacing
        // it, even under concurrent registration.
        if (authenticationProviderMap.putIfAbsent(context, authenticationProvider) != null) {
            throw new IllegalArgumentException(String.format("Context '%s' already registered", context));
        }
    }

    @Override
    public void unregister(final String context) {
        authenticationProviderMap.remove(context);
    }

    @Override
    public AuthenticationProvider get(final String context) {
        return authenticationProviderMap.get(context);
    }

    /**
     * Return all registered authenticationProviders.
     *
     * @return Map of registered authenticationProviders
     */
    @VisibleForTesting
    public Map<String, AuthenticationProvider> getAuthenticationProviders() {
        // Returns a snapshot copy, so later registrations do not show up in it.
        return ImmutableMap.copyOf(authenticationProviderMap);
    }

}

package com.ericsson.lwac.security.authentication;

import com.ericsson.lwac.security.Permission;

import java.util.Set;

/**
 * An {@link AuthenticationProvider} that looks up the permissions of a session from its session token.
 */
public interface LazyLoadAuthenticationProvider extends AuthenticationProvider {

    /**
     * Gets the {@link Permission}s for the given session token.
     */
    public Set< Permission > getPermissions(String sessionToken);
}

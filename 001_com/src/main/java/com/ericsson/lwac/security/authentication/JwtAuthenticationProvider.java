package com.ericsson.lwac.security.authentication;

import com.ericsson.lwac.security.Permission;

import java.util.Map;
import java.util.Set;

/**
 * This base interface implementation of {@link AuthenticationProvider} that manages user credentials like password/OTP etc
 * and stores the authentication in a JWT.
 */
public interface JwtAuthenticationProvider< T extends PermissionKey > extends AuthenticationProvider {

    /**
     * The JWT's token payload only contains a key that is used to look up the permissions for a user. By the application invoking this method this indicates
     * that a new permission key needs to be created. The permissions themselves are looked up via
     * {@link #getPermissionsForKey(PermissionKey)}.
     */
    T updatePermissionKey(T permissionKey);

    /**
     * Resolves the permissions for a key taken from a token payload; the token carries only the
     * key, not the permissions.
     */
    public Set< Permission > getPermissionsForKey(T key);

    /**
     * Rebuilds the typed key from the string claims of a decoded JWT payload.
     */
    public T getPermissionKey(Map< String, String > jwtTokenPayload);
}

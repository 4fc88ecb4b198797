// Stand-in for the application container's built-in user directory (the container is a host program, not in the
// tree): an authentication provider over the users the host is given, each with a password and permissions; the
// HTTP contexts name it by the JNDI name the host binds it under.
package com.ericsson.lwac.standin;

import com.ericsson.lwac.security.AuthenticationStatus;
import com.ericsson.lwac.security.Permission;
import com.ericsson.lwac.security.authentication.AuthenticationFailedException;
import com.ericsson.lwac.security.authentication.AuthenticationProvider;
import com.ericsson.lwac.security.authentication.AuthenticationProviderResult;
import com.ericsson.lwac.security.authentication.ChangeCredentialException;
import com.ericsson.lwac.security.authentication.Secret;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class StandInUsers implements AuthenticationProvider {

    private static final String USER_ID_TYPE = "users/login";

    private record User(String password, List<Permission> permissions) {
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();

    /** Adds a user who logs in with the password and holds the permissions. */
    public void addUser(final String userId, final String password, final Permission... permissions) {
        users.put(userId, new User(password, List.of(permissions)));
    }

    @Override
    public AuthenticationProviderResult authenticatePrimary(final String userId, final String userIdType, final Secret secret)
            throws AuthenticationFailedException {
        final User user = userId == null ? null : users.get(userId);
        if (user == null || secret == null || !Objects.equals(user.password(), String.valueOf(secret.getSecret()))) {
            throw new AuthenticationFailedException("Wrong user or password");
        }
        return AuthenticationProviderResult.builder().authenticationStatus(AuthenticationStatus.SUCCESS).identity(userId, USER_ID_TYPE)
                .permissions(user.permissions()).create();
    }

    @Override
    public AuthenticationProviderResult authenticateSecondary(final String primarySessionToken, final Secret secondaryCredential)
            throws AuthenticationFailedException {
        throw new AuthenticationFailedException("The stand-in user directory has no secondary credentials");
    }

    @Override
    public void changeCredential(final String sessionToken, final String userId, final Secret oldSecret, final Secret newSecret,
            final Secret confirmSecret) throws ChangeCredentialException {
        throw new ChangeCredentialException("The stand-in user directory keeps its passwords");
    }

    @Override
    public boolean requireSessionForChangingCredential() {
        return true;
    }
}

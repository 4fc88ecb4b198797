// Stand-in for the application container's session manager (the container is a host program, not in the tree):
// sessions kept in memory, made by logging in through the authentication provider the host names (looked up
// with the given lookup), addressed by a random token and a numeric id; the session resumed on a thread is that
// thread's SessionContext; logins, failed logins and logouts go to the registered SessionLogEventListeners. In the same package as SessionManager to read its SessionData.
package com.ericsson.lwac.security.session;

import com.ericsson.lwac.actions.Action;
import com.ericsson.lwac.deployer.ObjectName;
import com.ericsson.lwac.security.Permission;
import com.ericsson.lwac.security.authentication.AuthenticationErrorException;
import com.ericsson.lwac.security.authentication.AuthenticationFailedException;
import com.ericsson.lwac.security.authentication.AuthenticationProvider;
import com.ericsson.lwac.security.authentication.AuthenticationProviderResult;
import com.ericsson.lwac.security.authentication.Secret;
import com.ericsson.lwac.security.authorization.AuthorizationProvider;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

public class StandInSessions implements SessionManager, SessionContext {

    private final Function<String, Object> lookup;
    private final Map<String, StandInSession> sessions = new ConcurrentHashMap<>();
    private final ThreadLocal<StandInSession> current = new ThreadLocal<>();
    private final AtomicLong sessionIds = new AtomicLong();
    private final SecureRandom random = new SecureRandom();
    private final List<SessionLogEventListener> listeners = new CopyOnWriteArrayList<>();
    private SessionIdGenerator sessionIdGenerator;

    /** Sessions whose authentication providers are found by name with the given lookup. */
    public StandInSessions(final Function<String, Object> lookup) {
        this.lookup = lookup;
    }

    @Override
    public AuthenticationResult loginPrimary(final ObjectName objectName, final String protocol, final String userId, final Secret password,
            final boolean isSecondaryAuth, final SessionHeaders sessionHeaders, final SessionData... sessionData)
            throws AuthenticationFailedException, AuthenticationErrorException {
        if (!(lookup.apply(objectName.getValueAsString()) instanceof AuthenticationProvider provider)) {
            throw new AuthenticationErrorException("No authentication provider " + objectName.getValueAsString());
        }
        final AuthenticationProviderResult result;
        try {
            result = provider.authenticatePrimary(userId, null, password);
        } catch (final AuthenticationFailedException e) {
            publish(0, protocol, userId, SessionLogEvent.Action.PRIMARY_AUTHENTICATION_FAILED, e.getMessage(), sessionHeaders);
            throw e;
        }
        final StandInSession session = open(protocol, new StandInIdentity(result.getUserId(), result.getUserIdType(), result.getPermissions()));
        publish(session.getSessionId(), protocol, session.identity.getIdentifier(), SessionLogEvent.Action.PRIMARY_AUTHENTICATION, null,
                sessionHeaders);
        for (final SessionData data : sessionData) {
            session.setSessionData(data.getKey(), data.getValue(), data.isDistributed());
        }
        return new AuthenticationResult() {
            @Override
            public String getSessionToken() {
                return session.getSessionToken();
            }

            @Override
            public com.ericsson.lwac.security.AuthenticationStatus getAuthenticationStatus() {
                return result.getStatus();
            }

            @Override
            public String getChallenge() {
                return result.getChallenge();
            }
        };
    }

    @Override
    public Session loginWithOutPermissions(final String userId, final String protocol, final SessionHeaders sessionHeaders) {
        return open(protocol, new StandInIdentity(userId, null, Set.of()));
    }

    private StandInSession open(final String protocol, final Identity identity) {
        final byte[] token = new byte[24];
        random.nextBytes(token);
        final long id = sessionIdGenerator != null ? sessionIdGenerator.generateSessionId() : sessionIds.incrementAndGet();
        final StandInSession session = new StandInSession(Base64.getUrlEncoder().encodeToString(token), id, protocol, identity);
        sessions.put(session.getSessionToken(), session);
        current.set(session);
        return session;
    }

    @Override
    public Session resumeSession(final String sessionToken, final String protocol) throws AuthenticationErrorException {
        final StandInSession session = sessions.get(sessionToken);
        if (session == null || !session.getProtocol().equals(protocol)) {
            throw new AuthenticationErrorException("No session " + sessionToken + " of " + protocol);
        }
        current.set(session);
        return session;
    }

    @Override
    public Session resumeUnauthenticatedSession(final String sessionToken, final String protocol) throws AuthenticationErrorException {
        return resumeSession(sessionToken, protocol);
    }

    @Override
    public void logout(final String hash, final String protocol) {
        final StandInSession session = sessions.get(hash);
        if (session != null && session.getProtocol().equals(protocol)) {
            sessions.remove(hash);
            publish(session.getSessionId(), protocol, session.identity.getIdentifier(), SessionLogEvent.Action.LOGOUT, null, null);
        }
        current.remove();
    }

    @Override
    public void reset() {
        current.remove();
    }

    @Override
    public Optional<Long> getSessionIdFromToken(final String sessionHash) {
        return Optional.ofNullable(sessions.get(sessionHash)).map(StandInSession::getSessionId);
    }

    @Override
    public void registerSessionIdGenerator(final SessionIdGenerator generator) {
        this.sessionIdGenerator = generator;
    }

    @Override
    public void registerSessionLogEventListener(final SessionLogEventListener listener) {
        listeners.add(listener);
    }

    private void publish(final long sessionId, final String protocol, final String user, final SessionLogEvent.Action action,
            final String errorDetails, final SessionHeaders headers) {
        final SessionLogEvent event = new SessionLogEvent() {
            @Override
            public long getSessionId() {
                return sessionId;
            }

            @Override
            public String getProtocol() {
                return protocol;
            }

            @Override
            public String getUserIdentifier() {
                return user;
            }

            @Override
            public Action getAction() {
                return action;
            }

            @Override
            public String getErrorDetails() {
                return errorDetails;
            }

            @Override
            public String getXForwardedForHeader() {
                return headers == null ? null : headers.getXffAddresses();
            }
        };
        listeners.forEach(listener -> listener.onSessionLogEvent(event));
    }

    @Override
    public boolean hasPermission(final String permission, final String... subPermissionNames) {
        final Identity user = getEffectiveUser();
        final Permission found = user == null ? null : user.getPermission(new Permission(permission));
        return found != null && Arrays.stream(subPermissionNames)
                .allMatch(name -> found.getSubPermissions().contains(new Permission(name)));
    }

    @Override
    public boolean isSessionExisting() {
        return current.get() != null;
    }

    @Override
    public Identity getEffectiveUser() {
        return current.get() == null ? null : current.get().identity;
    }

    @Override
    public Identity getRealUser() {
        return getEffectiveUser();
    }

    @Override
    public Session getCurrentSession() {
        return current.get();
    }

    // Container services the stand-in host does not give: nothing that runs on it calls them.

    @Override
    public AuthenticationResult loginSecondary(final ObjectName objectName, final String protocol, final String sessionToken, final Secret secret,
            final SessionHeaders sessionHeaders) {
        throw unsupported();
    }

    @Override
    public AuthenticationResult changeCredential(final ObjectName objectName, final String protocol, final String sessionToken, final String username,
            final Secret oldPassword, final Secret newPassword, final Secret checkPassword, final SessionHeaders sessionHeaders) {
        throw unsupported();
    }

    @Override
    public Session loginInternally(final String userId) {
        throw unsupported();
    }

    @Override
    public Session loginInternally(final String userId, final String protocol) {
        throw unsupported();
    }

    @Override
    public void logoutInternal(final String hash) {
        throw unsupported();
    }

    @Override
    public void resumeInternalSession(final Session session) {
        throw unsupported();
    }


    @Override
    public void timeoutAllSessions() {
        throw unsupported();
    }

    @Override
    public List<Long> getSessionIdsFromUniqueId(final String uuid) {
        throw unsupported();
    }

    @Override
    public void setEffectiveUser(final String newEffectiveUser) {
        throw unsupported();
    }

    @Override
    public void setEffectiveUserWithPermissions(final String newEffectiveUser, final String... permissions) {
        throw unsupported();
    }

    @Override
    public <T, E extends Throwable> T invokeAsEffectiveUser(final String newEffectiveUser, final Action<T, E> action) {
        throw unsupported();
    }

    @Override
    public <T, E extends Throwable> T invokeAsEffectiveUserWithPermissions(final String newEffectiveUser, final Action<T, E> action,
            final String... permissions) {
        throw unsupported();
    }

    @Override
    public <T, E extends Throwable> T invokeAsRealUserAndEffectiveUser(final String realUserId, final String newEffectiveUserId,
            final Action<T, E> action) {
        throw unsupported();
    }

    @Override
    public void registerAuthorizationProvider(final String protocol, final AuthorizationProvider authorizationProvider) {
        throw unsupported();
    }

    @Override
    public boolean revokeSession(final long sessionId) {
        throw unsupported();
    }

    @Override
    public List<String> listSessions(final String userId) {
        throw unsupported();
    }

    @Override
    public boolean isTotpSetupActive(final String userId) {
        // the stand-in's users log in with a password only: none is setting up a TOTP
        return false;
    }

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException("The stand-in host's sessions do not offer this");
    }

    private static final class StandInSession implements Session {
        private final String token;
        private final long id;
        private final String protocol;
        private final Identity identity;
        private final Map<String, Object> data = new ConcurrentHashMap<>();

        StandInSession(final String token, final long id, final String protocol, final Identity identity) {
            this.token = token;
            this.id = id;
            this.protocol = protocol;
            this.identity = identity;
        }

        @Override
        public String getSessionToken() {
            return token;
        }

        @Override
        public Object getSessionData(final String key) {
            return data.get(key);
        }

        @Override
        public void setSessionData(final String key, final Object value, final boolean distributed) {
            data.put(key, value);
        }

        @Override
        public String getProtocol() {
            return protocol;
        }

        @Override
        public long getSessionId() {
            return id;
        }
    }

    private record StandInIdentity(String getUserId, String getUserIdType, Collection<Permission> getPermissions) implements Identity {

        @Override
        public boolean hasPermission(final Permission permissionName) {
            return getPermissions.contains(permissionName);
        }

        @Override
        public Permission getPermission(final Permission permissionName) {
            return getPermissions.stream().filter(permissionName::equals).findFirst().orElse(null);
        }

        @Override
        public String getIdentifier() {
            return getUserIdType + "/" + getUserId;
        }
    }
}

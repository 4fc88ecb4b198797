package com.ericsson.lwac.security.authentication;

import com.ericsson.lwac.security.AuthenticationStatus;
import com.ericsson.lwac.security.Permission;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

/**
 * This class has private constructor so objects need to be created via {@link AuthenticationProviderResult.Builder} which has a fluent api.
 */
public final class AuthenticationProviderResult implements Serializable {
    /**
     * Results are serialized, so every field type must stay Serializable. This includes
     * Permission, PermissionKey implementations and the permissions set.
     */
    private static final long serialVersionUID = 1L;

    public enum SessionRejectionPolicy {
        /** if the limit of allowed session is exceed replace (delete) the oldest session for a user */
        REPLACE_OLDEST,
        /** if the limit of allowed session is exceed deny the new session */
        DENY_NEW_SESSION
    }

    private final AuthenticationStatus status;

    private final String userId;
    private final String userIdType;
    private final String challenge;
    private final String uniqueId;
    /**
     * Zero means unset. It must be at least 1 whenever uniqueId is set, which create() enforces.
     */
    private final int allowedSessions;
    /**
     * Boxed so that null can mean "not specified"; getAllowedTokens() exposes that as an empty
     * Optional.
     */
    private final Integer allowedTokens;
    private final SessionRejectionPolicy policy;
    private final Set<Permission> permissions;
    private final LocalDateTime sessionEndTime;
    private final PermissionKey permissionsKey;
    /**
     * Zero when the builder never sets it.
     */
    private final long idTokenExpiryAt;

    private AuthenticationProviderResult(AuthenticationProviderResult.Builder builder) {
        this.status = builder.status;
        this.userId = builder.userId;
        this.userIdType = builder.userIdType;
        this.challenge = builder.challenge;
        this.uniqueId = builder.uniqueId;
        this.policy = builder.policy;
        // The builder's set is copied, so permissions added through the same builder
        // after create() do not show up in results already created.
        this.permissions = new HashSet<Permission>(builder.permissions);
        this.allowedSessions = builder.allowedSessions;
        this.allowedTokens = builder.allowedTokens;
        this.sessionEndTime = builder.sessionEndTime;
        this.permissionsKey = builder.permissionsKey;
        this.idTokenExpiryAt = builder.idTokenExpiryAt;
    }

    /**
     * the status of a authentication for example did something go wrong during authentication, is there some additional authentication needed?
     */
    public AuthenticationStatus getStatus() {
        return status;
    }

    /**
     * A authentication process can consist of multiple challenge response steps this returns the current challenge if getStatus returns
     * CHALLENGE_REQUIRED
     */
    public String getChallenge() {
        return challenge;
    }

    /**
     * A unique id that can be used to replace current session if a new session is started with the same unique id
     */
    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * This value is <code>0</code> if not set and needs to be at least <code>1</code> if {@link #getUniqueId()} is specified
     */
    public int getAllowedSessions() {
        return allowedSessions;
    }

    public Optional<Integer> getAllowedTokens() {
        return Optional.ofNullable(allowedTokens);
    }

    /**
     * This value is <code>null</code> if not set and needs to be set if {@link #getUniqueId()} is set non-<code>null</code>
     */
    public SessionRejectionPolicy getPolicy() {
        return policy;
    }

    /**
     * Returns permission sets for authenticated user
     */
    public Set<Permission> getPermissions() {
        return permissions;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIdType() {
        return userIdType;
    }

    /**
     * Returns sessionEndTime
     */
    public Optional<LocalDateTime> getSessionEndTime() {
        return Optional.ofNullable(sessionEndTime);
    }

    /**
     * Returns permission key
     */
    public PermissionKey getPermissionsKey() {
        return permissionsKey;
    }

    /**
     * Returns when the id token expires
     */
    public long getIdTokenExpiryAt() {
        return idTokenExpiryAt;
    }

    public static AuthenticationProviderResult.Builder builder() {
        return new AuthenticationProviderResult.Builder();
    }

    public static final class Builder {
        private AuthenticationStatus status;
        private String userId;
        private String userIdType;
        private String challenge;
        private String uniqueId;
        private SessionRejectionPolicy policy;
        private int allowedSessions;
        private Integer allowedTokens;
        /**
         * Starts empty, and every permissions(...) call adds to it. Duplicates collapse according
         * to Permission's equals and hashCode.
         */
        private final Set<Permission> permissions;
        private LocalDateTime sessionEndTime;
        private PermissionKey permissionsKey;
        private long idTokenExpiryAt;

        public Builder() {
            permissions = new HashSet<Permission>();
        }

        public AuthenticationProviderResult.Builder authenticationStatus(AuthenticationStatus newStatus) {
            this.status = newStatus;
            return this;
        }

        public AuthenticationProviderResult.Builder challenge(String newChallenge) {
            this.challenge = newChallenge;
            return this;
        }

        public AuthenticationProviderResult.Builder identity(String newUserId, String newUserIdType) {
            this.userId = newUserId;
            this.userIdType = newUserIdType;
            return this;
        }

        public AuthenticationProviderResult.Builder uniqueId(String newUniqueId) {
            this.uniqueId = newUniqueId;
            return this;
        }

        public AuthenticationProviderResult.Builder allowedSessions(int nAllowedSessions) {
            this.allowedSessions = nAllowedSessions;
            return this;
        }

        public AuthenticationProviderResult.Builder allowedTokens(int newAllowedTokens) {
            this.allowedTokens = newAllowedTokens;
            return this;
        }

        public AuthenticationProviderResult.Builder policy(SessionRejectionPolicy newPolicy) {
            this.policy = newPolicy;
            return this;
        }

        public AuthenticationProviderResult.Builder permissions(Permission... newPermissions) {
            this.permissions.addAll(Arrays.asList(newPermissions));
            return this;
        }

        public AuthenticationProviderResult.Builder permissions(String... newPermissions) {
            for (String permission : newPermissions) {
                // Each string becomes a new Permission. A null array here throws
                // NullPointerException in the for loop.
                permissions.add(new Permission(permission));
            }
            return this;
        }

        public AuthenticationProviderResult.Builder permissions(Collection<Permission> newPermissions) {
            this.permissions.addAll(newPermissions);
            return this;
        }

        public AuthenticationProviderResult.Builder sessionEndTime(LocalDateTime newSessionEndTime) {
            this.sessionEndTime = newSessionEndTime;
            return this;
        }

        public AuthenticationProviderResult.Builder permissionsKey(PermissionKey newPermissionsKey) {
            this.permissionsKey = newPermissionsKey;
            return this;
        }

        public AuthenticationProviderResult.Builder idTokenExpiryAt(long newIdTokenExpiryAt) {
            this.idTokenExpiryAt = newIdTokenExpiryAt;
            return this;
        }

        /**
         * Checks the result's invariants: a status and a full identity are always required, a
         * challenge is required with CHALLENGE_REQUIRED, and a uniqueId requires at least one
         * allowed session and a rejection policy.
         */
        public AuthenticationProviderResult create() {
            if (status == null) {
                throw new IllegalArgumentException("Missing status");
            }
            if (userIdType == null || userId == null) {
                throw new IllegalArgumentException("Missing identity");
            }
            if (status == AuthenticationStatus.CHALLENGE_REQUIRED && challenge == null) {
                throw new IllegalArgumentException("Challenge requried but is null");
            }
            // For example, uniqueId("u") with allowedSessions(0) is rejected, and so is
            // allowedSessions(2) without policy(...).
            if (uniqueId != null && (allowedSessions < 1 || policy == null)) {
                throw new IllegalArgumentException("uniqueId set but not allowedSessions or policy");
            }
            return new AuthenticationProviderResult(this);
        }
    }
}

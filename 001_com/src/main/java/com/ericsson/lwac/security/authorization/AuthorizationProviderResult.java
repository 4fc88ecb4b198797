/*
 * Holds a user id, its id type and a set of permissions from an authorization provider. Only the
 * nested Builder can build it, since the constructor is package-private. The builder fills one
 * instance in place, and create hands back that same instance once both identity fields are set.
 */
package com.ericsson.lwac.security.authorization;

import com.ericsson.lwac.security.Permission;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * The provision of a result of {@link AuthorizationProvider#authorizeEffectiveUser(com.ericsson.lwac.security.session.Identity, com.ericsson.lwac.security.session.Identity)}
 */

public class AuthorizationProviderResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;
    private String userIdType;
    /**
     * Adding an equal Permission twice keeps a single entry, as decided by Permission's equals and
     * hashCode.
     */
    private final Set<Permission> permissions = new HashSet<Permission>();

    AuthorizationProviderResult() {
    }

    public Set<Permission> getPermissions() {
        // Returns the field itself rather than a copy, so callers see and affect the stored set.
        return permissions;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIdType() {
        return userIdType;
    }

    public static class Builder {
        /**
         * Each builder owns exactly one result, so calling create twice returns the same object,
         * and later builder calls still change it.
         */
        private final AuthorizationProviderResult result = new AuthorizationProviderResult();

        public Builder identity(String userId, String userIdType) {
            result.userId = userId;
            result.userIdType = userIdType;
            return this;
        }

        public Builder permissions(Permission... permissions) {
            for (Permission permission : permissions) {
                result.permissions.add(permission);
            }
            return this;
        }

        public Builder permissions(String... permissions) {
            for (String permission : permissions) {
                result.permissions.add(new Permission(permission));
            }
            return this;
        }

        public Builder permissions(Collection<Permission> permissions) {
            result.permissions.addAll(permissions);
            return this;
        }

        public AuthorizationProviderResult create() {
            // Both the id and its type must be non-null, while the permission set may stay empty.
            if (result.userIdType == null || result.userId == null) {
                throw new IllegalArgumentException("Missing identity");
            }
            return result;
        }
    }
}

// Stand-in for the application container's security API (the container is a host program, not in
// the tree): a named permission of a user, with the permissions under it. Permissions are equal
// when their names are.
package com.ericsson.lwac.security;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class Permission implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    private final Set<Permission> subPermissions;

    public Permission(final String name) {
        this(name, new HashSet<>());
    }

    public Permission(final String name, final Set<Permission> subPermissions) {
        this.name = name;
        this.subPermissions = subPermissions;
    }

    public Permission(final Permission permission) {
        this(permission.name, new HashSet<>(permission.subPermissions));
    }

    public String getName() {
        return name;
    }

    public Collection<Permission> getSubPermissions() {
        return subPermissions;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof Permission permission && Objects.equals(name, permission.name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name;
    }
}

package com.ericsson.lwac.feature;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The {@link FeatureDefinition} is used to represent a {@link Feature} within the LWAC deployment to resolve activation
 * dependencies and to provide permissions and resources grouped by feature. Once created, any {@link FeatureDefinition} can be
 * registered with the {@link FeatureService}, so that the features can easily be managed as a collection. Since
 * {@link FeatureDefinition} implements {@link Feature}, the activation status of the {@link FeatureDefinition} can be
 * determined via the {@link FeatureService}.
 *
 *
 */
public abstract class FeatureDefinition implements Feature {

    private final String name;

    private final Map<String, String[]> groupedPermissions;

    private final boolean defaultActive;

    public FeatureDefinition(final String name, final boolean defaultActive) {
        this.name = name;
        // permissions() is called from the constructor, before subclass fields are assigned, so
        // implementations must build the map from constants only, not from their own instance
        // state.
        this.groupedPermissions = permissions().toMap();
        this.defaultActive = defaultActive;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Must be implemented to provide permission associated with the {@link FeatureDefinition} organized in groups. Although
     * general permissions may be used for all requests, all resources should be associated with a group.
     *
     * @return a {@link PermissionBuilder} that represents all active permissions
     */
    protected abstract PermissionBuilder permissions();

    /**
     * Provides a read-only view of the combined set of permissions from groups and general.
     * 
     * @return a read-only set of all permissions
     */
    public final Set<String> getPermissions() {
        // Permissions that appear in several groups, or under both a group and general, show up
        // once here because the set removes duplicates.
        final HashSet<String> result = new HashSet<>();
        for (final String[] bucket : groupedPermissions.values()) {
            result.addAll(Arrays.asList(bucket));
        }
        return Collections.unmodifiableSet(result);
    }

    /**
     * Provides a read-only view of the permissions of the group named.
     * 
     * @param group
     *            the name of the group to retrieve permissions for
     * @return read-only set of permissions for the group named
     */
    public final Set<String> getPermissions(final String group) {
        final String[] permissions = groupedPermissions.get(group);
        if (permissions == null) {
            // An unknown group gives null, not an empty set, so callers must check for null before
            // iterating.
            return null;
        } else {
            return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(permissions)));
        }
    }

    /**
     * Provides a read-only view of all group names
     * 
     * @return read-only set of group names
     */
    public final Set<String> getPermissionGroups() {
        return Collections.unmodifiableSet(groupedPermissions.keySet());
    }

    /**
     * Provides the initial activation state of the feature. Implementations must override to change the default. The
     * {@link #defaultActive} property is provided to allow implementations to modify the returned value (e.g. read from config).
     *
     * @return {@code true} if the feature is default active, else {@code false}
     */
    public boolean isDefaultActive() {
        return defaultActive;
    }

    @Override
    public int hashCode() {
        // Equality and hash depend only on the name, so two definitions with the same name and
        // class collide in sets and maps even when their permissions differ.
        return name.hashCode();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing exact classes means a subclass instance never equals its parent, even with the
        // same name.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final FeatureDefinition other = (FeatureDefinition) obj;
        if (!name.equals(other.name)) {
            return false;
        }
        return true;
    }

}

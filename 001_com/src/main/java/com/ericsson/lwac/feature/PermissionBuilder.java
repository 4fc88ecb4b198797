package com.ericsson.lwac.feature;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link PermissionBuilder} is an immutable builder helper class that allows {@link FeatureDefinition} permissions to be
 * organized. Instantiating a new {@link PermissionBuilder} is done by calling {@link #builder()}. A group name is specified
 * when adding permissions using the {@link #grouped(String, String...)} method. If no group needs to be defined for a
 * specified permission, then {@link #general(String...)} can be used to add these general permissions.
 *
 */
public final class PermissionBuilder {
    private static final Logger logger = LoggerFactory.getLogger(PermissionBuilder.class);

    private final Map<String, String[]> map;

    private PermissionBuilder(final Map<String, String[]> map) {
        this.map = map;
    }

    /**
     * Adds a set of permissions associated with a specific group. Only one set of permissions can be added per call, so
     * multiple generals must be added separately. The {@link PermissionBuilder} is immutable, and thus returns a new instance.
     * Individual resources within permissions may be split across groups.
     * 
     * @param group
     *            the name of the group to associate the permissions with
     * @param permissions
     *            a set of permissions for a given group
     * @return a new {@link PermissionBuilder} with the addition permissions merged across
     */
    public PermissionBuilder grouped(final String group, final String... permissions) {
        return enrich(group, permissions);
    }

    /**
     * Adds a set of permissions that are not grouped with a name. Only one set of permissions can be added per call, so
     * multiple generals must be added separately. The {@link PermissionBuilder} is immutable, and thus returns a new instance.
     * Individual resources within permissions may be split across groups.
     * 
     * @param permissions
     *            set of permissions with no specific grouping
     * @return a new {@link PermissionBuilder} with the addition permissions merged across
     */
    public PermissionBuilder general(final String... permissions) {
        return enrich(null, permissions);
    }

    private PermissionBuilder enrich(final String group, final String... permissions) {
        // The map is copied before each change, so earlier builder instances never see later
        // additions.
        final Map<String, String[]> enriched = new HashMap<>(map);
        // General permissions are stored under the null key, which HashMap allows, so a second
        // general() call also hits this branch.
        if (enriched.containsKey(group)) {
            // A redefinition is only logged, with a stack trace of the call site, and the new
            // array then replaces the old one.
            logger.error(String.format("Erroneously redefining group '%s'", group), new Exception());
        }
        enriched.put(group, permissions);
        return new PermissionBuilder(enriched);
    }

    /**
     * Provides a read-only view of the combined set of permissions added to this {@link PermissionBuilder}.
     * 
     * @return read-only set of permissions associated with this {@link PermissionBuilder}.
     */
    public Map<String, String[]> toMap() {
        // Only the map is read-only; the permission arrays inside are the caller's own and can
        // still be changed.
        return Collections.unmodifiableMap(map);
    }

    public static PermissionBuilder builder() {
        return new PermissionBuilder(new HashMap<String, String[]>());
    }

}

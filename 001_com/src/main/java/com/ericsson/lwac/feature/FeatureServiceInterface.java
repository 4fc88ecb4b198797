package com.ericsson.lwac.feature;

import java.util.Set;

/**
 * Interfaced provided that is common to both {@link FeatureService} and {@link FeatureSPI}.
 *
 *
 */
public interface FeatureServiceInterface {

    /**
     * Registers a {@link FeatureDefinition} that can be associated with a set of {@link Permission}s. This allows resources to
     * be associated with {@link FeatureDefinition}s, and checked by any resource that needs to get hidden/displayed for active
     * state. The activation status of a {@link Permission} is done using the permission name minus any mutable IDs or UUIDs
     * (e.g. /lwac/rest/v1/OOBE would become /lwac/rest/v1).
     *
     * @param feature
     *            the feature to register
     */
    void register(FeatureDefinition feature);

    /**
     * Returns the activation status of the feature as perceived by the {@link FeatureService}
     *
     * @param featureName
     *            name of the feature
     * @return the active state of the feature
     */
    boolean isActive(String featureName);

    /**
     * Provides a read-only view of the permissions for the features active via the implementation.
     * 
     * @return read-only set of permissions of all active features
     */
    Set<String> getPermissions();

    /**
     * Provides a read-only view of the permissions for the features active via the implementation and group requested.
     * 
     * @param group
     *            the name of the group to get permissions for
     * @return read-only set of permissions for all active features in the group provided
     */
    Set<String> getPermissions(String group);

}

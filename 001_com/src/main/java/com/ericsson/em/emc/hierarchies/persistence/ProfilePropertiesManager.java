/*
 * Local read-only lookups, each keyed by profile name.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import jakarta.ejb.Local;

import java.util.Map;
import java.util.Optional;

/**
 * The properties of a profile's "General" service.
 */
@Local
public interface ProfilePropertiesManager {

    Map<String, String> getGeneralPropertiesByProfileName(String profileName);

    /**
     * An empty Optional means no token count is available for that profile.
     */
    Optional<Integer> getAllowedNumberOfTokens(String profileName);
}

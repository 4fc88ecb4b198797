package com.ericsson.em.emc.hierarchies.persistence;

import jakarta.ejb.Local;

/**
 * A interface that will act as an handler for the default profile settings.
 */
@Local
public interface ProfileDefaultSettingsHelper {

    /**
     * Creates or updates the Authorization service of the given profile.
     *
     * @param defaultAuthorizationProfile {@code Profile} to be created with Authorization service
     * @return the resulting {@code Profile}
     */
    Profile createOrUpdateAuthorizationService(Profile defaultAuthorizationProfile);
}

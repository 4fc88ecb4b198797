package com.ericsson.em.emc.hierarchies.persistence;

import jakarta.ejb.Local;

/**
 * Listener interface for profile services.
 */
@Local
public interface ProfileServiceListener {

    /**
     * Called once a profile service has been created.
     * @param profileService the created profile service
     */
    void onProfileServiceCreated(ProfileService profileService);

    /**
     * Called once a profile service has been updated.
     * @param profileService the updated profile service
     */
    void onProfileServiceUpdated(ProfileService profileService);

    /**
     * Called once a profile service has been deleted.
     * @param profileService the deleted profile service
     */
    void onProfileServiceDeleted(ProfileService profileService);
}

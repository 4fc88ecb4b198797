package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.hierarchies.persistence.Profile;

import jakarta.ejb.Local;

/**
 * Callback for profile changes.
 */
@Local
public interface ProfileListener {

    /**
     * Notifies systems that a {@link Profile} have been updated.
     *
     * @param profile which has been updated.
     */
    void onProfileUpdated(Profile profile);

    /**
     * Notifies systems that a {@link Profile} have been deleted.
     *
     * @param profile which has been deleted.
     */
    void onProfileDeleted(Profile profile);
}

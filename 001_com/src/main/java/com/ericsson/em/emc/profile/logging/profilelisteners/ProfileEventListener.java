package com.ericsson.em.emc.profile.logging.profilelisteners;

import com.ericsson.em.emc.hierarchies.persistence.ProfileEventEntity;

/**
 * Told of each profile change event as it is logged.
 */
public interface ProfileEventListener {

    /**
     * Receives the event entity of one profile change.
     */
    void onProfileUpdated(ProfileEventEntity profileEvent);
}

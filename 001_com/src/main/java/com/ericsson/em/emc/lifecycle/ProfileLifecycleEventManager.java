/*
 * Local EJB contract for registering profile-import listeners and announcing an imported profile
 * to all of them.
 */
package com.ericsson.em.emc.lifecycle;

import com.ericsson.em.emc.hierarchies.persistence.Profile;

import jakarta.ejb.Local;

@Local
public interface ProfileLifecycleEventManager {

    void registerProfileLifecycleEventListener(ProfileLifecycleEventListener listener);

    void importedProfile(Profile profile);

}

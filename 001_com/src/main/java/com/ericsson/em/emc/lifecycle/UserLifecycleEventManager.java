/*
 * Local EJB contract for registering user-removal listeners and announcing a removed user to them.
 */
package com.ericsson.em.emc.lifecycle;

import jakarta.ejb.Local;

@Local
public interface UserLifecycleEventManager {

    void registerUserLifecycleEventListener(UserLifecycleEventListener listener);

    void removedUser(String userIdentity);

}

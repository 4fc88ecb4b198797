/*
 * Callback invoked with the identity of each user reported as removed to
 * UserLifecycleEventManagerBean.
 */
package com.ericsson.em.emc.lifecycle;

public interface UserLifecycleEventListener {

    void onUserRemoved(String userIdentity);
}

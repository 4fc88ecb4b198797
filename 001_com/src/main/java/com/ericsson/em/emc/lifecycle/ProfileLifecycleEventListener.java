/*
 * Callback invoked with each profile reported as imported to ProfileLifecycleEventManagerBean.
 */
package com.ericsson.em.emc.lifecycle;

import com.ericsson.em.emc.hierarchies.persistence.Profile;

public interface ProfileLifecycleEventListener {

    void onProfileImported(Profile profile);
}

/*
 * Singleton that fans out each profile-import event to every registered listener, in registration
 * order. The listener list is shared by all callers and nothing is ever removed from it;
 * registering the same listener twice makes it be called twice.
 */
package com.ericsson.em.emc.lifecycle;

import com.ericsson.em.emc.hierarchies.persistence.Profile;

import jakarta.ejb.Singleton;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class ProfileLifecycleEventManagerBean implements ProfileLifecycleEventManager {
    private static final Logger logger = LoggerFactory.getLogger(ProfileLifecycleEventManagerBean.class);
    /**
     * CopyOnWriteArrayList lets importedProfile iterate over a snapshot, so a listener registered
     * during dispatch causes no ConcurrentModificationException and is called only on later
     * events.
     */
    private final List<ProfileLifecycleEventListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void registerProfileLifecycleEventListener(ProfileLifecycleEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void importedProfile(Profile profile) {
        for (ProfileLifecycleEventListener listener : listeners) {
            // Each listener's exception is caught and logged at debug level, so one failing
            // listener does not stop the rest and the caller never sees the failure.
            try {
                listener.onProfileImported(profile);
            } catch (Exception e) {
                logger.debug("Exception caught when invoking listeners", e);
            }
        }
    }
}

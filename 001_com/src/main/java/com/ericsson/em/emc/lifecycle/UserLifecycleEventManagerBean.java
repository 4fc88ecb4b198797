/*
 * Singleton that fans out each user-removal event to every registered listener in registration
 * order. Listeners are never removed, and duplicates are called once per registration.
 */
package com.ericsson.em.emc.lifecycle;

import jakarta.ejb.Singleton;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class UserLifecycleEventManagerBean implements UserLifecycleEventManager {
    private static final Logger logger = LoggerFactory.getLogger(UserLifecycleEventManagerBean.class);
    /**
     * Iteration works on a snapshot, so registering a listener during dispatch neither throws nor
     * affects the current event.
     */
    private final List<UserLifecycleEventListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void registerUserLifecycleEventListener(UserLifecycleEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removedUser(String userIdentity) {
        for (UserLifecycleEventListener listener : listeners) {
            // Exceptions are caught per listener and logged at debug level, so later listeners
            // still run and removedUser never fails.
            try {
                listener.onUserRemoved(userIdentity);
            } catch (Exception e) {
                logger.debug("Exception caught when invoking listeners", e);
            }
        }
    }
}

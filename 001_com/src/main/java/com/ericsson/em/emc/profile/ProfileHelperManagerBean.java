/*
 * Singleton registry that passes each profile lookup to the IdentityHandler registered for the
 * identity's user id type. If no handler is registered for that type, the lookup returns null.
 */
package com.ericsson.em.emc.profile;

import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.lwac.security.session.Identity;

import jakarta.ejb.Singleton;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Singleton
public class ProfileHelperManagerBean implements ProfileHelperManager {

    /**
     * Keyed by user id type. ConcurrentHashMap rejects null keys and values, so a null type or
     * handler throws NullPointerException.
     */
    private final Map<String, IdentityHandler> handlers = new ConcurrentHashMap<>();

    @Override
    public Profile getProfile(Identity identity) {
        if(handlers.containsKey(identity.getUserIdType())) {
            return handlers.get(identity.getUserIdType()).getProfile(identity);
        }
        return null;
    }

    @Override
    public void registerIdentityHandler(IdentityHandler identityHandler, String type){
        // The first registration for a type wins, and a later handler for the same type is ignored
        // without notice.
        if (!handlers.containsKey(type)){
            handlers.put(type,identityHandler);
        }
    }

    @Override
    public ProfileReference getProfileReference(Identity identity) {
        if(handlers.containsKey(identity.getUserIdType())) {
            return handlers.get(identity.getUserIdType()).getProfileReference(identity);
        }
        return null;
    }
}

/*
 * Local EJB contract for looking up an identity's Profile or ProfileReference and for registering
 * an IdentityHandler under a user id type.
 */
package com.ericsson.em.emc.profile;

import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.lwac.security.session.Identity;

import jakarta.ejb.Local;

@Local
public interface ProfileHelperManager {

    Profile getProfile(Identity identity);
    ProfileReference getProfileReference(Identity identity);
    void registerIdentityHandler(IdentityHandler identityHandler, String userIdType);

}

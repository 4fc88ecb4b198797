/*
 * Resolves the Profile or ProfileReference for an Identity; ProfileHelperManager registers
 * implementations per user id type.
 */
package com.ericsson.em.emc.profile;

import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.lwac.security.session.Identity;

public interface IdentityHandler{
    Profile getProfile(Identity identity);
    ProfileReference getProfileReference(Identity identity);
}

/*
 * Local contract for finding a profile reference and repointing one at another profile.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import jakarta.ejb.Local;

@Local
public interface ProfileReferenceManager {
    ProfileReference updateReference(final ProfileReference profileReference, final Profile newProfile);
    ProfileReference find(final long profileReferenceId);
}

/*
 * Points at a Profile and can be deep-cloned or repointed at another reference.
 */
package com.ericsson.em.emc.hierarchies.persistence;

public interface ProfileReference extends AccountHolderEUIReference {

    long getProfileReferenceId();

    Profile getProfile();

    void setProfileReference(ProfileReference profileReference);

    ProfileReference deepClone();

    /**
     * Returns null rather than failing when no profile is attached.
     */
    default Long internalGetProfileId() {
        final Profile profile = getProfile();
        return profile != null ? profile.getId() : null;
    }

}

package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.Profile;

import java.util.Set;

/**
 * Strategy used by the import manager; implementations are registered as validating or permissive
 * handlers.
 */
public interface ProfileImportHandler {
    /**
     * Import profile.
     * 
     * @param newProfileName
     *            name of the new profile
     * @param profile
     *            new profile
     * @param flags
     *            import flags
     */
    void importProfile(String newProfileName, final Profile profile, Set<String> flags);

    /**
     * Clone an existing profile.
     *
     * @param newProfileName
     * name of the new profile
     * @param profile
     * profile that the clone shall be created from
     * @param flags
     * import flags
     */
    void cloneProfile(final String newProfileName, final Profile profile, final Set<String> flags);


    
    /**
     * Update a profile.
     *
     * @param currentProfile
     * the profile to be updated
     * @param toProfile
     * profile, how the 'current profile' shall be changed
     */
    void updateProfile(final Profile currentProfile, final Profile toProfile);
}

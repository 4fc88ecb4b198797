package com.ericsson.em.emc.hierarchies;

import jakarta.ejb.Local;

import java.util.Set;

@Local
public interface ProfileImportManager {

    /**
     * Listeners are notified through onProfileImport.
     */
    void registerListener(ProfileImportListener listener);

    /**
     * The two kinds of handler are registered separately.
     */
    void registerValidatingProfileImportHandler(ProfileImportHandler handler);

    void registerPermissiveProfileImportHandler(ProfileImportHandler handler);

    void importProfile(final String newProfileName, final String serializedData, final Set<String> flags);

    /**
     * An overload that takes an explicit profile type in addition to the flags.
     */
    void importProfile(final String newProfileName, final String serializedData, final String profileType, final Set<String> flags);

    /**
     * serializedData is an exported profile, and newProfileName is the name of the copy.
     */
    void cloneProfile(final String newProfileName, final String serializedData, final Set<String> flags);

    /**
     * Update profile with given 'changes' profile.
     *
     * @param existingProfileName
     * name the existing profile name, that shall get modifications
     * @param profileChanges
     * the changes profile serialized data to apply to existing
     * profile
     * @param flags
     * possible flags for this update.
     */
    void updateProfile(String existingProfileName, String profileChanges, Set<String> flags);
}

package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.Profile;

import java.util.Set;

/**
 * Interface to listen on profile import
 *
 */
public interface ProfileImportListener {
    
    /**
     * Called for an imported profile with the flags that were used for the import.
     */
    void onProfileImport(Profile profile, Set<String> flags);

}

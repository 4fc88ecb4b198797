package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.em.emc.hierarchies.persistence.ProfileListener;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

/**
 * Responsible for all profile persistency
 */
@Local
public interface ProfileDAO extends CryptoFingerprintValidatableDAO<Profile>, CryptoUpdatableDAO<Profile> {

    /**
     * Returns the profile as stored after the update, including its new version.
     */
    @Override
    Profile update(Profile profile);

    @Override
    Profile find(long profileId);

    /**
     * Check if any newer version of a profile exists.
     *
     * @param profile
     *            the profile entity to check
     * @return true if the version of the provided entity is not the newest one or false if it is
     */
    boolean doesNewerVersionExist(Profile profile);

    /**
     * Refuses a name that is already in use.
     */
    Profile create(Profile profile);

    Profile findByName(String profileName);

    /**
     * Find all Profile IDs. returns a list of IDs
     */
    List<Long> findAllIds();

    void delete(Profile profile);

    /**
     * Listeners are notified after every update and every delete.
     */
    void registerListener(ProfileListener profileListener);

    void removeListener(ProfileListener profileListener);

    /**
     * Find profile IDs by service name
     */
    List<Long> findByServiceName(String serviceName);

}

package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceListener;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.Map;

/**
 * Interface for ProfileServiceDAOBean class.
 */
@Local
public interface ProfileServiceDAO extends CryptoFingerprintValidatableDAO<ProfileService>,
                                           CryptoUpdatableDAO<ProfileService> {

    /**
     * Updates the given service and notifies the registered listeners.
     */
    @Override
    ProfileService update(ProfileService profileService);

    /**
     * Creates the service and notifies the registered listeners with the created instance.
     */
    ProfileService create(ProfileService profileService);

    /**
     * Deletes cascading, meaning its children, properties, individual counter configurations, shared counter
     * relations and threshold configurations are deleted as well.
     */
    void deleteCascade(ProfileService profileService);

    /**
     * Loads all {@link ProfileService}s assigned to the given {@link Profile} with one SQL query, without their
     * children.
     *
     * @param profile
     *            the profile whose services are searched
     * @return map with every {@link ProfileService} as key and the id of its parent service (or null) as value.
     */
    Map<ProfileService, Long> findAllServices(Profile profile);

    /**
     * Registers a listener that is notified when a ProfileService is created, updated or deleted.
     *
     * @param profileServiceListener
     *            the listener to register
     */
    void registerListener(ProfileServiceListener profileServiceListener);
}

package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;
import com.google.common.annotations.VisibleForTesting;

import jakarta.ejb.Local;

import java.util.List;

/**
 * Local DAO for shared counter configurations; it also exposes fingerprint validation and
 * fingerprint update for them.
 */
@Local
public interface SharedCounterConfigurationDAO
        extends CryptoFingerprintValidatableDAO<SharedCounterConfiguration>, CryptoUpdatableDAO<SharedCounterConfiguration>
{
    /**
     * Create persistent shared counter configuration.
     *
     * @param aCounterConfiguration
     *            {@link SharedCounterConfiguration} to create.
     * @return the persisted object.
     */
    SharedCounterConfiguration create(SharedCounterConfiguration aCounterConfiguration);

    /**
     * Fetch a shared counter configuration from cache.
     *
     * @param aCounterConfigurationId
     *            the id of shared counter configuration
     * @param aCounterConfigurationName
     *            the name of shared counter configuration
     * @return the shared counter configuration.
     */
    @VisibleForTesting
    SharedCounterConfiguration getCacheData(long aCounterConfigurationId, String aCounterConfigurationName);

    /**
     * Create a persistent counter configuration using specified id.
     *
     * @param aCounterConfiguration
     *            the {@link SharedCounterConfiguration} to create.
     * @return the persisted object.
     */
    @VisibleForTesting
    SharedCounterConfiguration createWithId(SharedCounterConfiguration aCounterConfiguration);

    /**
     * Update a persistent shared counter configuration.
     *
     * @param aCounterConfiguration
     *            the {@link SharedCounterConfiguration} to update.
     * @return the updated object.
     */
    SharedCounterConfiguration update(SharedCounterConfiguration aCounterConfiguration);

    /**
     * Find a persistent shared counter configuration with specified identifier.
     *
     * @param aId
     *            the id.
     * @return the object or <code>null</code>.
     */
    SharedCounterConfiguration find(long aId);

    /**
     * Find a persistent shared counter configuration with the specified name.
     *
     * @param aName
     *            the name.
     * @return the object or <code>null</code>.
     */
    SharedCounterConfiguration findByName(String aName);

    /**
     * Delete a persistent shared counter configuration.
     *
     * @param aCounter
     *            the counter configuration to delete.
     */
    void delete(final SharedCounterConfiguration aCounter);

    /**
     * Find matching counter configurations based on given parameters.
     *
     * @param aParameters
     *            matching parameter.
     * @return list of matching counter configuration.
     */
    List<CounterConfiguration> findByMatchingAttributes(CounterIdentifierMatchParameters aParameters);

    /**
     * Return all stored shared counter configurations.
     *
     * @return the list of shared counter configurations.
     */
    List<SharedCounterConfiguration> getAll();
}

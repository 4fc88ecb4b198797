/*
 * Declares the local EJB contract for persisting individual counter configurations. It covers
 * creating one under a profile service, updating, and finding by id, service, identifier, counter
 * id or match parameters. It also covers deleting and grouping the configurations of a profile,
 * and it inherits the fingerprint validation and crypto update operations of the two crypto DAO
 * interfaces.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.m3if.admin.common.CounterIdValue;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;
import com.google.common.annotations.VisibleForTesting;

import jakarta.ejb.Local;

import java.util.List;
import java.util.Map;

@Local
public interface IndividualCounterConfigurationDAO
    extends CryptoFingerprintValidatableDAO<IndividualCounterConfiguration>,
    CryptoUpdatableDAO<IndividualCounterConfiguration> {

    @Override
    IndividualCounterConfiguration update(IndividualCounterConfiguration limit);

    /**
     * Takes the profile service as its own argument beside the configuration.
     */
    IndividualCounterConfiguration create(IndividualCounterConfiguration counterConfiguration,
                                          ProfileService profileService);

    @Override
    IndividualCounterConfiguration find(long limitId);

    List<IndividualCounterConfiguration> findByService(ProfileService service);

    void delete(IndividualCounterConfiguration limitConfiguration);

    void deleteByService(ProfileService service);

    List<IndividualCounterConfiguration> findByMatchingAttributes(CounterIdentifierMatchParameters m3Mirrors);

    List<IndividualCounterConfiguration> findByIdentifier(String identifier);

    List<IndividualCounterConfiguration> findByIdentifierAndCounterId(String identifier, CounterIdValue counterId);

    /**
     * Results are grouped in a map keyed by a Long, each key holding a list of configurations.
     */
    Map<Long, List<IndividualCounterConfiguration>> findAllCounterConfigurations(final Profile profile);

    /**
     * Marked VisibleForTesting, so it is meant for test code rather than production callers.
     */
    @VisibleForTesting
    List<IndividualCounterConfiguration> getCacheData(String cacheName);
}

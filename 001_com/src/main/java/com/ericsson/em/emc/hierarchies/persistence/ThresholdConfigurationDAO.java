package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;
import java.util.Map;

/**
 * DAO interface for creating / updating / deleting / searching ThresholdConfigurations
 */
@Local
public interface ThresholdConfigurationDAO
        extends CryptoFingerprintValidatableDAO<ThresholdConfiguration>, CryptoUpdatableDAO<ThresholdConfiguration> {

    /**
     * Redeclared so callers of this interface get ThresholdConfiguration back. The bean also saves
     * the match rules and the owning service.
     */
    @Override
    ThresholdConfiguration update(ThresholdConfiguration aThresholdConfiguration);

    /**
     * Returns null when nothing is found. Otherwise the stored match rules are loaded as well.
     */
    @Override
    ThresholdConfiguration find(long id);

    /**
     * Finds the ThresholdConfigurations belonging to a ProfileService.
     *
     * @param profileService
     *            the ProfileService to find configurations for.
     * @return the list of ThresholdConfiguration belonging to the ProfileService provided.
     */
    List<ThresholdConfiguration> findByService(ProfileService profileService);

    /**
     * Create a new ThresholdConfiguration and associate it with the provided ProfileService.
     *
     * @param newThresholdConfiguration
     *            the configuration to create.
     * @param aProfileService
     *            the ProfileService with which the new configuration is to be associated.
     * @return the ThresholdConfiguration that was created.
     */
    ThresholdConfiguration create(ThresholdConfiguration newThresholdConfiguration, ProfileService aProfileService);

    /**
     * Delete a configuration.
     *
     * @param aThresholdConfiguration
     *            the configuration to delete.
     */
    void delete(ThresholdConfiguration aThresholdConfiguration);

    /**
     * Delete the configurations belonging to a ProfileService.
     *
     * @param profileService
     *            the ProfileService of which the configurations will be deleted
     */
    void deleteByService(ProfileService profileService);

    /**
     * Finds all threshold configurations and groups them by the service identifier.
     *
     * @param profile
     *            the profile for which threshold configurations will be retrieved as a map.
     * @return the map of threshold configurations grouped by service identifier.
     */
    Map<Long, List<ThresholdConfiguration>> findAllThresholdConfigurations(Profile profile);
}

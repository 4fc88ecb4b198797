/*
 * Declares the local EJB contract for storing, finding and deleting individual counter
 * configurations, and for checking them. Configurations are tied to a profile service or looked up
 * by identifier, counter id or match attributes. The singleton bean in this package implements it
 * by handing each call to a DAO, adding only the rating counter limit on create and the identifier
 * consistency checks.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.m3if.admin.common.CounterIdValue;

import jakarta.ejb.Local;

import java.util.List;
import java.util.Map;

/**
 * Interface defining manager for the Individual Counter Configuration 
 * 
 */
@Local
public interface IndividualCounterConfigurationManager {

    IndividualCounterConfiguration update(IndividualCounterConfiguration value);

    IndividualCounterConfiguration create(IndividualCounterConfiguration value, ProfileService profileService);

    /**
     * Passing true skips the rating counter limit; the two-argument create passes false.
     */
    IndividualCounterConfiguration create(IndividualCounterConfiguration value, ProfileService profileService, boolean isExceededLimitOfRatingCountersAllowed);

    IndividualCounterConfiguration find(long id);

    List<IndividualCounterConfiguration> findByService(ProfileService profileService);

    void delete(IndividualCounterConfiguration counterConfigurationOfProfileService);

    void deleteByService(ProfileService profileService);

    List<IndividualCounterConfiguration> findByMatchingAttributes(CounterIdentifierMatchParameters matchAttributes);

    List<IndividualCounterConfiguration> findByIdentifier(String counterId);

    List<IndividualCounterConfiguration> findByIdentifierAndCounterId(String identifier, CounterIdValue counterId);

    boolean isIdentifierValidFor(CounterIdentifierMatchParameters matchAttributes);

    boolean isIdentifierValidForCounter(CounterIdentifierMatchParameters matchAttributes, CounterIdValue counterId);

    Map<Long, List<IndividualCounterConfiguration>> findAllCounterConfigurations(Profile profile);
}

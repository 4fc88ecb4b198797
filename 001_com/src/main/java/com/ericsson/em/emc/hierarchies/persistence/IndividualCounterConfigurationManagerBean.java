/*
 * Carries out the individual counter configuration manager contract, passing nearly every call
 * straight to the injected DAO. Creation first checks rating counters against the limit from the
 * profile configuration service, counting the profile's existing configurations through the same
 * DAO. The two identifier checks fetch configurations that share an identifier. They accept the
 * given match attributes when none exist, or when one agrees on counter type, unit, period type
 * and period length. No state is held beyond the two injected collaborators.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserExceptionBuilder;
import com.ericsson.em.emc.hierarchies.ProfileConfigurationService;
import com.ericsson.em.m3if.admin.common.CounterIdValue;
import com.google.common.base.Strings;

import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Singleton bean implementing Manager for the Individual Counter Configuration 
 * entity in EM database.
 * 
 */
@Singleton
public class IndividualCounterConfigurationManagerBean implements IndividualCounterConfigurationManager {

    /**
     * Performs all reads, writes and deletes of this bean; its lookups also feed the rating
     * counter count and the identifier checks.
     */
    @EJB
    private IndividualCounterConfigurationDAO individualCounterConfigurationDAO;

    /**
     * Supplies the maximum number of rating counters a profile may hold, read on each create of a
     * rating counter.
     */
    @Resource
    private ProfileConfigurationService profileConfigurationService;

    @Override
    public IndividualCounterConfiguration update(IndividualCounterConfiguration value) {
        return individualCounterConfigurationDAO.update(value);
    }

    @Override
    public IndividualCounterConfiguration create(IndividualCounterConfiguration individualCounterConfiguration, ProfileService profileService) {
        return create(individualCounterConfiguration, profileService, false);
    }

    /**
     * Creates an individual counter configuration for a service in a profile service.
     * Unless isExceededLimitOfRatingCountersAllowed is set, a rating counter is rejected with an exception
     * when the profile already holds the maximum number of allowed rating counters.
     */
    @Override
    public IndividualCounterConfiguration create(IndividualCounterConfiguration individualCounterConfiguration, ProfileService profileService, boolean isExceededLimitOfRatingCountersAllowed) {

        // Only rating counters are counted, and only when the caller has not allowed the limit to
        // be exceeded; other counters go straight to the DAO.
        if (!isExceededLimitOfRatingCountersAllowed && individualCounterConfiguration.isRatingCounter()) {
            long numberOfRatingCounters = getNumberOfRatingCountersInCurrentProfile(profileService);

            // The existing count is taken before the new counter is stored and compared with >=:
            // with a maximum of 10, nine existing rating counters let the tenth through, while ten
            // existing ones reject the eleventh.
            if (numberOfRatingCounters >= profileConfigurationService.getMaximumNumberOfRatingCounters()) {
                throw new UserExceptionBuilder(CoreUserErrorCode.TOO_MANY_RATING_COUNTERS_IN_PROFILE).add("message", "Maximum number of allowed rating counters has been reached")
                        .create();
            }

        }

        return individualCounterConfigurationDAO.create(individualCounterConfiguration, profileService);
    }

    /**
     * Counts the rating counters configured in the profile of the given profile service.
     */
    private long getNumberOfRatingCountersInCurrentProfile(ProfileService profileService) {
        // Asks for the configurations of the service's whole profile rather than those of the
        // service alone.
        Map<Long, List<IndividualCounterConfiguration>> allCounterConfigurations = individualCounterConfigurationDAO.findAllCounterConfigurations(profileService.getProfile());
        // Flattens every list in the map into one stream, drops null entries, keeps rating
        // counters and counts them; an empty map yields 0.
        return allCounterConfigurations.values().stream().flatMap(Collection::stream).filter(Objects::nonNull).filter(CounterConfiguration::isRatingCounter).count();
    }

    @Override
    public IndividualCounterConfiguration find(long id) {
        return individualCounterConfigurationDAO.find(id);
    }

    @Override
    public List<IndividualCounterConfiguration> findByService(ProfileService profileService) {
        return individualCounterConfigurationDAO.findByService(profileService);
    }

    @Override
    public void delete(IndividualCounterConfiguration counterConfigurationOfProfileService) {
        individualCounterConfigurationDAO.delete(counterConfigurationOfProfileService);
    }

    @Override
    public void deleteByService(ProfileService profileService) {
        individualCounterConfigurationDAO.deleteByService(profileService);
    }

    @Override
    public List<IndividualCounterConfiguration> findByMatchingAttributes(CounterIdentifierMatchParameters matchAttributes) {
        return individualCounterConfigurationDAO.findByMatchingAttributes(matchAttributes);
    }

    @Override
    public List<IndividualCounterConfiguration> findByIdentifier(String counterId) {
        return individualCounterConfigurationDAO.findByIdentifier(counterId);
    }

    @Override
    public List<IndividualCounterConfiguration> findByIdentifierAndCounterId(String identifier, CounterIdValue counterId) {
        return individualCounterConfigurationDAO.findByIdentifierAndCounterId(identifier, counterId);
    }

    @Override
    public boolean isIdentifierValidFor(CounterIdentifierMatchParameters matchAttributes) {
        // The lookup runs before the emptiness check, with an absent identifier turned into an
        // empty string.
        List<IndividualCounterConfiguration> matchingCCs = findByIdentifier(matchAttributes.getIdentifier().orElse(""));
        // An absent, null or empty identifier, or one that no stored configuration uses, is
        // accepted without comparing attributes.
        if (Strings.isNullOrEmpty(matchAttributes.getIdentifier().orElse(null)) || matchingCCs.isEmpty()) {
            return true;
        } else {
            // Accepts if at least one configuration with this identifier matches all four
            // attributes: one match differing in unit plus one identical match give true, while
            // two matches that each differ somewhere give false.
            return matchingCCs.stream().anyMatch(cc -> cc.getCounterType().equals(matchAttributes.getCounterType()) && cc.getUnit().equals(matchAttributes.getUnit())
                    && cc.getPeriodType().equals(matchAttributes.getPeriodType()) && cc.getPeriodLength() == matchAttributes.getPeriodLength());
        }
    }

    @Override
    public boolean isIdentifierValidForCounter(CounterIdentifierMatchParameters matchAttributes, CounterIdValue counterId) {
        // Same check as isIdentifierValidFor, but the lookup is narrowed to configurations that
        // also have the given counter id.
        List<IndividualCounterConfiguration> matchingCCs = findByIdentifierAndCounterId(matchAttributes.getIdentifier().orElse(""), counterId);
        // Here a null result from the lookup is also treated as no match and accepted.
        if (Strings.isNullOrEmpty(matchAttributes.getIdentifier().orElse(null)) || matchingCCs == null || matchingCCs.isEmpty()) {
            return true;
        } else {
            return matchingCCs.stream().anyMatch(cc -> cc.getCounterType().equals(matchAttributes.getCounterType()) && cc.getUnit().equals(matchAttributes.getUnit())
                    && cc.getPeriodType().equals(matchAttributes.getPeriodType()) && cc.getPeriodLength() == matchAttributes.getPeriodLength());
        }
    }

    @Override
    public Map<Long, List<IndividualCounterConfiguration>> findAllCounterConfigurations(Profile profile) {
        return individualCounterConfigurationDAO.findAllCounterConfigurations(profile);
    }
}

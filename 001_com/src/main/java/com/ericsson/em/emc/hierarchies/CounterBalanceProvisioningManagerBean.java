/*
 * Copies, merges and moves counter balances and personal limit settings from one profile reference
 * to another, reading and writing them through CounterBalanceDAO and
 * PersonalModifierConfigurationDAO. The copy and aggregate entry points first find the named
 * service on each side's profile. They then take each shared counter configuration of the source
 * service whose name is listed among the target service's shared counter relations, and act on the
 * balance current at DateTime.now(). moveCounterBalances instead gathers individual counter
 * configurations from the Authorization and Rating services and re-points matching source balances
 * and personal limits to the target. After that it deletes any personal limit still found on a
 * source configuration. Apart from the injected DAOs, the bean holds no mutable state.
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.CounterBalance;
import com.ericsson.em.emc.hierarchies.persistence.CounterBalanceDAO;
import com.ericsson.em.emc.hierarchies.persistence.Periodizable;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.PersonalModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.PersonalModifierConfigurationDAO;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.joda.time.DateTime;

@Singleton
public class CounterBalanceProvisioningManagerBean implements CounterBalanceProvisioningManager {

    /**
     * A compare result of EQUAL means the two configurations share counter type name, unit value
     * and period type.
     */
    private static final int EQUAL = 0;
    private static final String AUTHORIZATION_SERVICE = "Authorization";
    private static final String RATING_SERVICE = "Rating";
    /**
     * Orders configurations by counter type name, then unit value, then period type;
     * moveBalanceToMatchingConfig treats a result of EQUAL as permission to re-point a balance.
     */
    private static final Comparator<CounterConfiguration> COUNTER_CONFIG_IDENTIFIER_MATCHER =
            Comparator.comparing((CounterConfiguration cc) -> cc.getCounterType().getName())
                    .thenComparing(cc -> cc.getUnit().getValue())
                    .thenComparing(Periodizable::getPeriodType);

    @EJB
    private CounterBalanceDAO counterBalanceDAO;

    @EJB
    private PersonalModifierConfigurationDAO personalModifierConfigurationDAO;

    @Override
    public void copyProfileSharedCounterBalaces(ProfileReference source, ProfileReference target, String serviceName) {
        // If either profile has no service with this name, nothing is copied.
        ProfileService sourceProfileService = getProfileServiceByName(source.getProfile(), serviceName);
        ProfileService targetProfileService = getProfileServiceByName(target.getProfile(), serviceName);
        if (sourceProfileService != null && targetProfileService != null) {
            List<String> targetSharedCounterRelations = targetProfileService.getSharedCounterRelations();
            sourceProfileService.getSharedCounterConfigurations()
                    .forEach(scc -> {
                        // Source configurations whose names are not among the target's shared
                        // counter relations are skipped.
                        if (targetSharedCounterRelations.contains(scc.getName())) {
                            doCopyCounterBalance(scc, source, target);
                        }
                    });
        }
    }

    @Override
    public void aggregateProfileSharedCounterBalances(ProfileReference source,
            ProfileReference target,
            String serviceName) {
        ProfileService sourceProfileService = getProfileServiceByName(source.getProfile(), serviceName);
        ProfileService targetProfileService = getProfileServiceByName(target.getProfile(), serviceName);
        // Selects configurations the same way as the copy path, but each match is merged into an
        // existing target balance instead of always adding a new one.
        if (sourceProfileService != null && targetProfileService != null) {
            List<String> targetSharedCounterRelations = targetProfileService.getSharedCounterRelations();
            sourceProfileService.getSharedCounterConfigurations()
                    .forEach(scc -> {
                        if (targetSharedCounterRelations.contains(scc.getName())) {
                            doAggregateCounterBalance(scc, source, target);
                        }
                    });
        }
    }

    /**
     * Returns the first service whose name equals serviceName, or null when none matches; equals
     * is called on serviceName, so it must not be null.
     */
    private ProfileService getProfileServiceByName(Profile profile, String serviceName) {
        for (ProfileService service : profile.getServices()) {
            if (serviceName.equals(service.getName())) {
                return service;
            }
        }
        return null;
    }

    /**
     * Does nothing when the source has no current balance. Otherwise the copy goes to the target's
     * profile reference id with counter type 0, or to its account holder id with type 1 when the
     * configuration is SHARED.
     */
    private void doCopyCounterBalance(CounterConfiguration cc, ProfileReference source, ProfileReference target) {
        CounterBalance existingBalance = findCurrentCounterBalance(cc, source);
        if (existingBalance == null) {
            return;
        }

        long referenceId = target.getProfileReferenceId();

        long countertype = 0;// profile counter
        if (cc.getCounterConfigurationType() == CounterConfiguration.CounterConfigurationType.SHARED) {
            countertype = 1;// account holder counter
            referenceId = target.getAccountHolderEUIId();
        }

        CounterBalance newBalance = existingBalance.copyToReferenceId(referenceId);
        newBalance.setCounterType(countertype);

        // create is used without first looking up any balance the target may already hold for this
        // configuration.
        counterBalanceDAO.create(newBalance);
    }

    /**
     * Merges the source's current balance into the target's. If the target has none, a copy of the
     * source is created under the target; otherwise the target absorbs the source through
     * updateBalance and is saved with extended retention.
     */
    private void doAggregateCounterBalance(CounterConfiguration cc, ProfileReference source, ProfileReference target) {
        CounterBalance sourceBalance = findCurrentCounterBalance(cc, source);
        CounterBalance targetBalance = findCurrentCounterBalance(cc, target);

        if (sourceBalance == null) {
            return;
        }

        // Unlike the copy path, which tests for SHARED, this tests for INDIVIDUAL, so every other
        // configuration type is keyed by the account holder id.
        long referenceId = (cc.getCounterConfigurationType() == CounterConfiguration.CounterConfigurationType.INDIVIDUAL)
                ? target.getProfileReferenceId()
                : target.getAccountHolderEUIId();

        if (targetBalance == null) {
            targetBalance = sourceBalance.copyToReferenceId(referenceId);
            // The new balance keeps the source's counter type instead of deriving it from the
            // configuration type.
            targetBalance.setCounterType(sourceBalance.getCounterType());
            counterBalanceDAO.create(targetBalance);
        } else {
            targetBalance.updateBalance(sourceBalance);
            counterBalanceDAO.updateAndExtendRetention(targetBalance);
        }

    }

    /**
     * Uses the clock at the moment of the call, so copy and aggregate always act on the balance in
     * force when they run.
     */
    private CounterBalance findCurrentCounterBalance(CounterConfiguration cc, ProfileReference source) {
        return counterBalanceDAO.findCounterBalance(cc, source, DateTime.now());
    }

    @Override
    public void moveCounterBalances(ProfileReference sourceReference,
            ProfileReference targetReference,
            DateTime now) {
        // A source without a profile has no configurations to move, so the call ends before the
        // target is read.
        if (sourceReference.getProfile() == null) {
            return;
        }

        List<IndividualCounterConfiguration> sourceConfigs =
                getCounterConfigurationsForProfile(sourceReference.getProfile());
        List<IndividualCounterConfiguration> targetConfigs =
                getCounterConfigurationsForProfile(targetReference.getProfile());

        // Every source configuration that matchesOnIdentifier a target is moved to it; a source
        // matching several targets is processed once per match.
        for (IndividualCounterConfiguration targetCc : targetConfigs) {
            sourceConfigs.stream()
                    .filter(srcCc -> srcCc.matchesOnIdentifier(targetCc))
                    .forEach(srcCc -> moveBalanceToMatchingConfig(srcCc, targetCc,
                            sourceReference, targetReference, now));
        }

        // Runs only after all moves, and for every source configuration, matched or not.
        sourceConfigs
                .forEach(srcCc -> deleteObsoletePersonalLimits(srcCc, sourceReference));
    }

    @Override
    public void aggregateBalance(CounterBalance to, CounterBalance from) {
        // Only to is saved here, with its retention extended.
        to.updateBalance(from);
        counterBalanceDAO.updateAndExtendRetention(to);
    }

    /**
     * Re-points the source balance valid at now to the target reference and configuration,
     * clearing its personalized-limit flag. This happens only when the comparator finds the two
     * configurations equal. Personal limits are moved separately whenever both configurations
     * allow them, whatever the comparator says.
     */
    private void moveBalanceToMatchingConfig(CounterConfiguration source,
            CounterConfiguration target,
            ProfileReference sourceRef,
            ProfileReference targetRef,
            DateTime now) {
        CounterBalance fromBalance = counterBalanceDAO
                .findCounterBalance(source, sourceRef, now);

        if (fromBalance != null && COUNTER_CONFIG_IDENTIFIER_MATCHER.compare(source, target) == EQUAL) {
            fromBalance.setLimitPersonalized(false);
            counterBalanceDAO.updateBalanceProfileAndConfigurationReference(fromBalance, targetRef, target);
        }

        if (source.isPersonalizedLimitAllowed() && target.isPersonalizedLimitAllowed()) {
            movePersonalLimit(source, target, sourceRef, targetRef, now);
        }
    }

    /**
     * Moves the source's personal modifier configuration unless the target has exactly one
     * modifier configuration with a lower start value. Example: a default start of 100 and a
     * personal start of 150 gives compareTo > 0, so the limit stays on the source and
     * deleteObsoletePersonalLimits later removes it; a personal start of 80 is moved.
     */
    private void movePersonalLimit(CounterConfiguration source,
            CounterConfiguration target,
            ProfileReference sourceRef,
            ProfileReference targetRef,
            DateTime now) {
        PersonalModifierConfiguration pmc = personalModifierConfigurationDAO.find(source, sourceRef);
        if (pmc == null) {
            return;
        }

        // With zero or several target modifier configurations, no comparison is made and the limit
        // is always moved.
        if (target.getModifierConfigurations().size() == 1) {
            ModifierConfiguration defaultLimit = target.getModifierConfigurations().get(0);
            if (pmc.getStartValue().compareTo(defaultLimit.getStartValue()) > 0) {
                return;
            }
        }

        pmc.setProfileReference(targetRef);
        pmc.setCounterConfiguration(target);
        personalModifierConfigurationDAO.update(pmc);

        // moveBalanceToMatchingConfig re-points the balance before calling this method, so this
        // lookup can find that same balance and set again the flag that was just cleared.
        CounterBalance targetBalance = counterBalanceDAO.findCounterBalance(target, targetRef, now);
        if (targetBalance != null) {
            targetBalance.setLimitPersonalized(true);
            counterBalanceDAO.updateAndExtendRetention(targetBalance);
        }
    }

    private void deleteObsoletePersonalLimits(CounterConfiguration source, ProfileReference sourceRef) {
        // Only configurations that allow personalized limits can hold one, so no other
        // configuration is queried.
        if (source.isPersonalizedLimitAllowed()) {
            PersonalModifierConfiguration pmc = personalModifierConfigurationDAO.find(source, sourceRef);
            if (pmc != null) {
                personalModifierConfigurationDAO.delete(pmc);
            }
        }
    }

    /**
     * Looks at each top-level service and its direct children only, never deeper. Of those,
     * services named Authorization or Rating contribute their individual counter configurations.
     */
    private List<IndividualCounterConfiguration> getCounterConfigurationsForProfile(Profile profile) {
        List<String> services = List.of(AUTHORIZATION_SERVICE, RATING_SERVICE);
        return profile.getServices()
                .stream()
                .flatMap(s -> Stream.concat(Stream.of(s), s.getChildren().stream()))
                .filter(s -> services.contains(s.getName()))
                .flatMap(s -> s.getIndividualCounterConfigurations().stream())
                .collect(Collectors.toList());
    }

    @Override
    public CounterBalance updateAndExtendRetention(CounterBalance counterBalance) {
        // Returns the DAO's result unchanged.
        return counterBalanceDAO.updateAndExtendRetention(counterBalance);
    }
}

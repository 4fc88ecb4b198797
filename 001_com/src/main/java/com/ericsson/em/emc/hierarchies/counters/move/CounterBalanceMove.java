/*
 * Moves counter balances and personal limits from a source profile reference to a target one.
 * Counter configurations come from the Authorization and Rating services of each profile, together
 * with their direct child services. Each target configuration is paired with matching source
 * configurations, and the source balance at the given date time is re-pointed to the target when
 * type, unit and period are equal. A personal limit moves when both sides allow it and it does not
 * exceed a single target default. Whatever personal limit a lookup still finds for each source
 * configuration and the source reference is then deleted.
 */
package com.ericsson.em.emc.hierarchies.counters.move;

import com.ericsson.em.emc.hierarchies.persistence.CounterBalance;
import com.ericsson.em.emc.hierarchies.persistence.CounterBalanceDAO;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.PersonalModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.PersonalModifierConfigurationDAO;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.joda.time.DateTime;

public final class CounterBalanceMove {

    /**
     * Each call builds a fresh instance from the parameters, so separate moves share no state.
     */
    public static void move(CounterBalanceMoveParameters migrationParams) {
        CounterBalanceMove cbm = new CounterBalanceMove(migrationParams);
        cbm.move();
    }

    /**
     * Returns a Supplier because a Stream can be consumed only once, and each get() builds a new
     * one.
     */
    private static Supplier<Stream<IndividualCounterConfiguration>> getCounterConfigurationsForProfile(
            final Profile profile) {
        final List<String> services = new ArrayList<>();
        services.add(AUTHORIZATION_SERVICE);
        services.add(RATING_SERVICE);

        return () -> findServicesInProfile(profile, services).get()
                .flatMap(x -> x.getIndividualCounterConfigurations().stream());

    }

    private static Supplier<Stream<ProfileService>> findServicesInProfile(final Profile profile, final List<String> profileServicesName) {
        // Only one level of children is added: each top-level service is followed by its direct
        // children, and the result is then filtered by service name.
        return () -> profile.getServices().stream().flatMap(s -> Stream.concat(Stream.of(s), s.getChildren().stream()))
                .collect(Collectors.toList()).stream()
                .filter(x -> profileServicesName.contains(x.getName()));
    }

    private static final int EQUAL = 0;

    private static final String AUTHORIZATION_SERVICE = "Authorization";
    private static final String RATING_SERVICE = "Rating";

    private final DateTime dateTime;
    private final CounterBalanceDAO counterBalanceDAO;
    private final PersonalModifierConfigurationDAO personalModifierConfigurationDAO;
    private final ProfileReference sourceProfileReference;
    private final ProfileReference targetProfileReference;

    private CounterBalanceMove(CounterBalanceMoveParameters migrationParams) {

        this.counterBalanceDAO = migrationParams.getCounterBalanceDAO();
        this.sourceProfileReference = migrationParams.getFromProfileReference();
        this.targetProfileReference = migrationParams.getToProfileReference();
        this.dateTime = migrationParams.getDateTime();
        this.personalModifierConfigurationDAO = migrationParams.getPersonalModifierConfigurationDAO();
    }

    private void move() {
        // With no source profile nothing happens at all, so no balance is moved and no limit is
        // deleted.
        if (sourceProfileReference.getProfile() != null) {
            final Supplier<Stream<IndividualCounterConfiguration>> sourceCounterConfigurations = getCounterConfigurationsForProfile(
                    sourceProfileReference.getProfile());

            final Supplier<Stream<IndividualCounterConfiguration>> targetCounterConfigurations = getCounterConfigurationsForProfile(
                    targetProfileReference.getProfile());

            // The source configurations are collected once, and a fresh stream over them is passed
            // for each target configuration.
            final List<IndividualCounterConfiguration> sourceCounterConfigurationList = sourceCounterConfigurations.get()
                    .collect(Collectors.toList());
            targetCounterConfigurations.get()
                    .forEach(cc -> processConfiguration(cc, sourceCounterConfigurationList.stream()));

            // Deletion runs after all moves. Run earlier, it would remove source limits before
            // movePersonalLimit could re-point them.
            sourceCounterConfigurationList.forEach(this::deleteObsoletePersonalLimits);
        }
    }

    private void processConfiguration(final IndividualCounterConfiguration targetCounterConfiguration,
            final Stream<IndividualCounterConfiguration> sourceCounterConfigurations) {
        // Every source that matches the target is processed, so one target can receive several
        // source balances.
        sourceCounterConfigurations.filter(x -> x.matchesOnIdentifier(targetCounterConfiguration))
                .forEach(x -> moveBalanceToMatchingCounterConfig(x, targetCounterConfiguration));
    }

    private void moveBalanceToMatchingCounterConfig(final CounterConfiguration source,
            final CounterConfiguration target) {

        final CounterBalance fromBalance = counterBalanceDAO.findCounterBalance(source, sourceProfileReference, dateTime);

        if (fromBalance != null) {
            // This check comes on top of matchesOnIdentifier. For example, two configurations with
            // the same type and unit but different period types compare non-zero, and the balance
            // stays with the source.
            if (counterConfigurationIdentifierMatcher.compare(source, target) == EQUAL) {
                counterBalanceDAO.updateBalanceProfileAndConfigurationReference(fromBalance, targetProfileReference,
                        target);
            }
        }

        // Personal limits are handled whether or not a balance was found.
        if (source.isPersonalizedLimitAllowed() && target.isPersonalizedLimitAllowed()) {
            movePersonalLimit(source, target);
        }
    }

    private void movePersonalLimit(CounterConfiguration source, CounterConfiguration target) {
        final PersonalModifierConfiguration personalModifierConfiguration = personalModifierConfigurationDAO
                .find(source, sourceProfileReference);
        if (personalModifierConfiguration == null) {
            return;
        }
        // With a single target default of 100, a personal limit of 150 is not moved and is later
        // deleted by deleteObsoletePersonalLimits. A limit of exactly 100 does move, although
        // savePersonalLimit would reject that value.
        if (target.getModifierConfigurations().size() == 1) {
            ModifierConfiguration defaultLimit = target.getModifierConfigurations().get(0);
            if (personalModifierConfiguration.getStartValue().compareTo(defaultLimit.getStartValue()) > 0) {
                /* don't move personal limit above default level */
                return;
            }
        }

        // The existing record is re-pointed and updated rather than copied.
        personalModifierConfiguration.setProfileReference(targetProfileReference);
        personalModifierConfiguration.setCounterConfiguration(target);
        personalModifierConfigurationDAO.update(personalModifierConfiguration);
    }

    /**
     * This runs for every source configuration, including ones with no matching target, so unmoved
     * limits on them are removed.
     */
    private void deleteObsoletePersonalLimits(CounterConfiguration source) {
        if (!source.isPersonalizedLimitAllowed()) {
            return;
        }
        final PersonalModifierConfiguration personalModifierConfiguration = personalModifierConfigurationDAO
                .find(source, sourceProfileReference);
        if (personalModifierConfiguration != null) {
            personalModifierConfigurationDAO.delete(personalModifierConfiguration);
        }
    }

    private static final Comparator<CounterConfiguration> byType = (cc1, cc2) -> cc1.getCounterType().getName()
            .compareTo(cc2.getCounterType().getName());
    private static final Comparator<CounterConfiguration> byUnit = (cc1, cc2) -> cc1.getUnit().getValue()
            .compareTo(cc2.getUnit().getValue());
    private static final Comparator<CounterConfiguration> byPeriod = (cc1, cc2) -> cc1.getPeriodType()
            .compareTo(cc2.getPeriodType());
    /**
     * Compares counter type name, then unit value, then period type; the move treats a result of
     * EQUAL (zero) as a full identifier match.
     */
    private static final Comparator<CounterConfiguration> counterConfigurationIdentifierMatcher = byType.thenComparing(byUnit)
            .thenComparing(byPeriod);
}

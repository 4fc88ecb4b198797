/*
 * Checks how CounterManager counts transfers on counter balances and runs limit modifiers. Before
 * each test, a profile gets a "Limits" service with a daily individual counter that matches the
 * TRANSFER type, plus a reference to the profile. count() opens a counter transaction, runs every
 * counter of the reference against one transfer, and commits or rolls it back. balance() reads the
 * balance that covers a given moment. Tests add reusable, shared and modifier configurations to
 * the same service, so every count also reaches the daily counter.
 */
package com.ericsson.em.emc.hierarchies.counters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.accountholder.authentication.AuthenticationFailedModifier;
import com.ericsson.em.emc.hierarchies.CounterBalanceLookupManager;
import com.ericsson.em.emc.hierarchies.HierarchyManager;
import com.ericsson.em.emc.hierarchies.limits.LimitMatchingParameters;
import com.ericsson.em.emc.hierarchies.persistence.CounterBalance;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.CounterMatchRuleBuilder;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfigurationBuilder;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfigurationManager;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfigurationBuilder;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfigurationDAO;
import com.ericsson.em.emc.hierarchies.persistence.Periodizable;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileCounterRelation;
import com.ericsson.em.emc.hierarchies.persistence.ProfileCounterRelationDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReferenceDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceDAO;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfigurationBuilder;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfigurationDAO;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CounterManagerBeanTest {

    /** The matching parameters of a transfer of the given type. */
    static final class Transfer extends LimitMatchingParameters.Builder<Transfer> {
        /**
         * Builds parameters that carry only a transfer type, which is what the match rules in
         * these tests look at.
         */
        static LimitMatchingParameters of(final String type) {
            return new Transfer().matchOnTransferType(type).get();
        }
    }

    /**
     * A Monday at ten in the morning; a daily balance around it runs from that midnight to the
     * next.
     */
    private static final DateTime MONDAY = new DateTime(2026, 3, 2, 10, 0);

    private StandInHost host;
    private CounterConfiguration daily;
    /**
     * reference and limits are fields rather than locals because the setup lambda assigns them,
     * and a lambda cannot assign a local variable.
     */
    private ProfileReference reference;
    private ProfileService limits;

    private <T> T inTransaction(final Callable<T> work) {
        return host.get(TransactionManager.class).invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), work);
    }

    /** A profile whose "Limits" service counts TRANSFER amounts per day, and a reference to it. */
    @BeforeEach
    void profileWithADailyCounter() throws Exception {
        host = HostedDatabase.host();
        final IndividualCounterConfiguration configuration = new IndividualCounterConfigurationBuilder().name("daily")
                .counterType(CounterConfiguration.NoCounterType.NONE).defaultValue(BigDecimal.ZERO)
                .counterMatchRules(new CounterMatchRuleBuilder().transferType("TRANSFER").get()).get();
        // One-day periods counted from the first midnight of the year, so each period starts at a
        // midnight.
        configuration.setPeriodType(Periodizable.PeriodType.DAY);
        configuration.setPeriodLength(1);
        configuration.setStartDateTime(new DateTime(2026, 1, 1, 0, 0));
        daily = inTransaction(() -> {
            final Profile profile = host.get(ProfileDAO.class).create(new Profile("counters" + System.nanoTime()));
            limits = host.get(ProfileServiceDAO.class).create(new ProfileService("Limits"), profile);
            reference = host.get(ProfileReferenceDAO.class).create(profile);
            return host.get(IndividualCounterConfigurationManager.class).create(configuration, limits);
        });
    }

    private CounterBalance balance(final DateTime on) {
        return balance(daily, on);
    }

    private CounterBalance balance(final CounterConfiguration counter, final DateTime on) {
        // orElseThrow fails with NoSuchElementException when no balance covers the moment; tests
        // that expect none call the lookup directly.
        return inTransaction(() -> host.get(CounterBalanceLookupManager.class).findCounterBalance(counter, reference, on)).orElseThrow();
    }

    /** Counts an amount in a counter transaction and commits or rolls it back. */
    private void count(final String type, final long amount, final DateTime on, final boolean commit) {
        final CounterManager counters = host.get(CounterManager.class);
        inTransaction(() -> {
            // The counter transaction is created first so the amount counted next belongs to it,
            // and its id can then be read back for commit or rollback.
            counters.createCounterTransaction();
            counters.executeAllCounters(reference, Transfer.of(type), BigDecimal.valueOf(amount), on);
            final Long transaction = counters.getCurrentCounterTransaction().getId();
            if (commit) {
                counters.commit(transaction);
            } else {
                counters.rollback(transaction);
            }
            // The id is returned only because a Callable must return a value.
            return transaction;
        });
    }

    @Test
    void countsCommittedTransfersOnTheBalanceOfTheirDay() {
        // 30 and 12 on the same day land on one balance: 42 in total, all of it committed.
        count("TRANSFER", 30, MONDAY, true);
        count("TRANSFER", 12, MONDAY.plusHours(3), true);

        final CounterBalance balance = balance(MONDAY);
        assertEquals(0, BigDecimal.valueOf(42).compareTo(balance.getTotalBalance()), balance.getTotalBalance().toString());
        assertEquals(0, BigDecimal.valueOf(42).compareTo(balance.getCommittedBalance()));
        // Ten in the morning falls in the period that runs from that midnight to the next.
        assertEquals(new DateTime(2026, 3, 2, 0, 0), balance.getStartDateTime());
        assertEquals(new DateTime(2026, 3, 3, 0, 0), balance.getEndDateTime());
    }

    @Test
    void rollsOverToAFreshBalanceWhenTheNextDayBegins() {
        count("TRANSFER", 30, MONDAY, true);
        // The next day's 5 opens a balance of its own, and Monday's stays at 30.
        count("TRANSFER", 5, MONDAY.plusDays(1), true);

        assertEquals(0, BigDecimal.valueOf(30).compareTo(balance(MONDAY).getTotalBalance()));
        final CounterBalance tuesday = balance(MONDAY.plusDays(1));
        assertEquals(0, BigDecimal.valueOf(5).compareTo(tuesday.getTotalBalance()));
        assertEquals(new DateTime(2026, 3, 3, 0, 0), tuesday.getStartDateTime());
    }

    @Test
    void keepsTheBalanceOfRolledBackAndNotMatchingTransfersOut() {
        count("TRANSFER", 30, MONDAY, true);
        // The rolled-back 10 and the PAYMENT of 50, which the TRANSFER rule does not match, leave
        // the balance at 30.
        count("TRANSFER", 10, MONDAY, false);
        count("PAYMENT", 50, MONDAY, true);

        final CounterBalance balance = balance(MONDAY);
        assertEquals(0, BigDecimal.valueOf(30).compareTo(balance.getTotalBalance()), balance.getTotalBalance().toString());
        assertEquals(0, BigDecimal.valueOf(30).compareTo(balance.getCommittedBalance()));
        // Nothing was counted the day before, so no balance exists for it and the lookup is empty.
        assertTrue(inTransaction(() -> host.get(CounterBalanceLookupManager.class)
                .findCounterBalance(daily, reference, MONDAY.minusDays(1))).isEmpty());
    }

    @Test
    void movesAReusableBalanceOnToTheNextPeriodResetToTheDefault() {
        final IndividualCounterConfiguration configuration = new IndividualCounterConfigurationBuilder().name("reused")
                .counterType(CounterConfiguration.NoCounterType.NONE).defaultValue(BigDecimal.ONE)
                .counterMatchRules(new CounterMatchRuleBuilder().transferType("TRANSFER").get()).get();
        configuration.setPeriodType(Periodizable.PeriodType.DAY);
        configuration.setPeriodLength(1);
        // This balance is reusable; the daily counter from the setup keeps counting beside it.
        configuration.setBalanceReuseable(true);
        configuration.setStartDateTime(new DateTime(2026, 1, 1, 0, 0));
        final CounterConfiguration reused = inTransaction(
                () -> host.get(IndividualCounterConfigurationManager.class).create(configuration, limits));

        count("TRANSFER", 30, MONDAY, true);
        // The balance id is kept to show that the next day reuses the same row.
        final long monday = balance(reused, MONDAY).getId();
        count("TRANSFER", 5, MONDAY.plusDays(1), true);

        final CounterBalance tuesday = balance(reused, MONDAY.plusDays(1));
        assertEquals(monday, tuesday.getId());
        // The same row moves on to Tuesday, reset to the default of 1 and then given 5: 1 + 5 = 6.
        assertEquals(0, BigDecimal.valueOf(6).compareTo(tuesday.getTotalBalance()), tuesday.getTotalBalance().toString());
        assertEquals(new DateTime(2026, 3, 3, 0, 0), tuesday.getStartDateTime());
        assertEquals(new DateTime(2026, 3, 4, 0, 0), tuesday.getEndDateTime());
        // Once moved, the row no longer covers Monday, so this counter has no Monday balance.
        assertTrue(inTransaction(() -> host.get(CounterBalanceLookupManager.class).findCounterBalance(reused, reference, MONDAY)).isEmpty());
    }

    @Test
    void countsASharedCounterOfTheServiceOnTheBalanceOfTheReferencesHolder() {
        final SharedCounterConfiguration configuration = new SharedCounterConfigurationBuilder().name("shared" + System.nanoTime())
                .counterType(CounterConfiguration.NoCounterType.NONE).defaultValue(BigDecimal.ZERO)
                .counterMatchRules(new CounterMatchRuleBuilder().transferType("TRANSFER").get()).get();
        // Calendar-month periods with no start date set; the balance begins on the first day of
        // the month.
        configuration.setPeriodType(Periodizable.PeriodType.CALENDAR_MONTH);
        configuration.setPeriodLength(1);
        final SharedCounterConfiguration shared = inTransaction(() -> {
            final SharedCounterConfiguration created = host.get(SharedCounterConfigurationDAO.class).create(configuration);
            // The relation ties the Limits service to the counter by name, and the counter is also
            // added to the service in the same transaction.
            host.get(ProfileCounterRelationDAO.class).create(new ProfileCounterRelation(limits.getId(), created.getName()));
            limits.addSharedCounterConfiguration(created);
            return created;
        });

        count("TRANSFER", 7, MONDAY, true);
        count("TRANSFER", 8, MONDAY.plusDays(1), true);

        final CounterBalance balance = balance(shared, MONDAY);
        // Both days fall in one month, so 7 and 8 add up to 15 on one balance.
        assertEquals(0, BigDecimal.valueOf(15).compareTo(balance.getTotalBalance()), balance.getTotalBalance().toString());
        assertEquals(CounterBalance.SHARED_COUNTER_TYPE, balance.getCounterType());
        // The shared balance is held under the reference's account holder EUI id, with the shared
        // counter type.
        assertEquals(reference.getAccountHolderEUIId(), balance.getReferenceId());
        assertEquals(new DateTime(2026, 3, 1, 0, 0), balance.getStartDateTime());
        // The daily counter, counted alongside, holds only Monday's 7.
        assertEquals(0, BigDecimal.valueOf(7).compareTo(balance(MONDAY).getTotalBalance()));
    }

    @Test
    void runsTheLimitModifierOnceTheDaysTransfersReachItsStartValue() {
        // The modifier is attached to the daily counter and covers counter values from 50 up to
        // 999999.
        inTransaction(() -> host.get(ModifierConfigurationDAO.class).create(new ModifierConfigurationBuilder().name("daily limit")
                .startValue(BigDecimal.valueOf(50)).endValue(BigDecimal.valueOf(999999))
                .className(AuthenticationFailedModifier.class.getName()).get(), daily));
        final CounterManager counters = host.get(CounterManager.class);
        // The service is read back from the stored profile of the reference, not taken from the
        // object created in the setup.
        final ProfileService stored = inTransaction(
                () -> host.get(HierarchyManager.class).findService(host.get(ProfileDAO.class).find(reference.internalGetProfileId()), "Limits"));

        count("TRANSFER", 30, MONDAY, true);
        // Whether or not the amount of ten is added to the balance, the check after 30 stays below
        // 50 (30 or 40) and the check after 55 lies above it (55 or 65).
        final List<ModifierResponse> below = inTransaction(() -> counters.executeModifiers(CounterBalance.Type.TOTAL_BALANCE, reference,
                stored, Transfer.of("TRANSFER"), BigDecimal.TEN, MONDAY, Optional.empty()));
        count("TRANSFER", 25, MONDAY, true);
        final List<ModifierResponse> reached = inTransaction(() -> counters.executeModifiers(CounterBalance.Type.TOTAL_BALANCE, reference,
                stored, Transfer.of("TRANSFER"), BigDecimal.TEN, MONDAY, Optional.empty()));

        // Only one modifier is configured, so each list holds one response; the one that ran is
        // "daily limit".
        assertEquals(List.of(ModifierResponse.Status.NOT_EXECUTED), below.stream().map(ModifierResponse::getStatus).toList());
        assertEquals(List.of(ModifierResponse.Status.EXECUTED), reached.stream().map(ModifierResponse::getStatus).toList());
        assertEquals("daily limit", reached.get(0).getModifierConfiguration().getName());
    }
}

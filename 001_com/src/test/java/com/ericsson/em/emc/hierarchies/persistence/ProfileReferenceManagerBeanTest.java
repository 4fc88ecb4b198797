/*
 * Checks that moving a profile reference to another profile carries its counted balance along. Two
 * profiles are built the same way, each with a daily EUR counter on a Rating service that matches
 * TRANSFER. A reference to the first profile is charged 30 in one counter transaction, then
 * re-pointed at the second profile. The balance lookup must then find 30 under the target counter
 * and the moved reference, and nothing under the source counter and the old reference.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.hierarchies.CounterBalanceLookupManager;
import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.counters.CounterManager;
import com.ericsson.em.emc.hierarchies.limits.LimitMatchingParameters;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

class ProfileReferenceManagerBeanTest {

    /** The matching parameters of a transfer. */
    private static final class Transfer extends LimitMatchingParameters.Builder<Transfer> {
    }

    private StandInHost host;

    /**
     * Runs the work in a new host transaction with the default timeout and returns its result.
     */
    private <T> T inTransaction(final Callable<T> work) {
        return host.get(TransactionManager.class).invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), work);
    }

    /** A profile whose "Rating" service counts TRANSFER amounts in EUR per day under the identifier "daily". */
    private CounterConfiguration profileWithADailyCounter() {
        // Name and identifier are both daily, so the two profiles built by this method get
        // counters with the same identifier. The match rule lets only TRANSFER usages count.
        final IndividualCounterConfiguration configuration = new IndividualCounterConfigurationBuilder().name("daily").identifier("daily").unit(Unit.fromString("EUR"))
                .counterType(CounterConfiguration.NoCounterType.NONE).defaultValue(BigDecimal.ZERO)
                .counterMatchRules(new CounterMatchRuleBuilder().transferType("TRANSFER").get()).get();
        // Period settings are set on the built configuration, not through the builder: a one-day
        // period from a fixed start time.
        configuration.setPeriodType(Periodizable.PeriodType.DAY);
        configuration.setPeriodLength(1);
        configuration.setStartDateTime(new DateTime(2026, 1, 1, 0, 0));
        // Each call creates a new profile under its own nanoTime-based name, so the two calls in
        // the test yield two separate profiles.
        return inTransaction(() -> {
            final Profile profile = host.get(ProfileDAO.class).create(new Profile("moved" + System.nanoTime()));
            final ProfileService rating = host.get(ProfileServiceDAO.class).create(new ProfileService("Rating"), profile);
            return host.get(IndividualCounterConfigurationManager.class).create(configuration, rating);
        });
    }

    @Test
    void movesTheHoldersCountedBalanceToItsNewProfile() throws Exception {
        host = HostedDatabase.host();
        final CounterConfiguration source = profileWithADailyCounter();
        final CounterConfiguration target = profileWithADailyCounter();
        // The reference points at the source counter's profile, reached through the counter's
        // service.
        final ProfileReference reference = inTransaction(() -> host.get(ProfileReferenceDAO.class)
                .create(((IndividualCounterConfiguration) source).getService().getProfile()));
        final CounterManager counters = host.get(CounterManager.class);
        // Opening the counter transaction, running all counters of the reference on a TRANSFER
        // usage of 30, and committing by the current transaction's id all happen within one host
        // transaction.
        inTransaction(() -> {
            counters.createCounterTransaction();
            counters.executeAllCounters(reference, new Transfer().matchOnTransferType("TRANSFER").get(), BigDecimal.valueOf(30), DateTime.now());
            return counters.commit(counters.getCurrentCounterTransaction().getId());
        });

        // The reference returned by updateReference, moved, is the one used for the target lookup
        // below.
        final ProfileReference moved = inTransaction(() -> host.get(ProfileReferenceManager.class)
                .updateReference(reference, ((IndividualCounterConfiguration) target).getService().getProfile()));

        final CounterBalanceLookupManager balances = host.get(CounterBalanceLookupManager.class);
        final CounterBalance balance = inTransaction(() -> balances.findCounterBalance(target, moved, DateTime.now())).orElseThrow();
        // compareTo ignores the scale of the stored total, and the total is printed if the check
        // fails.
        assertEquals(0, BigDecimal.valueOf(30).compareTo(balance.getTotalBalance()), balance.getTotalBalance().toString());
        // The old reference keeps no balance under the source counter.
        assertTrue(inTransaction(() -> balances.findCounterBalance(source, reference, DateTime.now())).isEmpty());
    }
}

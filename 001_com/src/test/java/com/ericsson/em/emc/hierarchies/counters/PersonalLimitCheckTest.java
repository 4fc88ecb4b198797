/*
 * Checks that a personal limit stored for a profile reference takes over from the counter's
 * default limit modifier. A daily TRANSFER counter that allows personal limits gets a default
 * modifier starting at 1000, and the reference gets a personal limit of 100. Each setup step is
 * committed in a transaction of its own. The same transfer of 60 is then counted, committed and
 * checked twice, first below and then at the personal limit.
 */
package com.ericsson.em.emc.hierarchies.counters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ericsson.em.emc.hierarchies.HierarchyManager;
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
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReferenceDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceDAO;
import com.ericsson.em.emm.authorization.AuthorizationFailedModifier;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

/** A limit check on a counter whose profile reference has a personal limit below the default one. */
class PersonalLimitCheckTest {

    private static final DateTime MONDAY = new DateTime(2026, 3, 2, 10, 0);

    private StandInHost host;

    private <T> T inTransaction(final Callable<T> work) {
        return host.get(TransactionManager.class).invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), work);
    }

    @Test
    void thePersonalLimitFailsTheAuthorizationOnceReachedInsteadOfTheDefaultLimit() throws Exception {
        host = HostedDatabase.host();
        // allowPersonalLimit is what lets savePersonalLimit below attach a limit to this counter
        // for one reference.
        final IndividualCounterConfiguration configuration = new IndividualCounterConfigurationBuilder().name("daily")
                .counterType(CounterConfiguration.NoCounterType.NONE).defaultValue(BigDecimal.ZERO).allowPersonalLimit(true)
                .counterMatchRules(new CounterMatchRuleBuilder().transferType("TRANSFER").get()).get();
        configuration.setPeriodType(Periodizable.PeriodType.DAY);
        configuration.setPeriodLength(1);
        configuration.setStartDateTime(new DateTime(2026, 1, 1, 0, 0));
        // The profile is committed before the service and counter are created on it.
        final Profile profile = inTransaction(() -> host.get(ProfileDAO.class).create(new Profile("personal" + System.nanoTime())));
        final CounterConfiguration daily = inTransaction(() -> host.get(IndividualCounterConfigurationManager.class)
                .create(configuration, host.get(ProfileServiceDAO.class).create(new ProfileService("Limits"), profile)));
        // The default limit starts at 1000, which the two transfers (120 at most) never reach.
        inTransaction(() -> host.get(ModifierConfigurationDAO.class).create(new ModifierConfigurationBuilder().name("default limit")
                .startValue(BigDecimal.valueOf(1000)).endValue(BigDecimal.valueOf(999999))
                .className(AuthorizationFailedModifier.class.getName()).get(), daily));
        final ProfileReference reference = inTransaction(() -> host.get(ProfileReferenceDAO.class).create(profile));
        // A personal limit of 100 for this reference on the daily counter.
        inTransaction(() -> host.get(PersonalLimitsManager.class).savePersonalLimit(daily, reference, BigDecimal.valueOf(100)));

        final CounterManager counters = host.get(CounterManager.class);
        final ProfileService limits = inTransaction(() -> host.get(HierarchyManager.class).findService(profile, "Limits"));
        // One transfer: a counter transaction counts 60 on Monday and is committed before the
        // modifiers run, and each call of the callable runs inside a transaction of its own.
        final Callable<List<ModifierResponse>> transfer = () -> {
            counters.createCounterTransaction();
            counters.executeAllCounters(reference, CounterManagerBeanTest.Transfer.of("TRANSFER"), BigDecimal.valueOf(60), MONDAY);
            counters.commit(counters.getCurrentCounterTransaction().getId());
            return counters.executeModifiers(CounterBalance.Type.TOTAL_BALANCE, reference, limits,
                    CounterManagerBeanTest.Transfer.of("TRANSFER"), BigDecimal.valueOf(60), MONDAY, Optional.empty());
        };

        // After the first transfer the balance is 60, below 100: two responses come back, neither
        // executed.
        final List<ModifierResponse> below = inTransaction(transfer);
        assertEquals(List.of(ModifierResponse.Status.NOT_EXECUTED, ModifierResponse.Status.NOT_EXECUTED),
                below.stream().map(ModifierResponse::getStatus).toList());
        // The second transfer brings the day's balance to 60 + 60 = 120, past 100, and one
        // response comes back executed.
        final List<ModifierResponse> reached = inTransaction(transfer);
        assertEquals(List.of(ModifierResponse.Status.EXECUTED), reached.stream().map(ModifierResponse::getStatus).toList());
        // The failure is reported as the personal maximum rather than the default limit, with a
        // counter value of 120.
        assertEquals("AUTHORIZATION_PERSONAL_MAX_TRANSFER_AMOUNT", reached.get(0).getData("authorization.failed"));
        assertEquals(0, BigDecimal.valueOf(120).compareTo(reached.get(0).getCurrentCounterValue()));
    }
}

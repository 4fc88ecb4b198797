/*
 * Checks the personal-limit manager against a hosted database. The setup builds a profile with one
 * service holding two counters, one that allows a personal limit and one that does not, plus a
 * profile reference to that profile. The test then saves, overwrites, finds and deletes a personal
 * limit for that counter and reference, each step in its own transaction. Between those steps it
 * checks the user error codes raised when the limit is too high, not allowed, or already gone.
 */
package com.ericsson.em.emc.hierarchies.counters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserException;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfigurationBuilder;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfigurationManager;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfigurationBuilder;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReferenceDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceDAO;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.Test;

class PersonalLimitsManagerBeanTest {

    private StandInHost host;

    /**
     * Runs the work in a new transaction with the default timeout, through the host's transaction
     * manager, and returns its result. The host field must be assigned before the first call.
     */
    private <T> T inTransaction(final Callable<T> work) {
        return host.get(TransactionManager.class).invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), work);
    }

    /**
     * Builds a counter with no counter type, a zero default and one modifier running from 1000 to
     * 999999. Only the personalLimitAllowed flag differs between the two counters the test uses.
     * The test treats the modifier's start value, 1000, as the default limit: 500 and 400 are
     * accepted and 1000 is refused.
     */
    private static IndividualCounterConfiguration counter(final String name, final boolean personalLimitAllowed) {
        return new IndividualCounterConfigurationBuilder().name(name).counterType(CounterConfiguration.NoCounterType.NONE)
                .defaultValue(BigDecimal.ZERO).allowPersonalLimit(personalLimitAllowed)
                .modifiers(new ModifierConfigurationBuilder().name("default limit").startValue(BigDecimal.valueOf(1000))
                        .endValue(BigDecimal.valueOf(999999)).className(Modifier.class.getName()).get())
                .get();
    }

    @Test
    void keepsOnePersonalLimitBelowTheDefaultPerCounterAndProfileReference() throws Exception {
        host = HostedDatabase.host();
        final PersonalLimitsManager limits = host.get(PersonalLimitsManager.class);
        final IndividualCounterConfiguration daily = counter("daily", true);
        final IndividualCounterConfiguration fixed = counter("fixed", false);
        final ProfileReference reference = inTransaction(() -> {
            // The nanoTime suffix keeps profile names distinct between runs against the same
            // database.
            final Profile profile = host.get(ProfileDAO.class).create(new Profile("limits" + System.nanoTime()));
            final ProfileService service = host.get(ProfileServiceDAO.class).create(new ProfileService("Authorization"), profile);
            host.get(IndividualCounterConfigurationManager.class).create(daily, service);
            host.get(IndividualCounterConfigurationManager.class).create(fixed, service);
            return host.get(ProfileReferenceDAO.class).create(profile);
        });

        // Two saves for the same counter and reference leave one limit: the second, 400, replaces
        // the first, 500, as the find below shows.
        inTransaction(() -> limits.savePersonalLimit(daily, reference, BigDecimal.valueOf(500)));
        inTransaction(() -> limits.savePersonalLimit(daily, reference, BigDecimal.valueOf(400)));
        // compareTo is used rather than equals, so a stored 400.00 still matches 400 despite the
        // different scale.
        assertEquals(0, BigDecimal.valueOf(400).compareTo(inTransaction(() -> limits.find(daily, reference)).getStartValue()));

        // A limit equal to the default of 1000 is refused.
        assertEquals(CoreUserErrorCode.PERSONAL_LIMIT_TOO_HIGH, assertThrows(UserException.class,
                () -> limits.savePersonalLimit(daily, reference, BigDecimal.valueOf(1000))).getErrorCode());
        // The fixed counter was built with personal limits disallowed, so even a limit of 1 is
        // refused.
        assertEquals(CoreUserErrorCode.PERSONAL_LIMIT_NOT_ALLOWED, assertThrows(UserException.class,
                () -> limits.savePersonalLimit(fixed, reference, BigDecimal.ONE)).getErrorCode());

        inTransaction(() -> limits.delete(daily, reference));
        // Once the limit is deleted, find returns null rather than throwing.
        assertNull(inTransaction(() -> limits.find(daily, reference)));
        // A second delete of the same limit raises an error instead of doing nothing.
        assertEquals(CoreUserErrorCode.PERSONAL_LIMIT_DOES_NOT_EXIST, assertThrows(UserException.class,
                () -> limits.delete(daily, reference)).getErrorCode());
    }
}

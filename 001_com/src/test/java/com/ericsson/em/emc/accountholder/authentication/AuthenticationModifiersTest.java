/*
 * Drives the failed-login modifiers through ModifierService.executeModifier and checks each
 * response's status and data, using one configuration per modifier class with a start value and
 * optional data. Each call passes three numbers that rise as before, after and step, such as 1, 2,
 * 1. The soft and hard limits act when the counter reaches their start value; they do not act
 * below it or with a start value of zero. The unsuspend modifier acts once the counter moves past
 * zero.
 */
package com.ericsson.em.emc.accountholder.authentication;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.hierarchies.counters.ModifierResponse;
import com.ericsson.em.emc.hierarchies.counters.ModifierService;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.lwac.standin.HostedDatabase;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.junit.jupiter.api.Test;

/** The failed-login counter's modifiers, run by the hierarchies' modifier service as a counter reaches them. */
class AuthenticationModifiersTest {

    /**
     * Builds a configuration that names the modifier class by its binary name, with the start
     * value as a BigDecimal and the given data.
     */
    private static ModifierConfiguration configuration(final Class<?> modifier, final long startValue, final String data) {
        final ModifierConfiguration configuration = new ModifierConfiguration(System.nanoTime());
        configuration.setClassName(modifier.getName());
        configuration.setStartValue(BigDecimal.valueOf(startValue));
        configuration.setData(data);
        return configuration;
    }

    @Test
    void failedLoginsSuspendAtTheSoftLimitBlockAtTheHardLimitAndUnsuspendPastTheirStart() throws Exception {
        final ModifierService modifiers = HostedDatabase.host().get(ModifierService.class);
        // The soft limit sits at 3 with data 30, which the assertions below read as minutes of
        // suspension.
        final ModifierConfiguration soft = configuration(AuthenticationFailedSoftLimitModifier.class, 3, "30");
        final ModifierConfiguration hard = configuration(AuthenticationFailedModifier.class, 5, null);
        final ModifierConfiguration unsuspend = configuration(ManualUnsuspendModifier.class, 0, null);

        // A counter moving from 1 to 2 stays below the start value 3, so nothing runs and no flag
        // is set.
        final ModifierResponse below = modifiers.executeModifier(soft, null, null, BigDecimal.ONE, BigDecimal.valueOf(2), BigDecimal.ONE);
        assertEquals(ModifierResponse.Status.NOT_EXECUTED, below.getStatus());
        assertNull(below.getData("login.failed.soft.threshold"));
        final ModifierResponse suspended = modifiers.executeModifier(soft, null, null, BigDecimal.valueOf(2), BigDecimal.valueOf(3), BigDecimal.ONE);
        assertEquals(ModifierResponse.Status.EXECUTED, suspended.getStatus());
        assertEquals("true", suspended.getData("login.failed.soft.threshold"));
        final DateTime until = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").parseDateTime(suspended.getData("login.failed.soft.threshold.until"));
        // The deadline must fall within 5 seconds of now plus 30 minutes, which allows for the
        // time the call takes; on failure the message shows the parsed value.
        assertTrue(Math.abs(until.getMillis() - DateTime.now().plusMinutes(30).getMillis()) < 5000, until.toString());
        // With a start value of 0 the soft limit does not run, even as the counter climbs from 8
        // to 9.
        assertEquals(ModifierResponse.Status.NOT_EXECUTED, modifiers.executeModifier(configuration(AuthenticationFailedSoftLimitModifier.class, 0, "30"),
                null, null, BigDecimal.valueOf(8), BigDecimal.valueOf(9), BigDecimal.ONE).getStatus());

        // The hard limit sits at 5: a move from 3 to 4 falls short of it, and a move from 4 to 5
        // sets the multiple.login.failed flag.
        assertEquals(ModifierResponse.Status.NOT_EXECUTED,
                modifiers.executeModifier(hard, null, null, BigDecimal.valueOf(3), BigDecimal.valueOf(4), BigDecimal.ONE).getStatus());
        assertEquals("true", modifiers.executeModifier(hard, null, null, BigDecimal.valueOf(4), BigDecimal.valueOf(5), BigDecimal.ONE)
                .getData("multiple.login.failed"));
        assertEquals(ModifierResponse.Status.NOT_EXECUTED,
                modifiers.executeModifier(configuration(AuthenticationFailedModifier.class, 0, null), null, null, BigDecimal.ZERO, BigDecimal.ZERO,
                        BigDecimal.ZERO).getStatus());

        // Unsuspend at start 0 does nothing while the counter stays at 0, and it raises
        // credential.unsuspend.threshold when the counter goes from 0 to 1.
        assertEquals(ModifierResponse.Status.NOT_EXECUTED,
                modifiers.executeModifier(unsuspend, null, null, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO).getStatus());
        assertEquals("true", modifiers.executeModifier(unsuspend, null, null, BigDecimal.ZERO, BigDecimal.ONE, BigDecimal.ONE)
                .getData("credential.unsuspend.threshold"));
    }
}

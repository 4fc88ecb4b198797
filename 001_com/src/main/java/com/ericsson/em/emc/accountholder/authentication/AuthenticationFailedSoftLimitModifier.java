/*
 * A counter modifier for the soft failed-login limit: once the counter's end value reaches the
 * configured start value, execute answers EXECUTED with a threshold flag and the time the
 * suspension lasts until. That time is now plus the number of minutes held in the configuration
 * data. A configured start value of zero turns the modifier off.
 */
package com.ericsson.em.emc.accountholder.authentication;

import com.ericsson.em.emc.hierarchies.counters.Modifier;
import com.ericsson.em.emc.hierarchies.counters.ModifierResponse;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Sets the <code>login.failed.soft.threshold</code> modifier data. This
 * indicates that there have been too many failed login attempts and are now soft
 * suspended
 */
public class AuthenticationFailedSoftLimitModifier implements Modifier {

    /**
     * Prints the timestamp with the zone offset as a sign and four digits, without a colon.
     */
    private static final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private static final BigDecimal NO_SOFT_LIMIT = BigDecimal.ZERO;

    @Override
    public ModifierResponse execute(ModifierConfiguration softLimitConfiguration,
                                    ProfileReference profileReference,
                                    CounterConfiguration counterConfiguration,
                                    BigDecimal startValue,
                                    BigDecimal endValue,
                                    BigDecimal debitAmount) {
        ModifierResponse response;

        // compareTo ignores scale, so a start value of 0 or 0.00 both mean no soft limit.
        if (softLimitConfiguration.getStartValue().compareTo(NO_SOFT_LIMIT) == 0) {
            response = new ModifierResponse(ModifierResponse.Status.NOT_EXECUTED);
        }
        // if threshold is reached
        else if (endValue.compareTo(softLimitConfiguration.getStartValue()) >= 0) {
            // The test is inclusive: with start value 5, an end value of 5 already suspends.
            response = new ModifierResponse(ModifierResponse.Status.EXECUTED);
            response.addData("login.failed.soft.threshold", "true");

            // The data must hold a whole number of minutes; null or non-numeric data makes
            // Integer.parseInt throw NumberFormatException out of execute. With data "30" at 10:00
            // the suspension ends at 10:30, in the default time zone.
            String suspensionDuration = softLimitConfiguration.getData();
            DateTime suspendedUntil = DateTime.now().plusMinutes(Integer.parseInt(suspensionDuration));

            response.addData("login.failed.soft.threshold.until", formatter.print(suspendedUntil));
        } else {
            response = new ModifierResponse(ModifierResponse.Status.NOT_EXECUTED);
        }

        return response;
    }
}

/*
 * Checks how PeriodManager places a moment in the period of a Periodizable. The cases are
 * fixed-length periods repeated from a start date, calendar months, and financial months that
 * begin on a set day. calculatePeriod returns the enclosing PeriodRange. isPendingPeriod is true
 * for the start of the period the moment falls in and false for an earlier one.
 */
package com.ericsson.em.emc.hierarchies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.hierarchies.persistence.Periodizable;
import com.ericsson.lwac.standin.StandInHost;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

class PeriodManagerBeanTest {

    /**
     * Builds an anonymous Periodizable with only type, length and start set; the financial case
     * sets its start day separately.
     */
    private static Periodizable period(final Periodizable.PeriodType type, final int length, final DateTime start) {
        final Periodizable periodizable = new Periodizable() {
        };
        periodizable.setPeriodType(type);
        periodizable.setPeriodLength(length);
        periodizable.setStartDateTime(start);
        return periodizable;
    }

    @Test
    void rollsPeriodsOverAtTheirLengthFromTheStart() throws Exception {
        final PeriodManager manager = new StandInHost(StandInHost.dataSourceFromEnvironment()).get(PeriodManager.class);
        final DateTime start = new DateTime(2026, 1, 1, 0, 0);
        final DateTime now = new DateTime(2026, 1, 8, 15, 30);

        final Periodizable threeDays = period(Periodizable.PeriodType.DAY, 3, start);
        // Three-day periods from 1 Jan run 1–4, 4–7 and 7–10; 8 Jan 15:30 falls in the third,
        // giving 7 Jan to 10 Jan.
        assertEquals(new PeriodRange(new DateTime(2026, 1, 7, 0, 0), new DateTime(2026, 1, 10, 0, 0)),
                manager.calculatePeriod(threeDays, now));
        // A one-month calendar period holding 8 Jan gives 1 Jan to 1 Feb.
        assertEquals(new PeriodRange(new DateTime(2026, 1, 1, 0, 0), new DateTime(2026, 2, 1, 0, 0)),
                manager.calculatePeriod(period(Periodizable.PeriodType.CALENDAR_MONTH, 1, start), now));

        // 7 Jan starts the period now lies in, so it is pending; 4 Jan starts the one before, so
        // it is not.
        assertTrue(manager.isPendingPeriod(threeDays, now, new DateTime(2026, 1, 7, 0, 0)));
        assertFalse(manager.isPendingPeriod(threeDays, now, new DateTime(2026, 1, 4, 0, 0)));
        // A moment before the start has no period and raises IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> manager.calculatePeriod(threeDays, start.minusDays(1)));
    }

    @Test
    void aFinancialMonthRunsFromItsStartDayToTheSameDayOfTheNextMonth() throws Exception {
        final PeriodManager manager = new StandInHost(StandInHost.dataSourceFromEnvironment()).get(PeriodManager.class);
        // Length 0 and a null start: the financial case relies on the start day set below.
        final Periodizable fromThe15th = period(Periodizable.PeriodType.FINANCIAL_CALENDAR, 0, null);
        fromThe15th.setStartDayInMonth(15);

        // On 20 Jan the 15th has passed, so the period is 15 Jan to 15 Feb.
        assertEquals(new PeriodRange(new DateTime(2026, 1, 15, 0, 0), new DateTime(2026, 2, 15, 0, 0)),
                manager.calculatePeriod(fromThe15th, new DateTime(2026, 1, 20, 15, 30)));
        // On 8 Jan the 15th is still ahead, so the period began on 15 Dec of the year before.
        assertEquals(new PeriodRange(new DateTime(2025, 12, 15, 0, 0), new DateTime(2026, 1, 15, 0, 0)),
                manager.calculatePeriod(fromThe15th, new DateTime(2026, 1, 8, 15, 30)));
    }
}

/*
 * Checks the access time rules that a profile's service properties set. isAllowedTimePeriod admits
 * a moment only on a listed week day within the hours. getNextSessionEndTime gives the end of the
 * current allowed stretch, LocalDateTime.MIN when the moment lies outside one, and
 * LocalDateTime.MAX when the profile has no rules.
 */
package com.ericsson.em.emc.profile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.Property;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

import org.junit.jupiter.api.Test;

class TimeBasedAccessValidatorTest {

    /**
     * Puts the four time-based access properties in one service of a new profile, with the switch
     * set to true, so each case differs only in days and hours.
     */
    private static Profile profile(final String weekDays, final String start, final String end) {
        final ProfileService service = new ProfileService("access");
        service.setProperties(List.of(new Property(TimeBasedAccessValidator.TIME_BASED_ACCESS_ENABLED, "true"),
                new Property(TimeBasedAccessValidator.TIME_BASED_ACCESS_WEEK_DAYS, weekDays),
                new Property(TimeBasedAccessValidator.TIME_BASED_ACCESS_START_TIME, start),
                new Property(TimeBasedAccessValidator.TIME_BASED_ACCESS_END_TIME, end)));
        final Profile profile = new Profile("office hours");
        profile.setServices(List.of(service));
        return profile;
    }

    @Test
    void allowsAccessOnTheProfilesWeekDaysAndHoursOnly() {
        final Profile officeHours = profile("1,2,3,4,5", "8:00", "17:00");
        final LocalDateTime wednesdayMorning = LocalDateTime.of(2026, 1, 7, 10, 0);
        // Wednesday at 10:00 is day 3 and lies inside 8:00 to 17:00; Saturday is refused below, so
        // 1 to 5 are taken as Monday to Friday.
        assertTrue(TimeBasedAccessValidator.isAllowedTimePeriod(officeHours, wednesdayMorning));
        assertFalse(TimeBasedAccessValidator.isAllowedTimePeriod(officeHours, wednesdayMorning.withHour(18)));
        assertFalse(TimeBasedAccessValidator.isAllowedTimePeriod(officeHours, LocalDateTime.of(2026, 1, 10, 10, 0)));
        // A profile without services has no restriction and admits any moment.
        assertTrue(TimeBasedAccessValidator.isAllowedTimePeriod(new Profile("open"), wednesdayMorning));

        // The end minute counts in full, so 17:00 gives 17:00:59.999999999 and not 17:00:00.
        assertEquals(LocalDateTime.of(2026, 1, 7, 17, 0, 59, 999999999),
                TimeBasedAccessValidator.getNextSessionEndTime(officeHours, wednesdayMorning));
        // Whole-day windows on days 1, 2 and 3 join into one session, so from Monday 10:00 it runs
        // to the end of Wednesday, LocalTime.MAX.
        assertEquals(LocalDateTime.of(2026, 1, 7, 0, 0).with(LocalTime.MAX),
                TimeBasedAccessValidator.getNextSessionEndTime(profile("1,2,3", "0:00", "23:59"), LocalDateTime.of(2026, 1, 5, 10, 0)));
        // At 7:00 the window has not opened yet, so the session ends at once, shown by
        // LocalDateTime.MIN.
        assertEquals(LocalDateTime.MIN, TimeBasedAccessValidator.getNextSessionEndTime(officeHours, wednesdayMorning.withHour(7)));
    }

    @Test
    void aSessionEndsNeverWithoutRestrictionsAndAtOnceOnADayWithoutAccess() {
        final LocalDateTime saturdayMorning = LocalDateTime.of(2026, 1, 10, 10, 0);
        assertEquals(LocalDateTime.MAX, TimeBasedAccessValidator.getNextSessionEndTime(new Profile("open"), saturdayMorning));
        assertEquals(LocalDateTime.MIN,
                TimeBasedAccessValidator.getNextSessionEndTime(profile("1,2,3,4,5", "8:00", "17:00"), saturdayMorning));
    }
}

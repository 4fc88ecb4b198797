/*
 * Checks DateUtil's conversions between Calendar and the ISO basic form, with or without
 * milliseconds, the form with dashes and colons, and a date-only form. It also covers the refusal
 * of impossible dates, duration text and DatePatternMatcher's previous run time for a cron-like
 * pattern. Parsed results are compared as epoch milliseconds against Calendars built in the
 * default time zone.
 */
package ericsson.ere.management;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

import com.ericsson.utils.DatePatternMatcher;

/** The date and time forms that rating periods and requests are given in. */
class DateUtilTest
{
    /**
     * A fixed instant with whole seconds and no milliseconds, so both ISO forms can be compared
     * exactly.
     */
    private final Calendar start = new GregorianCalendar(2024, Calendar.JANUARY, 31, 10, 15, 30);

    @Test
    void isoAndTextFormsReadBack() throws ParseException
    {
        assertEquals("20240131T101530000", DateUtil.formatISODateTime(start, true));
        assertEquals("20240131T101530", DateUtil.formatISODateTime(start, false));
        assertEquals("2024-01-31 10:15:30", DateUtil.format(start));
        for (String form : new String[] { "20240131T101530000", "20240131T101530", "2024-01-31 10:15:30" })
            assertEquals(start.getTimeInMillis(), DateUtil.parse(form).getTimeInMillis(), form);
        assertEquals(new GregorianCalendar(2024, Calendar.JANUARY, 31).getTimeInMillis(),
            DateUtil.stringToCalendar("2024-01-31").getTimeInMillis());
        assertEquals("2024-01-31 10:15:30", DateUtil.convertISOStringToDateTimeString("20240131T101530000"));
        assertEquals("20240131", DateUtil.convertDateStringToISOString("2024-01-31"));
    }

    @Test
    void invalidDatesAreRefused()
    {
        // A day past the month's end is refused, not rolled into the next month; parse throws an
        // unchecked exception, while stringToCalendar throws the checked ParseException.
        assertThrows(IllegalArgumentException.class, () -> DateUtil.parse("2024-02-30"));
        assertThrows(ParseException.class, () -> DateUtil.stringToCalendar("yesterday"));
        // Text that is not a date is handed back unchanged.
        assertEquals("not a date", DateUtil.convertISOStringToDateString("not a date"));
    }

    @Test
    void durationsAsText()
    {
        // 3665 seconds is 1 hour, 1 minute and 5 seconds; the hour is not padded, while minutes
        // and seconds take two digits.
        assertEquals("1:01:05", DateUtil.formatSeconds(3665));
        // 1250 ms is 1 second and a three-digit millisecond part of 250.
        assertEquals("0:00:01.250", DateUtil.formatMilliseconds(1250));
    }

    @Test
    void thePreviousJobDateIsTheMinuteJustPassed()
    {
        // The pattern names minute 15 of hour 10 on every day; from a start 30 seconds into that
        // minute, the previous run is that minute's start, with its seconds cleared.
        assertEquals(new GregorianCalendar(2024, Calendar.JANUARY, 31, 10, 15).getTime(),
            new DatePatternMatcher().getPreviousJobDate(start.getTime(), "15 10 * * *"));
    }
}

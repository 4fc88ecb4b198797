/*
 * Resolves date and time expressions the way a field's resolver reads them. A fixture loaded once
 * holds the test rating manager, and a data set gets field values. Each text is parsed by the
 * named field's resolver into a lazily evaluated value, which is then evaluated against that data
 * set. The cases cover month and year arithmetic clamping to month ends, carries across midnight
 * and month boundaries, conversion of several time forms to an ERETime, and day counts before the
 * epoch.
 */
package com.ericsson.ere.datatype;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.RatingFixture;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.defs.ClassRepository;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Dates and times given by expressions, read as the fields' resolvers read them and resolved against a call. */
class DateTimeResolutionTest
{
    /**
     * Set once in load and shared by every test; each test builds its own data set from it.
     */
    private static RatingFixture rating;

    @BeforeAll
    static void load() throws Exception
    {
        rating = new RatingFixture();
    }

    /** The value the field's resolver reads from the text, resolved against the data set. */
    private static Object resolve(String field, String text, DataSet call)
    {
        ClassRepository repository = rating.plan.getService().getClassRepository();
        Object value = FieldDefinitionUtil.createValueResolver(repository, repository.getFieldDefinitionByName(field)).parseValueString(text);
        // The cast assumes the resolver returns a lazy value for each text used here, all of which
        // contain a field reference or arithmetic; evaluation reads the field values from the
        // given data set.
        return ((LazyEvaluatedValue<?>) value).evaluate(call);
    }

    @Test
    void lazyDatesKeepToTheCalendar() throws Exception
    {
        DataSet call = rating.dataSet("CallDate=20240131");
        // Adding a month to the 31st clamps to the last day of the shorter next month, here a leap
        // day; the next line's eleven months back clamps the same way to the 28th.
        assertEquals(EREDateFactory.createFromYearMonthDay(2024, 2, 29), resolve("CallDate", "@CallDate@ + 1u{date.months}", call));
        assertEquals(EREDateFactory.createFromYearMonthDay(2023, 2, 28), resolve("CallDate", "@CallDate@ - 11u{date.months}", call));
        // A literal leap day plus one year lands on the 28th because the following year has no
        // 29th; the trailing O of the literal is kept as written.
        assertEquals(EREDateFactory.createFromYearMonthDay(2025, 2, 28), resolve("CallDate", "20240229O + 1u{date.years}", call));
        // A plain number adds days: the 31st plus 30 days runs through a 29-day February and lands
        // on the 1st of March.
        assertEquals(EREDateFactory.createFromYearMonthDay(2024, 3, 1), resolve("CallDate", "@CallDate@ + 30", call));
        LazyEvaluatedEREDate unresolved = new LazyEvaluatedEREDate("@CallDate@");
        // An expression that was never evaluated has no calendar fields, so asking it for its year
        // throws instead of returning a value.
        assertThrows(UnsupportedOperationException.class, unresolved::getFullYear);
    }

    @Test
    void lazyTimesCarryOverMidnightAndMonthEnds() throws Exception
    {
        DataSet call = rating.dataSet("SetupTime=20240131T235959500");
        // The setup time is half a second before midnight on the month's last day; one more second
        // carries into the next day and month while keeping the 500 milliseconds.
        assertEquals(ERETimeFactory.createFrom(2024, 2, 1, 0, 0, 0, 500), resolve("SetupTime", "@SetupTime@ + 1u{time.seconds}", call));
        assertEquals(ERETimeFactory.createFrom(2024, 2, 1, 0, 59, 59, 500), resolve("SetupTime", "@SetupTime@ + 1u{time.hours}", call));
        // Adding a month to a time on the 31st clamps the date to the month's last day but leaves
        // the time of day unchanged.
        assertEquals(ERETimeFactory.createFrom(2024, 2, 29, 23, 59, 59, 500), resolve("SetupTime", "@SetupTime@ + 1u{date.months}", call));
        // Taking 501 ms from a time ending in .500 borrows a second: 59.500 minus 0.501 gives
        // 58.999.
        assertEquals(ERETimeFactory.createFrom(2024, 1, 31, 23, 59, 58, 999), resolve("SetupTime", "@SetupTime@ - 501u{time.msecs}", call));
    }

    @Test
    void everyFormOfATimeConvertsToAnERETime()
    {
        ERETime time = ERETimeFactory.createFrom(2024, 3, 15, 10, 30, 0, 0);
        assertEquals(ERETimeFactory.createFrom(2024, 3, 15, 0, 0, 0, 0),
            ERETimeUtil.convertToERETime(EREDateFactory.createFromYearMonthDay(2024, 3, 15)));
        assertEquals(time, ERETimeUtil.convertToERETime(time.asDate()));
        assertEquals(time, ERETimeUtil.convertToERETime(new GregorianCalendar(2024, Calendar.MARCH, 15, 10, 30)));
        assertEquals(time, ERETimeUtil.convertToERETime(time.getMillisecondsSinceEpoch()));
        // END_OF_TIME comes back as the very same instance rather than as a converted copy.
        assertSame(EREDate.END_OF_TIME, ERETimeUtil.convertToERETime(EREDate.END_OF_TIME));
        assertNull(ERETimeUtil.convertToERETime(null));
        // A time of day with no date cannot be converted and is rejected rather than guessed.
        assertThrows(IllegalArgumentException.class, () -> ERETimeUtil.convertToERETime("10:30"));
        // Formatting a time as an ISO string and parsing that string back must give an equal time.
        assertEquals(time, ERETimeFactory.parseTimeString(ERETimeUtil.makeISOStringFromERETime(time)));
    }

    @Test
    void aTimeBefore1970FallsOnItsOwnDay()
    {
        ERETime time = ERETimeFactory.createFrom(1969, 12, 31, 10, 30, 0, 0);
        // Days since the epoch count toward earlier days for negative times: a time of day on the
        // last day before the epoch is day minus one, not zero, and it compares equal to the date
        // of that day.
        assertEquals(-1, time.getDaysSince19700101());
        assertEquals(0, time.compareTo(EREDateFactory.createFromYearMonthDay(1969, 12, 31)));
    }
}

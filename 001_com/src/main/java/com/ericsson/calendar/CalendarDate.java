/*
 * Stores a Gregorian date as a single epoch-day count, the same count `LocalDate.toEpochDay`
 * gives. Each field query and each month or year step converts the count to a `LocalDate` and
 * back. Comparison, equality and hashing use the count alone.
 */
package com.ericsson.calendar;

import java.io.Serializable;
import java.time.LocalDate;

/**
 * A day of the Gregorian calendar, without time of day or time zone.
 */
public final class CalendarDate implements Serializable, Comparable<CalendarDate>
{
    private static final long serialVersionUID = 1L;

    /**
     * This is the only state, so two dates are equal exactly when their counts match, and later
     * dates have larger counts.
     */
    private final int myDaysSince19700101;

    public CalendarDate(int daysSince19700101)
    {
        myDaysSince19700101 = daysSince19700101;
    }

    /** @param month 1 for January */
    public CalendarDate(int year, int month, int dayOfMonth)
    {
        // `LocalDate.of` throws `DateTimeException` for a day that does not exist, such as month
        // 13 or February 30.
        this((int) LocalDate.of(year, month, dayOfMonth).toEpochDay());
    }

    public static CalendarDate today()
    {
        // Reads the system clock in the default time zone.
        return new CalendarDate((int) LocalDate.now().toEpochDay());
    }

    private LocalDate local()
    {
        return LocalDate.ofEpochDay(myDaysSince19700101);
    }

    public int getDaysSince19700101()
    {
        return myDaysSince19700101;
    }

    public int getYear()
    {
        return local().getYear();
    }

    /** @return 1 for January */
    public int getMonth()
    {
        return local().getMonthValue();
    }

    public int getDayOfMonth()
    {
        return local().getDayOfMonth();
    }

    /** @return 0 for Sunday to 6 for Saturday */
    public int getDayOfWeek()
    {
        // `DayOfWeek.getValue` runs from 1 for Monday to 7 for Sunday, so modulo 7 maps Sunday to
        // 0 and leaves Monday to Saturday as 1 to 6.
        return local().getDayOfWeek().getValue() % 7;
    }

    public CalendarDate plusDays(int days)
    {
        // Days need no calendar rules, so plain addition on the count is enough.
        return new CalendarDate(myDaysSince19700101 + days);
    }

    public CalendarDate plusMonths(int months)
    {
        // `LocalDate` clamps to the last valid day, e.g. January 31 plus one month gives February
        // 28 or 29.
        return new CalendarDate((int) local().plusMonths(months).toEpochDay());
    }

    public CalendarDate plusYears(int years)
    {
        return new CalendarDate((int) local().plusYears(years).toEpochDay());
    }

    @Override
    public int compareTo(CalendarDate other)
    {
        return Integer.compare(myDaysSince19700101, other.myDaysSince19700101);
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof CalendarDate other && other.myDaysSince19700101 == myDaysSince19700101;
    }

    @Override
    public int hashCode()
    {
        return myDaysSince19700101;
    }

    /** yyyy-MM-dd */
    @Override
    public String toString()
    {
        // `LocalDate.toString` gives the ISO form.
        return local().toString();
    }
}

/*
 * A date that keeps both a CalendarDate and its day count since 1970-01-01. The count goes to
 * DefaultEREDate, and the CalendarDate answers the day of the week. Instances come only from the
 * static factories.
 */
package com.ericsson.ere.datatype;

import com.ericsson.calendar.CalendarDate;

/**
 * An {@link EREDate} that holds a {@link CalendarDate}.
 */
public final class CalendarDateBasedEREDate extends DefaultEREDate
{
    private static final long serialVersionUID = 1L;

    private final CalendarDate myDate;

    private CalendarDateBasedEREDate(CalendarDate date)
    {
        // The base class holds the count, so every DefaultEREDate operation works on days while
        // myDate stays the matching calendar form.
        super(date.getDaysSince19700101());
        myDate = date;
    }

    public static EREDate today()
    {
        return new CalendarDateBasedEREDate(CalendarDate.today());
    }

    /** @param month 1 for January */
    public static EREDate forDate(int year, int month, int day)
    {
        return new CalendarDateBasedEREDate(new CalendarDate(year, month, day));
    }

    public static EREDate forDaysSinceEpoch(int daysSinceEpoch)
    {
        return new CalendarDateBasedEREDate(new CalendarDate(daysSinceEpoch));
    }

    /**
     * Builds new dates of this kind from a day count, going through a CalendarDate so that the
     * count and myDate agree.
     */
    @Override
    protected EREDate create(int daysSinceEpoch)
    {
        return forDaysSinceEpoch(daysSinceEpoch);
    }

    public CalendarDate getCalendarDate()
    {
        return myDate;
    }

    /**
     * Read from the held CalendarDate rather than computed from the day count.
     */
    @Override
    public WeekDay getDayOfWeek()
    {
        return WeekDay.getFrom(myDate);
    }
}

/*
 * Holds an instant as milliseconds since the epoch and reads calendar fields from it in the system
 * default time zone, through a ZonedDateTime made afresh on each call. Hour, minute, second and
 * millisecond additions move the instant by a fixed number of milliseconds. Day, month and year
 * additions go through the zoned calendar instead and so keep the wall-clock time. Comparisons
 * with another time go by milliseconds and comparisons with a plain date go by day number. A
 * boundary date is asked to compare itself, and its answer is negated.
 */
package com.ericsson.ere.datatype;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A point in time: milliseconds since the epoch. Its fields (year to millisecond) are read in the
 * default time zone.
 */
public final class DefaultERETime implements ERETime, Serializable
{
    private static final long serialVersionUID = 1L;

    private final long myMillis;

    private DefaultERETime(long millisecondsSinceEpoch)
    {
        myMillis = millisecondsSinceEpoch;
    }

    /** @param aMonth 1 for January */
    public static ERETime forTime(int aYear, int aMonth, int aDay, int anHour, int aMinute, int aSecond, int aMillisecond)
    {
        // Starting at midnight and adding the parts lets them overflow into the next unit: anHour
        // 25 gives 01:00 the next day, and aMillisecond 1500 adds one and a half seconds.
        LocalDateTime local = LocalDateTime.of(aYear, aMonth, aDay, 0, 0)
                .plusHours(anHour).plusMinutes(aMinute).plusSeconds(aSecond).plusNanos(aMillisecond * 1000000L);
        // A wall-clock time in a daylight-saving gap is moved forward by the gap's length; in an
        // overlap the earlier offset is taken, as ZonedDateTime does.
        return new DefaultERETime(local.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    public static ERETime forMillisecondsSinceEpoch(long millis)
    {
        return new DefaultERETime(millis);
    }

    private ZonedDateTime zoned()
    {
        // The default zone is read on every call, so field values follow a change of it.
        return new Date(myMillis).toInstant().atZone(ZoneId.systemDefault());
    }

    private ERETime plus(ZonedDateTime time)
    {
        return new DefaultERETime(time.toInstant().toEpochMilli());
    }

    public long getMillisecondsSinceEpoch()
    {
        return myMillis;
    }

    public int getDaysSince19700101()
    {
        // This day number, from EREDateUtil, is what daysUntil and the comparison with plain dates
        // use.
        return EREDateUtil.convertLocalMillisSinceEpochToDays(myMillis);
    }

    public WeekDay getDayOfWeek()
    {
        return WeekDay.values()[zoned().getDayOfWeek().getValue() % 7];
    }

    public int daysUntil(EREDate date)
    {
        return date.getDaysSince19700101() - getDaysSince19700101();
    }

    public Date asDate()
    {
        return new Date(myMillis);
    }

    public Calendar asCalendar()
    {
        Calendar cal = new GregorianCalendar();
        cal.setTimeInMillis(myMillis);
        return cal;
    }

    public EREDate plusDays(int days)
    {
        // Calendar days in the default zone: across a daylight-saving change one day adds 23 or 25
        // hours so that the time of day stays the same.
        return plus(zoned().plusDays(days));
    }

    public EREDate plusMonths(int months)
    {
        return plus(zoned().plusMonths(months));
    }

    public EREDate plusYears(int years)
    {
        return plus(zoned().plusYears(years));
    }

    public ERETime plusHours(int hours)
    {
        // A fixed 3600000 ms per hour; the long constant makes the product long, so 1000 hours
        // (3.6 billion ms) does not overflow int.
        return new DefaultERETime(myMillis + hours * 3600000L);
    }

    public ERETime plusMinutes(int minutes)
    {
        return new DefaultERETime(myMillis + minutes * 60000L);
    }

    public ERETime plusSeconds(int seconds)
    {
        return new DefaultERETime(myMillis + seconds * 1000L);
    }

    public ERETime plusMilliseconds(int milliseconds)
    {
        return new DefaultERETime(myMillis + milliseconds);
    }

    public int getFullYear()
    {
        return zoned().getYear();
    }

    public int getMonthOfYear()
    {
        return zoned().getMonthValue();
    }

    public int getDayOfMonth()
    {
        return zoned().getDayOfMonth();
    }

    public int getHours()
    {
        return zoned().getHour();
    }

    public int getMinutes()
    {
        return zoned().getMinute();
    }

    public int getSeconds()
    {
        return zoned().getSecond();
    }

    public int getMilliseconds()
    {
        return zoned().getNano() / 1000000;
    }

    public int compareTo(ERETime other)
    {
        if (ERETimeUtil.isBoundaryDate(other))
        {
            return -other.compareTo(this);
        }
        return Long.compare(myMillis, other.getMillisecondsSinceEpoch());
    }

    /** A plain date compares by day only. */
    public int compareTo(EREDate date)
    {
        if (date instanceof ERETime time)
        {
            return compareTo(time);
        }
        if (EREDateUtil.isBoundaryDate(date))
        {
            return -date.compareTo(this);
        }
        // Any time of a day compares equal to the plain date of that day, so isAfter and isBefore
        // are false for that whole day.
        return Integer.compare(getDaysSince19700101(), date.getDaysSince19700101());
    }

    public int compareTo(Calendar cal)
    {
        // Calendar and Date arguments compare by milliseconds only, with no boundary check.
        return Long.compare(myMillis, cal.getTimeInMillis());
    }

    public int compareTo(Date theDate)
    {
        return Long.compare(myMillis, theDate.getTime());
    }

    public boolean isAfter(EREDate date)
    {
        return compareTo(date) > 0;
    }

    public boolean isBefore(EREDate date)
    {
        return compareTo(date) < 0;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof DefaultERETime other && other.myMillis == myMillis;
    }

    @Override
    public int hashCode()
    {
        return Long.hashCode(myMillis);
    }

    /** yyyy-MM-dd HH:mm:ss SSS, which {@link ERETimeFactory#parseTimeString(String)} reads back */
    @Override
    public String toString()
    {
        ZonedDateTime t = zoned();
        // Each field is zero-padded to its width, so millisecond 45 prints as 045 and month 3 as
        // 03.
        return String.format("%04d-%02d-%02d %02d:%02d:%02d %03d", t.getYear(), t.getMonthValue(), t.getDayOfMonth(),
                t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 1000000);
    }
}

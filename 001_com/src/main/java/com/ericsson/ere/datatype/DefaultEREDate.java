/*
 * Holds a calendar date as an int count of days since the epoch. Field reading and month or year
 * arithmetic turn that count into a java.time LocalDate and back. The arithmetic methods build
 * their results through create, so a subclass that overrides create gets its own class back.
 * Comparisons go by day count. A boundary date, as EREDateUtil judges it, is instead asked to
 * compare itself, and its answer is negated.
 */
package com.ericsson.ere.datatype;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * A plain date: the number of days since 1970-01-01. Conversions to Date and Calendar give the
 * midnight that starts the day in the default time zone.
 */
public class DefaultEREDate implements EREDate, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Days since the epoch, negative for days before it; the only state, so equals and hashCode
     * use it alone.
     */
    private final int myDays;

    protected DefaultEREDate(int daysSinceEpoch)
    {
        myDays = daysSinceEpoch;
    }

    public static EREDate today()
    {
        return new DefaultEREDate((int) LocalDate.now().toEpochDay());
    }

    /** @param month 1 for January */
    public static EREDate forDate(int year, int month, int day)
    {
        return new DefaultEREDate((int) LocalDate.of(year, month, day).toEpochDay());
    }

    public static EREDate forDaysSinceEpoch(int daysSinceEpoch)
    {
        return new DefaultEREDate(daysSinceEpoch);
    }

    private LocalDate local()
    {
        return LocalDate.ofEpochDay(myDays);
    }

    /** Creates a date of this class; subclasses override to keep their own class. */
    protected EREDate create(int daysSinceEpoch)
    {
        return new DefaultEREDate(daysSinceEpoch);
    }

    public int getDaysSince19700101()
    {
        return myDays;
    }

    public WeekDay getDayOfWeek()
    {
        // java.time numbers Monday 1 to Sunday 7; % 7 turns Sunday into 0, so Sunday takes index 0
        // of WeekDay.values() and Monday to Saturday take 1 to 6.
        return WeekDay.values()[local().getDayOfWeek().getValue() % 7];
    }

    public int daysUntil(EREDate date)
    {
        // Positive when the argument is later: asked from day 100 about day 103 this gives 3, the
        // other way round -3.
        return date.getDaysSince19700101() - myDays;
    }

    public Date asDate()
    {
        // Midnight in the default zone; where midnight falls in a daylight-saving gap,
        // atStartOfDay gives the first valid time after it.
        return Date.from(local().atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    public Calendar asCalendar()
    {
        Calendar cal = new GregorianCalendar();
        cal.setTime(asDate());
        return cal;
    }

    public EREDate plusDays(int days)
    {
        return create(myDays + days);
    }

    public EREDate plusMonths(int months)
    {
        // LocalDate clamps to the month's last day, so the 31st of January plus one month gives
        // the 28th or 29th of February.
        return create((int) local().plusMonths(months).toEpochDay());
    }

    public EREDate plusYears(int years)
    {
        // Clamped like plusMonths: the 29th of February plus one year gives the 28th.
        return create((int) local().plusYears(years).toEpochDay());
    }

    public int getFullYear()
    {
        return local().getYear();
    }

    public int getMonthOfYear()
    {
        return local().getMonthValue();
    }

    public int getDayOfMonth()
    {
        return local().getDayOfMonth();
    }

    public int compareTo(EREDate date)
    {
        if (EREDateUtil.isBoundaryDate(date))
        {
            // The boundary date decides the order itself; its answer is seen from the other side,
            // so the sign is flipped.
            return -date.compareTo(this);
        }
        return Integer.compare(myDays, date.getDaysSince19700101());
    }

    public int compareTo(Calendar cal)
    {
        return compareTo(EREDateFactory.createFromCalendar(cal));
    }

    public int compareTo(Date theDate)
    {
        return compareTo(EREDateFactory.createFromDate(theDate));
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
        // An object that is also an ERETime never equals a plain date, even with the same day
        // count.
        return obj instanceof DefaultEREDate other && !(obj instanceof ERETime) && other.myDays == myDays;
    }

    @Override
    public int hashCode()
    {
        return myDays;
    }

    /** yyyy-MM-dd, which {@link EREDateFactory#parseDateString(String)} reads back */
    @Override
    public String toString()
    {
        return local().toString();
    }
}

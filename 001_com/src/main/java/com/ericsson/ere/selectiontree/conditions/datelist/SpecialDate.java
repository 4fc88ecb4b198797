package com.ericsson.ere.selectiontree.conditions.datelist;

import java.time.YearMonth;

/**
 * A day of a date list: year, month (1 for January) and day of month. In a wildcard date a part
 * that is -1 matches any value. Dates sort by year, month and day.
 */
public final class SpecialDate implements Comparable<SpecialDate>, Cloneable
{
    private static final int ANY = -1;

    private final int myYear;
    private final int myMonth;
    private final int myDay;

    public SpecialDate(int year, int month, int day)
    {
        myYear = year;
        myMonth = month;
        myDay = day;
    }

    private static int daysInMonth(int year, int month)
    {
        // A wildcard or otherwise out-of-range month counts as 31 days, so no day of it is cut
        // short.
        return month >= 1 && month <= 12 ? YearMonth.of(year, month).lengthOfMonth() : 31;
    }

    /** @return the day after this one */
    public SpecialDate next()
    {
        int year = myYear;
        int month = myMonth;
        int day = myDay + 1;
        // E.g. 20240228 gives 20240229, and 20231231 gives 20240101.
        if (day > daysInMonth(year, month))
        {
            day = 1;
            month++;
            if (month > 12)
            {
                month = 1;
                year++;
            }
        }
        return new SpecialDate(year, month, day);
    }

    /** @return true if this (wildcard) date matches the day */
    public boolean matches(SpecialDate date)
    {
        return (myYear == ANY || myYear == date.myYear) && (myMonth == ANY || myMonth == date.myMonth)
            && (myDay == ANY || myDay == date.myDay);
    }

    /** @return true if this (wildcard) date matches some day after the given one */
    public boolean willMatchLater(SpecialDate date)
    {
        if (myYear == ANY || myYear > date.myYear)
            return true;
        if (myYear < date.myYear)
            return false;
        // the same year: a later month, or a later day of the same month
        if (myMonth == ANY)
            return date.myMonth < 12 || date.myDay < 31 && (myDay == ANY || myDay > date.myDay);
        if (myMonth != date.myMonth)
            return myMonth > date.myMonth;
        // Same year and month: with any day, a later day exists unless the date is on the month's
        // last day.
        return myDay == ANY ? date.myDay < daysInMonth(myYear, myMonth) : myDay > date.myDay;
    }

    @Override
    public int compareTo(SpecialDate other)
    {
        int c = Integer.compare(myYear, other.myYear);
        if (c == 0)
            c = Integer.compare(myMonth, other.myMonth);
        return c != 0 ? c : Integer.compare(myDay, other.myDay);
    }

    @Override
    public SpecialDate clone()
    {
        // All fields are final, so a new instance with the same parts is a full copy.
        return new SpecialDate(myYear, myMonth, myDay);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Equality agrees with compareTo, so a wildcard part equals only the same wildcard part.
        return obj instanceof SpecialDate other && compareTo(other) == 0;
    }

    @Override
    public int hashCode()
    {
        // Equal dates give equal hashes, since both compare the same three parts.
        return (myYear * 13 + myMonth) * 32 + myDay;
    }

    @Override
    public String toString()
    {
        // E.g. year 2024, month 3, day 7 prints as 20240307.
        return String.format("%04d%02d%02d", myYear, myMonth, myDay);
    }
}

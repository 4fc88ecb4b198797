package com.ericsson.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.joda.time.DateTime;

/**
 * This class match a current date with a CRON pattern.
 */
public class DatePatternMatcher
{
    /**
     * Five fields: minute, hour, day of month, month and day of week. The constants below are
     * their indexes after splitting.
     */
    private static final int NUM_OF_CRON_FIELDS = 5;
    private static final int CRON_MINUTE = 0;
    private static final int CRON_HOUR = 1;
    private static final int CRON_DAY_OF_MONTH = 2;
    private static final int CRON_MONTH = 3;
    private static final int CRON_DAY_OF_WEEK = 4;

    /**
     * Match the date with a pattern.
     *
     * @param dateTime
     * @param pattern
     * @return true if the date match with the pattern.
     * @throws IllegalArgumentException
     *             if the pattern could not be parsed
     */
    public boolean match(org.joda.time.DateTime dateTime, String pattern)
    {
        return match(dateTime.toDate(), pattern);
    }

    /**
     * Match the date with a pattern.
     *
     * @param date
     * @param pattern
     * @return true if the date match with the pattern.
     * @throws IllegalArgumentException
     *             if the pattern could not be parsed
     */
    public boolean match(Date date, String pattern)
    {
        String[] fields = validateAndGet(pattern);
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // Calendar months run 0 to 11 and are shifted to 1 to 12. DAY_OF_WEEK runs 1 to 7 with
        // Sunday first, so it is shifted to 0 to 6 with Sunday as 0. All fields are read in the
        // default time zone.
        return match(fields[CRON_MINUTE], calendar.get(Calendar.MINUTE)) && match(fields[CRON_HOUR], calendar.get(Calendar.HOUR_OF_DAY))
                && matchFromOne(fields[CRON_DAY_OF_MONTH], calendar.get(Calendar.DAY_OF_MONTH)) && matchFromOne(fields[CRON_MONTH], calendar.get(Calendar.MONTH) + 1)
                && match(fields[CRON_DAY_OF_WEEK], calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    /**
     * Checks if a pattern is a valid CRON pattern.
     *
     * @param pattern
     * @throws IllegalArgumentException
     *             if the pattern could not be parsed
     */
    public void validate(String pattern)
    {
        validateAndGet(pattern);
    }

    /**
     * Checks if a pattern is a valid CRON pattern.
     *
     * @param pattern
     * @return
     *         the CRON pattern split into parts
     * @throws IllegalArgumentException
     *             if the pattern could not be parsed
     */
    public String[] validateAndGet(String pattern)
    {
        // Fields must be separated by exactly one space. A double space or a leading space gives
        // an empty field, and the count check or a later parse then fails.
        String[] fields = pattern.split(" ");
        if (fields.length != NUM_OF_CRON_FIELDS) { throw new IllegalArgumentException("Could not parse pattern: " + pattern); }
        return fields;
    }

    boolean match(String part, int matchingNumber)
    {
        boolean result = false;
        if ("*".equals(part))
        {
            result = true;
        }
        else if (part.contains("*/"))
        {
            int divider = Integer.parseInt(part.split("/")[1]);
            if (matchingNumber % divider == 0)
            {
                result = true;
            }
        }
        else
        {
            String[] subParts = part.split(",");
            for (String subPart : subParts)
            {
                if (subPart.contains("-"))
                {
                    String[] numbers = subPart.split("-");
                    if (Integer.parseInt(numbers[0]) <= matchingNumber && matchingNumber <= Integer.parseInt(numbers[1]))
                    {
                        result = true;
                        break;
                    }
                }
                else
                {
                    int number = Integer.parseInt(subPart);
                    if (number == matchingNumber)
                    {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    private boolean matchFromOne(String part, int matchingNumber)
    {
        if (part.contains("*/"))
        {
            return (matchingNumber - 1) % Integer.parseInt(part.split("/")[1]) == 0;
        }
        return match(part, matchingNumber);
    }

    /**
     * Get the next job date with {@code pattern}
     *
     * @param dateTime
     * @param pattern
     * @return the next date matching the pattern
     * @throws IllegalArgumentException
     *             if the pattern could not be parsed
     */
    public org.joda.time.DateTime getNextJobDate(org.joda.time.DateTime dateTime, String pattern)
    {
        Date d = getNextJobDate(dateTime.toDate(), pattern);
        return new org.joda.time.DateTime(d);
    }

    /**
     * Get the next job date with {@code pattern}
     *
     * @param date
     * @param pattern
     * @return the next date matching the pattern
     * @throws IllegalArgumentException
     *             if the pattern could not be parsed
     */
    public java.util.Date getNextJobDate(java.util.Date date, String pattern)
    {
        String[] fields = validateAndGet(pattern);
        boolean matchedMonth = false;
        boolean matchedDayOfMonth = false;
        boolean matchedDayOfWeek = false;
        boolean matchedHour = false;
        int savedMonth = 0;
        int savedDayOfMonth = 0;
        int savedDayOfWeek = 0;
        int savedHour = 0;

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // Searching starts one minute later, so a date that already matches is not returned again.
        // Seconds and milliseconds are kept from the input.
        calendar.add(Calendar.MINUTE, 1); // So the next date is never the same as the input date

        // Fields are fixed from coarsest to finest. Each saved value records what was matched, so
        // that a later step which rolls into another month, day or hour restarts the coarser
        // checks. A pattern that can never match, such as day 31 in February only, keeps this loop
        // running forever.
        while (true)
        {
            if (!matchedMonth)
            {
                if (!matchFromOne(fields[CRON_MONTH], calendar.get(Calendar.MONTH) + 1))
                {
                    // Moving to another month resets day, hour and minute to their first values,
                    // so nothing inside the new month is skipped.
                    calendar.add(Calendar.MONTH, 1);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    continue;
                }

                matchedMonth = true;
                savedMonth = calendar.get(Calendar.MONTH);
            }
            if (!matchedDayOfMonth)
            {
                if (!matchFromOne(fields[CRON_DAY_OF_MONTH], calendar.get(Calendar.DAY_OF_MONTH)))
                {
                    // Moving to the next day starts at 00:00 of that day.
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    continue;
                }
                // Stepping days may cross into the next month, and that month has not been checked
                // against the month field yet.
                if (calendar.get(Calendar.MONTH) != savedMonth)
                {
                    matchedMonth = false;
                    continue;
                }

                matchedDayOfMonth = true;
                savedDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            }
            if (!matchedDayOfWeek)
            {
                // The day of month and day of week must both match. This differs from standard
                // cron, which accepts either when both fields are restricted.
                if (!match(fields[CRON_DAY_OF_WEEK], calendar.get(Calendar.DAY_OF_WEEK) - 1))
                {
                    calendar.add(Calendar.DAY_OF_WEEK, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    continue;
                }
                // Advancing by weekday changes the date, so the saved month and day must be
                // checked again.
                if (calendar.get(Calendar.MONTH) != savedMonth || calendar.get(Calendar.DAY_OF_MONTH) != savedDayOfMonth)
                {
                    matchedMonth = false;
                    matchedDayOfMonth = false;
                    continue;
                }

                matchedDayOfWeek = true;
                savedDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            }
            if (!matchedHour)
            {
                if (!match(fields[CRON_HOUR], calendar.get(Calendar.HOUR_OF_DAY)))
                {
                    // Moving to the next hour starts at minute 0.
                    calendar.add(Calendar.HOUR_OF_DAY, 1);
                    calendar.set(Calendar.MINUTE, 0);
                    continue;
                }
                if (calendar.get(Calendar.MONTH) != savedMonth || calendar.get(Calendar.DAY_OF_MONTH) != savedDayOfMonth
                        || calendar.get(Calendar.DAY_OF_WEEK) != savedDayOfWeek)
                {
                    matchedMonth = false;
                    matchedDayOfMonth = false;
                    matchedDayOfWeek = false;
                    continue;
                }

                matchedHour = true;
                savedHour = calendar.get(Calendar.HOUR_OF_DAY);
            }
            if (match(fields[CRON_MINUTE], calendar.get(Calendar.MINUTE)))
            {
                // We have a date and may now check if all matched dates are still on the same date. If not reset and continue looking.
                if (calendar.get(Calendar.MONTH) == savedMonth && calendar.get(Calendar.DAY_OF_MONTH) == savedDayOfMonth
                        && calendar.get(Calendar.DAY_OF_WEEK) == savedDayOfWeek && calendar.get(Calendar.HOUR_OF_DAY) == savedHour)
                {
                    // Everything matched so we have found the next date, break out and return.
                    break;
                }
                else
                {
                    // The day or hour had changed, lets clear and start over
                    matchedMonth = false;
                    matchedDayOfMonth = false;
                    matchedDayOfWeek = false;
                    matchedHour = false;
                    continue;
                }
            }
            else
            {
                calendar.add(Calendar.MINUTE, 1);
            }
        }

        return calendar.getTime();
    }

    /**
     * Get the previous job date with {@code pattern}
     *
     * @param dateTime
     * @param pattern
     * @return the previous date matching the pattern
     * @throws IllegalArgumentException
     *             if the pattern could not be parsed
     */
    public org.joda.time.DateTime getPreviousJobDate(org.joda.time.DateTime dateTime, String pattern)
    {
        Date d = getPreviousJobDate(dateTime.toDate(), pattern);
        return new org.joda.time.DateTime(d);
    }

    /**
     * Get the previous job date with {@code pattern}
     *
     * @param date
     * @param pattern
     * @return the previous date matching the pattern
     * @throws IllegalArgumentException
     *             if the pattern could not be parsed
     */
    public java.util.Date getPreviousJobDate(java.util.Date date, String pattern)
    {
        String[] fields = validateAndGet(pattern);
        boolean matchedMonth = false;
        boolean matchedDayOfMonth = false;
        boolean matchedDayOfWeek = false;
        boolean matchedHour = false;
        int savedMonth = 0;
        int savedDayOfMonth = 0;
        int savedDayOfWeek = 0;
        int savedHour = 0;

        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        // This mirrors getNextJobDate going backwards. It starts at the last whole minute before
        // the input date, so the input date itself is never returned.
        calendar.add(Calendar.MILLISECOND, -1);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        while (true)
        {
            if (!matchedMonth)
            {
                if (!matchFromOne(fields[CRON_MONTH], calendar.get(Calendar.MONTH) + 1))
                {
                    calendar.add(Calendar.MONTH, -1);
                    // Going back a month lands on its last minute, 23:59 on the last day, so that
                    // the latest candidates are tried first. getActualMaximum accounts for month
                    // length, e.g. 29 in a leap-year February.
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                    calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY));
                    calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
                    continue;
                }

                matchedMonth = true;
                savedMonth = calendar.get(Calendar.MONTH);
            }
            if (!matchedDayOfMonth)
            {
                if (!matchFromOne(fields[CRON_DAY_OF_MONTH], calendar.get(Calendar.DAY_OF_MONTH)))
                {
                    // Going back a day starts at 23:59 of the previous day.
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY));
                    calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
                    continue;
                }
                if (calendar.get(Calendar.MONTH) != savedMonth)
                {
                    matchedMonth = false;
                    continue;
                }

                matchedDayOfMonth = true;
                savedDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            }
            if (!matchedDayOfWeek)
            {
                if (!match(fields[CRON_DAY_OF_WEEK], calendar.get(Calendar.DAY_OF_WEEK) - 1))
                {
                    // The step back is by one day, and the search then starts from the end of that
                    // day.
                    calendar.add(Calendar.DAY_OF_WEEK, -1);
                    calendar.set(Calendar.HOUR_OF_DAY, calendar.getActualMaximum(Calendar.HOUR_OF_DAY));
                    calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
                    continue;
                }
                if (calendar.get(Calendar.MONTH) != savedMonth || calendar.get(Calendar.DAY_OF_MONTH) != savedDayOfMonth)
                {
                    matchedMonth = false;
                    matchedDayOfMonth = false;
                    continue;
                }

                matchedDayOfWeek = true;
                savedDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            }
            if (!matchedHour)
            {
                if (!match(fields[CRON_HOUR], calendar.get(Calendar.HOUR_OF_DAY)))
                {
                    // Going back an hour starts at minute 59 of the previous hour.
                    calendar.add(Calendar.HOUR_OF_DAY, -1);
                    calendar.set(Calendar.MINUTE, calendar.getActualMaximum(Calendar.MINUTE));
                    continue;
                }
                if (calendar.get(Calendar.MONTH) != savedMonth || calendar.get(Calendar.DAY_OF_MONTH) != savedDayOfMonth
                        || calendar.get(Calendar.DAY_OF_WEEK) != savedDayOfWeek)
                {
                    matchedMonth = false;
                    matchedDayOfMonth = false;
                    matchedDayOfWeek = false;
                    continue;
                }

                matchedHour = true;
                savedHour = calendar.get(Calendar.HOUR_OF_DAY);
            }
            if (match(fields[CRON_MINUTE], calendar.get(Calendar.MINUTE)))
            {
                // We have a date and may now check if all matched dates are still on the same date. If not reset and continue looking.
                if (calendar.get(Calendar.MONTH) == savedMonth && calendar.get(Calendar.DAY_OF_MONTH) == savedDayOfMonth
                        && calendar.get(Calendar.DAY_OF_WEEK) == savedDayOfWeek && calendar.get(Calendar.HOUR_OF_DAY) == savedHour)
                {
                    // Everything matched so we have found the previous date, break out and return.
                    break;
                }
                else
                {
                    // The day or hour had changed, lets clear and start over.
                    matchedMonth = false;
                    matchedDayOfMonth = false;
                    matchedDayOfWeek = false;
                    matchedHour = false;
                    continue;
                }
            }
            else
            {
                // Steps back one minute at a time until the minute field matches, then the coarser
                // fields are checked again.
                calendar.add(Calendar.MINUTE, -1);
            }
        }

        return calendar.getTime();
    }
}

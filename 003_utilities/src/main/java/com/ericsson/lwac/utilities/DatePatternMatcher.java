package com.ericsson.lwac.utilities;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.joda.time.DateTime;

/**
 * Single instance of this class is used for matching and generating date patterns. Date patters are same as cron jobs
 * patterns.
 */
public class DatePatternMatcher {

    private static final int NUM_OF_CRON_FIELDS = 5;
    private static final int CRON_MINUTE = 0;
    private static final int CRON_HOUR = 1;
    private static final int CRON_DAY_OF_MONTH = 2;
    private static final int CRON_MONTH = 3;
    private static final int CRON_DAY_OF_WEEK = 4;

    /**
     * Checks if date is matching date pattern. Seconds in date are ignored.
     *
     * <p>
     * Example:
     *
     * <pre>
     * match(new Date(), "* * * * *")
     * </pre>
     *
     * @param date
     *            instance of LocalDateTime used for matching
     * @param pattern
     *            representing cron pattern
     * @return <code>true</code> if is matching, <code>false</code> otherwise
     */
    public boolean match(final LocalDateTime date, final String pattern) {
        // A LocalDateTime is read in the system default zone, the same zone the calendar used for
        // matching applies.
        return match(Date.from(date.atZone(ZoneId.systemDefault()).toInstant()), pattern);
    }

    /**
     * Checks if {@link ZonedDateTime} is matching date pattern. Seconds in date are ignored.
     *
     * <p>
     * Example:
     *
     * <pre>
     * match(new Date(), "* * * * *")
     * </pre>
     *
     * @param date
     *            instance of ZonedDateTime used for matching
     * @param pattern
     *            representing cron pattern
     * @return <code>true</code> if is matching, <code>false</code> otherwise
     */
    public boolean match(final ZonedDateTime date, final String pattern) {
        // Only the instant is kept; the fields are matched in the system default zone, not the
        // zone of the argument.
        return match(Date.from(date.toInstant()), pattern);
    }

    /**
     * Checks if date is matching date pattern. Seconds in date are ignored.
     *
     * <p>
     * Example:
     *
     * <pre>
     * match(new Date(), "* * * * *")
     * </pre>
     *
     * @param date
     *            instance of {@link DateTime} used for matching
     * @param pattern
     *            representing cron pattern
     * @return <code>true</code> if is matching, <code>false</code> otherwise
     */
    @Deprecated
    public boolean match(final DateTime date, final String pattern) {
        return match(date.toDate(), pattern);
    }

    /**
     * Checks if date is matching date pattern. Seconds in date are ignored.
     *
     * <p>
     * Example:
     *
     * <pre>
     * match(new Date(), "* * * * *")
     * </pre>
     *
     * @param date
     *            instance of Date used for matching
     * @param pattern
     *            representing cron pattern
     * @return <code>true</code> if is matching, <code>false</code> otherwise
     * @throws IllegalArgumentException
     *             thrown in case of wrong pattern argument passed
     */
    @Deprecated
    public boolean match(final Date date, final String pattern) {
        final String[] parts = validateAndGet(pattern);

        // The calendar uses the system default zone, so all field matching depends on it.
        final GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(date);

        // All five fields must match, like in cron; month is converted to 1 to 12 and day of week
        // to 0 for Sunday up to 6 for Saturday.
        return (match(parts[CRON_MINUTE], gregorianCalendar.get(Calendar.MINUTE)))
                && (match(parts[CRON_HOUR], gregorianCalendar.get(Calendar.HOUR_OF_DAY)))
                && (matchFromOne(parts[CRON_DAY_OF_MONTH], gregorianCalendar.get(Calendar.DAY_OF_MONTH)))
                && (matchFromOne(parts[CRON_MONTH], gregorianCalendar.get(Calendar.MONTH) + 1))
                && (match(parts[CRON_DAY_OF_WEEK], gregorianCalendar.get(Calendar.DAY_OF_WEEK) - 1));
    }

    /**
     * Validates if pattern is valid cron pattern. If is not then IllegalArgumentException is thrown. If it has valid
     * format then none exception is thrown.
     *
     * @param pattern
     *            string with pattern, data should be in cron pattern format MINUTE HOUR DAY_OF_MONTH MOUNTH DAY_OF_WEEK
     * @throws IllegalArgumentException
     *             thrown if is invalid pattern
     */
    public void validate(final String pattern) {
        validateAndGet(pattern);
    }

    /**
     * Validates if pattern has valid format (cron pattern). After all pattern is split by space and like this splitted
     * pattern is returned.
     *
     * @param pattern
     *            cron pattern string as MINUTE HOUR DAY_OF_MONTH MOUNTH DAY_OF_WEEK
     * @return string array with splitted pattern string
     * @throws IllegalArgumentException
     *             thrown if invalid pattern is passed
     */
    public String[] validateAndGet(final String pattern) {
        // Split on single spaces only, so two spaces in a row produce an empty field and a wrong
        // field count.
        final String[] parts = pattern.split(" ");
        if (parts.length != NUM_OF_CRON_FIELDS) {
            throw new IllegalArgumentException("Could not parse pattern: " + pattern);
        }

        return parts;
    }

    /**
     * Method which checks if certain number is matching cron pattern. Works on single element of date.
     *
     * @param part
     *            pattern element
     * @param matchingNumber
     *            number which should be checked with pattern
     * @return <code>true</code> if matching, <code>false</code> otherwise
     */
    boolean match(final String part, final int matchingNumber) {
        boolean result = false;

        // check "*" and "*/5"
        if ("*".equals(part)) {
            result = true;
        } else if (part.contains("*/")) {
            final int divider = Integer.parseInt(part.split("/")[1]);
            if ((matchingNumber % divider) == 0) {
                result = true;
            }
        } else {

            // check "2,5,9"
            final String[] subParts = part.split(",");
            // A list matches if any of its items matches; each item is either a single number or
            // an inclusive range.
            for (final String subPart : subParts) {

                // check "5-10"
                if (subPart.contains("-")) {
                    final String[] numbers = subPart.split("-");
                    // Ranges are inclusive at both ends; for example 5-10 matches 5 and 10.
                    if ((Integer.parseInt(numbers[0]) <= matchingNumber) && (matchingNumber <= Integer.parseInt(numbers[1]))) {
                        result = true;
                        break;
                    }
                } else {
                    // check "12"
                    final int number = Integer.parseInt(subPart);
                    if (number == matchingNumber) {
                        result = true;
                        break;
                    }
                }
            }
        }

        return result;
    }

    private boolean matchFromOne(final String part, final int matchingNumber) {
        if (part.contains("*/")) {
            return ((matchingNumber - 1) % Integer.parseInt(part.split("/")[1])) == 0;
        }
        return match(part, matchingNumber);
    }

    /**
     * Gets next date from now which is matching provided pattern.
     *
     * @param dateTime
     *            date from which next date should be calculated. Next date is calculated as date from now + 1 minute.
     * @param pattern
     *            representing cron pattern (MINUTE HOUR DAY_OF_MONTH MOUNTH DAY_OF_WEEK)
     * @return next date matching pattern
     */
    public ZonedDateTime getNextJobDate(final ZonedDateTime dateTime, final String pattern) {
        return getNextJobDate(Date.from(dateTime.toInstant()), pattern).toInstant().atZone(dateTime.getZone());
    }

    /**
     * Gets next date from now which is matching provided pattern.
     *
     * @param dateTime
     *            date from which next date should be calculated. Next date is calculated as date from now + 1 minute.
     * @param pattern
     *            representing cron pattern (MINUTE HOUR DAY_OF_MONTH MOUNTH DAY_OF_WEEK)
     * @return next date matching pattern
     */
    public LocalDateTime getNextJobDate(final LocalDateTime dateTime, final String pattern) {
        return getNextJobDate(Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant()), pattern).toInstant()
                .atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

    /**
     * Gets next date from now which is matching provided pattern.
     *
     * @param dateTime
     *            date from which next date should be calculated. Next date is calculated as date from now + 1 minute.
     * @param pattern
     *            representing cron pattern (MINUTE HOUR DAY_OF_MONTH MOUNTH DAY_OF_WEEK)
     * @return next date matching pattern
     */
    @Deprecated
    public DateTime getNextJobDate(final DateTime dateTime, final String pattern) {
        final Date next = getNextJobDate(dateTime.toDate(), pattern);
        return new DateTime(next);
    }

    /**
     * Gets next date from now which is matching provided pattern.
     *
     * @param date
     *            date from which next date should be calculated. Next date is calculated as date from now + 1 minute.
     * @param pattern
     *            representing cron pattern (MINUTE HOUR DAY_OF_MONTH MOUNTH DAY_OF_WEEK)
     * @return next date matching pattern
     */
    @Deprecated
    public Date getNextJobDate(final Date date, final String pattern) {
        final String[] parts = validateAndGet(pattern);
        boolean isMonthMatched = false;
        boolean isDayOfMonthMatched = false;
        boolean isDayOfWeekMatched = false;
        boolean isHourMatched = false;

        int month = 0;
        int dayOfMonth = 0;
        int dayOfWeek = 0;
        int hour = 0;

        final GregorianCalendar nextJob = new GregorianCalendar();
        nextJob.setTime(date);
        // The start minute itself is never returned, so the result is strictly after the given
        // date.
        nextJob.add(Calendar.MINUTE, 1); // move one minute ahead

        // Fields are fixed from month down to minute; advancing a lower field can roll a higher
        // one, which is why each match rechecks the stored higher values and restarts from month
        // when one changed.
        while (true) {
            if (!isMonthMatched) {
                if (!matchFromOne(parts[CRON_MONTH], nextJob.get(Calendar.MONTH) + 1)) {
                    // Moving to the next month resets day, hour and minute to the earliest value
                    // so no earlier candidate in that month is skipped.
                    nextJob.add(Calendar.MONTH, 1);
                    nextJob.set(Calendar.DAY_OF_MONTH, 1);
                    nextJob.set(Calendar.HOUR_OF_DAY, 0);
                    nextJob.set(Calendar.MINUTE, 0);
                    continue;
                } else {
                    isMonthMatched = true;
                    month = nextJob.get(Calendar.MONTH);
                }
            }

            if (!isDayOfMonthMatched) {
                if (!matchFromOne(parts[CRON_DAY_OF_MONTH], nextJob.get(Calendar.DAY_OF_MONTH))) {
                    nextJob.add(Calendar.DAY_OF_MONTH, 1);
                    nextJob.set(Calendar.HOUR_OF_DAY, 0);
                    nextJob.set(Calendar.MINUTE, 0);
                    continue;
                } else {
                    // Advancing days may have rolled into the next month, which must then be
                    // matched again.
                    if (nextJob.get(Calendar.MONTH) != month) {
                        isMonthMatched = false;
                        continue;
                    }
                    isDayOfMonthMatched = true;
                    dayOfMonth = nextJob.get(Calendar.DAY_OF_MONTH);
                }
            }

            if (!isDayOfWeekMatched) {
                if (!match(parts[CRON_DAY_OF_WEEK], nextJob.get(Calendar.DAY_OF_WEEK) - 1)) {
                    // Day of week and day of month must both match, unlike standard cron where
                    // either one suffices when both are restricted.
                    nextJob.add(Calendar.DAY_OF_WEEK, 1);
                    nextJob.set(Calendar.HOUR_OF_DAY, 0);
                    nextJob.set(Calendar.MINUTE, 0);
                    continue;
                } else {
                    // Walking forward for the weekday changes the day of month, so that field and
                    // month are rechecked.
                    if ((nextJob.get(Calendar.MONTH) != month) || (nextJob.get(Calendar.DAY_OF_MONTH) != dayOfMonth)) {
                        isMonthMatched = false;
                        isDayOfMonthMatched = false;
                        continue;
                    }
                    isDayOfWeekMatched = true;
                    dayOfWeek = nextJob.get(Calendar.DAY_OF_WEEK);
                }
            }

            if (!isHourMatched) {
                if (!match(parts[CRON_HOUR], nextJob.get(Calendar.HOUR_OF_DAY))) {
                    nextJob.add(Calendar.HOUR_OF_DAY, 1);
                    nextJob.set(Calendar.MINUTE, 0);
                    continue;
                } else {
                    if ((nextJob.get(Calendar.MONTH) != month) || (nextJob.get(Calendar.DAY_OF_MONTH) != dayOfMonth) || (nextJob.get(Calendar.DAY_OF_WEEK) != dayOfWeek)) {
                        isMonthMatched = false;
                        isDayOfMonthMatched = false;
                        isDayOfWeekMatched = false;
                        continue;
                    }
                    isHourMatched = true;
                    hour = nextJob.get(Calendar.HOUR_OF_DAY);
                }
            }

            // Not ending on a match loops forever for a pattern that can never match, such as day
            // 31 in a month list without 31-day months.
            if (!match(parts[CRON_MINUTE], nextJob.get(Calendar.MINUTE))) {
                nextJob.add(Calendar.MINUTE, 1);
                continue;
            } else {
                if ((nextJob.get(Calendar.MONTH) != month) || (nextJob.get(Calendar.DAY_OF_MONTH) != dayOfMonth) || (nextJob.get(Calendar.DAY_OF_WEEK) != dayOfWeek)
                        || (nextJob.get(Calendar.HOUR_OF_DAY) != hour)) {
                    isMonthMatched = false;
                    isDayOfMonthMatched = false;
                    isDayOfWeekMatched = false;
                    isHourMatched = false;
                    continue;
                }
                return nextJob.getTime();
            }
        }
    }

    /**
     * Gets previous date from now which is matching provided pattern.
     *
     * @param dateTime
     *            date from which previous date should be calculated. Previous date is searched from the last whole minute before it.
     * @param pattern
     *            representing cron pattern (MINUTE HOUR DAY_OF_MONTH MOUNTH DAY_OF_WEEK)
     * @return previous date matching pattern
     */
    public DateTime getPreviousJobDate(final DateTime dateTime, final String pattern) {
        final Date next = getPreviousJobDate(dateTime.toDate(), pattern);
        return new DateTime(next);
    }

    /**
     * Gets previous date from now which is matching provided pattern.
     *
     * @param date
     *            date from which previous date should be calculated. Previous date is searched from the last whole minute before it.
     * @param pattern
     *            representing cron pattern (MINUTE HOUR DAY_OF_MONTH MOUNTH DAY_OF_WEEK)
     * @return previous date matching pattern
     */
    public Date getPreviousJobDate(final Date date, final String pattern) {
        final String[] parts = validateAndGet(pattern);
        boolean isMonthMatched = false;
        boolean isDayOfMonthMatched = false;
        boolean isDayOfWeekMatched = false;
        boolean isHourMatched = false;

        int month = 0;
        int dayOfMonth = 0;
        int dayOfWeek = 0;
        int hour = 0;

        final GregorianCalendar prevJob = new GregorianCalendar();
        prevJob.setTime(date);
        // The search starts at the last whole minute before the given date, so the result is
        // strictly before it.
        prevJob.add(Calendar.MILLISECOND, -1);
        prevJob.set(Calendar.SECOND, 0);
        prevJob.set(Calendar.MILLISECOND, 0);

        while (true) {
            if (!isMonthMatched) {
                if (!matchFromOne(parts[CRON_MONTH], prevJob.get(Calendar.MONTH) + 1)) {
                    prevJob.add(Calendar.MONTH, -1);
                    // Moving to the previous month jumps to its last day, hour and minute so the
                    // latest candidate in that month is tried first.
                    prevJob.set(Calendar.DAY_OF_MONTH, prevJob.getActualMaximum(Calendar.DAY_OF_MONTH));
                    prevJob.set(Calendar.HOUR_OF_DAY, prevJob.getActualMaximum(Calendar.HOUR_OF_DAY));
                    prevJob.set(Calendar.MINUTE, prevJob.getActualMaximum(Calendar.MINUTE));
                    continue;
                } else {
                    isMonthMatched = true;
                    month = prevJob.get(Calendar.MONTH);
                }
            }

            if (!isDayOfMonthMatched) {
                if (!matchFromOne(parts[CRON_DAY_OF_MONTH], prevJob.get(Calendar.DAY_OF_MONTH))) {
                    // Going back one day starts from 23:59 of that day to keep the search
                    // latest-first.
                    prevJob.add(Calendar.DAY_OF_MONTH, -1);
                    prevJob.set(Calendar.HOUR_OF_DAY, prevJob.getActualMaximum(Calendar.HOUR_OF_DAY));
                    prevJob.set(Calendar.MINUTE, prevJob.getActualMaximum(Calendar.MINUTE));
                    continue;
                } else {
                    // Stepping back days may have crossed into the previous month, which must then
                    // be matched again.
                    if (prevJob.get(Calendar.MONTH) != month) {
                        isMonthMatched = false;
                        continue;
                    }
                    isDayOfMonthMatched = true;
                    dayOfMonth = prevJob.get(Calendar.DAY_OF_MONTH);
                }
            }

            if (!isDayOfWeekMatched) {
                if (!match(parts[CRON_DAY_OF_WEEK], prevJob.get(Calendar.DAY_OF_WEEK) - 1)) {
                    prevJob.add(Calendar.DAY_OF_WEEK, -1);
                    prevJob.set(Calendar.HOUR_OF_DAY, prevJob.getActualMaximum(Calendar.HOUR_OF_DAY));
                    prevJob.set(Calendar.MINUTE, prevJob.getActualMaximum(Calendar.MINUTE));
                    continue;
                } else {
                    // Stepping back for the weekday changes the day of month, so both higher
                    // fields are rechecked.
                    if ((prevJob.get(Calendar.MONTH) != month) || (prevJob.get(Calendar.DAY_OF_MONTH) != dayOfMonth)) {
                        isMonthMatched = false;
                        isDayOfMonthMatched = false;
                        continue;
                    }
                    isDayOfWeekMatched = true;
                    dayOfWeek = prevJob.get(Calendar.DAY_OF_WEEK);
                }
            }

            if (!isHourMatched) {
                if (!match(parts[CRON_HOUR], prevJob.get(Calendar.HOUR_OF_DAY))) {
                    prevJob.add(Calendar.HOUR_OF_DAY, -1);
                    prevJob.set(Calendar.MINUTE, prevJob.getActualMaximum(Calendar.MINUTE));
                    continue;
                } else {
                    if ((prevJob.get(Calendar.MONTH) != month) || (prevJob.get(Calendar.DAY_OF_MONTH) != dayOfMonth) || (prevJob.get(Calendar.DAY_OF_WEEK) != dayOfWeek)) {
                        isMonthMatched = false;
                        isDayOfMonthMatched = false;
                        isDayOfWeekMatched = false;
                        continue;
                    }
                    isHourMatched = true;
                    hour = prevJob.get(Calendar.HOUR_OF_DAY);
                }
            }

            if (!match(parts[CRON_MINUTE], prevJob.get(Calendar.MINUTE))) {
                prevJob.add(Calendar.MINUTE, -1);
                continue;
            } else {
                // Any rollover of a higher field while stepping back minutes restarts the whole
                // match from month.
                if ((prevJob.get(Calendar.MONTH) != month) || (prevJob.get(Calendar.DAY_OF_MONTH) != dayOfMonth) || (prevJob.get(Calendar.DAY_OF_WEEK) != dayOfWeek)
                        || (prevJob.get(Calendar.HOUR_OF_DAY) != hour)) {
                    isMonthMatched = false;
                    isDayOfMonthMatched = false;
                    isDayOfWeekMatched = false;
                    isHourMatched = false;
                    continue;
                }
                return prevJob.getTime();
            }
        }
    }

}

package com.ericsson.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.ReadableInstant;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Utility class for {@link Date} and related operations.
 */
public final class DateUtilities {

    private DateUtilities() {
        // Avoid instantiation.
    }

    /**
     * Converts {@link LocalDate} into {@link XMLGregorianCalendar} with {@link DatatypeConstants#FIELD_UNDEFINED}
     * time.
     *
     * @param date date to convert
     * @return new instance of {@link XMLGregorianCalendar}, never <code>null</code>
     */
    public static XMLGregorianCalendar newXMLGregorianCalendarFromLocalDate(final LocalDate date) {
        try {
            // A new DatatypeFactory is looked up on every call; the time zone is left undefined,
            // so only the date fields are set.
            return DatatypeFactory.newInstance().newXMLGregorianCalendarDate(
                    date.getYear(), date.getMonthOfYear(), date.getDayOfMonth(), DatatypeConstants.FIELD_UNDEFINED);
        } catch (final DatatypeConfigurationException x) {
            // Wrapped as unchecked so callers need not handle a failure that depends only on the
            // runtime setup.
            throw new RuntimeException("Serious configuration error, XMLGregorianCalendar not found.", x);
        }

    }

    /**
     * Add amount of fields to date.
     *
     * @param date A valid date.
     * @param field What to add
     * @param amount Amount to add.
     * @return {@link Date} instance with added fields.
     */
    public static Date add(final Date date, final int field, final int amount) {
        // Uses the default time zone and locale, so DAY and HOUR arithmetic follows local
        // daylight-saving shifts.
        final GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(field, amount);
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * Add amount for time to date.
     *
     * @param date A valid date.
     * @param amount Amount to add.
     * @param timeUnit TimeUnit to add.
     * @return {@link Date} instance with added fields.
     */
    public static Date add(final Date date, final int amount, final TimeUnit timeUnit) {
        // Plain millisecond arithmetic with no calendar rules; TimeUnit.toMillis saturates at
        // Long.MAX_VALUE rather than wrapping.
        return new Date(date.getTime() + timeUnit.toMillis(amount));
    }

    /**
     * This method returns the time represented by <code>millis</code> in a
     * human-readable format. <br>
     * Example: <br>
     * <code>formatElapsedTime(60000)</code> return <code>01m 00s</code>. <br>
     * <br>
     * The maximum null-padded granularity is seconds: fractions of seconds are
     * ignored.
     *
     * @param millis the time in milliseconds.
     * @return the human-readable format.
     */
    public static String formatElapsedTime(long millis) {
        // Seconds are truncated first, so the later modulo steps work in whole seconds; 1999 ms
        // becomes 1 s and prints "01s".
        millis /= 1000;
        // 86400 seconds per day; with 90061 ms this gives 0 days and 90 seconds, printed as "01m
        // 30s".
        final long days = millis / 86400;
        final long hours = millis % 86400 / 3600;
        final long minutes = millis % 3600 / 60;
        final long seconds = millis % 60;

        final StringBuilder builder = new StringBuilder();
        if (0 != days) {
            builder.append(days).append("d ");
        }
        // Once a larger unit is printed, every smaller one is printed too, so 1 day and 5 seconds
        // reads "1d 00h 00m 05s" with no gaps.
        if (0 != hours || 0 != days) {
            builder.append(twoDigit(hours)).append("h ");
        }
        if (0 != minutes || 0 != hours || 0 != days) {
            builder.append(twoDigit(minutes)).append("m ");
        }
        // Seconds are always printed, so zero or sub-second input gives "00s".
        builder.append(twoDigit(seconds)).append("s");
        return builder.toString();
    }

    /**
     * This method returns the milliseconds represented by <code>millis</code> in
     * a human-readable format. <br>
     * Example: <br>
     * <code>formatElapsedTimeMillis(60000)</code> return <code>01m 00s 000ms</code>. <br>
     * <br>
     * The maximum null-padded granularity is milliseconds.
     *
     * @param millis the time in milliseconds.
     * @return the human-readable format.
     */
    public static String formatElapsedTimeMillis(final long millis) {
        // All constants fit in int (86400000 at most) and are widened against the long operand, so
        // no int overflow occurs.
        final long days = millis / (24 * 60 * 60 * 1000);
        final long hours = (millis % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        final long minutes = (millis % (60 * 60 * 1000)) / (60 * 1000);
        final long seconds = (millis % (60 * 1000)) / 1000;

        final StringBuilder builder = new StringBuilder();
        if (0 != days) {
            builder.append(days).append("d ");
        }
        if (0 != hours || 0 != days) {
            builder.append(twoDigit(hours)).append("h ");
        }
        if (0 != minutes || 0 != hours || 0 != days) {
            builder.append(twoDigit(minutes)).append("m ");
        }
        // Below one second only the raw milliseconds are shown without padding, e.g. 42 gives
        // "42ms"; above that they are padded to three digits, e.g. 1042 gives "01s 042ms".
        if (minutes != 0 || hours != 0 || days != 0 || seconds != 0) {
            builder.append(twoDigit(seconds)).append("s ");
            builder.append(threeDigit(millis % 1000)).append("ms");
        } else {
            builder.append(millis % 1000).append("ms");
        }
        return builder.toString();
    }

    /**
     * Pads to at least two characters; values of 100 or more are printed in full.
     */
    private static String twoDigit(final long digit) {
        return digit < 10 ? "0" + digit : "" + digit;
    }

    private static String threeDigit(final long digit) {
        return digit < 10 ? "00" + digit : (digit < 100) ? "0" + digit : "" + digit;
    }

    public static String getCurrentReadableDate() {
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state and
        // is not thread-safe; Locale.ROOT keeps digits independent of the default locale.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        return dateFormat.format(new Date());
    }

    public static String getCurrentReadableDateTime() {
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
        return dateFormat.format(new Date());
    }

    /**
     * Adds months and then pins the day, clamping to the month's last day: 31 Jan plus one month
     * with dayOfMonth 31 gives 28 or 29 Feb.
     */
    public static Date addMonth(final Date date, final int amount, final int dayOfMonth) {
        final GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, amount);
        final int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (dayOfMonth > actualMaximum) {
            calendar.set(Calendar.DAY_OF_MONTH, actualMaximum);
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }

        return new Date(calendar.getTimeInMillis());
    }


    /**
     * Returns the latest date, <code>null</code> as latest.
     *
     * @param dateOne date one.
     * @param dateTwo date two.
     * @return the latest date or <code>null</code> if either date are <code>null</code>.
     */
    public static <T extends ReadableInstant> T getMax(final T dateOne, final T dateTwo) {
        // A null argument is treated as later than any date, so it is returned as is.
        if (dateOne == null) {
            return dateOne;
        }

        if (dateTwo == null) {
            return dateTwo;
        }

        // On equal instants the second argument is returned.
        if (dateOne.isAfter(dateTwo)) {
            return dateOne;
        } else {
            return dateTwo;
        }
    }

    /**
     * Returns the Earliest Date, null is earliest date.
     *
     * @param dateOne date one.
     * @param dateTwo date two.
     * @return the earliest date or <code>null</code> if either date are <code>null</code>.
     */
    public static <T extends ReadableInstant> T getMin(final T dateOne, final T dateTwo) {
        // A null argument is treated as earlier than any date and wins here.
        if (dateOne == null) {
            return dateOne;
        }

        if (dateTwo == null) {
            return dateTwo;
        }

        if (dateOne.isBefore(dateTwo)) {
            return dateOne;
        } else {
            return dateTwo;
        }
    }

    /**
     * Checks if dateTime is within startDateTime and endDateTime.
     *
     * @param startDateTime start date.
     * @param endDateTime end date.
     * @param dateTime date checked to see if within start and end date.
     * @return true if dateTime is within startDateTime and endDateTime.
     */
    public static boolean within(final ReadableInstant startDateTime, final ReadableInstant endDateTime, final ReadableInstant dateTime) {
        // A null start or end leaves that side open. The interval is half-open: the start is
        // included and the end is excluded. A null dateTime throws.
        final long start = startDateTime == null ? Long.MIN_VALUE : startDateTime.getMillis();
        final long end = endDateTime == null ? Long.MAX_VALUE : endDateTime.getMillis();
        final long dateTimeMillis = dateTime.getMillis();
        return start <= dateTimeMillis && dateTimeMillis < end;
    }

    public static String getReadableDateAndTime(final ReadableInstant dateTime) {
        return formatWithPattern(dateTime, "yyyy-MM-dd HH:mm:ss");
    }

    private static String formatWithPattern(final ReadableInstant dateTime, final String pattern) {
        if (dateTime == null) {
            return null;
        }

        // Prints in the instant's own chronology and zone, not the default zone.
        final DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);
        return formatter.print(dateTime);
    }

    public static String getReadableDate(final ReadableInstant dateTime) {
        return formatWithPattern(dateTime, "yyyy-MM-dd");
    }

    public static DateTime parseReadableDateAndTimeAsDateTime(final String date) {
        return parseToDateTime(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static DateTime parseReadableDateAsDateTime(final String date) {
        return parseToDateTime(date, "yyyy-MM-dd");
    }

    private static DateTime parseToDateTime(final String date, final String pattern) {
        if (date == null) {
            return null;
        }

        final DateTimeFormatter dateFormat = DateTimeFormat.forPattern(pattern);
        DateTime value = null;

        // Text that does not match the pattern yields null instead of an exception, so callers
        // cannot tell bad input from null input.
        try {
            value = dateFormat.parseDateTime(date);
        } catch (final IllegalArgumentException e) {
            value = null;
        }

        return value;
    }

}

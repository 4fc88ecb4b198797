/*
 * Static helpers for dates and times: arithmetic on java.util.Date through a GregorianCalendar or
 * plain milliseconds, text for elapsed durations, stamps for the current moment, and Joda-Time
 * min, max, range tests, printing and parsing with fixed patterns. The class holds no state, and
 * each formatter is built per call. The private formatWithPattern and parseToDateTime back the
 * public print and parse methods and turn null input into null output.
 */
package com.ericsson.lwac.utilities;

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

public final class DateUtilities {

    private DateUtilities() {
    }

    @Deprecated
    public static XMLGregorianCalendar newXMLGregorianCalendarFromLocalDate(final LocalDate date) {
        // A new DatatypeFactory is obtained on each call. Joda's month is 1-based, which is what
        // newXMLGregorianCalendarDate expects.
        try {
            // the timezone is left undefined
            return DatatypeFactory.newInstance().newXMLGregorianCalendarDate(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth(),
                    DatatypeConstants.FIELD_UNDEFINED);
        } catch (final DatatypeConfigurationException x) {
            // DatatypeConfigurationException is checked, so it is wrapped in an unchecked
            // exception and callers need no throws clause.
            throw new RuntimeException("Serious configuration error, XMLGregorianCalendar not found.", x);
        }
    }

    @Deprecated
    public static Date add(final Date date, final int field, final int amount) {
        // Uses the default time zone and locale, so adding days or months follows local calendar
        // rules such as month lengths. The field is a Calendar constant such as
        // Calendar.DAY_OF_MONTH.
        final GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(field, amount);
        return new Date(calendar.getTimeInMillis());
    }

    public static Date add(final Date date, final int amount, final TimeUnit timeUnit) {
        // Pure millisecond arithmetic with no calendar, so one TimeUnit.DAYS is always 86,400,000
        // ms whatever the local clock does. A negative amount moves backwards.
        return new Date(date.getTime() + timeUnit.toMillis(amount));
    }

    public static String formatElapsedTime(final long elapsedTime) {
        long n = elapsedTime;
        // Input is milliseconds, and integer division drops the sub-second part before the split
        // into days, hours, minutes and seconds.
        n = n / 1000L;

        // For 90,061,000 ms: n = 90,061 s, days = 1, hours = 3,661 / 3600 = 1, minutes = 61 / 60 =
        // 1 and seconds = 1, giving "1d 01h 01m 01s".
        final long days = n / (24 * 3600);
        final long hours = (n % (24 * 3600)) / 3600L;
        final long minutes = (n % 3600) / 60L;
        final long seconds = (n % 60);

        final StringBuilder builder = new StringBuilder();
        if (days != 0) {
            builder.append(days).append("d ");
        }
        // A unit is shown when it or any larger unit is non-zero, so inner zeros stay in place.
        // For example, 3,601 s gives "01h 00m 01s".
        if (hours != 0 || days != 0) {
            builder.append(twoDigit(hours)).append("h ");
        }
        if (minutes != 0 || hours != 0 || days != 0) {
            builder.append(twoDigit(minutes)).append("m ");
        }

        // Seconds are always printed, so input under one second yields "00s".
        builder.append(twoDigit(seconds)).append("s");
        return builder.toString();
    }

    public static String formatElapsedTimeMillis(final long millis) {
        // Same split as formatElapsedTime but kept in milliseconds, so the part below one second
        // survives. For example, 61,500 ms gives "01m 01s 500ms".
        final long days = millis / (24 * 3600 * 1000L);
        final long hours = millis % (24 * 3600 * 1000) / (3600 * 1000);
        final long minutes = millis % (3600 * 1000) / (60 * 1000);
        final long seconds = millis % (60 * 1000) / 1000;

        final StringBuilder builder = new StringBuilder();
        if (days != 0) {
            builder.append(days).append("d ");
        }
        if (hours != 0 || days != 0) {
            builder.append(twoDigit(hours)).append("h ");
        }
        if (minutes != 0 || hours != 0 || days != 0) {
            builder.append(twoDigit(minutes)).append("m ");
        }
        // Under one second only the raw milliseconds appear, without padding: 750 becomes "750ms"
        // and 0 becomes "0ms".
        if (minutes == 0 && hours == 0 && days == 0 && seconds == 0) {
            // only 'millis' is fractional, print this as raw 'millis'
            builder.append(millis % 1000).append("ms");
        } else {
            builder.append(twoDigit(seconds)).append("s ");
            // Otherwise milliseconds are padded to three digits, so 5 becomes "005".
            builder.append(threeDigit(millis % 1000)).append("ms");
        }
        return builder.toString();
    }

    /**
     * Values below 10 get one leading zero, so 7 gives "07", and larger values print unchanged.
     */
    private static String twoDigit(final long digit) {

        return digit < 10 ? "0" + digit : "" + digit;

    }

    /**
     * Pads to three digits: 7 gives "007" and 42 gives "042".
     */
    private static String threeDigit(final long digit) {

        return digit < 10 ? "00" + digit : digit < 100 ? "0" + digit : "" + digit;

    }

    @SuppressWarnings("CPD-START")
    public static String getCurrentReadableDate() {
        // A new SimpleDateFormat per call means no instance is shared between threads. Locale.ROOT
        // keeps locale-specific formatting out, and the default time zone gives the local date.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        return dateFormat.format(new Date());
    }

    public static String getCurrentReadableDateTime() {
        // Adds the hour (24-hour clock), minutes and seconds after the date, with every field
        // zero-padded and run together.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
        return dateFormat.format(new Date());
    }

    @Deprecated
    public static Date addMonth(final Date date, final int amount, final int dayOfMonth) {
        // Moves by whole months, then sets the day to dayOfMonth clamped to the length of the
        // target month, keeping the time of day. For example, moving from the 31st into a 28-day
        // February with dayOfMonth 31 gives the 28th, while dayOfMonth 15 gives the 15th.
        final GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, amount);
        final int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, actualMaximum));
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * Get maximum value of the input date times.
     * 
     * @return the maximum value of the input date times
     */
    @SuppressWarnings("PMD.AvoidReassigningParameters")
    public static <T extends ReadableInstant> T getMax(final T readableInstantA, final T readableInstantB) {

        // If either argument is null the result is null, not the other value. When both instants
        // are equal, readableInstantB is returned.
        if (readableInstantA == null) {
            return readableInstantA;
        }

        if (readableInstantB == null) {
            return readableInstantB;
        }

        // isAfter compares millisecond instants, so values in different zones are compared by
        // absolute time.
        if (readableInstantA.isAfter(readableInstantB)) {
            return readableInstantA;
        } 

        return readableInstantB;
    }

    /**
     * Get minimum value of the input date times
     * 
     * @return the minimum value of the input date times
     */
    @SuppressWarnings("PMD.AvoidReassigningParameters")
    public static <T extends ReadableInstant> T getMin(final T readableInstantA, final T readableInstantB) {

        // Mirrors getMax: a null argument yields null, and equal instants yield readableInstantB.
        if (readableInstantA == null) {
            return readableInstantA;
        }

        if (readableInstantB == null) {
            return readableInstantB;
        }

        if (readableInstantA.isBefore(readableInstantB)) {
            return readableInstantA;
        } 

        return readableInstantB;
    }

    /**
     * @return true if the specified dateTime lies between startDateTime
     *         (including) and endDateTime (excluding); a null bound is
     *         treated as unbounded.
     */
    public static boolean within(final ReadableInstant startDateTime, final ReadableInstant endDateTime, final ReadableInstant dateTime) {
        // A null bound widens to Long.MIN_VALUE or Long.MAX_VALUE, so the comparison needs no
        // special cases. dateTime itself must not be null.
        final long start = startDateTime == null ? Long.MIN_VALUE : startDateTime.getMillis();
        final long end = endDateTime == null ? Long.MAX_VALUE : endDateTime.getMillis();
        final long dateTimeMillis = dateTime.getMillis();
        // Half-open range: with start 1,000 and end 2,000 ms, 1,000 is inside and 2,000 is not.
        return start <= dateTimeMillis && dateTimeMillis < end;
    }

    /**
     * @return Format: <code>&quot;yyyy-MM-dd HH:mm:ss&quot;</code>
     */
    public static String getReadableDateAndTime(final ReadableInstant dateTime) {
        // HH is the 24-hour clock, and the instant is printed in the zone of its own chronology.
        return formatWithPattern(dateTime, "yyyy-MM-dd HH:mm:ss");
    }

    private static String formatWithPattern(final ReadableInstant dateTime, final String pattern) {
        
        // Null input gives null output, so callers can format optional values directly.
        if (dateTime == null) {
            return null;
        }
        
        // Joda formatters are immutable, so building one per call shares no state between callers.
        final DateTimeFormatter formatter = DateTimeFormat.forPattern(pattern);
        return formatter.print(dateTime);
    }

    /**
     * @return Format: <code>&quot;yyyy-MM-dd&quot;</code>
     */
    public static String getReadableDate(final ReadableInstant dateTime) {
        return formatWithPattern(dateTime, "yyyy-MM-dd");
    }

    /**
     * @param dateTime
     *            Format: <code>&quot;yyyy-MM-dd HH:mm:ss&quot;</code>
     * @return {@link DateTime} or null if dateTime == null or unable to
     *         parse.
     */
    public static DateTime parseReadableDateAndTimeAsDateTime(final String dateTime) {
        return parseToDateTime(dateTime, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * @param date
     *            Format: <code>&quot;yyyy-MM-dd&quot;</code>
     * @return {@link DateTime} or null if date == null or unable to parse.
     */
    public static DateTime parseReadableDateAsDateTime(final String date) {
        // The result is midnight at the start of that day in the default time zone.
        return parseToDateTime(date, "yyyy-MM-dd");
    }
    
    private static DateTime parseToDateTime(final String date, final String pattern) {
        
        if (date == null) {
            return null;
        }
        
        final DateTimeFormatter dateFormat = DateTimeFormat.forPattern(pattern);

        DateTime value = null;
        try {
            // parseDateTime throws IllegalArgumentException when the text does not fully match the
            // pattern, including trailing text. That failure becomes null, so callers cannot tell
            // bad text from null input.
            value = dateFormat.parseDateTime(date);
        } catch (final IllegalArgumentException e) {
            value = null;
        }        
        return value;
    }
}

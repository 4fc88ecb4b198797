/*
 * Static conversions between java.util.Date, Calendar, XMLGregorianCalendar, Joda-Time types and
 * java.time types. Most methods map null input to null. XML calendars are built through a fresh
 * DatatypeFactory on each call, and its checked configuration exception is rethrown as
 * IllegalArgumentException.
 */
package com.ericsson.em.m3if.operations.utils;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateMidnight;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.base.AbstractInstant;
import org.joda.time.chrono.ISOChronology;

/**
 * Utility method class for date and time conversions, which is currently done using Joda-Time library.
 */
public final class DateHelper {

    private DateHelper() {
        // empty
    }

    public static DateTime fromDate(final Date date) {
        return date == null ? null : new DateTime(date);
    }

    public static Date toDate(final AbstractInstant dateTime) {
        return dateTime == null ? null : dateTime.toDate();
    }

    public static DateTime fromCalendar(final Calendar calendar) {
        // Forces the ISO chronology in the default zone instead of leaving Joda to pick a
        // chronology from the calendar.
        return calendar == null ? null : new DateTime(calendar, ISOChronology.getInstance());
    }

    public static DateMidnight dateMidnightFromDate(final Date date) {
        return date == null ? null : new DateMidnight(date);
    }

    public static DateTime toDateTime(final XMLGregorianCalendar calendar) {
        if (calendar != null) {
            return new DateTime(calendar.toGregorianCalendar());
        }
        return null;
    }

    public static LocalDate toLocalDate(final XMLGregorianCalendar calendar) {
        if (calendar != null) {
            return new LocalDate(calendar.toGregorianCalendar());
        }
        return null;
    }

    public static XMLGregorianCalendar fromDateTime(final DateTime dateTime) {
        try {
            if (dateTime == null) {
                return null;
            }

            return DatatypeFactory.newInstance().newXMLGregorianCalendar(dateTime.toGregorianCalendar());
        } catch (final DatatypeConfigurationException e) {
            // Wrapped in an unchecked exception so callers need not declare the checked one.
            throw new IllegalArgumentException(e);
        }
    }

    public static XMLGregorianCalendar fromLocalDate(final LocalDate date) {
        try {
            if (date == null) {
                return null;
            }
            // Builds a date-only value, and FIELD_UNDEFINED leaves the timezone out of the XML
            // date.
            return DatatypeFactory.newInstance()
                    .newXMLGregorianCalendarDate(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth(), DatatypeConstants.FIELD_UNDEFINED);
        } catch (final DatatypeConfigurationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static java.time.LocalDate jodaLocalDateToJavaLocalDate(final LocalDate date) {
        java.time.LocalDate converted = null;
        if (date != null) {
            // Copies year, month and day field by field, so the calendar date is kept unchanged.
            converted = java.time.LocalDate.of(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth());
        }
        return converted;
    }

    /**
     * Requires a non-null dateTime. The instant is expressed in the java.time zone found by the
     * Joda zone's ID.
     */
    public static LocalDateTime jodaDateTimeToJavaLocalDateTime(final DateTime dateTime) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(dateTime.getMillis()), ZoneId.of(dateTime.getZone().getID()));
    }

    public static DateTime javaLocalDateTimeToJodaDateTime(final LocalDateTime localDateTime) {
        // Joda reads these fields in the JVM default zone, and nanos are truncated to
        // milliseconds, so 123_456_789 ns becomes 123 ms.
        return new DateTime(localDateTime.getYear(), localDateTime.getMonthValue(), localDateTime.getDayOfMonth(), localDateTime.getHour(),
                localDateTime.getMinute(), localDateTime.getSecond(), localDateTime.getNano() / 1_000_000);
    }
}

package ericsson.ere.management;

import com.ericsson.ere.datatype.EREDate;

import ericsson.ere.datatype.Time;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates and times of the rating engine as text. The ISO forms are the basic ones: yyyyMMdd for a
 * date and yyyyMMdd'T'HHmmssSSS (or without the milliseconds) for a date and time; the text forms
 * are those below. Everything is read and written in the default time zone.
 */
public final class DateUtil
{
	/** Date and time as text; the first is the one {@link #format(Date)} writes. */
	public static final String[] DATETIME_TEXT_FORMAT = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss SSS", "yyyy-MM-dd HH:mm",
			"yyyyMMdd'T'HHmmssSSS", "yyyyMMdd'T'HHmmss" };

	/** A date as text: [0] is the displayed form. */
	public static final String[] DATE_TEXT_FORMAT = { "yyyy-MM-dd", "yyyyMMdd", "yyyy-MM-dd HH:mm:ss" };

	/** A time of day as text: [3] is the displayed form. */
	public static final String[] TIMEOFDAY_TEXT_FORMAT = { "HH:mm", "HHmm", "HHmmss", "HH:mm:ss" };

	private static final String ISO_DATE = "yyyyMMdd";
	private static final String ISO_DATETIME = "yyyyMMdd'T'HHmmssSSS";
	private static final String ISO_DATETIME_SECONDS = "yyyyMMdd'T'HHmmss";

	/** All the forms that {@link #parse(String)} reads, the longest first. */
	private static final String[] ALL_FORMATS = { "yyyyMMdd'T'HHmmssSSS", "yyyyMMdd'T'HHmmss", "yyyy-MM-dd'T'HH:mm:ss",
			"yyyy-MM-dd HH:mm:ss SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyyMMdd" };

	private DateUtil()
	{
	}

	public static String format(Date date, String pattern)
	{
		// A new SimpleDateFormat is made per call because that class is not thread-safe.
		return new SimpleDateFormat(pattern).format(date);
	}

	/** yyyy-MM-dd HH:mm:ss */
	public static String format(Date date)
	{
		return format(date, DATETIME_TEXT_FORMAT[0]);
	}

	/** yyyy-MM-dd HH:mm:ss */
	public static String format(Calendar cal)
	{
		return format(cal.getTime());
	}

	/** @param style a style of {@link DateFormat}, such as {@link DateFormat#MEDIUM} */
	public static String format(Time time, int style)
	{
		// Date and time share the one style. The instant is formatted in the default time zone,
		// not in the calendar's zone.
		return DateFormat.getDateTimeInstance(style, style).format(time.getCalendar().getTime());
	}

	/** yyyyMMdd */
	public static String formatISODate(EREDate date)
	{
		// The fields are zero-padded straight from EREDate, with no time zone involved. For
		// example, year 7, month 3 and day 9 give "00070309".
		return String.format("%04d%02d%02d", date.getFullYear(), date.getMonthOfYear(), date.getDayOfMonth());
	}

	/** yyyyMMdd'T'HHmmssSSS, or yyyyMMdd'T'HHmmss without the milliseconds */
	public static String formatISODateTime(Date date, boolean withMilliseconds)
	{
		return format(date, withMilliseconds ? ISO_DATETIME : ISO_DATETIME_SECONDS);
	}

	public static String formatISODateTime(Calendar cal, boolean withMilliseconds)
	{
		return formatISODateTime(cal.getTime(), withMilliseconds);
	}

	/** A duration as H:mm:ss. */
	public static String formatSeconds(long seconds)
	{
		String sign = seconds < 0 ? "-" : "";
		long s = Math.abs(seconds);
		// For example, 3725 gives "1:02:05". Hours do not wrap at 24, so 90000 gives "25:00:00".
		return String.format("%s%d:%02d:%02d", sign, s / 3600, (s / 60) % 60, s % 60);
	}

	/** A duration as H:mm:ss.SSS. */
	public static String formatMilliseconds(long milliseconds)
	{
		String sign = milliseconds < 0 ? "-" : "";
		long ms = Math.abs(milliseconds);
		// The sign is removed before formatSeconds so it is written only once. For example, -1500
		// gives "-0:00:01.500".
		return sign + formatSeconds(ms / 1000) + String.format(".%03d", ms % 1000);
	}

	/**
	 * Reads the text with the first of the patterns that reads all of it.
	 * @throws ParseException if none does
	 */
	public static Date stringToDate(String text, String[] patterns) throws ParseException
	{
		// Null is read as empty text, which no pattern reads, so it ends in a ParseException.
		String s = text == null ? "" : text.trim();
		for (String pattern : patterns)
		{
			SimpleDateFormat f = new SimpleDateFormat(pattern);
			// Strict reading rejects out-of-range fields such as month 13 instead of rolling them
			// over.
			f.setLenient(false);
			ParsePosition pos = new ParsePosition(0);
			Date date = f.parse(s, pos);
			// The whole text must be read. A pattern that stops early, such as yyyyMMdd before a
			// "T" part, leaves the text for the next pattern.
			if (date != null && pos.getIndex() == s.length())
				return date;
		}
		throw new ParseException("Unparseable date: " + text, 0);
	}

	public static Calendar dateToCalendar(Date date)
	{
		// The calendar takes the default time zone and locale.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	/**
	 * Reads a date, or a date and time, in any of the ISO or text forms.
	 * @throws ParseException if the text is none of them
	 */
	public static Calendar stringToCalendar(String text) throws ParseException
	{
		return dateToCalendar(stringToDate(text, ALL_FORMATS));
	}

	/**
	 * As {@link #stringToCalendar(String)}.
	 * @throws IllegalArgumentException if the text is no date
	 */
	public static Calendar parse(String text)
	{
		try
		{
			return stringToCalendar(text);
		}
		catch (ParseException e)
		{
			// Unchecked, with the ParseException kept as the cause.
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}

	public static boolean areDatesEqual(Date first, Date second)
	{
		// Two nulls are equal. Otherwise the instants are compared in milliseconds.
		return first == null ? second == null : second != null && first.getTime() == second.getTime();
	}

	/** yyyy-MM-dd to yyyyMMdd; text that is no such date is returned as it is. */
	public static String convertDateStringToISOString(String text)
	{
		return convert(text, DATE_TEXT_FORMAT[0], ISO_DATE);
	}

	/** yyyyMMdd to yyyy-MM-dd; text that is no such date is returned as it is. */
	public static String convertISOStringToDateString(String text)
	{
		return convert(text, ISO_DATE, DATE_TEXT_FORMAT[0]);
	}

	/** yyyy-MM-dd HH:mm:ss to yyyyMMdd'T'HHmmssSSS; text that is no such time is returned as it is. */
	public static String convertDateTimeStringToISOString(String text)
	{
		return convert(text, DATETIME_TEXT_FORMAT[0], ISO_DATETIME);
	}

	/** yyyyMMdd'T'HHmmssSSS (or without milliseconds) to yyyy-MM-dd HH:mm:ss; other text is returned as it is. */
	public static String convertISOStringToDateTimeString(String text)
	{
		String ret = convert(text, ISO_DATETIME, DATETIME_TEXT_FORMAT[0]);
		// convert returns the very same object when it fails, so a reference check tells failure
		// from success. Only on failure is the form without milliseconds tried.
		return ret != text ? ret : convert(text, ISO_DATETIME_SECONDS, DATETIME_TEXT_FORMAT[0]);
	}

	private static String convert(String text, String from, String to)
	{
		try
		{
			// Only one pattern is given, so a failure means the text is not in the "from" form.
			return format(stringToDate(text, new String[] { from }), to);
		}
		catch (ParseException e)
		{
			return text;
		}
	}
}

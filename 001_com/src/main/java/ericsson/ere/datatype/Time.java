/*
 * Wraps a java.util.Calendar as a point in time that is parsed from and written to text through
 * DateUtil. Null or empty text and the no-argument constructor both give the current time. The
 * Calendar passed in, or returned by getCalendar, is the same object this value holds, while clone
 * copies it. compareTo orders by instant, but equals uses Calendar.equals, which also compares
 * settings such as the time zone, so two values can compare as 0 without being equal.
 */
package ericsson.ere.datatype;

import ericsson.ere.management.DateUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Calendar;

public class Time implements Comparable<Time>, Serializable, Cloneable {
	private static final long serialVersionUID = 6507550873917959625L;

	private Calendar myCalendar;

	public Time() {
		myCalendar = Calendar.getInstance();
	}

	public Time(String iso_string) {
		if ((iso_string == null) || (iso_string.equals(""))) {
			myCalendar = Calendar.getInstance();
		} else {
			try {
				myCalendar = DateUtil.stringToCalendar(iso_string);
			} catch (ParseException x) {
				// A ParseException from DateUtil is rethrown unchecked, with the input text in the
				// message.
				throw new IllegalArgumentException(
						"Failed parsing string to Time: " + iso_string);
			}
		}
	}

	public Time(Calendar calendar) {
		myCalendar = calendar;
	}

	public Time clone() {
		try {
			Time clone = (Time) super.clone();
			clone.myCalendar = (Calendar) myCalendar.clone();
			return clone;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	public String getString() {
		return DateUtil.format(myCalendar);
	}

	public String toString() {
		return getString();
	}

	public Calendar getCalendar() {
		return myCalendar;
	}

	public static Time valueOf(String aValue) {
		return new Time(aValue);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((myCalendar == null) ? 0 : myCalendar.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Time other = (Time) obj;
		if (myCalendar == null) {
			if (other.myCalendar != null)
				return false;
		} else if (!myCalendar.equals(other.myCalendar))
			return false;
		return true;
	}

	public int compareTo(Time o) {
		return myCalendar.compareTo(o.myCalendar);
	}

}

package com.ericsson.ere.selectiontree.search;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Tracks the access to internal state of the calendar. Use {@link #getAccessCount()} to see the number of
 * receiver methods sensible to the replaced internal state where invoked.
 * 
 */
public class AccessTrackingCalendar extends GregorianCalendar {

	/**
	 * Counts calls to the overridden read methods; it never resets, so a fresh instance is needed
	 * per observation.
	 */
	private int myAccessCount;

	@Override
	public boolean after(Object when) {
		myAccessCount++;
		return super.after(when);
	}

	@Override
	public boolean before(Object when) {
		myAccessCount++;
		return super.before(when);
	}

	@Override
	public int compareTo(Calendar anotherCalendar) {
		myAccessCount++;
		return super.compareTo(anotherCalendar);
	}

	@Override
	public int get(int field) {
		myAccessCount++;
		return super.get(field);
	}

	@Override
	public long getTimeInMillis() {
		myAccessCount++;
		return super.getTimeInMillis();
	}

	/**
	 * Cloning counts as an access because the copy carries the time out of the tracked instance.
	 */
	@Override
	public Object clone() {
		myAccessCount++;
		return super.clone();
	}

	@Override
	public boolean isLeapYear(int year) {
		myAccessCount++;
		return super.isLeapYear(year);
	}

	/**
	 * A value above zero means the calendar's state was read at least once since it was created.
	 */
	public int getAccessCount() {
		return myAccessCount;
	}
}

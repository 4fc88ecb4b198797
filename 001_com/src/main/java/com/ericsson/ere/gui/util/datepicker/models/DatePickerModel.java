package com.ericsson.ere.gui.util.datepicker.models;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Vector;

/**
 * Maintains the information you see in a <code>DatePicker</code> while
 * browsing a calendar.
 * <p>
 * Do not confuse this with the <code>CalendarModel</code> class.
 * The <code>CalendarModel</code> class is used as model for the two entry fields,
 * the one for date input and the other one for time input.
 * The <code>CalendarModel</code> class represents the selected date and time.
 * <p>
 * Only one date inside a specific month and year can be selected.
 * This is the selected date represented by this <code>DatePickerModel</code>.
 * <p>
 * You can attach <code>ActionListener</code>s to be informed about changes of
 * the underlying <code>Calendar</code>.
 * You will get informed even when only the selected day changed.
 */
public class DatePickerModel
{
	/**
	 * This command is sent if the day number changed.
	 */
	public final static String COMMAND_DAY_OF_MONTH = "DAY_OF_MONTH";
	/**
	 * This command is sent if the month number changed.
	 */
	public final static String COMMAND_MONTH = "MONTH";
	/**
	 * Command for a changed year number.
	 */
	public final static String COMMAND_YEAR = "YEAR";
	/**
	 * This command is sent if the hour changed.
	 */
	public final static String COMMAND_HOUR = "HOUR";
	
	public final static String COMMAND_MINUTE = "MINUTE";
	
	public final static String COMMAND_SECOND = "SECOND";
	
	/**
	 * All values have changed.
	 */
	public final static String COMMAND_ALL = "ALL";

	private Calendar calendar = null;
	private Vector<ActionListener> listenerList = new Vector<ActionListener>();

	/**
	 * Creates a new <code>DatePickerModel</code> with the current date as
	 * "selected day".
	 */
	public DatePickerModel()
	{
		this(Calendar.getInstance());
	}

	/**
	 * Creates a new <code>DatePickerModel</code> with the specified date
	 * as "selected day".
	 */
	public DatePickerModel(Calendar parCalendar)
	{
		calendar = (Calendar) parCalendar.clone();
	}

	/**
	 * Returns the <code>Calendar</code> holding the selected date.
	 * This is the model's own instance, not a copy.
	 */
	public Calendar getCalendar()
	{
		return calendar;
	}

	/**
	 * Sets the selected day as number of the day inside the selected month.
	 * 
	 * @param day Selected day as number of the day inside the selected month.
	 */
	public void setSelectedDay(int day)
	{
		calendar.set(Calendar.DAY_OF_MONTH, day);
		fireActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, COMMAND_DAY_OF_MONTH));
	}

	/**
	 * Sets the selected year.
	 * 
	 * @param year The selected year
	 */
	public void setSelectedYear(int year)
	{
		calendar.set(Calendar.YEAR, year);
		fireActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, COMMAND_ALL));
	}

	/**
	 * Sets the selected month.
	 * <p>
	 * 0 <= month <= 11.
	 * <p>
	 * Take care that the selected day is inside the new month.
	 * If the selected day is larger than the days in the new month,
	 * the selected day is changed to the last day of the new month.
	 * <p>
	 * Example:
	 * January 31st --> February 28th (29th if it is a leap year)
	 * 
	 * @param month The selected month (0 <= month <= 11)
	 */
	public void setSelectedMonth(int month)
	{
		// Works on a copy so the month length can be computed without touching the model before
		// the day is clamped.
		Calendar tCalendar = (Calendar)calendar.clone();

		// 0 <= month <= 11
		tCalendar.set(Calendar.DAY_OF_MONTH, 1);
		tCalendar.set(Calendar.MONTH, month);

		// Number of days in the new month
		int maxDayOfMonth = tCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

		// If the last day of the month is smaller then the selected day, change the day to the last day at the month.
		if (maxDayOfMonth < this.getSelectedDay())
		{
			// Fires a COMMAND_DAY_OF_MONTH event before the month has changed, so listeners
			// briefly see the old month with the clamped day.
			this.setSelectedDay(maxDayOfMonth);
		}
		
		// Done after the clamp so the current day always fits the new month and the calendar does
		// not roll into the next month.
		calendar.set(Calendar.MONTH, month);
		fireActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, COMMAND_MONTH));
	}
	
	public void setSelectedHour(int hour)
	{
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		fireActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, COMMAND_HOUR));
	}
	
	public void setSelectedMinute(int minute)
	{
		calendar.set(Calendar.MINUTE, minute);
		fireActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, COMMAND_MINUTE));
	}
	
	public void setSelectedSecond(int second)
	{
		calendar.set(Calendar.SECOND, second);
		fireActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, COMMAND_SECOND));
	}
	
	/**
	 * Copies fields one at a time; the order of year, month, day matters on a lenient calendar,
	 * e.g. a day of 31 can roll over if the month set just before has fewer days.
	 */
	public void setDate(Calendar instance)
	{
		calendar.set(Calendar.YEAR, instance.get(Calendar.YEAR));
		calendar.set(Calendar.MONTH, instance.get(Calendar.MONTH));
		calendar.set(Calendar.DAY_OF_MONTH, instance.get(Calendar.DAY_OF_MONTH));
		calendar.set(Calendar.HOUR_OF_DAY, instance.get(Calendar.HOUR_OF_DAY));
		calendar.set(Calendar.MINUTE, instance.get(Calendar.MINUTE));
		calendar.set(Calendar.SECOND, instance.get(Calendar.SECOND));
		fireActionEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, COMMAND_ALL));
	}

	/**
	 * Gets the selected day as number of the day inside the selected month.
	 * <p>
	 * day <= (number of days of the selected month).
	 * 
	 * @return The day number.
	 */
	public int getSelectedDay()
	{
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Returns the selected month.
	 * 0 <= month <= 11.
	 * 
	 * @return The number of the month
	 */
	public int getSelectedMonth()
	{
		return calendar.get(Calendar.MONTH);
	}

	/**
	 * Returns the selected year.
	 * 
	 * @return The number of the year
	 */
	public int getSelectedYear()
	{
		return calendar.get(Calendar.YEAR);
	}
	
	public int getSelectedHour()
	{
		return calendar.get(Calendar.HOUR_OF_DAY);
	}
	
	public int getSelectedMinute()
	{
		return calendar.get(Calendar.MINUTE);
	}
	
	public int getSelectedSecond()
	{
		return calendar.get(Calendar.SECOND);
	}

	/**
	 * Adds a <code>ActionListener</code> to this <code>DatePickerModel</code>.
	 * 
	 * @param listener The <code>ActionListener</code> to add.
	 */
	public void addActionListener(ActionListener listener)
	{
		listenerList.add(listener);
	}

	/**
	 * Removes a <code>ActionListener</code> from this <code>DatePickerModel</code>.
	 * 
	 * @param listener The <code>ActionListener</code> to remove.
	 */
	public void removeActionListener(ActionListener listener)
	{
		listenerList.remove(listener);
	}

	/**
	 * Listeners run in the order they were added, on the calling thread.
	 */
	public void fireActionEvent(ActionEvent e)
	{
		for (ActionListener listener : listenerList)
		{
			listener.actionPerformed(e);
		}
	}
}

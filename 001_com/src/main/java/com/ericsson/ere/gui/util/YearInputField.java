/*
 * Edits the Calendar.YEAR field of a CalendarModel and accepts only four-character text that
 * parses to a year from 1900 to 9999.
 */
package com.ericsson.ere.gui.util;

import java.util.Calendar;

public class YearInputField extends AbstractDateInputField
{

	public YearInputField(CalendarModel calModel)
	{
		super(calModel, Calendar.YEAR);
	}

	@Override
	public boolean isInputValid()
	{
		String text = getText();
		if (getText().length() == 4)
		{
			try
			{
				int year = Integer.parseInt(text);
				// A leading sign passes the length check but fails this range check, e.g. "-999"
				// parses to -999 and is rejected.
				if (year < 1900 || year > 9999)
				{
					return false;
				}
			}
			catch (NumberFormatException nfe)
			{
				return false;
			}
		}
		else
		{
			return false;
		}
		return true;
	}
}

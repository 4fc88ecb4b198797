package com.ericsson.ere.gui.util;

import java.util.Calendar;

/**
 * A text field with a plain document model for use in choosing seconds 
 * for a specified date and time
 */

public class SecondField extends AbstractTimeInputField {

	public SecondField(CalendarModel calModel) {
		super(calModel, Calendar.SECOND);
	}

	/**
	 * Returns true if the value of the second is valid
	 */
	@Override
	public boolean isInputValid() {
		// Accepts only one or two characters parsing into the range 0 through the calendar's
		// actual maximum second; empty text fails parsing.
		String text = getText();
		if (getText().length() <= 2) {
			try {
				int second = Integer.parseInt(text);
				if (second < 0 || second > myCalendarModel.getActualMaximum(Calendar.SECOND)) {
					return false;
				}
				
			} catch (NumberFormatException nfe) {
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

}

package com.ericsson.ere.gui.util;

import java.util.Calendar;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A Plain document model that filters out non digits and only accepts input
 * that keeps the value within the range of a given calendar field.
 * 
 * An example of this is when the user is in the hour field and wishes to make changes
 * to the hour. The model only accepts digits that result in a valid hour value.
 */

public class TimeFieldDocument extends PlainDocument {

	private CalendarModel myCalendarModel;
	private int myEditField;
	private int myMin;
	private int myMax;
	
	public TimeFieldDocument(CalendarModel calModel, int editField) {
		super();
		myCalendarModel = calModel;
		myEditField = editField;
		setMaxAndMin();
	}
	
	private void setMaxAndMin(){
		switch (myEditField){
		// HOUR shares HOUR_OF_DAY's range, so 12-hour fields accept 0 to 23; other fields keep
		// previous bounds, 0 and 0 initially.
		case Calendar.HOUR:
		case Calendar.HOUR_OF_DAY:
			myMin = myCalendarModel.getCalendar().getActualMinimum(Calendar.HOUR_OF_DAY);
			myMax = myCalendarModel.getCalendar().getActualMaximum(Calendar.HOUR_OF_DAY);
			break;
		case Calendar.MINUTE:
			myMin = myCalendarModel.getCalendar().getActualMinimum(Calendar.MINUTE);
			myMax = myCalendarModel.getCalendar().getActualMaximum(Calendar.MINUTE);
			break;
		case Calendar.SECOND:
			myMin = myCalendarModel.getCalendar().getActualMinimum(Calendar.SECOND);
			myMax = myCalendarModel.getCalendar().getActualMaximum(Calendar.SECOND);
			break;
		default:
			break;
		}
	}

	/**
	 * Filter non-digits out of insertion string.  Result must be
	 * within the actual minimum and maximum for the field.
	 * @see javax.swing.text.PlainDocument#insertString(int, java.lang.String, javax.swing.text.AttributeSet)
	 */
	@Override
	public void insertString(int offs, String text, AttributeSet attributes)
		throws BadLocationException {

		String numbersOnlyString = "";
		int start = 0;
		// Bounds are recomputed on every insert because the calendar model can change after
		// construction.
		setMaxAndMin();
		char[] chars = text.toCharArray();
		for (int i = start; i < chars.length; i++) {
			if (Character.isDigit(chars[i])) {
				// Non-digits are dropped silently, so pasting "1a2" inserts "12".
				numbersOnlyString += chars[i];
			} 
		}

		// Build the text as it would look after the insertion
		String currentText = getText(0, getLength());
        String beforeOffset = currentText.substring(0, offs);
        String afterOffset = currentText.substring(offs, currentText.length());
        // Validation checks the whole resulting text; typing 7 before an existing 5 gives 75,
        // which is rejected for minutes.
        String proposedResult = beforeOffset + numbersOnlyString + afterOffset;

		// A result that is empty after filtering is ignored.
		if (proposedResult.length() == 0) {
			return;
		}
		try {
			// Numbers too large for long throw NumberFormatException and are dropped.
			long longProposedResult = Long.parseLong(proposedResult);
			if(longProposedResult>myMax){
				return;
			}else if(longProposedResult<myMin){
				return;
			}else{
			super.insertString(offs, numbersOnlyString, attributes);
			}
			
		} catch (NumberFormatException e) {
		}
	}

}

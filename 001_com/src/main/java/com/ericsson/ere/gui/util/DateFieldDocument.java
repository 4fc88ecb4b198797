/*
 * Limits a text field to digits that form one number within the bounds of a single Calendar field
 * (day of month, month or year) of the shared CalendarModel. The bounds are read again on every
 * insert. An insert is kept only if the whole resulting text parses and lies within them; removal
 * is inherited unchanged.
 */
package com.ericsson.ere.gui.util;

import java.util.Calendar;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DateFieldDocument extends PlainDocument {

    private CalendarModel myCalendarModel;
    private int myEditField;
    private int myMin;
    private int myMax;

    public DateFieldDocument(CalendarModel calModel, int editField) {
        myCalendarModel = calModel;
        myEditField = editField;
        setMaxAndMin();
    }

    private void setMaxAndMin() {
        // Any other field code leaves both bounds at their old values, which are 0 when the
        // document is first built.
        switch (myEditField) {
            case Calendar.DATE:
                myMin = myCalendarModel.getCalendar().getActualMinimum(Calendar.DAY_OF_MONTH);
                myMax = myCalendarModel.getCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
                break;
            case Calendar.MONTH:
                // Shifted to match 1-based input, so a Gregorian calendar's months 0 to 11 give
                // bounds 1 to 12.
                myMin = myCalendarModel.getCalendar().getActualMinimum(Calendar.MONTH) + 1; // Calendar.MONTH
                                                                                            // is
                                                                                            // zero
                                                                                            // based!
                myMax = myCalendarModel.getCalendar().getActualMaximum(Calendar.MONTH) + 1;
                break;
            case Calendar.YEAR:
                myMin = myCalendarModel.getCalendar().getActualMinimum(Calendar.YEAR);
                myMax = myCalendarModel.getCalendar().getActualMaximum(Calendar.YEAR);
                break;
        }
    }

    @Override
    public void insertString(int offs, String input, AttributeSet attributes) throws BadLocationException {
        String numbersOnlyString = "";
        int start = 0;

        // Refreshed here because the day maximum follows the calendar's current month, for example
        // 28, 30 or 31.
        setMaxAndMin();
        char[] chars = input.toCharArray();

        // Drops anything that is not a digit, so pasting 1a2 inserts 12.
        for (int i = start; i < chars.length; i++) {
            if (Character.isDigit(chars[i])) {
                numbersOnlyString += chars[i];
            }
        }

        String currentText = getText(0, getLength());

        String beforeOffset = currentText.substring(0, offs);
        String afterOffset = currentText.substring(offs, currentText.length());

        // The check runs on the full text after insertion. With 3 present and 5 typed after it, 35
        // exceeds a day maximum of 31, so nothing is inserted.
        String proposedResult = beforeOffset + numbersOnlyString + afterOffset;

        if (proposedResult.length() == 0) {
            return;
        }

        // A digit string too long for a long throws NumberFormatException and is ignored, just as
        // an out-of-range value is.
        try {
            long longProposedResult = Long.parseLong(proposedResult);

            if (longProposedResult <= myMax && longProposedResult >= myMin) {
                super.insertString(offs, numbersOnlyString, attributes);
            }
        } catch (NumberFormatException e) {
        }

    }
}

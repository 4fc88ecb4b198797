/*
 * Text input bound to a CalendarModel's day-of-month field that accepts only numbers of the
 * model's current month.
 */
package com.ericsson.ere.gui.util;

import java.util.Calendar;

public class DayOfMonthField extends AbstractDateInputField {

    public DayOfMonthField(CalendarModel aCalendarModel) {
        super(aCalendarModel, Calendar.DAY_OF_MONTH);
    }

    @Override
    public boolean isInputValid() {
        String text = getText();
        if (getText().length() <= 2) {
            try {
                int day = Integer.parseInt(text);
                // The upper bound follows the model's month, so 31 fails in a 30-day month; "123"
                // fails on length before parsing.
                int maxDays = myCalendarModel.getActualMaximum(Calendar.DAY_OF_MONTH);
                if (day < 1 || day > maxDays) {
                    return false;
                } else {
                    return true;
                }
            } catch (NumberFormatException nfe) {
                return false;
            }
        } else {
            return false;
        }
    }
}

/*
 * Hour entry field tied to the calendar model's HOUR_OF_DAY field; valid text is at most two
 * characters that parse to an hour in range.
 */
package com.ericsson.ere.gui.util;

import java.util.Calendar;

public class HourOfDayField extends AbstractTimeInputField{

  public HourOfDayField(CalendarModel calModel){
    super(calModel, Calendar.HOUR_OF_DAY);
  }
  
  public boolean isInputValid() {
    String text = getText();
    // Empty text passes this length check but fails parsing; "-1" passes too and is caught by the
    // range test.
    if (getText().length() <= 2) {
      try {
        int hour = Integer.parseInt(text);
        if (hour < 0 || hour > myCalendarModel.getActualMaximum(Calendar.HOUR_OF_DAY)) {
          // Hour not in range 0 to 23
          return false;
        }          
      } catch (NumberFormatException nfe) {
        // Not an int
        return false;
      }
    } else {
      return false;
    }
    return true;
  }
}

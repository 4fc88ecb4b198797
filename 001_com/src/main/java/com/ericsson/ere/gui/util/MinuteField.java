/*
 * Minute entry field tied to the calendar model's MINUTE field; valid text is at most two
 * characters that parse to a minute in range.
 */
package com.ericsson.ere.gui.util;

import java.util.Calendar;

public class MinuteField extends AbstractTimeInputField {
  
  public MinuteField(CalendarModel calModel) {
    super(calModel, Calendar.MINUTE);
  }

  public boolean isInputValid() {
    String text = getText();
    if (getText().length() <= 2) {
      try {
        int minute = Integer.parseInt(text);
        // The upper bound is the model's actual maximum for MINUTE, not a fixed constant.
        if (minute < 0 || minute > myCalendarModel.getActualMaximum(Calendar.MINUTE)) {
          // Minute not in range  0 to 59
          return false;
        }          
      } catch (NumberFormatException nfe) {
        // Not an int
        return false;
      }
    } else {
      // Too many chars
      return false;
    }
    return true;
  }
}

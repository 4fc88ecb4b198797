/*
 * Month entry field that shows the calendar's zero-based MONTH as a one-based number and writes
 * edits back shifted down by one. update detaches the field's listener around the set, so the
 * model change is not reported back to this field.
 */
package com.ericsson.ere.gui.util;

import java.util.Calendar;

public class MonthInputField extends 
AbstractDateInputField {

  public MonthInputField(CalendarModel calModel) {
    super(calModel, Calendar.MONTH);
  }

  public void setFieldValue() {
        int value = myCalendarModel.get(getDateFieldType());
        if (getDateFieldType() == Calendar.MONTH) {
          // Calendar months start at 0, so January (0) is shown as "1".
          value++;
        }
        this.setText(value + "");
      }
  
  public void update(){
    myCalendarModel.removeChangeListener(getListener());
    // Assumes the text passed isInputValid; non-numeric text throws here.
    int value = Integer.parseInt(getText());
    if (getDateFieldType() == Calendar.MONTH) {
      // Month in calendar starts from 0
      value--;
    }
    myCalendarModel.set(getDateFieldType(), value);
    myCalendarModel.addChangeListener(getListener());
  }

  public boolean isInputValid(){
    String text = this.getText();
    if (this.getText().length() <= 2) {
      try {
        int month = Integer.parseInt(text);
        // Bounds are checked on the displayed one-based value, so "12" is accepted and becomes 11
        // after the decrement in update.
        if (month < 1 || month > 12) {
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

/*
 * Text field that shows a date as year-month-day and reads it back, keeping the last date that
 * parsed.
 */
package ericsson.ere.gui.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTextField;

public class DateTextField extends JTextField{

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    ParsePosition pos = new ParsePosition(0);
    Date currentDate;

    public DateTextField(Date theDate){
        currentDate = theDate;
        String dateString = dateFormat.format(theDate);
        setText(dateString);
    }

    public Date getDate(){
        String dateStr = getText();
        // parse from the start of the text each time
        pos.setIndex(0);
        pos.setErrorIndex(-1);
        // Parsing stops at the end of the pattern, so trailing text is ignored. If no date parses,
        // null comes back and the previous date is returned unchanged.
        Date newDate = dateFormat.parse(dateStr,pos);
        if ( newDate != null )
            currentDate = newDate;
        return currentDate;
    }
}

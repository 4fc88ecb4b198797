/*
 * Shows a date as "yyyy-MM-dd HH:mm:ss" text and parses the edited text back into a Date.
 */
package ericsson.vareditor.components;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTextField;

/**
 * Textfield used to represent dates.
 */
public class DateTextField extends JTextField {
	public static String dateFormatStr = "yyyy-MM-dd HH:mm:ss";
	SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatStr);
	ParsePosition pos = new ParsePosition(0);
	Date currentDate;

	public DateTextField(Date theDate) {
		currentDate = theDate;
		String dateString = dateFormat.format(theDate);
		setText(dateString);
	}
	
	public Date getDate() throws Exception {
		String dateStr = getText();
		// Always parse from the start of the text
		pos.setIndex(0);
		// Here parse returns null instead of throwing on bad text. Parsing stops after the last
		// matched field, so text trailing a valid date is ignored.
		Date newDate = dateFormat.parse(dateStr,pos);
		if (newDate != null) {
			return newDate;
		} else {
			throw new Exception("Not valid date date should be formatted '"+dateFormatStr+"'");
		}
	}
	
	

}

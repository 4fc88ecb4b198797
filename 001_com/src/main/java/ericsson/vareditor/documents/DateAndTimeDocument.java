/*
 * Restricts a Swing text field to a timestamp of the form yyyy-MM-dd HH:mm:ss, letting partial
 * input through while it is shorter than 19 characters. insertString filters the characters and
 * length, then inserts when isValid accepts the resulting text or the text is still incomplete,
 * showing hints on the shared StatusPanel. isValid requires both a pattern match and a non-lenient
 * SimpleDateFormat parse. setStatusHandler does nothing, so messages always go to StatusPanel.
 */
package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DateAndTimeDocument extends PlainDocument implements FieldValidation
{
	private boolean isEnabled = true;
	/**
	 * Month, day, hour, minute and second may have one or two digits, so a shorter text of the
	 * form yyyy-M-d H:m:s (14 characters) can already be valid.
	 */
	private String myRegExpString = "^\\d\\d\\d\\d-\\d\\d?-\\d\\d?\\s\\d\\d?:\\d\\d?:\\d\\d?";

	@Override
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
	{
		StatusPanel.getInstance().setStatusMsg("");

		if (!isEnabled)
		{
			super.insertString(offs, str, a);
			return;
		}

		String stringToInsert = str;
		char[] chars = stringToInsert.toCharArray();

		// Strip all blanks from the beginning of the string
		if (offs == 0)
		{
			// Leading blanks are removed only at offset 0; blanks typed elsewhere, such as the one
			// between date and time, are kept.
			while (chars.length > 0 && chars[0] == ' ')
			{
				stringToInsert = stringToInsert.substring(1);
				chars = stringToInsert.toCharArray();
			}
		}

		String currentString = getText(0, getLength());

		// 19 is the length of the full yyyy-MM-dd HH:mm:ss form, and the sum uses the length after
		// leading blanks are stripped. Inserts that would go past it, or that contain other
		// characters, are refused with a beep.
		if (currentString.length() + chars.length <= 19 && containsAllowedChars(chars))
		{
			String beforeOffset = currentString.substring(0, offs);
			String afterOffset = currentString.substring(offs, currentString.length());
			String proposedResult = beforeOffset + stringToInsert + afterOffset;

			if (isValid(proposedResult))
			{
				// All is fine.
				StatusPanel.getInstance().setStatusMsg("");
				super.insertString(offs, stringToInsert, a);
			}
			else if (proposedResult.length() < 19)
			{
				// Invalid but incomplete text is still inserted so the user can keep typing.
				StatusPanel.getInstance().setStatusMsg("Format: yyyy-MM-dd HH:mm:ss");
				// Transition state
				super.insertString(offs, stringToInsert, a);
			}
			else
			{
				// Wrong format on full length
				StatusPanel.getInstance().setStatusMsg("Format: yyyy-MM-dd HH:mm:ss");
			}
		}
		else
		{
			// Wrong length or input chars
			RmaDefs.getInstance().controlledBeep();
			StatusPanel.getInstance().setStatusMsg("Only digits 0-9, '-', ' ' and ':' allowed. Format: yyyy-MM-dd HH:mm:ss");
		}
	}

	private boolean containsAllowedChars(char[] chars)
	{
		for (int i=0;i<chars.length;i++)
		{
			if (!Character.isDigit(chars[i]) && chars[i]!='-' && chars[i] != ' ' && chars[i] != ':')
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public void enableValidation(boolean enable)
	{
		isEnabled = enable;
	}

	@Override
	public boolean isValid(String value)
	{
	    try
	    {
			Pattern matcher = Pattern.compile(myRegExpString);
        	if (!(matcher.matcher(value)).matches())
				return false;

        	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        	// Non-lenient parsing rejects values that match the pattern but cannot exist, such as
        	// month 13 or minute 60. Any exception, including one from a null value, gives false.
        	formatter.setLenient(false);
        	formatter.parse(value);
        	return true;
	    }
	    catch (Exception e)
	    {
	        return false;
	    }
	}

	@Override
	public void setStatusHandler(StatusInterface statusHandler)
	{
	}

}

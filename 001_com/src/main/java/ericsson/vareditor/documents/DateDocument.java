/*
 * Restricts a Swing text field to a date of the form yyyy-MM-dd, with a 10-character limit and
 * only digits and '-' accepted. Each insertion is checked on the text it would produce. Text that
 * is valid, or still shorter than 10 characters, is inserted; anything else is refused with a
 * format hint on the shared StatusPanel. isValid combines a regex match with a non-lenient
 * SimpleDateFormat parse.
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

public class DateDocument extends PlainDocument implements FieldValidation
{
	private boolean isEnabled = true;
	/**
	 * One-digit month and day are accepted, so text of the form yyyy-M-d, at 8 characters, can
	 * already pass isValid.
	 */
	private String myRegExpString = "^\\d\\d\\d\\d-\\d\\d?-\\d\\d?";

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
			// Leading blanks are dropped only when inserting at offset 0; a blank anywhere else
			// then fails containsAllowedChars.
			while (chars.length > 0 && chars[0] == ' ')
			{
				stringToInsert = stringToInsert.substring(1);
				chars = stringToInsert.toCharArray();
			}
		}

		String currentString = getText(0, getLength());

		// 10 is the length of yyyy-MM-dd, and the sum uses the length after blanks are stripped.
		if (currentString.length() + chars.length <= 10 && containsAllowedChars(chars))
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
			else if (proposedResult.length() < 10)
			{
				// Incomplete text is kept while it may still become a valid date.
				StatusPanel.getInstance().setStatusMsg("Format: yyyy-MM-dd");
				// Transition state
				super.insertString(offs, stringToInsert, a);
			}
			else
			{
				// Wrong format on full length
				StatusPanel.getInstance().setStatusMsg("Format: yyyy-MM-dd");
			}
		}
		else
		{
			// Wrong length or input chars
			RmaDefs.getInstance().controlledBeep();
			StatusPanel.getInstance().setStatusMsg("Only digits 0-9, and '-' allowed. Format: yyyy-MM-dd");
		}
	}

	private boolean containsAllowedChars(char[] chars)
	{
		for (int i=0;i<chars.length;i++)
		{
			if (!Character.isDigit(chars[i]) && chars[i]!='-')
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

        	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        	// Non-lenient parsing turns a pattern match such as month 13 or day 32 into an
        	// exception, which returns false.
        	formatter.setLenient(false);
        	formatter.parse(value);
        	return true;
	    }
	    catch (Exception e)
	    {
	        return false;
	    }
	}

	/**
	 * The handler is ignored; messages go to the StatusPanel singleton.
	 */
	@Override
	public void setStatusHandler(StatusInterface statusHandler)
	{
	}

}

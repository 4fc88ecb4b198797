package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;
import ericsson.vareditor.variable.RelativeTime;

import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document that allows input according to the time format and makes sure that
 * nohting outside the limits defined are allowed.
 * 
 */
public class RelativeTimeDocument extends PlainDocument implements FieldValidation {

	private boolean isEnabled = true;

	private RelativeTime myMin;

	private RelativeTime myMax;

	/**
	 * Hours take 1 to 4 digits and minutes and seconds 0 to 59, written with one or two digits.
	 */
	private String myRegExpString = "([0-9]{1,4}):([0-5]?[0-9]):([0-5]?[0-9])";

	/**
	 * Together with the strict less-than test below, the text can hold at most 10 characters,
	 * which is the length of "HHHH:mm:ss".
	 */
	private final int MAX_CHAR_VALUE = 11;
    private final int MAX_RELATIVE_HOURS = 8759;

    /**
     * Creates an instance with specified min and max as RelativeTime objects.
     * 
     * @param min
     *            lowest allowed time.
     * @param max
     *            highest allowed time.
     */
    public RelativeTimeDocument(RelativeTime min, RelativeTime max) {
        myMin = min;
        myMax = max;
    }

    /**
     * Tests if the supplied value is inside the range of the defined min and
     * max values.
     * 
     * @param value
     *            The supplied value to test.
     * @return true if the supplied value is inside the range of the defined min
     *         and max values.
     */
    private boolean isValueInRange(RelativeTime value) 
	{
		// myMin and myMax must not be null, since compareTo is called on them for every value.
		if ((value.compareTo(myMin) < 0) || (value.compareTo(myMax) > 0)) 
		{
			return false;
		}
		return true;
	}

	/**
	 * Checks if the supplied value is coadherent with the regular expression
	 * set for this class and within the range of defined min and max values.
	 * 
	 * @param value The supplied value to test for validity.
	 * @see FieldValidation#isValid(String)
	 */
	public boolean isValid(String value) 
	{
		Pattern matcher = Pattern.compile(myRegExpString);
		// Parsing happens before the pattern test, so parseRelativeTime sees any string, including
		// partial input.
		RelativeTime relativeTime = RelativeTime.parseRelativeTime(value);

		if (!matcher.matcher(value).matches()
				|| (relativeTime == null)
				|| (!isValueInRange(relativeTime))) 
		{
			return false;
		}
		return true;
	}

	/**
	 * Override the insertString method, to make sure string will be valid when committing.
	 *  
	 * @param offs The starting offset >= 0.
     * @param text The string to insert.
     * @param attributes The attributes for the inserted content.
	 */
	public void insertString(int offs, String text, AttributeSet attributes)
			throws BadLocationException 
    {
		// Preemtive clearing of status text
		StatusPanel.getInstance().setStatusMsg("");

		if (!isEnabled) 
        {
			super.insertString(offs, text, attributes);
			return;
		}

		// Make sure no initial spaces get through
		String stringToInsert = text;
		char[] chars = stringToInsert.toCharArray();
		if (offs == 0) 
        {
			// Leading spaces are removed only when inserting at the start of the document.
			while (chars.length > 0) 
            {
				if (chars[0] == ' ') 
                {
					stringToInsert = stringToInsert.substring(1);
					chars = stringToInsert.toCharArray();
				} 
                else 
                {
					break;
				}
			}
		}

		String currentString = getText(0, getLength());
		String statusMessage = "";
		boolean shouldInsert = false;
		boolean shouldBeep = false;

		// chars still holds the text after the spaces are trimmed, so the length limit counts only
		// what will actually be inserted.
		if (containsAllowedChars(chars) && (currentString.length() + chars.length < MAX_CHAR_VALUE)) 
        {
            String beforeOffset = currentString.substring(0, offs);
            String afterOffset = currentString.substring(offs, currentString.length());
            String proposedResult = beforeOffset + stringToInsert + afterOffset;

            if (isValid(proposedResult)) 
            {
                shouldInsert = true;
            } 
            else 
            {
                // Partial or out-of-range input such as "12:" is still inserted with a hint so the
                // user can keep typing; a third colon is the only case refused here.
                if (stringContainsMoreThanTwoColons(proposedResult)) 
                {
                    statusMessage = "Format: HHHH:mm:ss";
                } 
                else 
                {
                    statusMessage = "Format: HHHH:mm:ss within the range "
                            + myMin.toString() + " - " + myMax.toString();
                    shouldInsert = true;
                }
            }

		}
        else
        {
			statusMessage = "Only digits 0-9, and ':' allowed. Format: HHHH:mm:ss";
			shouldBeep = true;
		}

		if (shouldBeep)
        {
			RmaDefs.getInstance().controlledBeep();
		}
		StatusPanel.getInstance().setStatusMsg(statusMessage);
		if (shouldInsert) 
		{
            super.insertString(offs, stringToInsert, attributes);
		}
	}

	private boolean stringContainsMoreThanTwoColons(String proposedString) {
		int firstColonIndex = proposedString.indexOf(":");
		int lastColonIndex = proposedString.lastIndexOf(":");
	
		// string contains more than two columns if first index != last index
		// and there is a columns between the indexes of the first and last columns.
		if (firstColonIndex != -1 && lastColonIndex != -1
				&& firstColonIndex != lastColonIndex
				&& proposedString.substring(firstColonIndex + 1, lastColonIndex).contains(":")) {
			return true;
		}
		return false;
	}

	/**
	 * Override of enableValidation, to turn on or off time format validation.
	 * 
	 * @param enable
	 *            true if format checking, false not to.
	 * @see FieldValidation#enableValidation(boolean)
	 */
	public void enableValidation(boolean enable) {
		isEnabled = enable;
	}

	/**
	 * Status text goes through StatusPanel in this class, so the handler passed in is not kept.
	 */
	public void setStatusHandler(StatusInterface statusHandler) 
    {}

	protected boolean containsAllowedChars(char[] chars)
    {
		for (int i = 0; i < chars.length; i++)
        {
			if (!(Character.isDigit(chars[i])) && (chars[i] != ':'))
            {
				return false;
			}
		}
		return true;
	}
	
	
	private boolean isSecondsAndMinutesValid(String stringToCheck) {
		String regExp = "([0-9]{1,4}):([0-9]?[0-9]):([0-9]?[0-9])";
		Pattern matcher = Pattern.compile(regExp);
		if (matcher.matcher(stringToCheck).matches()) {
			String[] split = stringToCheck.split(":");
			int minute = Integer.parseInt(split[1]);
			int seconds = Integer.parseInt(split[2]);

			// Unlike myRegExpString, the pattern here accepts "99", so minutes and seconds above
			// 59 are rejected by this explicit check.
			if (minute > 59 || seconds > 59) {
				return false;
			} else {
				return true;
			}

		} else {
			return false;
		}
	}
}

package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import java.math.BigInteger;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that accepts only text matching the number pattern for its DataType and that the type
 * can parse.
 */
public class AllNumbersDocument extends PlainDocument implements FieldValidation
{
    private String exp = "";
    private DataType myDataType;
    private boolean isEnabled = true;

    public AllNumbersDocument(DataType dataType)
    {
	myDataType = dataType;
	// The type must be numeric; otherwise construction fails at once.
	if (!myDataType.isNumeric())
	{
	    throw new IllegalArgumentException("AllNumbersDocument does not support the data type "
		    + myDataType.getTypeIdentifier());
	}
	if (myDataType.isIntegerNumeric())
	{
	    exp = "-?\\d+";
	}
	else
	{
	    /*
	     * exp matches the following formats: -100 100 -100.3 10.3 100e2 -100e3 -100e+2 100.3e2 10.3e2 -100.3e-2
	     */

	    // Things to remember: [] -> character interval, $ -> end of a string, ^ -> start of string, ? -> matches 0 or 1 times, * -> 0 or more times, + -> 1 or more times
	    // . -> anything. | -> or \\ escaped characters, determined by -> ()

	    // (-?) -> means matches 0 or 1 times, -> sign
	    // \\d+ means matches 1 or more times, -> digit
	    // [Ee]  means any character in this range, -> E or e
	    // [+-]? means -> matches 0 or 1 times, -> + or -
	    // \\d* means -> 0 or more digit
	    exp = "-?\\d+|-?\\d+[Ee][+-]?\\d*|-?\\d+.\\d*|-?\\d+.\\d*[Ee][+-]?\\d*";
	}
    }

    @Override
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
    {
	if (!isEnabled)
	{
	    super.insertString(offs, str, a);
	    return;
	}

	// clear any message shown in status filed.
	StatusPanel.getInstance().setStatusMsg("");

	String currentText = getText(0, getLength());
	String beforeOffset = currentText.substring(0, offs);
	String afterOffset = currentText.substring(offs, currentText.length());
	String proposedResult = beforeOffset + str + afterOffset;

	// An empty result would only come from inserting "" into an empty field; nothing is inserted.
	if (proposedResult.length() == 0)
	{
	    // Nothing to insert
	    return;
	}
	else if (myDataType.isUnsignedNumeric())
	{
	    // Unsigned types refuse a leading '-' silently, with no beep or message.
	    if (proposedResult.charAt(0) == '-')
	    {
		return;
	    }
	}
	else if (proposedResult.equals("-"))
	{
	    super.insertString(offs, str, a);
	    return;
	}

	if (matchPattern(proposedResult))
	{
	    if (validateInputOnDataType(proposedResult))
	    {
		super.insertString(offs, str, a);
		return;
	    }
	    else if (!myDataType.isIntegerNumeric())
	    {
		// Reaching here means the text matched a pattern of at least one digit, so the length is
		// at least 2 whenever the "E" test fails and substring(length - 2) cannot go out of range.
		if ( (proposedResult.substring(proposedResult.length() - 1)).equalsIgnoreCase("E")
			|| (proposedResult.substring(proposedResult.length() - 2)).equalsIgnoreCase("E-")
			|| (proposedResult.substring(proposedResult.length() - 2)).equalsIgnoreCase("E+"))
		{
		    super.insertString(offs, str, a);
		    return;
		}
	    }
	}

	RmaDefs.getInstance().controlledBeep();
	StatusPanel.getInstance().setStatusMsg("Input not allowed.");
    }

    @Override
    public boolean isValid(String value)
    {
        return (value != null && value.length() != 0) ? (matchPattern(value) && validateInputOnDataType(value)) : false;
    }

    private boolean matchPattern(String value)
    {
        // The pattern is compiled on every call, so once per keystroke.
        Pattern pattern = Pattern.compile(exp);
        return (pattern.matcher(value)).matches();
    }

    private boolean validateInputOnDataType(String value)
    {
	try
	{
	    // Unsigned types are range-checked with BigInteger, as the largest unsigned long does not
	    // fit in a signed long.
	    if (   (myDataType == DataType.UNSIGNEDSHORT)
		|| (myDataType == DataType.UNSIGNEDINT)
		|| (myDataType == DataType.UNSIGNEDLONG))
	    {
		return validateUnsigned(value);
	    }
	    else
	    {
		return myDataType.parseValue(value) != null ? true : false;
	    }
	}
	catch (Exception e)
	{
	    return false;
	}
    }

    private boolean validateUnsigned(String value)
    {
	BigInteger aValue = new BigInteger(value);

	if (aValue.compareTo(BigInteger.ZERO) < 0)
	{
	    return false;
	}

	// Assumes getMaximumValue returns a BigInteger for these three types; any other type would
	// throw ClassCastException, which is caught and counted as invalid.
	return (aValue.compareTo( (BigInteger) myDataType.getMaximumValue()) <= 0 ? true : false);
    }

    @Override
    public void setStatusHandler(StatusInterface statusHandler)
    {
	// Not going to use...
    }

    @Override
    public void enableValidation(boolean enable)
    {
	isEnabled = enable;
    }

}

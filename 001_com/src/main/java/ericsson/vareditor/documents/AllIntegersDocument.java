/*
 * Filters typing into a Swing text field so it only holds an optional leading minus and digits
 * forming an integer inside a BigInteger range. insertString builds the text that would result
 * from each insertion, parses it and inserts only when it passes the range rules for the current
 * signs of the bounds. Rejections are reported through the status handler with a beep and a
 * message. isValid applies the strict range check to a finished value, and enableValidation(false)
 * lets text through unchanged.
 */
package ericsson.vareditor.documents;

import com.ericsson.charging.common.RMAStatusInterface;
import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import java.math.BigInteger;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class AllIntegersDocument extends PlainDocument implements FieldValidation
{
    /**
     * Long.MAX_VALUE * 2 + 1 is 2^64 - 1, the largest unsigned 64-bit value, used as the default
     * upper bound.
     */
    public static final BigInteger MAX_ULONG = BigInteger.valueOf(Long.MAX_VALUE).multiply(BigInteger.valueOf(2L)).add(
	BigInteger.valueOf(1L));
    public static final BigInteger MIN_LONG = BigInteger.valueOf(Long.MIN_VALUE);
    public static final BigInteger BIGINT_ZERO = BigInteger.ZERO;
    private BigInteger myMin = MIN_LONG;
    private BigInteger myMax = MAX_ULONG;
    /**
     * When false, an edit that would leave the field empty is refused and isValid rejects the
     * empty string.
     */
    private boolean allowEmpty = false;
    private boolean isEnabled = true;
    /**
     * Default reporter for beeps and messages; setStatusHandler can replace it but never with
     * null.
     */
    private StatusInterface myStatusHandler = new RMAStatusInterface();

    public AllIntegersDocument()
    {
	// Nothing to do here.
    }

    public AllIntegersDocument(BigInteger min, BigInteger max)
    {
	myMin = min;
	myMax = max;
    }

    public AllIntegersDocument(BigInteger min, BigInteger max, boolean empty)
    {
	myMin = min;
	myMax = max;
	allowEmpty = empty;
    }

    public BigInteger getMinValue()
    {
	return myMin;
    }

    public void setMinValue(BigInteger v)
    {
	myMin = v;
    }

    public BigInteger getMaxValue()
    {
	return myMax;
    }

    public void setMaxValue(BigInteger v)
    {
	myMax = v;
    }

    @Override
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
    {
	// With validation off the text is inserted exactly as given, with no filtering or message.
	if (!isEnabled)
	{
	    super.insertString(offs, str, a);
	    return;
	}

	// clear any message shown in status filed.
	myStatusHandler.printMessage("");
	// Keep only the digits of the string to insert; any other character gives a beep and a message.
	String numbersOnlyString = "";
	// Index in str where digit scanning begins; it is set to 1 to skip an accepted leading minus.
	int start = 0;
	// A minus is kept only when the minimum is negative and the minus is typed at the very start
	// of the field. Anywhere else it is treated like any other non-digit and dropped with a beep.
	if (isNegative(myMin))
	{
	    // It's allowed to insert negative numbers if minValue is < 0 and inserting string with "-" at the very
	    // beginning
	    if (str.startsWith("-") && offs == 0)
	    {
		// We add '-' here since the digit loop below skips it.
		numbersOnlyString += "-";
		start = 1;
	    }
	}

	if (str != null && str.length() > 0)
	{
	    char[] chars = str.toCharArray();
	    for (int i = start; i < chars.length; i++)
	    {
		// Each non-digit is dropped on its own, so pasting "1a2" inserts "12" after a beep and a
		// message.
		if (Character.isDigit(chars[i]))
		{
		    numbersOnlyString += chars[i];
		}
		else
		{
		    myStatusHandler.beep();
		    myStatusHandler.printMessage("Only digits '0-9' allowed");
		}
	    }
	}

	// The check is made on the whole text as it would look after the insertion, not just on the
	// inserted piece.
	String currentText = getText(0, getLength());
	String beforeOffset = currentText.substring(0, offs);
	String afterOffset = currentText.substring(offs, currentText.length());
	String proposedResult = beforeOffset + numbersOnlyString + afterOffset;

	// This is reached only when nothing survives filtering on an empty field. The empty insert is
	// let through if empty is allowed; otherwise only the message is shown.
	if (proposedResult.length() == 0 && allowEmpty)
	{
	    super.insertString(offs, numbersOnlyString, a);
	    return;
	}
	else if (proposedResult.length() == 0)
	{
	    myStatusHandler.printMessage("Number out of range, must be within "+myMin+" >= value <= "+myMax);
	    return;
	}
	else if (proposedResult.equals("-"))
	{
	    // A lone minus cannot be parsed but is kept as the start of a negative number.
	    super.insertString(offs, numbersOnlyString, a);
	    return;
	}

	// Inputted string(s) are all numbers, now check for out of range.
	try
	{
	    // Take min -100 and max 50. Typing "-", "5" and "0" gives "-", "-5" and "-50", and all are
	    // kept, but a further "0" makes "-500", below the minimum, so it is refused. A minus typed
	    // before an existing "-5" gives "--5", which fails to parse and ends in the catch below.
	    BigInteger theValue = new BigInteger(proposedResult);

	    // With both bounds negative, only negative values not below the minimum are accepted while
	    // typing.
	    if (isNegative(myMin) && isNegative(myMax))
	    {
		if (isNegative(theValue) && isGreaterThanOrEqualToMin(theValue)) // Contains '-'
		{
		    myStatusHandler.printMessage("");
		    super.insertString(offs, numbersOnlyString, a);
		}
		else
		{
		    myStatusHandler.beep();
		    myStatusHandler.printMessage("Number out of range, must be within "+myMin+" >= value <= "+myMax);
		}
	    }
	    else if (isNegative(myMin) && !isNegative(myMax))
	    {
		if (isGreaterThanOrEqualToMin(theValue) && isLessThanOrEqualToMax(theValue))
		{
		    myStatusHandler.printMessage("");
		    super.insertString(offs, numbersOnlyString, a);
		}
		else
		{
		    myStatusHandler.beep();
		    myStatusHandler.printMessage("Number out of range, must be within "+myMin+" >= value <= "+myMax);
		}
	    }
	    else
	    {
		// With a non-negative minimum the lower bound is not applied while typing. With a minimum
		// of 10, "1" can still grow into "15"; isValid checks the minimum on the finished value.
		if (!isNegative(theValue) && isLessThanOrEqualToMax(theValue))
		{
		    myStatusHandler.printMessage("");
		    super.insertString(offs, numbersOnlyString, a);
		}
		else
		{
		    myStatusHandler.beep();
		    myStatusHandler.printMessage("Number out of range, must be within "+myMin+" >= value <= "+myMax);
		}
	    }
	}
	catch (NumberFormatException e)
	{
	    myStatusHandler.beep();
	    myStatusHandler.printMessage("Number out of range, must be within "+myMin+" >= value <= "+myMax);
	}
    }

    @Override
    public boolean isValid(String value)
    {
	try
	{
	    if (value.equals(""))
	    {
		if (allowEmpty)
		{
		    return true;
		}
		else
		{
		    myStatusHandler.beep();
		    myStatusHandler.printMessage("The range value is not valid.");
		    return false;
		}
	    }
	    
	    // Non-numeric text reaches the catch and returns false without a beep or message, unlike
	    // an out-of-range number.
	    BigInteger proposedResult = new BigInteger(value);
	    // Unlike insertString, both bounds are checked whatever their signs.
	    if (isLessThanOrEqualToMax(proposedResult) && isGreaterThanOrEqualToMin(proposedResult))
	    {
		return true;
	    }
	    else
	    {
		myStatusHandler.beep();
		myStatusHandler.printMessage("The range value is not valid.");
		return false;
	    }

	}
	catch (NumberFormatException e)
	{
	    return false;
	}
    }

    @Override
    public void setStatusHandler(StatusInterface statusHandler)
    {
	if (statusHandler == null)
	{
	    throw new IllegalArgumentException("Status handler cannot be null");
	}
	myStatusHandler = statusHandler;
    }

    @Override
    public void enableValidation(boolean enable)
    {
	isEnabled = enable;
    }

    // ####-------------------------------------------------
    // #### Simple helper methods.
    // ####-------------------------------------------------

    private static boolean isNegative(BigInteger valueToCheck)
    {
	// Relies on BigInteger.compareTo returning exactly -1 when the value is smaller.
	return (valueToCheck.compareTo(BIGINT_ZERO) == -1 ? true : false);
    }

    private boolean isLessThanOrEqualToMax(BigInteger valueToCheck)
    {
	return (valueToCheck.compareTo(myMax) <= 0 ? true : false);
    }

    private boolean isGreaterThanOrEqualToMin(BigInteger valueToCheck)
    {
    	return (valueToCheck.compareTo(myMin) >= 0 ? true : false);
        }
}

/*
 * Restricts a Swing text field to a decimal amount, parsed with RatingDecimal, under optional
 * limits on sign, zero, range, total length and digits after the point. insertString forms the
 * text that would result from each insertion and checks it in a fixed order: length, decimals,
 * position of the minus, sign, then parse and range. It beeps and prints a message on the first
 * check that fails. The lower bound and the zero rule are not applied while typing, so partial
 * input can pass; isValid applies every limit to a finished value.
 */
package ericsson.vareditor.documents;

import com.ericsson.charging.common.RMAStatusInterface;
import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;
import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.gui.StatusPanel;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class AmountDocument extends PlainDocument implements FieldValidation
{
	private boolean isEnabled = true;
	private boolean negativeInputAllowed = false;
	private boolean zeroAllowed = true;
	/**
	 * A null bound means that side of the range is not checked.
	 */
	private RatingDecimal myMin = null;
	private RatingDecimal myMax = null;
	/**
	 * Integer.MAX_VALUE for maxLength and decimals means no practical limit unless a constructor
	 * taking min and max sets them.
	 */
	private int maxLength = Integer.MAX_VALUE;
	private int decimals = Integer.MAX_VALUE;
	private StatusInterface myStatusHandler = new RMAStatusInterface();
	
	public AmountDocument(boolean negativeInputAllowed)
	{
		super();
		this.negativeInputAllowed = negativeInputAllowed;
	}

	public AmountDocument(boolean negativeInputAllowed, boolean zeroAllowed)
	{
		this(negativeInputAllowed);
		this.zeroAllowed = zeroAllowed;
	}

	public AmountDocument(boolean negativeInputAllowed, boolean zeroAllowed, RatingDecimal min, RatingDecimal max, int maxLength, int decimals)
	{
		this(negativeInputAllowed, zeroAllowed);
		myMin = min;
		myMax = max;
		this.maxLength = maxLength;
		this.decimals = decimals;
	}

	public AmountDocument(String value,  boolean negativeInputAllowed)
	{
		super();
		this.negativeInputAllowed = negativeInputAllowed;
	}

	public AmountDocument(String value, boolean negativeInputAllowed, boolean zeroAllowed)
	{
		this(value, negativeInputAllowed);
		this.zeroAllowed = zeroAllowed;
	}

	public AmountDocument(String value, boolean negativeInputAllowed, boolean zeroAllowed, RatingDecimal min, RatingDecimal max, int maxLength, int decimals)
	{
		this(value, negativeInputAllowed, zeroAllowed);
		myMin = min;
		myMax = max;
		this.maxLength = maxLength;
		this.decimals = decimals;
	}

	@Override
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
	{
		// The status panel message is cleared on every insertion, even with validation off.
		StatusPanel.getInstance().setStatusMsg("");

		if (!isEnabled)
		{
			super.insertString(offs, str, a);
			return;
		}

		String currentText = getText(0, getLength());
		String beforeOffset = currentText.substring(0,offs);
		String afterOffset = currentText.substring(offs,currentText.length());
		String proposedResult = beforeOffset + str + afterOffset;

		// Only an empty insert into an empty field gets here, and nothing is inserted.
		if (proposedResult.length() == 0)
		{
			return;
		}

		// Check length
		if (proposedResult.length() > maxLength)
		{
			// Length counts every character, including the sign and point. With maxLength 5, the
			// text "123.45" (six characters) is refused.
			myStatusHandler.beep();
			myStatusHandler.printMessage(
					"Amount cannot contain more than " +
					maxLength +
					" characters (including decimal sign)");
			return;
		}

		// Check decimals
		if (decimalsIn(proposedResult) > decimals)
		{
			// With decimals set to 2, typing a third digit after the point is refused.
			myStatusHandler.beep();
			myStatusHandler.printMessage("Maximum number of decimals allowed is " + decimals);
			return;
		}

		// Check for negative numbers
		if (proposedResult.lastIndexOf("-") > 0) // No '-' except at first position
		{
			// lastIndexOf above 0 means a minus after the first character, as in "1-2"; for "-12"
			// it returns 0, which passes.
			myStatusHandler.beep();
			myStatusHandler.printMessage("Only digits '0-9' and '.' allowed");
			return;
		}
		if (!negativeInputAllowed)
		{
			if (proposedResult.startsWith("-")) // No '-'
			{
				myStatusHandler.beep();
				myStatusHandler.printMessage("Negative amounts not allowed");
				return;
			}
		}

		// Allow the '-' for negative numbers.
		if (proposedResult.equals("-") && negativeInputAllowed)
		{
			// A lone minus cannot be parsed, so it is kept as the start of a negative amount.
			super.insertString(offs, str, a);
			return;
		}

		try
		{
			// Text such as "1.2.3" or letters makes the parse throw NumberFormatException, which
			// is handled below.
			RatingDecimal valueObj = new RatingDecimal(proposedResult);

			// Check if min/max is defined and submitted value is within these constraints
			// (a non-negative value below min may still grow to reach it, so isValid checks it)
			if (  ((myMin == null) || (valueObj.isMoreThanOrEqual(myMin)) || !proposedResult.startsWith("-"))
					&& ((myMax == null) || (valueObj.isLessThanOrEqual(myMax))))
			{
				super.insertString(offs, str, a);
			}
			else
			{
				myStatusHandler.beep();
				myStatusHandler.printMessage("Submitted value is out of range");
			}
		}
		catch (NumberFormatException e)
		{
			myStatusHandler.beep();
			myStatusHandler.printMessage("Only digits '0-9' and '.' allowed");
		}
		catch (ArithmeticException ae)
		{
			// An ArithmeticException from parsing or comparing is reported as out of range rather
			// than as bad characters.
			myStatusHandler.beep();
			myStatusHandler.printMessage("Submitted value is out of range");
		}
	}
	
    @Override
    public void enableValidation(boolean enable)
    {
	isEnabled = enable;
    }

    @Override
    public boolean isValid(String value)
    {
	// Check for empty string.
	if (value.isEmpty())
	{
	    // An empty value or a lone minus is never valid here, although insertString keeps a lone
	    // minus while typing.
	    return false;
	}
	
	if (value.equals("-"))
	{
	    return false;
	}

	// Check if negative number.
	if (value.startsWith("-") && !negativeInputAllowed)
	{
	    return false;
	}

	if (value.length() > maxLength)
	{
	    return false;
	}

	if (decimalsIn(value) > decimals)
	{
	    return false;
	}

	try
	{
	    RatingDecimal rd = new RatingDecimal(value);

	    // Zero is rejected only here; insertString accepts it.
	    if (rd.isZero() && !zeroAllowed)
	    {
	        return false;
	    }
	    // Both bounds apply regardless of sign, so a value that passed insertString below the
	    // minimum is rejected here.
	    if ((myMin != null && rd.isLessThan(myMin)) || (myMax != null && rd.isMoreThan(myMax)))
	    {
	        return false;
	    }

	    return true;
	    
	}
	catch (Exception e)
	{
	    // Any parse failure gives false; isValid never beeps or prints a message.
	    return false;
	}

    }

    @Override
    public void setStatusHandler(StatusInterface statusHandler)
    {
	// A null handler is ignored and the previous one is kept.
	if (statusHandler != null)
	{
	    myStatusHandler = statusHandler;
	}
    }

    /**
     * Counts the characters after the first '.'. For "12.345" the point is at 2 and the length is
     * 6, so 6 - 2 - 1 = 3; "12." and text with no point both give 0.
     */
    private static int decimalsIn(String value)
    {
    	int ptPos = value.indexOf('.');

    	if (ptPos != -1)
    	{
    		return value.length() - ptPos - 1;
    	}
    	return 0;
    }

}

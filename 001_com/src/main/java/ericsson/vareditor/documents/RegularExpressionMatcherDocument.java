package ericsson.vareditor.documents;

import com.ericsson.charging.common.RMAStatusInterface;
import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document to limit user input based on a supplied regular expression pattern
 * matching.. Also a min and max value of type BigInteger can be used for
 * limiting allowed input, however this will only take efect if the input string
 * is integer numeric.
 * 
 */

public class RegularExpressionMatcherDocument extends PlainDocument implements FieldValidation 
{

	/**
	 * Digits only, with no sign, so a negative number that fails BigInteger parsing would not
	 * count as numeric.
	 */
	private static final Pattern NUMERIC_STRING = Pattern.compile("\\d+");
	
	private Pattern myRegExpMatcher;
	
	private boolean isEnabled = true;
	
	private BigInteger myMin;
	
	private BigInteger myMax;

	private StatusInterface myStatusHandler = new RMAStatusInterface();
	
	/**
	 * Creates a new instance with the supplied regular expression string
	 * 
	 * @param theRegExp
	 *            A string with a regular expression.
	 */
	public RegularExpressionMatcherDocument(String theRegExp) 
	{
		this(theRegExp, false);
	}

	/**
	 * Constructor where case sensitivity can be set.
	 * 
	 * @param theRegExp
	 *            A string with a regular expression.
	 * @param caseSensitive
	 *            true for case sensitive matching.
	 */
	public RegularExpressionMatcherDocument(String theRegExp,
			boolean caseSensitive) 
	{
		// Without caseSensitive the pattern is compiled with CASE_INSENSITIVE, so the one-argument
		// constructor matches case-insensitively.
		myRegExpMatcher = Pattern.compile(theRegExp, caseSensitive ? 0
				: Pattern.CASE_INSENSITIVE);
	}

	/**
	 * Constructs a new instance with the supplied regular expression and min,
	 * max values.
	 * 
	 * @param theRegExp
	 *            The regular expression to use when matching the input string.
	 * @param min
	 *            lowest allowed numeric value.
	 * @param max
	 *            highest allowed numeric value.
	 */
	public RegularExpressionMatcherDocument(String theRegExp,
			BigInteger min, BigInteger max) 
	{
		this(theRegExp, min, max, false);
	}

	/**
	 * Constructor where case sensitivity can be set.
	 * 
	 * @param theRegExp
	 *            The regular expression to use when matching the input string.
	 * @param min
	 *            lowest allowed numeric value.
	 * @param max
	 *            highest allowed numeric value.
	 * @param caseSensitive
	 *            true for case sensitive matching.
	 */
	public RegularExpressionMatcherDocument(String theRegExp,
			BigInteger min, BigInteger max, boolean caseSensitive) 
	{
		this(theRegExp, caseSensitive);
		this.myMin = min;
		this.myMax = max;
	}

	public RegularExpressionMatcherDocument(Pattern regExpPattern) 
	{
		// This constructor leaves myMin and myMax null, so no numeric range applies.
		myRegExpMatcher = regExpPattern;
	}

	/**
	 * Insert the string if it matches the internal pattern and if there is
	 * defined limits and the string is numeric it will be valid if further
	 * typing can still bring it between min/max.
	 * 
	 * @param offs
	 *            the given number of characters from beginning of the document.
	 * @param text
	 *            the string to insert.
	 * @param attributes
	 *            the attributes for the inserted content.
	 */
	public void insertString(int offs, String text, AttributeSet attributes)
			throws BadLocationException 
	{
		myStatusHandler.printMessage("");
		boolean shouldInsertString = false;
		
		if (isEnabled) 
		{
			String currentText = getText(0, getLength());
			String beforeOffset = currentText.substring(0, offs);
			String afterOffset = currentText.substring(offs, currentText
					.length());
			String proposedResult = beforeOffset + text + afterOffset;
			// An insert that leaves the text empty is ignored without a message.
			if (proposedResult.length() > 0) 
			{
				Matcher m = myRegExpMatcher.matcher(proposedResult);
				if (m.matches()) 
				{
					if (hasBothMinAndMax()) 
					{
						BigInteger value = null;
						try 
						{
							// Text the pattern accepts but that is not an integer, such as a name,
							// throws here and falls through to the numeric test below.
							value = new BigInteger(proposedResult);
							// A partial value only moves away from zero as digits are added,
							// so only the bound on that side can be checked while typing.
							shouldInsertString = value.signum() < 0 ? value.compareTo(myMin) >= 0
									: value.compareTo(myMax) <= 0;
						} 
						catch (NumberFormatException nfe) {
							/*
							 * If the min/max is present
							 * along with the regex check for numbers and digits.
							 * If the input string is not a digit or numeric
							 * then let the string pass
							 * (it may possibly be a variable for example)
							 */
							boolean isNumeric = NUMERIC_STRING.matcher(proposedResult).matches();
							// NUMERIC_STRING allows only digits, which BigInteger always parses,
							// so whenever this catch runs isNumeric is false and the input is
							// inserted.
							shouldInsertString = !isNumeric;
						}
					} 
					else 
					{
						// min/max members are not poulated
						shouldInsertString = true;
					}
				}

				if (!shouldInsertString) 
				{
					myStatusHandler.beep();
					myStatusHandler.printMessage("The input " + proposedResult
							+ " does not match the allowed format.");
				}
			}
		} 
		else 
		{
			// isEnabled is false, then allow any input
			shouldInsertString = true;
		}

		if (shouldInsertString) 
		{
			super.insertString(offs, text, attributes);
		}
	}

	/**
	 * Validates if both min and max values are set.
	 *  
	 * @return true if both min and max are set, false if not.
	 */
	private boolean hasBothMinAndMax() 
	{
		return (myMin != null && myMax != null);
	}

	/**
	 * Checks if the supplied value is within the range specified by min and max
	 * 
	 * @param value
	 *            The value to check against min and max values.
	 * @return true if the supplied value is within the range of defined min and
	 *         max values.
	 */
	private boolean isValueWithinMinAndMax(BigInteger value) 
	{
		boolean isInRange = true;
		if ((value.compareTo(myMin) < 0) || (value.compareTo(myMax) > 0)) 
		{
			isInRange = false;
		}
		return isInRange;
	}

	/**
	 * Validates the supplied value according to this assigned matching regular
	 * expression.
	 * 
	 * @param value
	 *            a string to be evaluated
	 * @return true if the string is valid according to the set regular
	 *         expression.
	 * @see FieldValidation#isValid(String)
	 */
	public boolean isValid(String value) 
	{
		boolean validationResult = false;
		// When min and max are set, they apply only to values that are integers.
		if (this.isEnabled) 
		{
			if (value != null) 
			{
				Matcher m = this.myRegExpMatcher.matcher(value);
				validationResult = m.matches();
				if (validationResult && hasBothMinAndMax())
				{
					try
					{
						validationResult = isValueWithinMinAndMax(new BigInteger(value));
					}
					catch (NumberFormatException nfe)
					{
						// not an integer, so min and max do not apply
					}
				}
			}
		} 
		else 
		{
			// enabled is false means no check validation is made
			validationResult = true;
		}
		return validationResult;
	}

	/**
	 * Enable/disable validation at any given time.
	 *
	 * @param enable  true to enable validation, false to disable validation.
	 *
	 * @see FieldValidation#enableValidation(boolean)
	 */
	public void enableValidation(boolean enable) 
	{
		isEnabled = enable;
	}

	/**
	 * Set a different status handler.
	 * 
	 * @param statusHandler
	 *            StatusInterface for writing errors/ messages to user.
	 * @see FieldValidation#setStatusHandler(StatusInterface)
	 */
	public void setStatusHandler(StatusInterface statusHandler) {
		this.myStatusHandler = statusHandler;
	}

}

package com.ericsson.charging.common.documents;

import com.ericsson.charging.common.RMAStatusInterface;
import com.ericsson.charging.common.StatusInterface;

import ericsson.ere.defs.RmaDefs;

import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document for lists of numbers split by token characters, optionally with ranges such as "5-9",
 * or checked whole against a regular expression.
 */
public class NumberSeriesDocument extends PlainDocument implements FieldValidation {

	private long myMin = Long.MIN_VALUE;
	private long myMax = Long.MAX_VALUE;
	private char[] myTokenCharacters = null;

	private Pattern tokenSplitter;

	private boolean isRangeAllowed = false;
	private boolean isEnabled = true;
	private Pattern myRegExpMatcher = null;
	/**
	 * Never null: setStatusHandler ignores null, so insertString can print without a check.
	 */
	private StatusInterface myStatusHandler = new RMAStatusInterface();

	/**
	 * Allows every combination of digits and the default tokens
	 * (space, '-', ',', tab, newline, carriage return and the null character).
	 * Will call super.insertString if all given number sequences are between
	 * minValue and maxValue.
	 * <LI>The default minValue = MIN_LONG.</LI>
	 * <LI>The default maxValue = MAX_LONG.</LI>
	 */
	public NumberSeriesDocument() {
		// (char) 0 counts as a token, so it is accepted in input like a separator.
		this.myTokenCharacters = new char[] { ' ', '-', ',', '\t', '\n', '\r', (char) 0 };
		tokenSplitter = Pattern.compile("\\D+");
		isRangeAllowed = true;
	}

	public NumberSeriesDocument(char[] theTokenCharacters, boolean theAllowRange) {
		this.myTokenCharacters = theTokenCharacters;
		tokenSplitter = Pattern.compile("\\D+");
		isRangeAllowed = theAllowRange;
	}

	/**
	 * Allows only digits. Will call super.insertString if the number is
	 * between min and max.
	 * 
	 * @param min
	 * @param max
	 */
	public NumberSeriesDocument(long min, long max) {
		super();
		this.myMin = min;
		this.myMax = max;
	}

	/**
	 * @param min
	 * @param max
	 * @param theAllowRange
	 */
	public NumberSeriesDocument(long min, long max, boolean theAllowRange) {
		super();
		this.myMin = min;
		this.myMax = max;
		this.isRangeAllowed = theAllowRange;
	}


	/**
	 * Allows every combination of digits and tokens in theAllowedValues.
	 * Will call super.insertString if all given number+token sequences are
	 * between min and max.
	 * 
	 * @param min
	 * @param max
	 * @param theAllowedValues
	 * @param theAllowRange
	 */
	public NumberSeriesDocument(long min, long max, char[] theAllowedValues, boolean theAllowRange) {
		super();
		this.myMin = min;
		this.myMax = max;
		this.myTokenCharacters = theAllowedValues;
		tokenSplitter = Pattern.compile("\\D+");
		this.isRangeAllowed = theAllowRange;

	}

	public NumberSeriesDocument(String regexp, char[] tokenChars) {
		isRangeAllowed = true;
		// With a regular expression, both token splitting and min/max checks are skipped in
		// insertString.
		myRegExpMatcher = Pattern.compile(regexp, Pattern.CASE_INSENSITIVE);
		myTokenCharacters = tokenChars;
	}

	/**
	 * Get the lowest possible value
	 * 
	 * @return long
	 */
	public long getMinValue() {
		return myMin;
	}

	/**
	 * Sets the lowest possible value
	 * 
	 * @param v long
	 */
	public void setMinValue(long v) {
		this.myMin = v;
	}

	/**
	 * Gets the highest allowed value
	 * 
	 * @return long
	 */
	public long getMaxValue() {
		return myMax;
	}

	/**
	 * Sets the highest allowed value
	 * 
	 * @param v long
	 */
	public void setMaxValue(long v) {
		this.myMax = v;
	}

	/**
	 * Overrides the default insertString method, by filtering out characters
	 * meeting selected criteria.
	 */
	@Override
	public void insertString(int offs, String str, AttributeSet a)
			throws BadLocationException {

		if (!isEnabled) {
			super.insertString(offs, str, a);
			return;
		}
		// Clears any earlier warning before each insert.
		myStatusHandler.printMessage("");
		
		StringBuffer numbersOnlyString = new StringBuffer(str.length());
		int start = 0;

		if (myMin < 0 && str.startsWith("-") && offs == 0) {
			numbersOnlyString.append("-");
			start = 1;
		}

		char[] chars = str.toCharArray();

		for (int i = start; i < chars.length; i++) {

			if (Character.isDigit(chars[i])) {
				numbersOnlyString.append(chars[i]);
			} else if (isAllowedValue(chars[i])) {
				numbersOnlyString.append(chars[i]);
			} else if (chars[i] == '-' && isRangeAllowed) {
				numbersOnlyString.append(chars[i]);
			} else {
				RmaDefs.getInstance().controlledBeep();
				String aString = "";
				for (char cha : myTokenCharacters != null ? myTokenCharacters : new char[0]) {
					// Whitespace and control tokens are left out of the message since they would
					// print unreadably.
					if (!Character.isWhitespace(cha) && cha != ' ' && Character.getType(cha) != Character.CONTROL) {
						aString = aString.concat(",'" + String.valueOf(cha) + "'");
					}
				}
				myStatusHandler.printMessage("Only digits '0-9' " + aString + " allowed"); 
			}
		} // for
		String currentText = this.getText(0, getLength());
		String beforeOffset = currentText.substring(0, offs);
		String afterOffset = currentText.substring(offs, currentText.length());
		String proposedResult = beforeOffset + numbersOnlyString + afterOffset;
		
		if (proposedResult.length() == 0) {
			return;
		} else if (proposedResult.equals("-")) {
			RmaDefs.getInstance().controlledBeep();
			myStatusHandler.printMessage("Can not start with '-'");
			return;
		}

		boolean isCheckOk = true;

		try {
			if (myRegExpMatcher != null) {
				Matcher m = myRegExpMatcher.matcher(proposedResult);
				// A regex mismatch beeps and warns but does not clear isCheckOk, so the text is
				// still inserted.
				if (!m.matches()) {
					RmaDefs.getInstance().controlledBeep();
					myStatusHandler.printMessage("The input " + proposedResult + " does not match the allowed format.");
				}
			} else if (myTokenCharacters != null) {
				// Splitting on non-digits leaves only digit runs, so each part is range checked
				// and ranges are not checked as pairs; "3-99" checks 3 and 99 separately.
				String[] tokenArr = tokenSplitter.split(proposedResult);
				for (int ii = 0; ii < tokenArr.length; ii++) {
					if (tokenArr[ii].matches("\\d+")) {
						checkValue(tokenArr[ii]);
					}
				}
			} else {
				checkValue(proposedResult);
			}
		} catch (NumberFormatException e) {
			isCheckOk = false;
			RmaDefs.getInstance().controlledBeep();
			myStatusHandler.printMessage("Number out of range, must be within " + myMin + " >= value <= " + myMax);
		}

		if (isCheckOk) {
			super.insertString(offs, numbersOnlyString.toString(), a);
		}
	}

	/**
	 * @param c
	 * @return
	 */
	private boolean isAllowedValue(char c) {
		if (myTokenCharacters != null) {
			for (int i = 0; i < myTokenCharacters.length; i++) {
				if (myTokenCharacters[i] == c) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * @param aRange
	 * @param aIndexOfRange
	 * @throws NumberFormatException 
	 */
	private void handleRange(String aRange, int aIndexOfRange) throws NumberFormatException {
		String endStr;
		long start;
		if (aRange.trim().equals("-")) {
			throw new NumberFormatException("Range can not be empty ");
		}
		// Index 0 means the '-' is a sign, so the range separator is the next '-'; with none,
		// indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
		if (aIndexOfRange ==0) {
			// Leading minus sign, look for the range separator after it
			aIndexOfRange = aRange.indexOf('-', 1);
		}
		String startStr = aRange.substring(0, aIndexOfRange);
		endStr = aRange.substring(aIndexOfRange+1);

		// Check start
		start = Long.valueOf(startStr);
		withinRange(start);
		// An open end such as "5-" is accepted with only the start checked.
		if (endStr.trim().length() > 0) {
			// Check end
			start = Long.valueOf(endStr);
			withinRange(start);
		}
	}

	/**
	 * Checks to see if the entered value aValue is within the allowed range
	 * @param aValue A value that might be an ordinary number or a range 1-2
	 * @throws NumberFormatException
	 */
	private void withinRange(long aValue) throws NumberFormatException {
		if (aValue <= myMax && aValue >= myMin) {
			return;
		}
		throw new NumberFormatException("Number out of range, must be within " + myMin + " >= value <= " + myMax);
	}

	private void checkValue(String aValue) throws NumberFormatException {
		try {
			long longProposedResult = Long.parseLong(aValue);
			withinRange(longProposedResult);
		} catch (NumberFormatException e) {
			// Out-of-range errors are told apart from parse errors by message prefix, so the text
			// in withinRange must keep starting with "Number out of range".
			if (e.getMessage().startsWith("Number out of range")) {
				throw e;
			}
			// Check for range.
			int indexOfRange = aValue.indexOf('-');
			if ((indexOfRange != -1 && isRangeAllowed)) {
				handleRange(aValue, indexOfRange);
			} else {
				throw e;
			}
		}
	}

	@Override
	public boolean isValid(String value) {
		if (value == null) {
			return false;
		}

		try {

			if (myTokenCharacters != null) {
				StringTokenizer token = new StringTokenizer(value, new String(myTokenCharacters));
				while (token.hasMoreTokens()) {
					String currentToken = token.nextToken();
					checkValue(currentToken);
				}
				// The regex is applied only when token characters are also set.
				if (myRegExpMatcher != null) {
					Matcher m = myRegExpMatcher.matcher(value);
					return m.matches();
				}
			} else {
				checkValue(value);
			}

			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	@Override
	public void setStatusHandler(StatusInterface statusHandler) {
		if (statusHandler != null) {
			this.myStatusHandler = statusHandler;
		}
	}

	@Override
	public void enableValidation(boolean enable) {
		this.isEnabled = enable;
	}
}

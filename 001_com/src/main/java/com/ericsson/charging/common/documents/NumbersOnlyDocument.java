package com.ericsson.charging.common.documents;

import com.ericsson.charging.common.StatusInterface;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that keeps only digits and a leading sign while typing; range and the zero rule are
 * checked only in isValid.
 */
public class NumbersOnlyDocument extends PlainDocument implements FieldValidation {

	/**
	 * Attribute to hold the minimum, default is Long.MIN_VALUE
	 */
	private long myMin = Long.MIN_VALUE;
	private long myMax = Long.MAX_VALUE;
	private boolean allowZero = true;
	private StatusInterface myStatus = null;
	private boolean isEnabled = true;


	public NumbersOnlyDocument() {
		super();
	}

	/**
	 * Sets the start and end of the interval of allowed values
	 * 
	 * @param min
	 * @param max
	 */
	public NumbersOnlyDocument(long min, long max) {
		super();
		this.myMin = min;
		this.myMax = max;
	}

	
	/**
	 * Sets whether the value 0 is allowed
	 * 
	 * @param zero
	 */
	public NumbersOnlyDocument(boolean zero) {
		super();
		this.allowZero = zero;
	}

	/**
	 * Sets the start and end of the interval of allowed values, use zero
	 * attribute 
	 * @param min
	 * @param max
	 * @param zero
	 */
	public NumbersOnlyDocument(long min, long max, boolean zero) {
		super();
		this.myMin = min;
		this.myMax = max;
		this.allowZero = zero;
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
	 * @param v
	 *            long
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
	 * @param v
	 *            long
	 */
	public void setMaxValue(long v) {
		this.myMax = v;
	}

	/**
	 * Method called on every insertion into the document
	 */
	@Override
	public void insertString(int offs, String str, AttributeSet a)
			throws BadLocationException {

		if (!isEnabled) {
			super.insertString(offs, str, a);
			return;
		}

		String numbersOnlyString = "";
		int start = 0;

		//check leading "-"
		if (myMin < 0 && str.startsWith("-") && offs == 0) {
			numbersOnlyString += "-";
			start = 1;
		}

		char[] chars = str.toCharArray();

		for (int i = start; i < chars.length; i++) {

			if (Character.isDigit(chars[i])) {
				numbersOnlyString += chars[i];
			} else if (myStatus != null) {
				myStatus.beep();
				myStatus.printMessage("Only digits '0-9' allowed");
			}
		}

		String currentText = getText(0, getLength());
		String beforeOffset = currentText.substring(0, offs);
		String afterOffset = currentText.substring(offs, currentText.length());
		String proposedResult = beforeOffset + numbersOnlyString + afterOffset;

		// Non-digits are dropped, so an insert can shrink to nothing; otherwise the filtered text
		// is always inserted, with no range check here.
		if (proposedResult.length() == 0) {
			return;
		} else if (proposedResult.equals("-")) {
			super.insertString(offs, numbersOnlyString, a);
		} else {
			super.insertString(offs, numbersOnlyString, a);
		}
	}

	/* (non-Javadoc)
	 * Check it's an integer which is within range. 
	 *@see com.ericsson.charging.common.documents.FieldValidation#isValid(java.lang.String)
	 */
	@Override
	public boolean isValid(String str) {

		boolean valid = true;
		String msg = "";

		if (str.length() < 1) {
			valid = false;
			msg = "No digits, not a numeric value";
		}

		if (valid && !onlyDigitsInString(str)) {
			valid = false;
			msg = "'" + str + "' is NOT Valid, only digits '0-9' allowed ";
		}

		try {
			// Parsing runs even after an earlier failure; the catch then replaces the earlier
			// message with the parse error.
			long longVal = Long.parseLong(str);
			
			// check if the value is within allowed range
			if (valid && !checkRange(longVal)) {
				valid = false;
				msg = "Value '" + str + "' out of range, must be within " + myMin + " >= value <= " + myMax;
			}
			// check if the zero is not allowed.
			else if (valid && longVal == 0 && !allowZero) {
				valid = false;				
				msg = "Value cannot be 0";
			}
		} catch (NumberFormatException nfe) {
			valid = false;
			msg = "NumberformatException for '" + str + "'";
		}
		if (!valid && myStatus != null) {
			myStatus.beep();
			myStatus.printMessage(msg);
		}
		return valid;
	}


	private boolean onlyDigitsInString(String str) {
		int start = 0;
		
		/**
		 * if myMin is negative, a leading "-" or "+" sign is accepted.
		 */
		if (myMin < 0 && (str.startsWith("-") || str.startsWith("+")) ) {
			start = 1;
		}
		
		char[] chars = str.toCharArray();

		for (int i = start; i < chars.length; i++) {
			if (!Character.isDigit(chars[i])) {
				return false;
			}
		}

		return true;
	}

	private boolean checkRange(long longProposedResult) {
		if (longProposedResult > myMax || longProposedResult < myMin) {
			return false;
		}

		return true;
	}

	/**
	 * Sets the StatusHandler implementation that will be used for printing
	 * warning info
	 * 
	 * @param statusHandler
	 */
	@Override
	public void setStatusHandler(StatusInterface statusHandler) {
		this.myStatus = statusHandler;
	}

	/**
	 * gets the StatusHandler implementation that will be used for printing
	 * warning info
	 * 
	 * @return
	 */
	public StatusInterface getStatusHandler() {
		return myStatus;
	}

	@Override
	public void enableValidation(boolean enable) {
		this.isEnabled = enable;
	}
}

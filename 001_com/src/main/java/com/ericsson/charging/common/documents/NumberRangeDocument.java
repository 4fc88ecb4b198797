/*
 * Swing document that filters typed text down to digits and dashes, and accepts an edit only when
 * the whole resulting text is a number, or a start-dash-end pair, within the min and max.
 * insertString filters each inserted piece, rebuilds the text the field would then hold, and
 * passes it to isValid. isValid reports each failure with a beep and a message through the
 * optional status handler. While validation is disabled, insertString passes text through
 * unchanged.
 */
package com.ericsson.charging.common.documents;

import com.ericsson.charging.common.StatusInterface;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class NumberRangeDocument extends PlainDocument implements
		FieldValidation {
	
	/**
	 * Both bounds are inclusive and default to the full long range, so any value that parses
	 * passes.
	 */
	private long myMin = Long.MIN_VALUE;
	private long myMax = Long.MAX_VALUE;
	/**
	 * Optional; while null, rejected characters and invalid values are dropped without a beep or
	 * message.
	 */
	private StatusInterface myStatus = null;
	private boolean isEnabled = true;


	public NumberRangeDocument() {
		super();
	}

	/**
	 * Sets the start and end of the interval of allowed values
	 * 
	 * @param min
	 * @param max
	 */
	public NumberRangeDocument(long min, long max) {
		super();
		this.myMin = min;
		this.myMax = max;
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

	/* (non-Javadoc)
	 * @see javax.swing.text.AbstractDocument#insertString(int, java.lang.String, javax.swing.text.AttributeSet)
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
			} else if (chars[i] == '-' && this.getText(0, getLength()).indexOf(45) == -1) {
				// A dash is kept only while the document holds none yet (45 is the '-' code), so
				// one dash can separate a range's start and end.
				numbersOnlyString += chars[i];
			} else if (myStatus != null) {
				myStatus.beep();
				myStatus.printMessage("Only digits '0-9' allowed");
			}
		}

		// The proposed result is the full text after this insertion; for example, text "12" with
		// "5" inserted at offset 1 gives "152", and that is what isValid judges.
		String currentText = getText(0, getLength());
		String beforeOffset = currentText.substring(0, offs);
		String afterOffset = currentText.substring(offs, currentText.length());
		String proposedResult = beforeOffset + numbersOnlyString + afterOffset;

		// This happens only when an empty field receives nothing usable; returning here avoids the
		// "No digits" message.
		if (proposedResult.length() == 0) {
			return;
		} else if (isValid(proposedResult)) {
			// Only the filtered text is inserted; when isValid fails, nothing is inserted and the
			// field keeps its old text.
			super.insertString(offs, numbersOnlyString, a);
		}
	}

	/* (non-Javadoc)
	 * @see com.ericsson.charging.common.documents.FieldValidation#isValid(java.lang.String)
	 */
	@Override
	public boolean isValid(String str) {

		boolean valid = true;
		String msg = "";

		if (str.length() < 1) {
			valid = false;
			msg = "No digits, not a numeric value";
		}

		if (valid && !onlyValidCharactersInString(str)) {
			valid = false;
			msg = "'" + str + "' is NOT Valid, only digits '0-9' allowed ";
		}

		try {
			// Text with a dash is split at the first dash into start and end; "10-20" with bounds
			// 0..100 checks 10 and 20, both inside. A lone "-" skips parsing and stays valid.
			if (valid && str.indexOf("-") != -1) {
				if (str.length() > 1) {
					long startNumber = Long.parseLong(str.substring(0, str.indexOf("-")));
					long endNumber = Long.parseLong(str.substring(str.indexOf("-") + 1, str.length()));
					if (!checkRange(startNumber) || !checkRange(endNumber)){
						valid = false;
						msg = "Value '" + str + "' out of range, must be within " + myMin + " >= value <= " + myMax;
					}
				}
			} else if (valid && str.indexOf("-") == -1) {
				long longProposedResult = Long.parseLong(str);
				if (longProposedResult > myMax || longProposedResult < myMin) {
					valid = false;
					msg = "Value '" + str + "' out of range, must be within " + myMin + " >= value <= " + myMax;
				}
			}

			if (!valid && myStatus != null) {
				myStatus.beep();
				myStatus.printMessage(msg);
			}
		} catch (NumberFormatException nfe) {
			valid = false;
			if (myStatus != null) {
				myStatus.beep();
				myStatus.printMessage("Value '" + str + "' out of range, must be within " + myMin + " >= value <= " + myMax);
			}
		}

		return valid;
	}


	private boolean onlyValidCharactersInString(String str) {
		char[] chars = str.toCharArray();

		for (int i = 0; i < chars.length; i++) {
			// Dashes pass this check; where they sit is judged by the parsing in isValid.
			if (!Character.isDigit(chars[i]) && chars[i] != '-') {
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
		// Only insertString reads this flag; isValid still checks when it is called directly.
		this.isEnabled = enable;
	}
}

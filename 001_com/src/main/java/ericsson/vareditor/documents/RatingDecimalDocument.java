package ericsson.vareditor.documents;

import com.ericsson.charging.common.RMAStatusInterface;
import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;
import com.ericsson.ere.math.RatingDecimal;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document that allows and checks input of RatingDecimal.
 *
 */
public class RatingDecimalDocument extends PlainDocument implements
		FieldValidation {

	// Lowest allowed value.
	private RatingDecimal myMin = null;
	// Highest allowed value.
	private RatingDecimal myMax = null;

	// Allows for an empty string.
	private boolean myAllowEmpty;
	// Allows for negative values to be entered.
	private boolean myAllowNegativeInput;
	// Allows for enabling validation turned off/on.
	private boolean myIsEnabled = true;

	private StatusInterface myStatusHandler = new RMAStatusInterface();

	/**
	 * Creates an instance with unlimited range, illegal empty document and
	 * allowing negative input.
	 */
	public RatingDecimalDocument() {
		// The default leaves myMin and myMax null, which turns off every range check.
		this(false, true);
	}

	/**
	 * Creates an instance with range as specified, allowing negative input and
	 * illegal empty document.
	 * 
	 * @param min
	 *            Lowest legal value.
	 * @param max
	 *            Highest legal value.
	 */
	public RatingDecimalDocument(RatingDecimal min, RatingDecimal max) {
		this(false, true, min, max);
	}

	/**
	 * Creates an instance with unlimited range and allowing negative input and
	 * allowing empty document as specified.
	 * @param allowEmpty true for allowing empty document.
	 * @param allowNegativeInput true for allowing negative input.
	 */
	public RatingDecimalDocument(boolean allowEmpty, boolean allowNegativeInput) {
		myAllowEmpty = allowEmpty;
		myAllowNegativeInput = allowNegativeInput;
	}

	/**
	 * Creates an instance with the range and empty flag as specified.
	 *  
	 * @param allowEmpty
	 *            true for allowing empty document.
	 * @param allowNegativeInput
	 *            true for allowing negative input.
	 * @param min
	 *            Lowest legal value.
	 * @param max
	 *            Highest legal value.
	 */
	public RatingDecimalDocument(boolean allowEmpty,
			boolean allowNegativeInput, RatingDecimal min, RatingDecimal max) {
		this(allowEmpty, allowNegativeInput);
		if (min == null) {
			throw new IllegalArgumentException(
					"Minimum value must be provided");
		}
		if (max == null) {
			throw new IllegalArgumentException(
					"Maximum value must be provided");
		}
		// Equal limits are refused as well, so the range always holds more than one value.
		if (min.isMoreThanOrEqual(max)) {
			throw new IllegalArgumentException("Defined min value " + min
					+ " is more than or equal to max value " + max);
		}
		myMin = min;
		myMax = max;
	}

	/**
	 * Overriding the insertString function of PlainDocument to prevent input
	 * that cannot form a valid rating decimal number.
	 */
	public void insertString(int offs, String text, AttributeSet attributes)
			throws BadLocationException {
		// Preemtive clearing of status text
		myStatusHandler.printMessage("");
		if (!myIsEnabled) {
			super.insertString(offs, text, attributes);
			return;
		}

		String currentText = getText(0, getLength());
		String beforeOffset = currentText.substring(0, offs);
		String afterOffset = currentText
				.substring(offs, currentText.length());
		String proposedResult = beforeOffset + text + afterOffset;

		// The structure check rejects the insert outright; a range failure further down is only
		// reported.
		if ((proposedResult.length() == 0)
				|| (!isProperInputString(proposedResult))) {
			return;
		}

		// If input was zero plus minus sign we must handle this exception
		if (proposedResult.equals("-")) {
			super.insertString(offs, text, attributes);
			return; // Minus sign is cool
		}

		// Check that value lies within defined range; an out of range value
		// is reported but still inserted
		try {
			// Only the copy used for parsing is trimmed; the text as typed is inserted, so "1e-"
			// stays in the field while "1" is range-checked.
			proposedResult = adjustStringForAcceptedInput(proposedResult);
			final RatingDecimal rd = new RatingDecimal(proposedResult);
			if ((myMin != null) && (myMax != null)) {
				if ((rd.isLessThan(myMin)) || (rd.isMoreThan(myMax))) {
					alert("Value out of range, must be " + myMin + " <= value <= " + myMax + ".");
				}
			}
			// Reached for values outside the range as well, so the field may hold an out-of-range
			// number that isValid then rejects.
			super.insertString(offs, text, attributes);
		} catch (NumberFormatException e) {
			alert("Not a valid number.");
		} catch (ArithmeticException ae) {
			alert("Number out of range.");
		}
	}

	// Strips a trailing exponent sign, or a trailing exponent sign followed by
	// a minus, so that partially typed exponents can be parsed.
	private String adjustStringForAcceptedInput(final String text) {
		String ret = text;
		// The text is never empty here, because insertString returns early on empty text, so last
		// is at least 0.
		final int last = ret.length() - 1;
		final int nextToLast = last - 1;
		if (isExponent(ret, last)) {
			ret = ret.substring(0, last);
		} else if ((isMinus(ret, last)) && (nextToLast >= 0)) {
			if (isExponent(ret, nextToLast)) {
				ret = ret.substring(0, nextToLast);
			}
		}
		return ret;
	}

	private boolean isProperInputString(final String text) {
		final int minus = text.lastIndexOf("-");
		// Only the last minus is checked: it must be first or follow an exponent, so "1-" is
		// refused and "1e-5" is accepted.
		if ((minus > 0) && (!isExponent(text, minus - 1))) {
			alert("Malplaced minus sign.");
			return false;
		}
		if ((!myAllowNegativeInput) && isMinus(text, 0)) {
			alert("Negative numbers not allowed.");
			return false;
		}
		if (isExponent(text, 0)) {
			alert("Malplaced exponent sign.");
			return false;
		}
		// The first and last exponent index differ exactly when there are two or more 'e' or 'E'
		// characters, as in "1e2E3".
		if (firstIndexOfExponent(text) != lastIndexOfExponent(text)) {
			// more than one exponent sign present
			alert("Malplaced exponent sign.");
			return false;
		}
		return true;
	}

	/**
	 * Get the firts index of an exponent character in the supplied string. For
	 * now both 'e' and 'E' is supported.
	 * 
	 * @param text
	 *            String in which to locate an exponent character.
	 * @return first location of an exponent character.
	 */
	private int firstIndexOfExponent(final String text) {
		int e = text.indexOf('e');
		int E = text.indexOf('E');
		// indexOf gives -1 for a missing character, so the max of the two picks the one that
		// exists, or -1 when neither does.
		if ((e >= 0) && (E >= 0)) {
			return Math.min(e, E);
		}
		return Math.max(e, E);
	}

	/**
	 * Get the last index of an exponent character in the supplied string. For
	 * now both 'e' and 'E' is supported.
	 * 
	 * @param text
	 *            String in which to locate an exponent character.
	 * @return last location of an exponent character.
	 */
	private int lastIndexOfExponent(final String text) {
		int e = text.lastIndexOf('e');
		int E = text.lastIndexOf('E');
		return Math.max(e, E);
	}

	/**
	 * Test if the character at idx is a minus "-".
	 * 
	 * @param text
	 *            string to test the character in.
	 * @param idx
	 *            index of the character to test.
	 * @return true if the character is a minus sign, false if not.
	 */
	private boolean isMinus(final String text, final int idx) {
		return (text.charAt(idx) == '-');
	}

	/**
	 * Test if the character at idx is an exponent character. For now "E" and
	 * "e" is supported.
	 * 
	 * @param text
	 *            string to test the character in.
	 * @param idx
	 *            index of the character to test.
	 * @return true if the character is an exponent sign, false if not.
	 */
	private boolean isExponent(final String text, final int idx) {
		return ((Character.toUpperCase(text.charAt(idx)) == 'E'));
	}

	/**
	 * Alert uses the statushandler to make a beep and write a status message.
	 * This method is intented for alert when user input will be rejected.
	 * @param msg message to present to the user.
	 */
	private void alert(final String msg) {
		myStatusHandler.beep();
		myStatusHandler.printMessage(msg);
	}

	/**
	 * Enable input validation. If not enabled anything will be accepted.
	 * @param enable true to enable.
	 */
	public void enableValidation(boolean enable) {
		myIsEnabled = enable;
	}

	/**
	 * Validates the whole document if legal rating decimal value.
	 * @param value the document content.
	 * @return true if document is valid.
	 */
	public boolean isValid(final String value) {
		// A null value throws here rather than returning false.
		if (value.equals("")) {
			return myAllowEmpty;
		}
		if (value.equals("-")) {
			return false;
		}
		if (isMinus(value, 0) && (!myAllowNegativeInput)) {
			return false;
		}
		if (isExponent(value, 0)) {
			return false;
		}
		try {
			final RatingDecimal proposedResult = new RatingDecimal(
					value);
			// Without both limits any parseable number is valid; the constructors only ever set
			// both or neither.
			if ((myMax == null) || (myMin == null)) {
				return true;
			}
			return ((proposedResult.isMoreThanOrEqual(myMin)) && (proposedResult
					.isLessThanOrEqual(myMax)));
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Sets the status handler at the bottom of the main RMA frame.
	 * @param statusHandler StatusInterface for writing errors/ messages to user.
	 */
	public void setStatusHandler(StatusInterface statusHandler) {
		myStatusHandler = statusHandler;
	}

}

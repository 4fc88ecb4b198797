package ericsson.vareditor.documents;

import com.ericsson.charging.common.RMAStatusInterface;
import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document that allows input of signed integers. The allowed range can be
 * specified and also if an empty document is legal. This wil also prevent
 * values that will not be allowed, e.g. input of value -2000 when min is -1000,
 * and input of -10 when min is 5.
 */

public class NumbersOnlyDocument extends PlainDocument implements FieldValidation {
	/**
	 * Defaults cover the whole long range, so without explicit limits only Long parsing bounds the
	 * value.
	 */
	private long myMin = Long.MIN_VALUE;
	private long myMax = Long.MAX_VALUE;
	/**
	 * These sign flags must always mirror myMin and myMax; every constructor and setter that
	 * changes a limit calls calculateLimits to keep them in step.
	 */
	private boolean minIsNegative = true;
	private boolean maxIsNegative = false;
	private boolean allowEmpty = false;
	private boolean allowZero = true;
	private boolean isEnabled = true;
	private StatusInterface myStatusHandler = new RMAStatusInterface();

    /**
     * Create an instance of this document with unlimited min and max values, and
     * illegal empty document.
     */
    public NumbersOnlyDocument() {
    }

    /**
     * Creates an instance with the specified min and max value and with
     * illegal for empty document.
     * 
     * @param min
     *            lowest allowed value.
     * @param max
     *            highest allowed value.
     */
    public NumbersOnlyDocument(long min, long max) {
        this.myMin = min;
        this.myMax = max;
        calculateLimits();
    }

    /**
     * Creates an instance with the supplied min and max value and legal or
     * illegal empty document based on supplied boolean.
     * 
     * @param min
     *            lowest allowed value.
     * @param max
     *            highest allowed value.
     * @param empty
     *            true if empty document is allowed.
     */
    public NumbersOnlyDocument(long min, long max, boolean empty) {
        this.myMin = min;
        this.myMax = max;
        this.allowEmpty = empty;
        calculateLimits();
    }

    /**
     * Creates an instance with the supplied min and max value and legal or
     * illegal empty document based on supplied boolean and legal or illegal
     * zero value based on supplied boolean.
     * 
     * @param min
     *            lowest allowed value.
     * @param max
     *            highest allowed value.
     * @param empty
     *            true if empty document is allowed.
     * @param zero
     *            true if documents allows the value Zero or 0
     */
    public NumbersOnlyDocument(long min, long max, boolean empty, boolean zero) {
        this.myMin = min;
        this.myMax = max;
        this.allowEmpty = empty;
        this.allowZero = zero;
        calculateLimits();
    }

    public long getMinValue() {
        return myMin;
    }

    public void setMinValue(long value) {
        myMin = value;
        calculateLimits();
        // A zero-length change event makes listeners re-read the document after the limits move,
        // even though no text changed.
        fireChangedUpdate(new AbstractDocument.DefaultDocumentEvent(0, 0,
                DocumentEvent.EventType.CHANGE)); // Forces the textfield to
                                                  // refresh
    }

    public long getMaxValue() {
        return myMax;
    }

    public void setMaxValue(long value) {
        myMax = value;
        calculateLimits();
        fireChangedUpdate(new AbstractDocument.DefaultDocumentEvent(0, 0,
                DocumentEvent.EventType.CHANGE)); // Forces the textfield to
                                                  // refresh
    }

    /**
     * Overriding the insertString function of PlainDocument to prevent input of
     * any other characters than decimal digits (0-9).
     */
    public void insertString(int offs, String text, AttributeSet attributes)
            throws BadLocationException {
		if (!isEnabled) {
			super.insertString(offs, text, attributes);
			return;
		}
		// Preemtive clearing of status text
		myStatusHandler.printMessage("");

		// Make sure only numbers and the "-" sign are allowed.
		String numbersOnlyString = "";
		int start = 0;
		// A leading minus is kept only when min is negative and the text lands at offset 0, so
		// "-5" typed at position 2 of "12" has its minus dropped.
		if ((minIsNegative) && text.startsWith("-") && offs == 0) // A minus in first pos is ok
		{
			start = 1;
			numbersOnlyString = numbersOnlyString + "-";
		}

		if (text != null && text.length() > 0) {
			char[] chars = text.toCharArray();
			// Non-digits are dropped one by one rather than rejecting the whole insert, so pasting
			// "1a2" inserts "12" after a beep.
			for (int i = start; i < chars.length; i++) {
				if (Character.isDigit(chars[i]))
					numbersOnlyString = numbersOnlyString + chars[i];
				else {
					myStatusHandler.beep();
					myStatusHandler
							.printMessage("Only digits '0-9' allowed");
				}
		    }
		}
		// Check that value is OK before allowing it to be inserted
		String currentText = getText(0, getLength());
		String beforeOffset = currentText.substring(0, offs);
		String afterOffset = currentText
				.substring(offs, currentText.length());
		// The range check runs on the whole text as it would look after the insert, not just on
		// the typed fragment.
		String proposedResult = beforeOffset + numbersOnlyString + afterOffset;
		// Empty input is allowed if "allowEmpty" is true
		// Otherwise total input must be checked
		if (proposedResult.length() == 0 && allowEmpty) {
			super.insertString(offs, numbersOnlyString, attributes);
			return; // Empty really ok
		} else if (proposedResult.length() == 0)
			return; // Empty is not inserted

		// If input was zero plus minus sign we must handle this exception
		if (proposedResult.equals("-")) {
			super.insertString(offs, numbersOnlyString, attributes);
			return; // Minus sign is cool
		}

		// Check that value lies within defined range
		long longProposedResult;
		try {
			longProposedResult = Long.parseLong(proposedResult);
			// Range check depending on the signs of min and max
			if (minIsNegative && maxIsNegative) { // Both signed
				if ((longProposedResult < 0) && (longProposedResult >= myMin)) {
					super.insertString(offs, numbersOnlyString, attributes);
				} else {
					myStatusHandler.beep();
					myStatusHandler
							.printMessage("Number out of range, must be within "
									+ myMin + " >= value <= " + myMax);
				}
			} else if (minIsNegative && !maxIsNegative) { // min is negative max is positive
				if (longProposedResult >= myMin
						&& longProposedResult <= myMax) {
					super.insertString(offs, numbersOnlyString, attributes);
				} else {
					myStatusHandler.beep();
					myStatusHandler
							.printMessage("Number out of range, must be within "
									+ myMin + " >= value <= " + myMax);
				}
			} else { // Both unsigned
				// When min is non-negative it is not enforced here, so with min 5 the partial "1"
				// can still be typed on the way to "15"; isValid applies min later.
				if (longProposedResult >= 0 && longProposedResult <= myMax) {
					super.insertString(offs, numbersOnlyString, attributes);
				} else {
					myStatusHandler.beep();
					myStatusHandler
							.printMessage("Number out of range, must be within "
									+ myMin + " >= value <= " + myMax);
				}
			}

		} catch (NumberFormatException e) {
			myStatusHandler.beep();
			myStatusHandler.printMessage("Number out of range, must be within "
					+ myMin + " >= value <= " + myMax);
		}
    }


    /**
     * Validate the whole document against defined range.
     * Allows for a value of 0 if defined:
     * @param value the document content.
     * @return true if document is valid.
     */
    public boolean isValid(String value) {
		// The value must not be null; equals on a null value throws rather than returning false.
		try {
			// empty documents validity is dependant on allowEmpty.
			if (value.equals(""))
				return allowEmpty;
			long longProposedResult;
			longProposedResult = Long.parseLong(value);
			
			// Zero is rejected when allowZero is false even if it lies inside the range.
			if( (longProposedResult == 0) && (!allowZero) ){
				return false;
			}

			if ((longProposedResult > myMax) || (longProposedResult < myMin)) {
				return false;
			}
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
    }

    public void setStatusHandler(StatusInterface statusHandler) {
		myStatusHandler = statusHandler;
    }

    public void enableValidation(boolean enable) {
        this.isEnabled = enable;
    }

    /**
     * Must run after every change to myMin or myMax, since insertString picks its range check from
     * these flags.
     */
    private void calculateLimits() {
        minIsNegative = myMin < 0;
        maxIsNegative = myMax < 0;
    }

}

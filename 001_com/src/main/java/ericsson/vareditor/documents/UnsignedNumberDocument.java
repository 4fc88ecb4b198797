package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import java.math.BigInteger;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document containing a single number. It
 * validates as it is editing. Validation is not done as a listener but rather
 * by testing each character just before it gets inserted into the text. By
 * overriding the insertString method, the text will first be checked, then
 * either thrown or inserted. This also makes the action of the text entry in a
 * text field quicker as the listener does not have to be called first. This is
 * also faster since it is possible to validate the number as it is entered.
 */
public class UnsignedNumberDocument extends PlainDocument implements FieldValidation {
	/**
	 * 2 * Long.MAX_VALUE + 1 = 18446744073709551615, the largest unsigned 64-bit value. The next
	 * two lines apply the same rule to give 4294967295 and 65535.
	 */
	public static final BigInteger MAX_ULONG = new BigInteger(String.valueOf(Long.MAX_VALUE)).multiply(new BigInteger("2")).add(new BigInteger("1"));
	public static final BigInteger MAX_UINT = new BigInteger(String.valueOf(Integer.MAX_VALUE)).multiply(new BigInteger("2")).add(new BigInteger("1"));
	public static final BigInteger MAX_USHORT = new BigInteger(String.valueOf(Short.MAX_VALUE)).multiply(new BigInteger("2")).add(new BigInteger("1"));
	public static final BigInteger BIGINT_ZERO = new BigInteger("0");	
	private BigInteger myMin = UnsignedNumberDocument.BIGINT_ZERO;
	private BigInteger myMax = UnsignedNumberDocument.MAX_ULONG;
	/**
	 * By default the field may not be empty, and the two-argument constructor also sets false.
	 */
	private boolean allowEmpty = false;
	private boolean isEnabled = true;
	
	/**
	 * Empty constructor.
	 */
	public UnsignedNumberDocument() {
		// Do nothing.
	}
	
	/**
	 * Creates a document for the given range that cannot be empty.
	 * 
	 * @param min       The minumum number
	 * @param max 		The maximum number
	 */
	public UnsignedNumberDocument(BigInteger min, BigInteger max) {
		myMin     = min;
		myMax = max;
		allowEmpty = false;
	}
	
	/**
	 * Creates a document for the given range.
	 * 
	 * @param min       The minumum number
	 * @param max 		The maximum number
	 * @param empty     True if the document can be empty, otherwise false
	 */
	public UnsignedNumberDocument(BigInteger min, BigInteger max, boolean empty) {
		myMin     = min;
		myMax = max;
		allowEmpty = empty;
	}
	
	/**
	 * @return Returns the min value for this document
	 */
	public BigInteger getMinValue() {
		return myMin;
	}

	/**
	 * Sets a new min value for this document
	 * @param value the new min value
	 */
	public void setMinValue(BigInteger value) {
		myMin = value;
	}
	/**
	 * @return Returns the max value for this document
	 */
	public BigInteger getMaxValue() {
		return myMax;
	}

	/**
	 * Sets a new max value for this document
	 * @param value the new max value
	 */
	public void setMaxValue(BigInteger value) {
		myMax = value;
	}
	
	/**
	 * The insert string method, this method determines if and how the 
	 * string will be inserted into the document. Internally it calls 
	 * super to maintain the document, but first it tests the string
	 * and rejects it before the document is touched if it is wrong.
	 */
	@Override
    public void insertString(int offs, String str, AttributeSet attributes) throws BadLocationException {
		if(!isEnabled){
			super.insertString(offs, str, attributes);	
		}
		else{
			StatusPanel.getInstance().setStatusMsg("");
			String numbersOnlyString = "";
			int start = 0;
			// A leading '-' is kept only when the minimum is negative and the insert is at
			// position 0, so a range starting at zero can never take a sign.
			if (isNegative(myMin) && (str.startsWith("-")) && (offs == 0)) {
				numbersOnlyString += "-";
				start = 1;
			}
			// str is dereferenced by startsWith above before this null check runs.
			if (str != null && str.length() > 0) {
				char[] chars = str.toCharArray();
				for(int i=start;i<chars.length; i++) {
				    if (Character.isDigit(chars[i])) {
					numbersOnlyString +=  chars[i];
				    }
				    else {
						RmaDefs.getInstance().controlledBeep();
						StatusPanel.getInstance().setStatusMsg("Only digits '0-9' allowed");
				    }
				}
			}

			String currentText = getText(0, getLength());
			String beforeOffset = currentText.substring(0, offs);
			String afterOffset = currentText.substring(offs, currentText.length());

			String proposedResult = beforeOffset + numbersOnlyString + afterOffset;
			// When the result is empty, an empty insert goes through only if empty text is
			// allowed; otherwise it is dropped without a message.
			if (proposedResult.length() == 0 && allowEmpty) {
				super.insertString(offs, numbersOnlyString, attributes);
				return;				
			}
			else if (proposedResult.length() == 0) {
				return;
			}
			else if (proposedResult.equals("-")) {
				super.insertString(offs, numbersOnlyString, attributes);	
				return;
			}
			
			try {
		    	BigInteger bigIntProposedResult = new BigInteger(proposedResult);
				// Only the maximum is enforced while typing. The minimum is not, because a partial
				// number such as "1" on the way to "15" may still be below it; isValid() checks
				// both bounds.
				if(bigIntProposedResult.compareTo(myMax) == -1 || bigIntProposedResult.compareTo(myMax) == 0) {
					super.insertString(offs, numbersOnlyString, attributes);
				}
				else {
					RmaDefs.getInstance().controlledBeep();
					StatusPanel.getInstance().setStatusMsg("Number out of range, must be within " + myMin +" >= value <= " + myMax);
				}
			}
			catch (NumberFormatException e) {
				// A parse failure here can only come from a malformed sign, since non-digits were
				// filtered out above. It shares the range message.
				RmaDefs.getInstance().controlledBeep();
				StatusPanel.getInstance().setStatusMsg("Number out of range, must be within " + myMin + " >= value <= " + myMax);
			}
		}
	}
	
		
	/**
	 * Checks if a string is a valid number within the range of this document
	 * @param value the text to check
	 * @return true if the text is valid
	 */
	@Override
    public boolean isValid(String value) {
		String str = value;
	    try {
			// The empty string is handled before parsing, because new BigInteger("") would throw
			// and always give false. A null value would throw a NullPointerException here, which
			// this catch does not handle.
			if (str.equals("")) {
				if (allowEmpty) {
					return true;
				}
				else {
					return false;
				}
			}

		    final BigInteger longProposedResult = new BigInteger(str);
		    if (isLessThanOrEqualToMax(longProposedResult) && isGreaterThanOrEqualToMin(longProposedResult)) {
				return true;
		    } else {
				// Unlike the other rejections in this method, an out-of-range value also beeps and
				// sets a status message.
				RmaDefs.getInstance().controlledBeep();
				StatusPanel.getInstance().setStatusMsg("Number out of range, must be within " + myMin + " >= " + longProposedResult + "<= " + myMax);
				return false;
		    }
		} catch (NumberFormatException e) {
			return false;
		}
	}
	
	@Override
	public void setStatusHandler(final StatusInterface statusHandler) {
		// Implement this is needed.
	}
	
	@Override
	public void enableValidation(boolean enable) {
		isEnabled = enable;		
	}

	private static boolean isNegative(BigInteger valueToCheck) {
		// The minimum alone decides whether a '-' sign is accepted on input.
		return valueToCheck.compareTo(BIGINT_ZERO) == -1;
	}
	
	private boolean isLessThanOrEqualToMax(BigInteger valueToCheck) {
		return valueToCheck.compareTo(myMax) <= 0;		
	}

	private boolean isGreaterThanOrEqualToMin(BigInteger valueToCheck) {
		return valueToCheck.compareTo(myMin) >= 0;		
	}
}

package ericsson.vareditor.documents;

import com.ericsson.charging.common.RMAStatusInterface;
import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.datatype.OctetString;

import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document intended for ASCII and HexAscii input.
 * The hex mode should be on (true) only for OctetString/Hex representation of the ASCII string.
 *
 */
public class PlainHexAsciiDocument extends PlainDocument implements FieldValidation {

	private boolean myIsHexMode = true;

	private StatusInterface myStatusHandler = new RMAStatusInterface();
	private boolean myIsEnabled = true;

	/**
	 * Get mode of the input.
	 * @return true if hex mode is on, false if off.
	 */
	public boolean isHexMode() {
		return myIsHexMode;
	}

	/**
	 * Turn on or off hex mode opf this document.
	 * @param hex pass true turn on, false turn off.
	 */
	public void setHexMode(boolean hex) {
		myIsHexMode = hex;
	}

	/**
	 * Helper method to test if an input char is hexadecimal.
	 * @param c the input char to validate.
	 * @return true if valid hexadecimal char, false if not.
	 */
	private boolean isHexDigit(char c) {
		return ((c >= '0' && c <= '9')
				|| (c >= 'a' && c <= 'f')
				|| (c >= 'A' && c <= 'F'));
	}

	/**
	 * Overriding the insertString function of PlainDocument to prevent input of
	 * invalid characters depending on mode.
	 */
	public void insertString(int offs, String text, AttributeSet attributes)
			throws BadLocationException {
		// With validation off anything is inserted and the status text is left as it was.
		if (!myIsEnabled) {
			super.insertString(offs, text, attributes);
			return;
		}
		// Preemtive clearing of status text
		myStatusHandler.printMessage("");
		// find out whether the input string shall be treated as ASCII or HEX
		if (myIsHexMode) {

			insertHexString(offs, text, attributes);
		} else {
			insertAsciiString(offs, text, attributes);
		}
	}

	/**
	 * Inserts the ascii string if valid. The total input to the document is test for US-ASCII compliance.
	 * If valid nothing visible will happen. If invalid an error message will be written in the status line.
	 * @param offs offset into the document.
	 * @param text the input.
	 * @param attributes attributes to apply to system directed updates when successfully inserting the string.
	 * @throws BadLocationException if the offset is not a valid position in the document.
	 */
	private void insertAsciiString(int offs, String text,
			AttributeSet attributes) throws BadLocationException {
		String currentText = super.getText(0, getLength());
		String prefix = currentText.substring(0, offs);
		String suffix = currentText.substring(offs, currentText.length());

		String proposedResult = prefix + text + suffix;
		if (isValid(proposedResult)) {
			super.insertString(offs, text, attributes);
		} else {
			myStatusHandler.printMessage("The string '" + proposedResult + "' is not valid US ASCII.");
		}
	}

	/**
	 * Validates the total input to this document and is test for hex compliance.
	 * If valid nothing visible will happen. If invalid an error message will be written in the status line.
	 * @param offs offset into the document.
	 * @param text the input.
	 * @param attributes attributes to apply when successfully inserting the string.
	 * @throws BadLocationException if the offset is not a valid position in the document.
	 */
	private void insertHexString(int offs, String text,
			AttributeSet attributes) throws BadLocationException {
		String numbersOnlyString = "";

		int start = 0; //Character start pos of char valid to evaluate

		int currLen = this.getLength();

		//first insert when current len is 0
		if (offs == 0 && currLen == 0) {
			//it begins with prefix
			if (text.startsWith("0x")) {
				start = 2; //leave prefix intact and leave check on character 3 and further for hex digits
				numbersOnlyString = numbersOnlyString + "0x";
			} else {
				// A single typed "0" at the start is passed through the digit loop as is, so a
				// following 'x' at offset 1 can complete the prefix.
				if (text.length() == 1 && text.charAt(0) == '0') {
					start = 1;
					numbersOnlyString = numbersOnlyString + "0";
				}
			}
		}
		// At offset 1 in a document shorter than 2, a leading 'x' is kept so that "0" followed by
		// "x" builds the prefix; this check does not look at what the first character is.
		if (offs == 1) {
			if (currLen < 2) {
				if (text.length() != 0) {
					if (text.charAt(0) == 'x') {
						start = 2; //leave prefix intact and leave check on character 3 and further for hex digits
						numbersOnlyString = numbersOnlyString + "x";
					}
				}
			}
		}
		char[] chars = text.toCharArray();
		// Characters not accepted as hex are dropped with a beep, and the remaining digits are
		// still inserted.
		for (int i = start; i < chars.length; i++) {
			if (isHexDigit(chars[i]))
				numbersOnlyString = numbersOnlyString + chars[i];
			else {
				myStatusHandler.beep();
				myStatusHandler
						.printMessage("Only hexadecimal digits (0-9, a-f) are allowed.");
			}
		}

		// check input is OK before allowing it to be inserted

		String currentText = super.getText(0, getLength());
		String prefix = currentText.substring(0, offs);
		String suffix = currentText.substring(offs, currentText.length());

		String proposedResult = prefix + numbersOnlyString + suffix;
		// Any exception from OctetString.valueOf rejects the whole insert, not only the dropped
		// characters.
		try {
			//parsing as an OctetString checks that the hex value is valid
			OctetString.valueOf(proposedResult);
			super.insertString(offs, numbersOnlyString, attributes);
		} catch (Exception e) {
			myStatusHandler.beep();
			myStatusHandler
					.printMessage("Invalid OctetString value: "
							+ proposedResult);
		}
	}

	
	/**
	 * Validates if the string is valid for this document.
	 * @param value the document value to validate.
	 * @return true if mode is hex and value is valid hex, or if mode is ASCII and value is in US ASCII. 
	 */
	public boolean isValid(String value) {
		if (value == null) {
			return false;
		}
		// Both patterns accept an empty string; the hex pattern allows a bare "0x" and an odd
		// number of digits.
		if (myIsHexMode) {
			//prefix with 0x or 0X is optional, (one of 0,x,X,) followed by a lowercase or capital
			//hex value (hex valid values are 0..9 a..f/A..F)
			return Pattern.matches("^(0[xX])?\\p{XDigit}*", value);
		} 
		//else make sure it is ascii
		return Pattern.matches("[ -~]*", value);
	}

	
	/**
	 * Sets the status handler at the bottom of the main RMA frame.
	 * @param statusHandler StatusInterface for writing errors/ messages to user.
	 */
	public void setStatusHandler(StatusInterface statusHandler) {
		myStatusHandler = statusHandler;
	}

	
	/**
	 * Enable input validation. If not enabled anything will be accepted. 
	 * @param enable true to enable.
	 */
	public void enableValidation(boolean enable) {
		myIsEnabled = enable;
	}

}

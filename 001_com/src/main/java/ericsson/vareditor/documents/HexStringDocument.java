/*
 * Swing text document that cuts inserted text down to hex digits, an optional leading 0x prefix
 * and any extra characters given at construction. It then inserts the result only if the value
 * class can be built from the document's full resulting text through its String constructor.
 * isValid checks a whole value against a regular expression instead, and enableValidation(false)
 * turns insertString into a plain insert.
 */
package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.datatype.BcdString;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import java.lang.reflect.Constructor;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class HexStringDocument extends PlainDocument implements FieldValidation {
	/**
	 * An optional 0x or 0X prefix followed by zero or more hex digits; since isValid uses
	 * matches(), the whole string must fit, so the empty string and a bare "0x" both pass.
	 */
	private static String hexOnly = "^(0[xX])?[0-9a-fA-F]*";

	private static Pattern hexPattern = Pattern.compile(hexOnly);
	private Pattern myAllowedValuesPattern = null;

	private boolean isEnabled = true;

	Class<?> myValueClass = null;
	/**
	 * Transient, so it can be null after deserialization; insertString rebuilds it through
	 * initialize before use.
	 */
	transient Constructor<?> myValueStringConstructor = null;

	char[] myAllowedValues = null;

	public HexStringDocument() {
		myValueClass = BcdString.class;
		initialize();
	}

	public HexStringDocument(Class<BcdString> valueClass) {
		myValueClass = valueClass;
		initialize();
	}

	public HexStringDocument(Class<?> valueClass, char[] theAllowedValues) {
		myValueClass = valueClass;
		myAllowedValues = theAllowedValues;
		initialize();
		createPatternForAllowedValues();
	}

	/**
	 * Only a public constructor taking one String is found; without one the document constructor
	 * fails at once with IllegalArgumentException.
	 */
	private void initialize() {
		try {
			myValueStringConstructor = myValueClass
					.getConstructor(new Class[] { String.class });
		} catch (NoSuchMethodException x) {
			throw new IllegalArgumentException(
					"String constructor not found for class: " + myValueClass);
		}
	}

	private void createPatternForAllowedValues() {
		String allowedValues = "^(0[xX])?[0-9a-fA-F";

		// The extra characters go inside the hex character class, e.g. {'*'} gives
		// ^(0[xX])?[0-9a-fA-F*]*.
		allowedValues = allowedValues.concat(String.valueOf(myAllowedValues) + "]*");
		myAllowedValuesPattern = Pattern.compile(allowedValues);
	}

	public boolean isHexDigit(char c) {
		if ((c <= '9') && (c >= '0')) {
			return true;
		} else if (c == 'a' || c == 'A') {
			return true;
		} else if (c == 'b' || c == 'B') {
			return true;
		} else if (c == 'c' || c == 'C') {
			return true;
		} else if (c == 'd' || c == 'D') {
			return true;
		} else if (c == 'e' || c == 'E') {
			return true;
		} else if (c == 'f' || c == 'F') {
			return true;
		} else {
			if (myAllowedValues != null) {
				for (int i = 0; i < myAllowedValues.length; i++) {
					if (myAllowedValues[i] == c) {
						return true;
					}
				}
			}
			return false;
		}
	}

	@Override
	public void insertString(int offs, String text, AttributeSet attributes)
			throws BadLocationException {
		if (!isEnabled) {
			super.insertString(offs, text, attributes);
			return;
		}

		StatusPanel.getInstance().setStatusMsg("");

		String numbersOnlyString = "";
		int start = 0;

		int currLen = getLength();
		// A 0x prefix is kept only when the inserted text starts with it at offset 0 of an empty
		// document; a lone typed '0' is appended here and then skipped by the loop.
		if (offs == 0 && currLen == 0) {
			if (text.startsWith("0x")) {
				numbersOnlyString = numbersOnlyString + "0x";
				start = 2;
			} else if (text.length() == 1 && text.charAt(0) == '0') {
				numbersOnlyString = numbersOnlyString + "0";
				start = 1;
			}
		}

		// Keeps an inserted text that starts with 'x' at offset 1, after a single existing
		// character, as the second character of the prefix.
		if (offs == 1 && currLen < 2 && text.length() != 0
				&& text.charAt(0) == 'x') {
			numbersOnlyString = numbersOnlyString + "x";
			start = 2;
		}

		char[] chars = text.toCharArray();
		// Rejected characters are dropped one by one with a beep and a message while the rest are
		// kept, e.g. "1g2" yields "12".
		for (int i = start; i < chars.length; i++) {
			if (isHexDigit(chars[i])) {
				numbersOnlyString = numbersOnlyString + chars[i];
			} else {
				RmaDefs.getInstance().controlledBeep();
				String aString = "";

				if (myAllowedValues != null) {
					for (char cha : myAllowedValues) {
						if ((!Character.isWhitespace(cha)) && (cha != ' ')
								&& (Character.getType(cha) != Character.CONTROL)) {
							aString = aString.concat(",'" + cha + "'");
						}
					}
				}
				StatusPanel.getInstance().setStatusMsg(
						"Only digits '0-9', 'a-f' " + aString + " allowed");
			}
		}

		String currentText = getText(0, getLength());

		String beforeOffset = currentText.substring(0, offs);
		String afterOffset = currentText.substring(offs, currentText.length());
		String proposedResult = beforeOffset + numbersOnlyString + afterOffset;

		// There is nothing to validate when the document is empty and every inserted character was
		// filtered out.
		if (proposedResult.length() == 0) {
			return;
		}

		try {
			if (myValueStringConstructor == null) {
				initialize();
			}
			// The new instance is discarded; only whether construction throws matters. Any
			// exception rejects the whole filtered insertion and leaves the document unchanged.
			myValueStringConstructor.newInstance(new Object[] { proposedResult });
			super.insertString(offs, numbersOnlyString, attributes);
		} catch (Exception e) {
			RmaDefs.getInstance().controlledBeep();
			StatusPanel.getInstance().setStatusMsg(
					"Illegal value: " + proposedResult + ", Details: " + e);
		}
	}

	@Override
	public boolean isValid(String value) {
		if (value == null) {
			return false;
		}

		if (myAllowedValues != null) {
			return myAllowedValuesPattern.matcher(value).matches();
		}

		return hexPattern.matcher(value).matches();
	}

	@Override
	public void setStatusHandler(StatusInterface statusHandler) {
	}

	@Override
	public void enableValidation(boolean flag) {
		isEnabled = flag;
	}
}

/*
 * Holds either hex digits or printable ASCII in a Swing text field, chosen by isHexMode. In hex
 * mode, typed characters are filtered to hex digits plus a leading "0x". The full proposed text
 * must then be accepted by the String constructor of the value class. In ASCII mode, the proposed
 * text must pass isValid. getText returns the content converted through OctetString, while
 * getActualText and the insert paths read the raw characters stored. setMode only flips the flag
 * and leaves existing content as it is.
 */
package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.datatype.OctetString;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import java.lang.reflect.Constructor;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document to verify hex or ASCII values in input
 *
 */
public class HexAsciiDocument extends PlainDocument implements FieldValidation {
	Class<OctetString> myValueClass;
	/**
	 * Transient, so it is null after deserialization; insertHexString calls initialize again
	 * before using it.
	 */
	transient Constructor<OctetString> myValueStringConstructor;
	/**
	 * True selects hex mode; new documents start in hex mode.
	 */
	boolean isHexMode = true;

	private boolean isEnabled = true;

	public HexAsciiDocument() {
		myValueClass = OctetString.class;
		initialize();
	}

	public HexAsciiDocument( Class<OctetString> valueClass ) {
		myValueClass = valueClass;
		initialize();
	}

	private void initialize() {
		try {
			myValueStringConstructor = myValueClass.getConstructor( new Class<?>[] { String.class });
		} catch ( NoSuchMethodException x ) {
			throw new IllegalArgumentException( "String constructor not found for class: " + myValueClass );
		}
	}

	public String getText(int offset, int length) throws BadLocationException {
		String currentString = super.getText(offset,length);
		if (isHexMode) {
			// The stored characters are converted through OctetString, so callers of getText do
			// not see the raw content; the insert methods call super.getText to get it.
			return OctetString.valueOf(currentString).toString();
		} else {
			return OctetString.fromAscii(currentString).toString();
		}
	}

	public String getActualText(int offset, int length) throws BadLocationException {
		return super.getText(offset,length);
	}


	public boolean getMode() {
		return isHexMode;
	}

	public void setMode(boolean aMode) {
		this.isHexMode = aMode;
	}

	public boolean isHexDigit(char c) {
		if ( c<= '9' && c>= '0')
			return true;
		switch (c) {
			case 'a' :
				return true;
			case 'A' :
				return true;
			case 'b' :
				return true;
			case 'B' :
				return true;
			case 'c' :
				return true;
			case 'C' :
				return true;
			case 'd' :
				return true;
			case 'D' :
				return true;
			case 'e' :
				return true;
			case 'E' :
				return true;
			case 'f' :
				return true;
			case 'F' :
				return true;
		}
		return false;
	}

	/**
	 * Unlike the String overload, this one ignores isEnabled and always validates. Hex mode uses
	 * the value's toString form and ASCII mode its toAscii form.
	 */
	public void insertString(int offs, OctetString oStr, AttributeSet attributes) throws BadLocationException {
		StatusPanel.getInstance().setStatusMsg( "" );
		if(isHexMode) {
			insertHexString(offs, oStr.toString(),attributes);
		} else {
			insertAsciiString(offs,oStr.toAscii(), attributes);
		}
	}

	public void insertString( int offs, String text, AttributeSet attributes ) throws BadLocationException {
		if (!isEnabled) {
			super.insertString( offs, text, attributes );
			return;
		}
		StatusPanel.getInstance().setStatusMsg( "" );
		if(isHexMode) {
			insertHexString(offs, text,attributes);
		} else {
			insertAsciiString(offs,text, attributes);
		}
	}

	private void insertAsciiString(int offs, String text, AttributeSet attributes) throws BadLocationException {
		// Reads raw content through super.getText, since this class's getText returns converted
		// text.
		String currentText = super.getText( 0, getLength() );
		String beforeOffset = currentText.substring( 0, offs );
		String afterOffset = currentText.substring( offs, currentText.length() );
		String proposedResult = beforeOffset + text + afterOffset;

		// If resulted text is empty nothing to do
		if (proposedResult.length()==0) {
			return;
		}

		// Checks the whole proposed text in ASCII mode; a rejection sets the status but does not
		// beep.
		if (isValid(proposedResult)) {
			super.insertString(offs,text,attributes);
		} else {
			StatusPanel.getInstance().setStatusMsg( "The string '"+proposedResult+"' is not a valid US ASCII" );
		}
	}

	private void insertHexString(int offs, String text, AttributeSet attributes) throws BadLocationException {
		String numbersOnlyString = "";

		int start = 0;

		// Allow hex numbers starting with"0x"
		int currLen = this.getLength();
		// A "0x" prefix is allowed only when the document is empty and the insert is at offset 0.
		// A lone "0" is taken there too, so that an 'x' can follow it.
		if( (offs== 0) && (currLen== 0) ) {
			if ( text.startsWith( "0x" ) ) {
				numbersOnlyString += "0x";
				start = 2;
			} else
				if( text.length()== 1 && text.charAt( 0 )== '0') {
					numbersOnlyString += "0";
					start = 1;
				}
		}
        // Allows typing 'x' at offset 1 while the document holds fewer than two characters, e.g.
        // after "0".
        if(offs==1 && currLen < 2 && text.length()!=0 && text.charAt( 0 )=='x') {
        	numbersOnlyString += "x";
        	start = 1;
        }
		char[] chars = text.toCharArray();
		// Non-hex characters are dropped one by one with a beep; the rest are still inserted.
		for ( int i = start; i < chars.length; i++ ) {
			if ( isHexDigit( chars[ i ] ) ) {
				numbersOnlyString += chars[ i ];
			} else {
				RmaDefs.getInstance().controlledBeep();
				StatusPanel.getInstance().setStatusMsg( "Only digits '0-9a-f' allowed" );
			}
		}

		String currentText = super.getText( 0, getLength() );

		String beforeOffset = currentText.substring( 0, offs );
		String afterOffset = currentText.substring( offs, currentText.length() );
		String proposedResult = beforeOffset + numbersOnlyString + afterOffset;

		// If resulted text is empty nothing to do
		if (proposedResult.length()==0)
			return;

		try {
			if ( myValueStringConstructor == null ) {
				initialize();
			}
			// The instance is discarded; only whether the constructor accepts the full proposed
			// text matters, and any exception rejects the insert.
			myValueStringConstructor.newInstance( new Object[] { proposedResult });
			super.insertString( offs, numbersOnlyString, attributes );
		} catch ( Exception e ) {
			RmaDefs.getInstance().controlledBeep();
			StatusPanel.getInstance().setStatusMsg( "Illegal value: " + proposedResult + ", Details: " + e );
		}

	}

	/**
	 * Check if value is valid
	 *
	 * @param value the value
	 * @return true if OK
	 */
	public boolean isValid(String value) {
		if (value == null)
			return false;

		if(isHexMode) {
			// Hex mode accepts an optional 0x/0X prefix followed by any number of hex digits,
			// including none. ASCII mode accepts only characters from space to '~'.
			return Pattern.matches( "^(0[xX])?\\p{XDigit}*", value  );
		} else {
			return Pattern.matches("[ -~]*",value);
		}
	}

	/**
	 * Set status handler
	 *
	 * @param statusHandler status handler
	 */
	public void setStatusHandler(StatusInterface statusHandler) {
	}

	public void enableValidation(boolean enable) {
		isEnabled = enable;
	}

}

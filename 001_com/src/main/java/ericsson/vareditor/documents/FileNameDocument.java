/*
 * Filters text typed or pasted into a Swing text field down to filename characters. It then builds
 * the text the field would hold and passes it to the String constructor of a value class,
 * inserting only if that constructor succeeds. Rejected characters are dropped one by one with a
 * beep and a status message, while the rest still go through. With validation disabled,
 * insertString passes text through unchanged. isValid checks characters alone and never calls the
 * constructor.
 */
package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import java.lang.reflect.Constructor;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document to verify filenames in input
 *
 */
public class FileNameDocument extends PlainDocument implements FieldValidation {
	/**
	 * Set by enableValidation; when false, insertString skips all filtering and checking.
	 */
	private boolean isEnabled = true;
    Class<?> myValueClass;
    /**
     * Transient, so it is null after deserialization; insertString calls initialize again before
     * using it.
     */
    transient Constructor<?> myValueStringConstructor = null;

    public FileNameDocument() {
        // Defaults the value class to String, whose String constructor accepts any text, so only
        // the character filter decides.
        myValueClass = "".getClass();
        initialize();
    }

    public FileNameDocument( Class<?> valueClass ) {
        myValueClass = valueClass;
        initialize();
    }

    private void initialize() {
        try {
            // Requires a public constructor taking one String; a class without one fails here with
            // IllegalArgumentException, so the document cannot be created.
            myValueStringConstructor = myValueClass.getConstructor( new Class[] { String.class });
        } catch ( NoSuchMethodException x ) {
            throw new IllegalArgumentException( "String constructor not found for class: " + myValueClass );
        }
    }

    public void insertString( int offs, String text, AttributeSet attributes ) throws BadLocationException {
		if (!isEnabled) {
			super.insertString( offs, text, attributes );
			return;
		}
		char[] chars;
        String numbersOnlyString;
        StringBuffer buf;
        String currentText;
        String beforeOffset;
        String afterOffset;
        String proposedResult;

        StatusPanel.getInstance().setStatusMsg( "" );

        buf = new StringBuffer();
        chars = text.toCharArray();

        // Each bad character is skipped rather than failing the whole insert: pasting "a*b"
        // inserts "ab", and the status shows the last rejected character.
        for ( int i = 0; i < chars.length; i++ ) {
            if ( isValidChar( chars[i] )) {
                buf.append( chars[ i ] );
            } else {
                    RmaDefs.getInstance().controlledBeep();
                    StatusPanel.getInstance().setStatusMsg( "Character '" + chars[i] + "' is not allowed." );
            }
        }

        numbersOnlyString = buf.toString();



        currentText = getText( 0, getLength() );
        beforeOffset = currentText.substring( 0, offs );
        afterOffset = currentText.substring( offs, currentText.length() );
        // The full text the document would hold after the insert, built from the filtered
        // characters, not the raw input.
        proposedResult = beforeOffset + numbersOnlyString + afterOffset;

        if ( proposedResult.length() == 0 ) {
            // nothing to do in empty text
            return;
        }

        try {
            if ( myValueStringConstructor == null ) {
                initialize();
            }
            // The new instance is discarded; only whether the constructor throws matters, and any
            // exception rejects the insert with its details shown in the status.
            myValueStringConstructor.newInstance( new Object[] { proposedResult });
            super.insertString( offs, numbersOnlyString, attributes );
        } catch ( Exception e ) {
            RmaDefs.getInstance().controlledBeep();
            StatusPanel.getInstance().setStatusMsg( "Illegal value: " + proposedResult + ", Details: " + e );
        }
    }

    /**
     * Checks if the character is valid filename character.
     * @param c
     * @return
     */
    public boolean isValidChar(char c) {
    	// Accepts only characters from '!' to 'z', so space, control characters, '{', '|', '}',
    	// '~' and non-ASCII are refused. Within that range the listed punctuation is refused too,
    	// while '-', '_' and '.' pass.
    	if ( c>= '!' && c<= 'z') {
    		switch (c) {
    			case '\"' :
    				return false;
    			case '&' :
    				return false;
    			case '\'' :
    				return false;
    			case '(' :
    				return false;
    			case ')' :
    				return false;
    			case '*' :
    				return false;
    			case '/' :
    				return false;
    			case ':' :
    				return false;
    			case ';' :
    				return false;
    			case '<' :
    				return false;
    			case '>' :
    				return false;
    			case '?' :
    				return false;
    			case '\\' : // backslash
    				return false;
    			case '^' :
    				return false;
    			case '`' :
    				return false;
    			default:
    				return true;
    		}
    	}
    	return false;
    }

	/**
	 * @param enable The isEnabled to set.
	 */
	public void enableValidation(boolean enable) {
		isEnabled = enable;
	}


	/* (non-Javadoc)
	 * @see com.ericsson.charging.common.documents.FieldValidation#isValid(java.lang.String)
	 */
	public boolean isValid(String value) {
		// Checks characters alone; an empty string is valid, and a null value throws
		// NullPointerException.
		for (char c: value.toCharArray()) {
			if (!isValidChar(c))
				return false;
		}
		return true;
	}

	/* (non-Javadoc)
	 * @see com.ericsson.charging.common.documents.FieldValidation#setStatusHandler(com.ericsson.charging.common.StatusInterface)
	 */
	public void setStatusHandler(StatusInterface statusHandler) {
	}

}

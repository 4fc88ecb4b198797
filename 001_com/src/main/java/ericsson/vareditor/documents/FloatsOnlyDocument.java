/*
 * Restricts a Swing text field to floating-point text: an optional leading minus, one decimal
 * point (a comma becomes '.'), and one exponent marker that may be followed by a minus.
 * insertString filters the typed characters and builds the text the field would hold. It then
 * parses that text with Double.parseDouble, first patching the exponent so half-typed values such
 * as "1e" still parse. Text that still fails to parse is accepted if it matches myPattern. The min
 * and max limits are checked only by isValid, not while typing.
 */
package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import java.util.regex.Pattern;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 *
 * A Document that allows only for floating point numbers. Negative numbers are allowed.
 */
public class FloatsOnlyDocument extends PlainDocument implements FieldValidation {

	/** Lower limit of valid values */
	double myMin = Double.NEGATIVE_INFINITY;

	/** Upper limit of valid values */
	double myMax = Double.POSITIVE_INFINITY;

	/**
	 * Fallback used when parsing fails; a full match accepts empty text, a lone "-", or digits
	 * with an optional '.', more digits, a required 'e'/'E', an optional '-', and more digits.
	 */
	Pattern myPattern = Pattern.compile("^(|-|-?[0-9]+\\.?[0-9]*[eE]-?[0-9]*)");

    /** Specifies whether component is enabled or not */
    private boolean isEnabled= true;

    /**
     * Read only by isValid, where it decides whether "" counts as valid.
     */
    private boolean allowEmpty;

    /**
     * Creates new FloatsOnlyDocument
     *
     */
    public FloatsOnlyDocument() {
    	super();
    	// By default an empty field is not valid.
    	allowEmpty = false;
    }

    /**
     * Creates new FloatsOnlyDocument with given limits
     * @param min value
     * @param max value
     */
    public FloatsOnlyDocument(double min, double max) {
    	super();
    	myMin = min;
    	myMax = max;
    	allowEmpty = false;
    }

    /**
     * Creates new FloatsOnlyDocument
     * @param min
     * @param max
     * @param allowEmpty
     */
    public FloatsOnlyDocument(double min, double max, boolean allowEmpty) {
    	super();
    	myMin = min;
    	myMax = max;
    	this.allowEmpty = allowEmpty;
    }

    /**
     * Returns the min value
     * @return
     */
    public double getMinValue() {
    	return myMin;
    }

    /**
     * Sets new min value
     * @param min
     */
    public void setMinValue(double min) {
    	myMin = min;
		// Tells document listeners through a zero-length CHANGE event at offset 0; the current
		// text is not rechecked against the new limit here.
		fireChangedUpdate(new AbstractDocument.DefaultDocumentEvent(0, 0, DocumentEvent.EventType.CHANGE));
    }

    /**
     * Returns max value
     * @return
     */
    public double getMaxValue() {
    	return myMax;
    }

    /**
     * Sets new max value
     * @param max
     */
    public void setMaxValue(double max) {
    	myMax = max;
		fireChangedUpdate(new AbstractDocument.DefaultDocumentEvent(0, 0, DocumentEvent.EventType.CHANGE));
    }

    /* ----------------------------------------------------------------------------- */
    /**
     *
     * @see javax.swing.text.Document#insertString(int, java.lang.String, javax.swing.text.AttributeSet)
     */
    public void insertString( int offs, String text, AttributeSet attributes ) throws BadLocationException {
		if (!isEnabled) {
			super.insertString( offs, text, attributes );
			return;
		}

		StatusPanel.getInstance().setStatusMsg( "" );

        String numbersOnlyString = "";
        int start = 0;

        // Allow negative numbers but only at the beginning
        if ( text.startsWith( "-" ) && offs== 0) {
            // A minus sign is kept only when the inserted text starts with it and goes to offset
            // 0; start = 1 keeps the loop from handling it again.
            numbersOnlyString += "-";
			start = 1;
        }

        char[] chars = text.toCharArray();
        String currentText = getText( 0, getLength() );

// Check if period character exists
        boolean periodExists = ( currentText.indexOf( '.' ) != -1 );
        // Both flags look only at the existing text, not at the inserted text, so pasting "1.2.3"
        // passes this loop and is rejected later because it neither parses nor matches myPattern.
        boolean exponentExists = ( currentText.indexOf( 'e' ) != -1 );

        for ( int i = start; i < chars.length; i++ ) {
            if ( Character.isDigit( chars[i] ) ) {
                numbersOnlyString += chars[ i ];
            } else
                if ( ( chars[i] == '.' || chars[i] == ',' ) && !periodExists) {
                    numbersOnlyString += '.';
                } else {
                    if (( chars[ i] == 'e' || chars[i]== 'E' ) && !exponentExists ){
                        numbersOnlyString+= 'e';
                    } else {
                        // A minus sign in any other place is allowed only right after 'e': with
                        // "2e" before the offset, typing '-' gives "2e-".
                        if (chars[ i]== '-' && ( currentText.substring( 0, offs ) + numbersOnlyString ).endsWith( "e" )){
                            numbersOnlyString+= '-';
                        } else {
                            // Any other character rejects the whole insert; nothing is inserted.
                            RmaDefs.getInstance().controlledBeep();
                            StatusPanel.getInstance().setStatusMsg( "Only digits '0-9' and '.' allowed" );
                            return;
                        }
                    }
                }
        }

        String beforeOffset = currentText.substring( 0, offs );
        String afterOffset = currentText.substring( offs, currentText.length() );
        // Built from the raw text. Since every other character returns early, the filtered string
        // differs from it only by ',' becoming '.' and 'E' becoming 'e'.
        String proposedResult = beforeOffset + text + afterOffset;

        // If resulted text is empty, do nothing
        if (proposedResult.length()==0)
        	return;

        // These prefixes are valid steps while typing but fail Double.parseDouble, so they are
        // inserted without parsing.
        if ( !proposedResult.equals(".") && !proposedResult.equals("-") && !proposedResult.equals("-.")) {
            try {
                /* If proposedResult contains 'e' */
            	int indexOfExponent = proposedResult.indexOf('e');
            	// Only a lowercase 'e' is found here; text holding 'E' goes to parsing as typed.
            	if (indexOfExponent > -1) {
            		String startStr = proposedResult.substring(0, indexOfExponent);
            		String endStr = proposedResult.substring(indexOfExponent+1);



            		//Add a zero after "e" so an exponent without digits still parses.
            		if (endStr.startsWith("-")) {
            			// A '0' is placed after "e" or "e-", so "1e" is parsed as "1e0" and "1e-"
            			// as "1e-0"; "1e5" becomes "1e05", which parses to the same value.
            			proposedResult = startStr + "e-0" + endStr.substring(1);
            		} else {
            			proposedResult = startStr + "e" + "0" + endStr;
            		}
            	}

                /* Values at the Double max/min limit are reported as out of range */

                if (proposedResult.equalsIgnoreCase("1.7976931348623158e308")
                    ||  proposedResult.equalsIgnoreCase("-1.7976931348623158e308")
                    || proposedResult.equalsIgnoreCase("1.7976931348623158e+308")
                    || proposedResult.equalsIgnoreCase("-1.7976931348623158e+308") ) {

                    RmaDefs.getInstance().controlledBeep();

                    StatusPanel.getInstance().setStatusMsg( "Number out of range (infinity) " );
                }

                else {

                    // An exponent too large for a double, such as "1e999", parses to infinity and
                    // is reported below as out of range.
                    double doubleProposedResult = Double.parseDouble( proposedResult );
                    if (doubleProposedResult < Double.POSITIVE_INFINITY && doubleProposedResult > Double.NEGATIVE_INFINITY) {
                        super.insertString( offs, numbersOnlyString, attributes );
                    } else {
                        if (  ((doubleProposedResult == Double.POSITIVE_INFINITY)
                            || (doubleProposedResult == Double.NEGATIVE_INFINITY)) ) {
                            RmaDefs.getInstance().controlledBeep();
                            StatusPanel.getInstance().setStatusMsg( "Number out of range (infinity) " );
                        } else {
                            RmaDefs.getInstance().controlledBeep();
                            StatusPanel.getInstance().setStatusMsg( "Only digits '0-9' and '.' allowed" );
                        }
                    }
                }

            } catch ( NumberFormatException e ) {
            	// Reached for text that still does not parse; the raw text, not the filtered one,
            	// is inserted when the pattern matches.
            	if (myPattern.matcher(proposedResult).matches())
            		super.insertString( offs, text, attributes );
            	else {
            		RmaDefs.getInstance().controlledBeep();
            		StatusPanel.getInstance().setStatusMsg( "Only digits '0-9' and '.' allowed" );
            	}
            }
        } else {
            // The filtered string is inserted here, so a typed ',' appears as '.'.
            super.insertString( offs, numbersOnlyString, attributes );
        }
    }

    /* (non-Javadoc)
	 * @see com.ericsson.charging.common.documents.FieldValidation#isValid(java.lang.String)
	 */
	public boolean isValid(String value){
		// Checks run in order: empty text by allowEmpty, the limit spellings, the type suffixes,
		// infinity, then the inclusive min/max range. A null value throws NullPointerException at
		// the first equals call.
		double d;
		try {
//  Values at the Double max/min limit are reported as out of range

            if (!allowEmpty && value.equals("")) {
                return false; // empty is not allowed
            } else if (allowEmpty && value.equals("")) {
                return true;
            } else if (value.equalsIgnoreCase("1.7976931348623158e308") 
            		|| value.equalsIgnoreCase("-1.7976931348623158e308")
            		|| value.equalsIgnoreCase("1.7976931348623158e+308")
            		|| value.equalsIgnoreCase("-1.7976931348623158e+308")) {
                RmaDefs.getInstance().controlledBeep();
                StatusPanel.getInstance().setStatusMsg( "Number out of range (infinity) " );                 
            	return false;
            }
            else {
            char[] chars = value.toCharArray();

            // Double.parseDouble accepts a trailing f/F/d/D type suffix, so values such as "1.5f"
            // are refused here first.
            for (int i = 0; i < chars.length; i++) {
                if ( chars[i] == 'f') {
                	return false;
                }
                else if (chars[i] == 'F') {
                	return false;
                }
                else if (chars[i] == 'd') {
                	return false;
                }
                else if (chars[i] == 'D') {
                	return false;
                }
            }
            
			d = Double.parseDouble(value);
			if (d== Double.POSITIVE_INFINITY || d== Double.NEGATIVE_INFINITY ){
				RmaDefs.getInstance().controlledBeep();
				StatusPanel.getInstance().setStatusMsg( "Number out of range (infinity) " );
				return false;
			}
			// Both limits are inclusive: with min 0 and max 10, "10" is valid and "10.5" is not.
			if ( d < getMinValue() || d > getMaxValue()) {

				RmaDefs.getInstance().controlledBeep();

				StatusPanel.getInstance().setStatusMsg( "Number out of range, must be within " + getMinValue() + " >= value <= " + getMaxValue() );
				return false;
			} else {
				return true;
			}
            }
		} catch (NumberFormatException e) {
			// Text that does not parse is refused without a beep or status message.
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see com.ericsson.charging.common.documents.FieldValidation#setStatusHandler(com.ericsson.charging.common.StatusInterface)
	 */
	public void setStatusHandler(StatusInterface statusHandler) {
	}

	/* (non-Javadoc)
	 * @see com.ericsson.charging.common.documents.FieldValidation#enableValidation(boolean)
	 */
	public void enableValidation(boolean enable) {
		isEnabled = enable;

	}

}

package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * This document allows only digits and separator between digit blocks.
 * Negative numbers are not allowed.
 */
public class DigitStringListDocument extends PlainDocument implements FieldValidation {
	/** Regular expression for valid numbers */
	private static String numberExpression = "[0-9]+";

	/** Pattern for matching valid numbers */
	private static Pattern numberPattern = Pattern.compile(numberExpression);

	/** This is valid token characters, one or more of these characters delimits digit sequence */
	char[] myTokenCharacters = { ' ', ',', '\t', '\n', '\r' };

	/** Regular expression for splitting the sequence into single values */
	private Pattern tokenSplitter = Pattern.compile("[" + new String(myTokenCharacters) + "]+");

	/** Additional characters allowed besides digits */
	char[] myAllowedCharacters= null;

	/** This states if validation enabled, enabled by default */
	private boolean isEnabled = true;

	/**
	 * Default constructor
	 *
	 */
	public DigitStringListDocument() {
		super();
	}

	/**
	 * Extended constructor using given set of allowed characters
	 * @param theAllowedCharacters
	 */
	public DigitStringListDocument( char[] theAllowedCharacters ){
		myAllowedCharacters = theAllowedCharacters;
	}

	/**
	 * Checks if the character is allowed as a single character
	 * @param c
	 * @return
	 */
	private boolean isAllowed( char c ){
		if ( c<= '9' && c>= '0'){
			return true;
		}
		if ( myAllowedCharacters!= null ){
			for ( int i= 0; i< myAllowedCharacters.length; i++){
				if ( myAllowedCharacters[i]== c)
					return true;
			}
		}
		return false;
	}

	/**
	 * Checks if the character splits digit sequence
	 * @param c
	 * @return
	 */
	private boolean isTokenChar( char c ){
		if ( myTokenCharacters!= null ){
			for ( int i= 0; i< myTokenCharacters.length; i++){
				if ( myTokenCharacters[i]== c)
					return true;
			}
		}
		return false;
	}

	/**
	 * Inserts string
	 * @see javax.swing.text.PlainDocument#insertString(int, java.lang.String, javax.swing.text.AttributeSet)
	 */
	public void insertString( int offs, String text, AttributeSet attributes ) throws BadLocationException {
		if (!isEnabled) {
			super.insertString( offs, text, attributes );
			return;
		}

		StatusPanel.getInstance().setStatusMsg( "" );

		StringBuffer buf = new StringBuffer();

		int start = 0;

		char[] chars = text.toCharArray();

		// Keep only allowed and token characters
		for ( int i = start; i < chars.length; i++ ) {
			if ( isAllowed( chars[i] ) ) {
				buf.append( chars[i] );
			} else
				if (isTokenChar(chars[i])) {
					buf.append( chars[i] );
				} else {
					RmaDefs.getInstance().controlledBeep();
					StatusPanel.getInstance().setStatusMsg( "Only digits '0-9' and more allowed" );
				}
		}

		String numbersOnlyString = buf.toString();

		// The proposed text is the whole document after this insertion, so a value is judged as a
		// whole and not just the typed piece.
		String currentText = getText( 0, getLength() );
		String beforeOffset = currentText.substring( 0, offs );
		String afterOffset = currentText.substring( offs, currentText.length() );
		String proposedResult = beforeOffset + numbersOnlyString + afterOffset;

		// If resulted text is empty, do nothing
		if (proposedResult.length()== 0)
			return;

		// Check all values in the result if multi-values supported
		if ( myTokenCharacters!= null ){
			// Split the string into tokens
			String[] tokenArr = tokenSplitter.split( proposedResult );
			// Check individual values
			for ( int ii= 0; ii< tokenArr.length; ii++ ){
				// Non-rigid check while typing: a half-typed range such as "12-" or "-5" passes so
				// the user can finish it.
				if ( !checkValue( tokenArr[ii], false )){
					RmaDefs.getInstance().controlledBeep();
					StatusPanel.getInstance().setStatusMsg( "Value " + tokenArr[ii] + " is not valid" );
					return;
				}
			}
		}else{
			if ( !checkValue( proposedResult, false )){
				RmaDefs.getInstance().controlledBeep();
				StatusPanel.getInstance().setStatusMsg( "Value " + proposedResult + " not valid" );
				return;
			}
		}
		// New text is allowed
		super.insertString( offs, numbersOnlyString.toString(), attributes );
	}

	/**
	 * Checks if the number is valid
	 * @param aNumber
	 * @return
	 */
	private boolean checkNumber( String aNumber ){
		return numberPattern.matcher( aNumber ).matches();
	}

	/**
	 * Checks if the value is a valid range, i.e. numbers with "-" delimiter.
	 * @param aValue
	 * @return <code>true</code> if value is a valid range
	 */
	private boolean checkRange( String aValue, boolean rigid ){
		// Without a dash the value is never a range; checkValue only calls here when a dash
		// exists.
		if ( aValue.indexOf( "-" )< 0 ){
			return false;
		}else{
			// Only the first dash splits the value; for "1-2-3" the end is "2-3", which fails
			// checkNumber.
			String start= aValue.substring( 0, aValue.indexOf( "-" ));
			String end= aValue.substring( aValue.indexOf( "-" )+ 1, aValue.length());
			if ( rigid ){
				// Rigid form requires equal-length bounds with end above start, e.g. "100-199"
				// passes, "199-100" and "1-20" fail; string comparison is numeric only because the
				// lengths match.
				return ( checkNumber( start ) && checkNumber( end )&& start.length()== end.length() && end.compareTo( start )> 0 );
			}else{
				// Either side may be empty here, so "-" alone is accepted while typing.
				return ( start.length()== 0 || checkNumber( start )) && ( end.length()== 0 || checkNumber( end ));
			}
		}
	}

	/**
	 * Checks a single value for validity
	 * @param aValue
	 * @return
	 */
	private boolean checkValue( String aValue, boolean rigid ){
		// Any dash makes the value a range, so a negative number is judged as a range with an
		// empty start.
		if ( aValue.indexOf( "-" ) >= 0 ){
			return checkRange( aValue, rigid );
		}else{
			return isValueAllowed( aValue.toCharArray());
		}
	}

	/**
	 * Checks if the value is valid, i.e. consists of acceptable characters
	 * @param chars
	 * @return <code>true</code> if value is allowed
	 */
	private boolean isValueAllowed( char[] chars ){
		for ( int ii= 0; ii< chars.length; ii++){
			if (!isAllowed( chars[ii])){
				return false;
			}
		}
		return true;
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

		// Splitting on the separators drops trailing empty tokens, so "1,2," checks only "1" and
		// "2".
		if ( myTokenCharacters!= null ){
			// Split the string into tokens
			String[] tokenArr = tokenSplitter.split( value );
			// Check individual values
			for ( int ii= 0; ii< tokenArr.length; ii++ ){
				// Full validation uses the rigid range rule, unlike insertion.
				if ( !checkValue( tokenArr[ii], true )){
					return false;
				}
			}
		}else{
			if ( !checkValue( value, true )){
				return false;
			}
		}
		return true;
	}

	/**
	 * Set status handler
	 *
	 * @param statusHandler status handler
	 */
	public void setStatusHandler(StatusInterface statusHandler) {
	}

	/**
	 *
	 * @see com.ericsson.charging.common.documents.FieldValidation#enableValidation(boolean)
	 */
	public void enableValidation(boolean enable) {
		isEnabled = enable;
	}
}

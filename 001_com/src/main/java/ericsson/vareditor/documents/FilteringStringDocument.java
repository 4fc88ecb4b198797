package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document to filter with given set of accepted characters.
 * Characters not in the set are replaced with spaces on insertion.
 */
public class FilteringStringDocument extends PlainDocument implements FieldValidation {
	private Pattern pattern= null;
	private String patternString= "[";
	private boolean hasFilteringCharacters= false;

	/**
	 * Creates document with no restrictions on valid characters
	 *
	 */
	public FilteringStringDocument() {
		super();
	}

	/**
	 * @param validChars
	 */
	public FilteringStringDocument(Vector<Character> validChars) {
		super();

		if ( !validChars.isEmpty()){
			Iterator<Character> i= validChars.iterator();
			// These characters are escaped so they are literal inside the character class; '-' is
			// escaped too so it cannot form a range.
			String specialRegExpCharacters= "*\\[$]?+.^-";
			while( i.hasNext()){
				char c= i.next().charValue();
				if ( specialRegExpCharacters.contains( "" + c))
					patternString+= ( "\\" + c );
				else
					patternString+= c;
			}
			// The class is written without its closing bracket until here, so the negated pattern
			// can reuse the body.
			patternString+= "]*";

			pattern= Pattern.compile( patternString );
			hasFilteringCharacters= true;
		}
	}

	/* (non-Javadoc)
	 * @see javax.swing.text.PlainDocument#insertString(int, java.lang.String, javax.swing.text.AttributeSet)
	 */
	@Override
	public void insertString(int offs, String text, AttributeSet attr)
			throws BadLocationException {
		
		if ( !hasFilteringCharacters){
			super.insertString( offs, text, attr );
			return;
		}
		
		Matcher matcher= pattern.matcher( text );

		String replacedCharacters= text;
		if ( !matcher.matches()){
			// Matches a single character outside the accepted set
			Pattern p= Pattern.compile( "[^" + patternString.substring( 1, patternString.length() - 1 ));
			Matcher replaceMatcher= p.matcher( text );
			replacedCharacters= replaceMatcher.replaceAll( " " );
		}
		super.insertString( offs, replacedCharacters, attr);
	}

	/**
	 * @see com.ericsson.charging.common.documents.FieldValidation#enableValidation(boolean)
	 */
	public void enableValidation(boolean enable) {
	}

	/**
	 * @see com.ericsson.charging.common.documents.FieldValidation#isValid(java.lang.String)
	 */
	public boolean isValid(String value) {
		// With no accepted set every value, including empty, is valid.
		if ( pattern== null )
			return true;
		Matcher m= pattern.matcher( value);
		return ( m.matches());
	}

	/**
	 * @see com.ericsson.charging.common.documents.FieldValidation#setStatusHandler(com.ericsson.charging.common.StatusInterface)
	 */
	public void setStatusHandler(StatusInterface statusHandler) {
	}

}

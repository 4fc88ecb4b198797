/*
 * Text model that lets an edit through only when the whole resulting text still matches mPattern,
 * and reports rejected edits through a StatusInterface that can be replaced. After
 * enableValidation(false), inserts pass unchecked.
 */
package com.ericsson.em.emm.ere.rma.connector;

import com.ericsson.charging.common.RMAStatusInterface;
import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that accepts only alphabetic characters, digits, blanks and
 * underscores, 1 to 32 characters long.
 */
public class EreNameDocument extends PlainDocument implements FieldValidation {

    /**
     * Whole-string match of 1 to 32 characters, each a Unicode alphabetic character, a digit, a
     * blank (space or tab) or an underscore.
     */
    private final Pattern mPattern = Pattern.compile( "^[\\p{IsAlphabetic}\\p{IsDigit}\\p{Blank}_]{1,32}$" );
    
    private transient StatusInterface myStatusHandler = new RMAStatusInterface();
    private boolean myIsEnabled = true;
    
    @Override
    public void enableValidation( final boolean enable )
    {
        myIsEnabled = enable;
    }
    
    @Override
    public void insertString( int offs, String str, AttributeSet a ) throws BadLocationException
    {
        // The check runs on the text as it would be after the insert. For example, inserting "d"
        // at offset 1 of "abc" tests "adbc". A rejected insert is dropped whole, so a 33-character
        // paste changes nothing.
        final String currentText = getText( 0, getLength() );
        final String beforeOffset = currentText.substring( 0, offs );
        final String afterOffset = currentText.substring( offs, currentText.length() );
        final String proposedResult = beforeOffset + str + afterOffset;


        if ( myIsEnabled && !mPattern.matcher(proposedResult).matches() ) {
            myStatusHandler.beep();
            myStatusHandler.printMessage( "Text can only contain alphabetic, digits, _ or whitespace and must be between 1 and 32 characters." );
        }
        else {
             myStatusHandler.printMessage( "" );
             super.insertString( offs, str, a );
        }
    }
    
    @Override
    public void remove( int offs, int len ) throws BadLocationException
    {
        // Deleting everything only triggers a warning; the removal still happens, so the document
        // can end up empty although the pattern needs at least one character.
        final boolean removeToEmpty = offs == 0 && len == getLength();
        if( myIsEnabled && removeToEmpty )
        {
            myStatusHandler.beep();
            myStatusHandler.printMessage( "The text cannot be an empty string." );
        }
        super.remove( offs, len );
    }
    
    @Override
    public boolean isValid( final String value )
    {
        // Null counts as invalid instead of reaching the matcher.
        if( value == null )
        {
            return false;
        }
        return mPattern.matcher(value).matches();
    }
    
    @Override
    public void setStatusHandler( final StatusInterface statusHandler )
    {
        myStatusHandler = statusHandler;
    }

}

package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A document that forces the user to enter text in a fixed format. The text is
 * validated as it is being edited. validation is not done as a listener but rather
 * by testing each character just before it gets inserted into the text. By
 * overriding the insertString method, the text will first be checked, then
 * either thrown or inserted. This also makes the action of the text entry in a
 * text field quicker as the listener does not have to be called first.
 */
public class TimeDocument extends PlainDocument implements FieldValidation {
    private boolean isEnabled = true;
	/**
	 * One or two digits are accepted per part, so "1:2:3" passes this pattern before the strict
	 * date parse runs.
	 */
	private String myRegExpString = "^\\d\\d?:\\d\\d?:\\d\\d?";
	
	@Override
    public void insertString(int offs, String str, AttributeSet attributes) throws BadLocationException {
		StatusPanel.getInstance().setStatusMsg("");
		if(!isEnabled){
			super.insertString(offs, str, attributes);
		}
		else{
			String stringToInsert = str;
			char[] chars = stringToInsert.toCharArray();
			// Get rid of leading spaces
			if(offs == 0){
				// Leading spaces are stripped only for an insert at offset 0; other spaces reach
				// containsAllowedChars and are rejected.
				while(chars.length>0 && chars[0] == ' '){
					stringToInsert = stringToInsert.substring(1);
					chars = stringToInsert.toCharArray();
				}
			}
			String currentString = getText(0, getLength());
			// Eight characters is the length of "HH:mm:ss", so an insert that would exceed it is
			// refused. The length test uses the stripped chars.
			if(currentString.length()+chars.length <= 8 && containsAllowedChars(chars)){
				// We now know that all the chars are allowed, combine
				// old stuff and proposed stuff
				String beforeOffset = currentString.substring(0, offs);
				String afterOffset = currentString.substring(offs, currentString.length());
				String proposedResult = beforeOffset + stringToInsert + afterOffset;
				// If the time is totally correct, insert it
				if (isValid(proposedResult)){
					StatusPanel.getInstance().setStatusMsg("");
					super.insertString(offs,stringToInsert,attributes);	
				}
				// If the proposed string is shorter than max length show a 
				// Hint of the format.
				else if(proposedResult.length()<8){
					StatusPanel.getInstance().setStatusMsg("Format: HH:mm:ss");
					super.insertString(offs,stringToInsert,attributes);	
				}
				// If the proposed string is longer than max length do not
				// insert any string
				else{
					// At eight characters the text is invalid and complete, so it is not inserted.
					StatusPanel.getInstance().setStatusMsg("Format: HH:mm:ss");					
				}				
			}
			else{				
				// We can't do this..				
				RmaDefs.getInstance().controlledBeep();
				StatusPanel.getInstance().setStatusMsg("Only digits 0-9, and ':' allowed. Format: HH:mm:ss");
			}
		}
    }
    
	/**
	 * Checks that all chars are allowed chars.
	 * @param chars the characters to check
	 * @return true if all characters are digits or ':'
	 */
	private boolean containsAllowedChars(char[] chars){
		// Check that all the chars are allowed 
		for(int i=0;i<chars.length;i++){
			// Character.isDigit also accepts non-ASCII digits; the later pattern and parse decide
			// whether they are kept.
			if(!Character.isDigit(chars[i]) && chars[i] != ':'){
				return false;
			}
		}
		return true;
	}
	
	@Override
	public void enableValidation(boolean enable){
		isEnabled = enable;
	}

	@Override
	public boolean isValid(String str) {
		try {
			Pattern matcher = Pattern.compile(myRegExpString);
			if(!matcher.matcher(str).matches()){
				return false;
			}
			SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
			// Non-lenient parsing rejects out-of-range parts such as 25:00:00 instead of rolling
			// them over into the next day.
			formatter.setLenient(false);
			formatter.parse(str);
			return true;			
		} catch (Exception e) {
			return false;
		}
	}
	
	@Override
	public void setStatusHandler(final StatusInterface statusHandler) {
		// Implement this is needed.
	}
}

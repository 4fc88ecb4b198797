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
 * A document that validates as it is being edited. validation is not done as
 * a listener but rather by testing each character just before it gets inserted
 * into the text. By overriding the insertString method, the text will first
 * be checked, then either thrown or inserted. This also makes the action of the
 * text entry in a text field quicker as the listener does not have to be called
 *  first.
 */
public class StringListDocument extends PlainDocument implements FieldValidation {
    private Class<?> myValueClass = "".getClass();
    transient Constructor<?> myValueStringConstructor;
    private boolean isEnabled = true;
	
	public StringListDocument() {
		initialize();
	}
	
    /**
     * defines a document that accepts only text the given value class can be
     * constructed from.
     *
     * @param theValueClass the defined value class
     */
    public StringListDocument(Class<?> theValueClass) {
        myValueClass = theValueClass;
        initialize();
    }

    private void initialize() {
        try {
            myValueStringConstructor = myValueClass.getConstructor(new Class<?>[] {String.class});
        } catch (NoSuchMethodException x) {
            throw new IllegalArgumentException("String constructor not found for class: " + myValueClass);
        }
    }
	
	/**
	 * Checks if a value is allowed
	 * @param c the character to check
	 * @return true if the character may be inserted
	 */
	public boolean isAllowed(char c) {
		if (c >= ' ' && c <= '~') {
			return true;
		}
		else if (c == ',' || c == '\t' || c == '\n' || c == '\r' || c == '\u0000') {
			return true;
		}
		return false;
	}
	
	@Override
    public void insertString(int offs, String str, AttributeSet attributes) throws BadLocationException {
		if (!isEnabled) {
			super.insertString(offs, str, attributes);
		}
		else {
			StatusPanel.getInstance().setStatusMsg("");
			StringBuffer buf = new StringBuffer();
			int start = 0;
			char[] chars = str.toCharArray();
			for(int i=start;i<chars.length; i++) {
				if (isAllowed(chars[i]))
				{
					buf.append(chars[i]);
				}
				else {
					RmaDefs.getInstance().controlledBeep();
					StatusPanel.getInstance().setStatusMsg(chars[i] + " Not allowed input.");
				}
			}

			String numbersOnlyString = buf.toString();
			String currentText = getText(0, getLength());
			String beforeOffset = currentText.substring(0, offs);
			String afterOffset = currentText.substring(offs, currentText.length());

			String proposedResult = beforeOffset + numbersOnlyString + afterOffset;

			if (proposedResult.length() == 0) {
				return;
			}
			try {
				if (myValueStringConstructor == null) {
					initialize();
				}
				myValueStringConstructor.newInstance( new Object[] {proposedResult});
				super.insertString(offs, numbersOnlyString, attributes);
			}
			catch (Exception e) {
				RmaDefs.getInstance().controlledBeep();
				StatusPanel.getInstance().setStatusMsg("Illegal value: " + proposedResult + ", Details: " + e);
			}
		}
    }

	
	@Override
    public boolean isValid(String value) {
		return true;
	}
	
	@Override
	public void setStatusHandler(final StatusInterface statusHandler) {
		// Implement this is needed.
	}
	
	@Override
	public void enableValidation(boolean enable) {
		isEnabled = enable;
	}

}

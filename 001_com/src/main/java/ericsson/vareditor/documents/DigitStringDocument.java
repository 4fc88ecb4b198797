/*
 * Filters typing in a Swing text field to digits plus an optional set of extra characters. Each
 * insert drops other characters with a beep, then checks the whole resulting text by invoking the
 * String constructor of myValueClass on it; an exception from that call rejects the insert.
 * isValid applies the character regex exp as well as the same constructor check. It accepts an
 * empty text only when empty values are allowed.
 */
package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import java.lang.reflect.Constructor;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DigitStringDocument extends PlainDocument implements FieldValidation {

    private String exp = "[0-9]+";
    private String myStatusMsg = "'0-9'";
    /**
     * Class whose one-String-argument constructor serves as the value check; initialize looks that
     * constructor up.
     */
    Class<? extends String> myValueClass;
    /**
     * Transient, so it is null after deserialization; both checking methods call initialize again
     * when they find it null.
     */
    transient Constructor<? extends String> myValueStringConstructor;

    char[] myAllowedValues;

    private boolean myAllowEmptyValue = false;

    private boolean isEnabled = true;

    public DigitStringDocument() {
        super();
        // "".getClass() is String.class; the cast only adapts it to the field's type.
        myValueClass = (Class<? extends String>) "".getClass();
        initialize();
    }

    public DigitStringDocument(Class<? extends String> c) {
        super();
        myValueClass = c;
        initialize();
    }

    public DigitStringDocument(Class<? extends String> c, char[] theAllowedValues, boolean allowEmptyValue) {
        this(c, theAllowedValues);
        myAllowEmptyValue = allowEmptyValue;
    }

    public DigitStringDocument(Class<? extends String> c, char[] theAllowedValues) {
        super();
        myValueClass = c;
        myAllowedValues = theAllowedValues;
        // Allowed {'*','#'} gives exp "[[0-9],'*','#']+" and status text "'0-9','*','#'". The
        // substring drops the trailing comma before "]+" is added. With no extra characters exp
        // stays "[0-9]+".
        if (theAllowedValues.length > 0) {
            String temp = "[[0-9],";
            for (char curr : myAllowedValues) {
                temp = temp.concat("'" + String.valueOf(curr) + "',");
                myStatusMsg = myStatusMsg.concat(",'" + String.valueOf(curr) + "'");
            }
            exp = temp.substring(0, temp.length() - 1) + "]+";
        }
        initialize();
    }

    /**
     * Construction fails with IllegalArgumentException when the class has no public constructor
     * taking a String.
     */
    private void initialize() {
        try {
            myValueStringConstructor = myValueClass.getConstructor(String.class);
        } catch (NoSuchMethodException x) {
            throw new IllegalArgumentException("String constructor not found for class: " + myValueClass);
        }
    }

    /**
     * Digits 0-9 always pass; other characters pass only when listed in myAllowedValues.
     */
    public boolean isDigit(char c) {
        if (c <= '9' && c >= '0') {
            return true;
        }

        if (myAllowedValues != null) {
            for (int i = 0; i < myAllowedValues.length; i++) {
                if (myAllowedValues[i] == c) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        if (!isEnabled) {
            super.insertString(offs, str, a);
            return;
        }

        StatusPanel.getInstance().setStatusMsg("");
        StringBuffer buf = new StringBuffer();
        int start = 0;
        char[] chars = str.toCharArray();

        // Rejected characters are dropped rather than aborting, so pasting "12a3" offers "123".
        for (int i = start; i < chars.length; i++) {
            if (isDigit(chars[i])) {
                buf.append(chars[i]);
            } else {
                RmaDefs.getInstance().controlledBeep();
                StatusPanel.getInstance().setStatusMsg("Only characters " + myStatusMsg + " allowed");
            }
        }
        String numbersOnlyString = buf.toString();

        String currentText = getText(0, getLength());
        String beforeOffset = currentText.substring(0, offs);
        String afterOffset = currentText.substring(offs, currentText.length());
        String proposedResult = beforeOffset + numbersOnlyString + afterOffset;
        // Reached when the document is empty and every inserted character was filtered out;
        // nothing is inserted.
        if (proposedResult.length() == 0) {
            return; // empty;
        }
        try {
            if (myValueStringConstructor == null) {
                initialize();
            }
            // The created object is discarded; only whether construction throws matters.
            myValueStringConstructor.newInstance(proposedResult);
            super.insertString(offs, numbersOnlyString, a);
        } catch (Exception e) {
            RmaDefs.getInstance().controlledBeep();
            // The status text includes the exception, so the cause of a failed construction is
            // shown.
            StatusPanel.getInstance().setStatusMsg("Illegal value: " + proposedResult + ", Details: " + e);
        }
    }

    @Override
    public boolean isValid(String value) {
        if (value == null) {
            return false;
        }
        // Without this flag an empty text fails, since exp needs at least one character.
        if (myAllowEmptyValue && value.length() == 0) {
            return true;
        }
        // Compiled anew on each call from exp.
        Pattern pattern = Pattern.compile(exp);
        if (!pattern.matcher(value).matches()) {
            return false;
        }
        try {
            if (myValueStringConstructor == null) {
                initialize();
            }
            myValueStringConstructor.newInstance(value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * From FieldValidation
     */
    @Override
    public void setStatusHandler(StatusInterface statusHandler) {
    }

    @Override
    public void enableValidation(boolean enable) {
        isEnabled = enable;
    }

    public void setAllowEmptyValue(boolean allowEmpty) {
        myAllowEmptyValue = allowEmpty;
    }

}

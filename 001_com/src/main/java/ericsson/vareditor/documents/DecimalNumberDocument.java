/*
 * insertString filters the typed characters and assembles the text as it would look after the
 * insert. It then patches an incomplete exponent so the text can parse, and inserts only if
 * Double.parseDouble succeeds and the range test holds. isValid checks only that the text parses,
 * not the range. The bounds are read on every insert, so setMinValue and setMaxValue take effect
 * from the next keystroke.
 */
package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Swing document that accepts decimal numbers, including an exponent, within the range myMin to
 * myMax, filtering every insert against the whole resulting text; a non-negative number below
 * myMin passes, since typing more digits may still reach it.
 */
public class DecimalNumberDocument extends PlainDocument implements FieldValidation {

    /**
     * The infinite defaults leave the range open until the two-argument constructor or the setters
     * narrow it.
     */
    double myMin = Double.NEGATIVE_INFINITY;
    double myMax = Double.POSITIVE_INFINITY;

    private boolean isEnabled = true;

    public DecimalNumberDocument() {
        super();
    }

    public DecimalNumberDocument(double min, double max) {
        super();
        myMin = min;
        myMax = max;
    }

    double getMinValue() {
        return myMin;
    }

    void setMinValue(double v) {
        myMin = v;
    }

    double getMaxValue() {
        return myMax;
    }

    void setMaxValue(double v) {
        myMax = v;
    }

    @Override
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {

        if (!isEnabled) {
            super.insertString(offs, str, a);
            return;
        }

        StatusPanel.getInstance().setStatusMsg("");

        String numbersOnlyString = "";
        int start = 0;
        // Check for negative number and allow it.
        if (myMin < 0 && str.startsWith("-") && offs == 0) {
            // Kept only at offset 0 when negatives are in range. start then skips it, because the
            // loop would otherwise reject a '-' that does not follow 'e'.
            numbersOnlyString += "-";
            start = 1;
        }

        char[] chars = str.toCharArray();

        String currentText = getText(0, getLength());
        // Computed from the existing text only, so a second '.' or 'e' within the same paste is
        // kept here and then rejected when the result fails to parse.
        boolean periodExists = currentText.indexOf('.') != -1;
        boolean exponentExists = currentText.indexOf('e') != -1;
        for (int i = start; i < chars.length; i++) {
            if (Character.isDigit(chars[i])) {
                numbersOnlyString += chars[i];
            } else if ((chars[i] == '.' || chars[i] == ',') && !periodExists) {
                // A comma is stored as '.', so "1,5" becomes 1.5.
                numbersOnlyString += ".";
            } else if ((chars[i] == 'e' || chars[i] == 'E') && !exponentExists) {
                numbersOnlyString += "e";
            } else if (chars[i] == '-' && (currentText.substring(0, offs) + numbersOnlyString).endsWith("e")) {
                // A '-' elsewhere passes only right after 'e', e.g. typing '-' into "1e" gives
                // "1e-".
                numbersOnlyString += "-";
            } else {
                RmaDefs.getInstance().controlledBeep();
                StatusPanel.getInstance().setStatusMsg("Only digits '0-9' and '.' allowed");
            }
        }

        String beforeOffset = currentText.substring(0, offs);
        String afterOffset = currentText.substring(offs, currentText.length());
        String proposedResult = beforeOffset + numbersOnlyString + afterOffset;
        if (proposedResult.length() == 0) {
            return;
        }
        // These starts of a number cannot be parsed but are accepted so that typing can begin with
        // them.
        if (proposedResult.equals(".") || proposedResult.equals("-") || proposedResult.equals("-.")) {
            super.insertString(offs, numbersOnlyString, a);
            return;
        }
        int indexOfExponent = proposedResult.indexOf('e');
        if (indexOfExponent > -1) {
            String startStr = proposedResult.substring(0, indexOfExponent);
            String endStr = proposedResult.substring(indexOfExponent + 1);
            // A '0' is inserted after 'e' (and its minus) only in the copy used for parsing, so
            // "1e" and "1e-" parse as "1e0" and "1e-0".
            if (endStr.startsWith("-")) {
                proposedResult = startStr + "e-0" + endStr.substring(1);
            } else {
                // A complete exponent keeps its value, e.g. "1e5" becomes "1e05".
                proposedResult = startStr + "e0" + endStr;
            }
        }
        try {
            double doubleProposedResult = Double.parseDouble(proposedResult);
            // A non-negative value below the minimum may still grow to reach it, so it passes.
            if (doubleProposedResult <= myMax && (doubleProposedResult >= myMin || !proposedResult.startsWith("-"))) {
                super.insertString(offs, numbersOnlyString, a);
            } else {
                RmaDefs.getInstance().controlledBeep();
                // Shows the patched text, e.g. "1e05" after typing "1e5".
                StatusPanel.getInstance().setStatusMsg("Number out of range, must be within " + myMin + " >= " + proposedResult + " <= " + myMax);
            }
        } catch (NumberFormatException e) {
            RmaDefs.getInstance().controlledBeep();
            StatusPanel.getInstance().setStatusMsg("Number out of range, must be within " + myMin + " >= value <= " + myMax);
        }
    }

    @Override
    public boolean isValid(String value) {
        try {
            // Accepts anything Double.parseDouble does, and ignores myMin and myMax.
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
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

}

/*
 * Filters typing in a Swing text field for a decimal number with an optional exponent, bounded by
 * myMin and myMax and limited to mySignificance significant digits. insertString filters the
 * characters and builds the text as it would be after the insert. It then gives an incomplete
 * exponent a 0 so the text parses, counts the significant digits of the mantissa, and finally
 * parses and range-checks the value. A failing stage beeps, posts a status message and leaves the
 * text unchanged, but a non-negative value below myMin passes so it can still be typed up to the
 * minimum. isValid applies a syntax regex and the digit limit but not the range.
 */
package ericsson.vareditor.documents;

import com.ericsson.charging.common.StatusInterface;
import com.ericsson.charging.common.documents.FieldValidation;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.StatusPanel;

import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DecimalSignificantNumberDocument extends PlainDocument implements FieldValidation {

    /**
     * Read on every insert and isValid call, so setSignificance applies at once.
     */
    int mySignificance = 9;
    double myMin = Double.NEGATIVE_INFINITY;
    double myMax = Double.POSITIVE_INFINITY;
    private boolean isEnabled = true;

    public DecimalSignificantNumberDocument() {
        super();
    }

    public DecimalSignificantNumberDocument(double min, double max) {
        super();
        myMin = min;
        myMax = max;
    }

    public void setSignificance(int significance) {
        mySignificance = significance;
    }

    public int getSignificance() {
        return mySignificance;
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
            // Kept only at offset 0 when negatives are in range; start skips it so the loop does
            // not reject it.
            numbersOnlyString += "-";
            start = 1;
        }

        char[] chars = str.toCharArray();

        String currentText = getText(0, getLength());
        // Taken from the existing text only, so a second '.' or 'e' in one paste passes the filter
        // and then fails the parse.
        boolean periodExists = currentText.indexOf('.') != -1;
        boolean exponentExists = currentText.indexOf('e') != -1;
        for (int i = start; i < chars.length; i++) {
            if (Character.isDigit(chars[i])) {
                numbersOnlyString += chars[i];
            } else if ((chars[i] == '.' || chars[i] == ',') && !periodExists) {
                numbersOnlyString += ".";
            } else if ((chars[i] == 'e' || chars[i] == 'E') && !exponentExists) {
                numbersOnlyString += "e";
            } else if (chars[i] == '-' && (currentText.substring(0, offs) + numbersOnlyString).endsWith("e")) {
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
        // Starts of a number that cannot be parsed but must be typeable.
        if (proposedResult.equals(".") || proposedResult.equals("-") || proposedResult.equals("-.")) {
            super.insertString(offs, numbersOnlyString, a);
            return;
        }
        int indexOfExponent = proposedResult.indexOf('e');
        if (indexOfExponent > -1) {
            String startStr = proposedResult.substring(0, indexOfExponent);
            String endStr = proposedResult.substring(indexOfExponent + 1);
            if (endStr.startsWith("-")) {
                proposedResult = startStr + "e-0" + endStr.substring(1);
            } else {
                proposedResult = startStr + "e0" + endStr;
            }
        }
        // Only mantissa digits count. The exponent and everything up to the minus are dropped, and
        // trailing zeros are cut, so "1000000000" counts as one digit and "1.50" as two.
        String significantNumbers = proposedResult;
        // remove exponent
        int exponentIndex = significantNumbers.toLowerCase().indexOf("e");
        if (exponentIndex >= 0) {
            significantNumbers = significantNumbers.substring(0, exponentIndex);
        }
        //remove sign
        int minusPos = significantNumbers.indexOf('-');
        if (minusPos >= 0) {
            significantNumbers = significantNumbers.substring(minusPos + 1);
        }
        // remove tail 0
        for (int ii = significantNumbers.length() - 1; 0 <= ii; ii--) {
            // An all-zero text has no other character to stop at and stays as it is; the counting
            // loop below then skips all of it.
            if (significantNumbers.charAt(ii) == '0') {
                // cut off more 0:s if any.
            } else {
                significantNumbers = significantNumbers.substring(0, ii + 1);
                break;
            }
        }
        // Leading zeros and separators are skipped. The count runs from the first other character
        // to the end, minus one if a '.' lies in that stretch. Example: "0.012340" trims to
        // "0.01234", and counting from '1' gives 4. Later positions give smaller counts, so only
        // the first can fail.
        for (int ii = 0; ii < significantNumbers.length(); ii++) {
            if (significantNumbers.charAt(ii) == '0' || significantNumbers.charAt(ii) == '.' || significantNumbers.charAt(ii) == ',') {
                continue; // fine go on
            }
            int digitCount = significantNumbers.length() - ii;
            if (significantNumbers.indexOf('.', ii) >= 0) {
                digitCount--; // the decimal point is not a digit
            }
            // With the default of 9, "12345.6789" counts 9 and passes, while "12345.67891" counts
            // 10 and is refused.
            if (mySignificance < digitCount) {
                RmaDefs.getInstance().controlledBeep();
                StatusPanel.getInstance().setStatusMsg("Significance, max " + mySignificance + " digits are allowed");
                return;
            }
        }

        try {
            double doubleProposedResult = Double.parseDouble(proposedResult);
            // A non-negative value below the minimum may still grow to reach it, so it passes.
            if (doubleProposedResult <= myMax && (doubleProposedResult >= myMin || !proposedResult.startsWith("-"))) {
                super.insertString(offs, numbersOnlyString, a);
            } else {
                RmaDefs.getInstance().controlledBeep();
                StatusPanel.getInstance().setStatusMsg("Number out of range, must be within " + myMin + " >= " + proposedResult + " <= " + myMax);
            }
        } catch (NumberFormatException e) {
            RmaDefs.getInstance().controlledBeep();
            StatusPanel.getInstance().setStatusMsg("Number out of range, must be within " + myMin + " >= value <= " + myMax);
        }
    }

    @Override
    public boolean isValid(String value) {
        if (value == null) {
            return false;
        }
        String v = value.toLowerCase();
        // Optional sign, optional integer digits ending in '.' or ',', at least one digit, then an
        // optional exponent with an optional minus. Lower-casing first lets 'E' match.
        String pattern = "^[-+]?(\\d*[.,])?\\d+(e-?\\d+)?$";
        if (!Pattern.matches(pattern, v)) {
            return false;
        }
        if (v.startsWith("-")) {
            v = v.substring(1);
        }
        // The mantissa is reduced to its digits, without the first separator and without leading
        // and trailing zeros, and its length is compared with the limit. "-0.001200e5" becomes
        // "12", two digits; myMin and myMax are not checked.
        int exp = v.indexOf('e');
        exp = exp < 0 ? v.length() : exp;
        v = v.substring(0, exp);
        v = v.replaceFirst("[.,]", "");
        while (v.startsWith("0")) {
            v = v.substring(1);
        }
        while (v.length() != 0 && v.endsWith("0")) {
            v = v.substring(0, v.length() - 1);
        }
        return v.length() <= mySignificance;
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

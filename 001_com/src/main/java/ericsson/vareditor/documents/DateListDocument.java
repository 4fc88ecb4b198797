/*
 * Filters typing in a Swing text field that holds a list of dates in yyyyMMdd form, separated by
 * spaces, commas, tabs or line breaks. An entry may be a from-to range joined by '-', or a date
 * with '*' in place of its year, month or day. insertString drops unwanted characters, then checks
 * each token of the resulting text only leniently, so that half-typed entries get in. isValid runs
 * the strict rules on the finished text: calendar-correct dates through the year-dependent
 * regexes, ordered ranges, and wildcard dates parsed by checkWildCardDate with checkYear,
 * checkMonth and checkDay. Both paths send each token through checkDate, whose rigid flag picks
 * lenient or strict.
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

public class DateListDocument extends PlainDocument implements FieldValidation {

    /**
     * Static, so a handler set through setStatusHandler on any instance is shared by all of them.
     * It is used only to report surplus characters in a strict wildcard check, and stays null
     * until set.
     */
    private static StatusInterface myStatus = null;
    private static String numberExpression = "[0-9]+";
    /**
     * Used by checkNumber for the lenient check, so "2024" or "20240" passes while being typed.
     */
    private static Pattern numberPattern = Pattern.compile(numberExpression); // all nbrs [0-9]+

    // Date expressions are checked including year correctness, leap year check and month dep on day checks

    // Dates from year 1900 - 2999 are maximally allowed according to the following expression
    private static String dateExpression = "^(19|2[0-9])\\d\\d((01|03|05|07|08|10|12)(3[0-1]|[1-2][0-9]|0[1-9])|(04|06|09|11)(30|[1-2][0-9]|0[1-9])|(02)(2[0-8]|1[0-9]|0[1-9]))";
    /**
     * Same as the non-leap expression except that February takes days 01-29. isDateAllowed picks
     * between the two with isLeap, so 20240229 matches and 20230229 does not.
     */
    private static String leapYearDateExpression = "^(19|2[0-9])\\d\\d((01|03|05|07|08|10|12)(3[0-1]|[1-2][0-9]|0[1-9])|(04|06|09|11)(30|[1-2][0-9]|0[1-9])|(02)([1-2][0-9]|0[1-9]))";

    private Pattern datePattern = Pattern.compile(dateExpression);
    private Pattern leapDatePatter = Pattern.compile(leapYearDateExpression);
    char[] myTokenCharacters = {
            ' ', ',', '\t', '\n', '\r'
    };
    /**
     * Built once at construction from the separator array, so a run such as ", " counts as one
     * separator. Reassigning myTokenCharacters later changes isTokenChar but not this splitter.
     */
    private Pattern tokenSplitter = Pattern.compile("[" + new String(myTokenCharacters) + "]+"); // [ ,]+

    /**
     * Extra characters accepted besides digits: '-' joins a range and '*' is a wildcard; the
     * second constructor replaces this set.
     */
    char[] myAllowedCharacters = {
            '-', '*'
    };
    private boolean isEnabled = true;

    public DateListDocument() {
        super();
    }

    public DateListDocument(char[] theAllowedCharacters) {
        super();
        // Replaces the default '-' and '*'. A null array leaves digits only, since isAllowed skips
        // the loop then.
        myAllowedCharacters = theAllowedCharacters;
    }

    private boolean isAllowed(char c) {
        if (c <= '9' && c >= '0') {
            return true;
        }

        if (myAllowedCharacters != null) {
            for (int i = 0; i < myAllowedCharacters.length; i++) {
                if (myAllowedCharacters[i] == c) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isTokenChar(char c) {
        if (myTokenCharacters != null) {
            for (int i = 0; i < myTokenCharacters.length; i++) {
                if (myTokenCharacters[i] == c) {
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

        // Rejected characters are dropped rather than aborting the insert: pasting "2024a0101"
        // beeps and still offers "20240101".
        for (int i = start; i < chars.length; i++) {
            if (isAllowed(chars[i])) {
                buf.append(chars[i]);
            } else if (isTokenChar(chars[i])) {
                buf.append(chars[i]);
            } else {
                RmaDefs.getInstance().controlledBeep();
                StatusPanel.getInstance().setStatusMsg("Only digits '0-9' allowed");
            }
        }
        String numbersOnlyString = buf.toString();

        // The check runs on the text as it would look after the insert, made from the parts before
        // and after offs.
        String currentText = getText(0, getLength());
        String beforeOffset = currentText.substring(0, offs);
        String afterOffset = currentText.substring(offs, currentText.length());
        String proposedResult = beforeOffset + numbersOnlyString + afterOffset;
        // Only an empty string inserted into an empty document gets here; there is nothing to
        // check or insert.
        if (proposedResult.length() == 0) {
            return; // empty;
        }
        if (myTokenCharacters != null) {
            // A leading separator yields an empty first token, e.g. ",2024" splits into "" and
            // "2024", hence the length guard below.
            String[] tokenArr = tokenSplitter.split(proposedResult);
            for (int ii = 0; ii < tokenArr.length; ii++) {
                // Lenient check only: a token must be a digit run, a range of digit runs or
                // contain '*'. The calendar is checked later, in isValid.
                if (tokenArr[ii].length() > 0 && !checkDate(tokenArr[ii], false)) {
                    RmaDefs.getInstance().controlledBeep();
                    StatusPanel.getInstance().setStatusMsg("Date " + tokenArr[ii] + " is not valid");
                    // One bad token rejects the whole insert and leaves the document unchanged.
                    return;
                }
            }
        } else {
            if (!checkDate(proposedResult, false)) {
                RmaDefs.getInstance().controlledBeep();
                StatusPanel.getInstance().setStatusMsg("Date " + proposedResult + " not valid");
                return;
            }
        }
        super.insertString(offs, numbersOnlyString.toString(), a);
    }

    private boolean checkNumber(String aNumber) {
        return numberPattern.matcher(aNumber).matches();
    }

    /**
     * Splits at the first '-'. Strict mode needs two valid dates of equal length with end strictly
     * after start; for yyyyMMdd strings the string order equals the date order, so
     * "20240101-20240131" passes and a reversed or same-day range fails. Lenient mode lets either
     * side be empty or digits, so "2024-" and even "-" pass while typing.
     */
    private boolean checkRange(String aValue, boolean rigid) {
        if (aValue.indexOf("-") >= 0) {
            String start = aValue.substring(0, aValue.indexOf("-"));
            String end = aValue.substring(aValue.indexOf("-") + 1, aValue.length());
            if (rigid) {
                return isDateAllowed(start) && isDateAllowed(end) && start.length() == end.length() && end.compareTo(start) > 0;
            } else {
                return (start.length() == 0 || checkNumber(start)) && (end.length() == 0 || checkNumber(end));
            }
        }
        return false;
    }

    /**
     * '-' is tested before '*', so a token holding both is treated as a range, where a side
     * containing '*' fails both the lenient and the strict test.
     */
    private boolean checkDate(String aDate, boolean rigid) {
        if (aDate.indexOf("-") >= 0) {
            return checkRange(aDate, rigid);
        }
        if (aDate.indexOf("*") >= 0) {
            return checkWildCardDate(aDate, rigid);
        }
        if (rigid) {
            return isDateAllowed(aDate);
        } else {
            return checkNumber(aDate);
        }
    }

    private boolean isDateAllowed(String aDate) {
        // Fewer than four characters cannot hold the year that selects the regex.
        if (aDate.length() < 4) { // year must be given
            return false;
        }
        String year = aDate.substring(0, 4);
        // A year prefix that is not a number, such as one with '*', makes the date invalid.
        try {
            if (isLeap(Integer.parseInt(year))) {
                return leapDatePatter.matcher(aDate).matches();
            } else {
                return datePattern.matcher(aDate).matches();
            }
        } catch (NumberFormatException nfe) {
            return false;
        }

    }

    /**
     * Strict counterpart of insertString. Null is invalid, empty text is valid, and otherwise
     * every non-empty token must pass checkDate in rigid mode; nothing is reported.
     */
    @Override
    public boolean isValid(String value) {
        if (value == null) {
            return false;
        }
        if (value.length() == 0) {
            return true;
        }
        if (myTokenCharacters != null) {
            String[] tokenArr = tokenSplitter.split(value);
            for (int ii = 0; ii < tokenArr.length; ii++) {
                if (tokenArr[ii].length() > 0 && !checkDate(tokenArr[ii], true)) {
                    return false;
                }
            }
        } else {
            if (!checkDate(value, true)) {
                return false;
            }
        }
        return true;
    }

    /**
     * From FieldValidation
     */
    @Override
    public void setStatusHandler(StatusInterface statusHandler) {
        myStatus = statusHandler;
    }

    @Override
    public void enableValidation(boolean enable) {
        isEnabled = enable;
    }

    /**
     * @param year to check
     * @return true is leap year
     */
    private static boolean isLeap(int year) {
        // Gregorian rule: 1900 fails the 400 test and is not leap, 2000 passes it and is leap, and
        // 2024 falls through to the divisible-by-4 test.
        if ((year % 100) == 0) {
            // is a candidate for leap year but a final test is needed.
            if ((year % 400) != 0) { // century years are leap only when divisible by 400
                return false;
            }
        }
        return (year % 4 == 0); // every fourth year is leap
    }

    /**
     * Method check a wildcard
     *
     * @param aDate a wildcard date made of a year, a month and a day part, each either given
     *              (yyyy, MM, dd) or replaced by '*'
     * @param rigid A rigid wildcard must match the date format, a non rigid one is always accepted
     * @return true if rigid is false or aDate matches the rigid format.
     */
    private static boolean checkWildCardDate(String aDate, boolean rigid) {
        // Lenient mode accepts any wildcard text so it can be typed freely.
        if (!rigid) {
            return true;
        }

        // Parses left to right, with endPos marking the next unread character. The year is '*' or
        // four digits, then the month and the day are each '*' or two digits. Example "2024*15":
        // year 2024, month '*', day 15, and the length 7 is used up exactly, so it is valid.
        int startPos = 0;
        int endPos = 0;
        short year;
        byte month;
        byte day;

        try {
            if (aDate.indexOf('*') == 0) {
                endPos++;
                // -1 marks a wildcard part; checkYear, checkMonth and checkDay skip their range
                // tests for it.
                year = (short) (-1);
            } else {
                endPos += 4;
                String yyyy = aDate.substring(startPos, endPos);
                // A text shorter than four characters makes substring throw, which is caught below
                // as invalid.
                year = Short.parseShort(yyyy);
            }
        } catch (Exception e) {
            return false;
        }

        if (endPos < aDate.length() && aDate.charAt(endPos) == '*') {
            endPos++;
            month = (byte) (-1);
        } else {
            startPos = endPos;
            endPos += 2;
            // Too few characters for two month digits, e.g. "20241", makes the date invalid.
            if (endPos > aDate.length()) {
                return false;
            }
            String mm = aDate.substring(startPos, endPos);
            try {
                month = Byte.parseByte(mm);
            } catch (NumberFormatException x) {
                return false;
            }
        }
        if (endPos > aDate.length()) {
            return false;
        }

        if (endPos < aDate.length() && aDate.charAt(endPos) == '*') {
            endPos++;
            day = (byte) (-1);
        } else {
            startPos = endPos;
            endPos += 2;
            if (endPos > aDate.length()) {
                return false;
            }
            String dd = aDate.substring(startPos, endPos);
            try {
                day = Byte.parseByte(dd);
            } catch (NumberFormatException x) {
                return false;
            }
        }

        // Leftover characters make the date invalid, e.g. "20240101*" has one left over. The
        // message appears only when a status handler is set.
        if (endPos != aDate.length()) {
            if (myStatus != null) {
                RmaDefs.getInstance().controlledBeep();
                myStatus.printMessage("To many chars in '" + aDate + "'");
            }
            return false;
        }

        return checkYear(year) && checkMonth(month) && checkDay(year, month, day);
    }

    private static boolean checkYear(short year) {
        // Wider than the 1900-2999 of the date regexes: wildcard years from 1701 to 9999 pass.
        if ((year != (short) (-1)) && (year <= 1700 || year > 9999)) {
            return false;
        }
        return true;
    }

    private static boolean checkMonth(byte month) {
        if ((month != (byte) (-1)) && (month <= 0 || month > 12)) {
            return false;
        }
        return true;
    }

    /**
     * With an unknown month the limit stays 31, and with an unknown year February allows 29, so
     * "*0229" passes.
     */
    private static boolean checkDay(short year, byte month, byte day) {
        if (day == (byte) (-1)) {
            return true;
        }

        int numDays = 31;

        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                numDays = 31;
                break;
            case 2:
                // "20230229": 2023 is not leap, so the limit is 28 and day 29 fails.
                numDays = (year != (short) (-1) && !isLeap(year)) ? 28 : 29;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                numDays = 30;
                break;
            default:
                numDays = 31;
                break;
        }
        return (day > 0 && day <= numDays) ? true : false;
    }

}

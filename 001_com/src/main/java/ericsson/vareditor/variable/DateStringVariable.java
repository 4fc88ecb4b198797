package ericsson.vareditor.variable;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * A date or time kept as text. The text is read with the current pattern and written with the
 * default pattern; both start as the pattern given.
 */
public class DateStringVariable extends AbstractDateStringVariable {

    /**
     * Reads the text, with the current pattern.
     */
    protected SimpleDateFormat dateFormat;

    /**
     * Only the pattern is kept; a new formatter is built from it on each parse.
     */
    private String myDefaultPattern;

    public DateStringVariable(String label, String value, String pattern) {
        super(label, value);
        dateFormat = new SimpleDateFormat(pattern);
        myDefaultPattern = pattern;
    }

    public DateStringVariable(DateStringVariable v) {
        super(v);
        // The formatter is cloned, so a pattern change on the copy does not reach the original.
        dateFormat = (SimpleDateFormat) v.dateFormat.clone();
        myDefaultPattern = v.myDefaultPattern;
    }

    @Override
    public Object clone() {
        return new DateStringVariable(this);
    }

    /**
     * Sets the pattern the text is read with.
     */
    protected void setCurrentPattern(String pattern) {
        dateFormat.applyPattern(pattern);
    }

    /**
     * Sets the pattern the value is written with.
     */
    protected void setDefaultPattern(String pattern) {
        myDefaultPattern = pattern;
    }

    @Override
    public boolean isValueValid() {
        // Valid means the current pattern reads the text; a null value is invalid.
        return myValue != null && parseValueToObject(myValue) != null;
    }

    /**
     * @return the text in the default pattern, or null if the current pattern cannot read it
     */
    @Override
    protected Object parseValueToObject(String value) {
        if (value == null) {
            return null;
        }
        try {
            dateFormat.setLenient(false);
            // Example: current "dd.MM.yyyy" and default "yyyy-MM-dd" turn "31.05.2024" into
            // "2024-05-31". parse(String) needs only a leading part of the text to match.
            return new SimpleDateFormat(myDefaultPattern).format(dateFormat.parse(value));
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public String getTypename() {
        return "DateString";
    }
}

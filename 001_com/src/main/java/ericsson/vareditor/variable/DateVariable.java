package ericsson.vareditor.variable;

import ericsson.ere.management.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Variable class for handling dates, edited as text in one of the date formats; the first format
 * is the one written.
 * 
 * @deprecated use DateAndTimeVariable instead.
 */
@Deprecated
public class DateVariable extends AbstractDateStringVariable {

    /**
     * Formats of the variable.
     */
    public static String FORMAT[] = DateUtil.DATE_TEXT_FORMAT;

    public DateVariable(String label, Date value) {
        super(label);
        // A Date is stored as text in the first format.
        myValue = DateUtil.format(value, getDateFormat()[0]);
    }

    public DateVariable(String label, Calendar value) {
        // Only the Calendar's instant is used.
        this(label, value.getTime());
    }

    public DateVariable(String label, String value) {
        super(label, value);
    }

    public DateVariable(DateVariable v) {
        super(v);
    }

    @Override
    public Object clone() {
        return new DateVariable(this);
    }

    /**
     * @return the text formats the value may be given in
     */
    protected String[] getDateFormat() {
        return FORMAT;
    }

    /**
     * @return the Date the text stands for, or null if it is in none of the formats
     */
    private Date toDate(String value) {
        try {
            // Any exception from stringToDate counts as "not a date" and gives null.
            return DateUtil.stringToDate(value, getDateFormat());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return the text in the first format, or null if it is in none of the formats
     */
    @Override
    protected Object parseValueToObject(String value) {
        Date date = toDate(value);
        return date == null ? null : DateUtil.format(date, getDateFormat()[0]);
    }

    /**
     * @return the Date of the current text, or null if the text is in none of the formats
     */
    @Override
    public Object getValueObject() {
        // While an editor exists, its text counts rather than the stored value, so edits not yet
        // taken are included.
        return toDate(getEditorValueOrValue());
    }

    @Override
    public boolean isValueValid() {
        return isValueValid(getEditorValueOrValue());
    }

    @Override
    protected boolean isValueValid(String v) {
        return v != null && toDate(v) != null;
    }

    private String getEditorValueOrValue() {
        // Without an editor, the stored text counts.
        return myEditor != null ? getEditorValue() : myValue;
    }

    @Override
    public String getTypename() {
        return "Date";
    }

    @Override
    public Class<Date> getValueClass() {
        return Date.class;
    }

    @Override
    public int getFormat() {
        return DATE;
    }

    @Override
    protected void setVarValue(Object v) {
        if (v instanceof Calendar) {
            // Calendars and Dates are stored as text in the first format, like the constructors
            // do.
            setVarValue(DateUtil.format(((Calendar) v).getTime(), getDateFormat()[0]));
        } else if (v instanceof Date) {
            setVarValue(DateUtil.format((Date) v, getDateFormat()[0]));
        } else {
            // Any other object is stored as its toString(), so v must not be null.
            setVarValue(v.toString());
        }
    }
}

package ericsson.vareditor.variable;

import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateFactory;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ERETimeFactory;
import com.ericsson.ere.gui.util.DatePanel;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A date, a time of day or a date and time, edited in a {@link DatePanel}. Dates may also be the
 * beginning or the end of time, shown with their own texts.
 * <p>
 * The value object is an {@link EREDate} for a date, an {@link ERETime} for a date and time, and
 * a {@link Date} for a time of day; text that is no date at all is kept as it is, and is invalid.
 */
public class DateAndTimeVariable extends PanelVariable {

    /**
     * What the variable holds.
     */
    public enum Content {
        DATE, TIME, DATE_TIME
    }

    /**
     * Text forms read from strings, tried in this order.
     */
    private static final String[] READ_FORMATS = { "yyyyMMdd'T'HHmmssSSS", "yyyy-MM-dd HH:mm:ss SSS",
            "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmssSSS", "yyyy-MM-dd", "yyyyMMdd", "HH:mm:ss", "HH:mm" };

    private final Content myContent;

    /**
     * The defaults are the boundary dates' own texts. read() accepts these, the texts set on this
     * variable, and the library's default labels.
     */
    private String myBeginningOfTimeText = EREDate.BEGINNING_OF_TIME.toString();

    private String myEndOfTimeText = EREDate.END_OF_TIME.toString();

    /**
     * True while setEditorValue pushes the value into the panel, so that the panel's own change
     * events do not become edits.
     */
    private boolean myEventsDisabled;

    /**
     * Holds the current date and time.
     */
    public DateAndTimeVariable(String label, Content content) {
        this(label, content, Calendar.getInstance());
    }

    /**
     * @param value a date or time in one of the read formats (e.g. "99990101T000000000",
     *            "2024-05-31", "12:00:00"), "BOT" or "EOT"; empty gives the current time
     */
    public DateAndTimeVariable(String label, Content content, String value) {
        super(label);
        myContent = content;
        // Field initialisers have already run here, so only the default boundary texts are
        // recognised at this point.
        myValue = read(value);
    }

    public DateAndTimeVariable(String label, Content content, Calendar value) {
        // The Calendar is stored as given, not copied, so later changes the caller makes to it
        // show in the value.
        super(label, value);
        myContent = content;
    }

    /**
     * myEventsDisabled is not copied and starts false; the copy builds its own editor when first
     * asked.
     */
    public DateAndTimeVariable(DateAndTimeVariable v) {
        super(v);
        myContent = v.myContent;
        myBeginningOfTimeText = v.myBeginningOfTimeText;
        myEndOfTimeText = v.myEndOfTimeText;
    }

    @Override
    public Object clone() {
        return new DateAndTimeVariable(this);
    }

    /**
     * @return true if the variable holds a date, with or without a time
     */
    public boolean isDateContent() {
        return myContent != Content.TIME;
    }

    /**
     * Sets the text shown for the beginning of time.
     */
    public void setBeginningOfTimeText(String text) {
        myBeginningOfTimeText = text;
        if (myPanelVariableEditor != null) {
            ((DatePanel) myPanelVariableEditor).setBeginningOfTimeText(text);
        }
    }

    /**
     * Sets the text shown for the end of time.
     */
    public void setEndOfTimeText(String text) {
        myEndOfTimeText = text;
        if (myPanelVariableEditor != null) {
            ((DatePanel) myPanelVariableEditor).setEndOfTimeText(text);
        }
    }

    /**
     * Reads a string to a Calendar or a boundary date; text that is no date is kept as it is.
     */
    private Object read(String value) {
        // Null or blank text gives the current time, not an invalid value.
        if (value == null || value.trim().isEmpty()) {
            return Calendar.getInstance();
        }
        String text = value.trim();
        if (EREDateUtil.isBoundaryDateDefaultLabel(text) || text.equals(myBeginningOfTimeText)
                || text.equals(myEndOfTimeText)) {
            // Any boundary text that is not a beginning text is taken as the end of time.
            boolean isBeginning = text.equals(EREDate.BEGINNING_OF_TIME.toString()) || text.equals(myBeginningOfTimeText);
            return isBeginning ? EREDate.BEGINNING_OF_TIME : EREDate.END_OF_TIME;
        }
        for (String format : READ_FORMATS) {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            // Non-lenient, so a date such as "2024-02-30" fails instead of rolling over to March
            // 1.
            formatter.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = formatter.parse(text, position);
            // parse with a ParsePosition succeeds on a leading match. The index check requires the
            // whole text to be read, so "2024-05-31x" fails "yyyy-MM-dd".
            if (date != null && position.getIndex() == text.length()) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                return calendar;
            }
        }
        // Text that no format reads is kept as a String; validate() then always marks it invalid.
        return text;
    }

    @Override
    protected PanelVariableEditor createPanelVariableEditor() {
        DatePanel panel;
        // For TIME content a boundary date is not a Calendar, so it ends in the last branch and is
        // shown as its text.
        if (EREDateUtil.isBoundaryDate(myValue) && myContent == Content.DATE) {
            panel = new DatePanel((EREDate) myValue);
        } else if (EREDateUtil.isBoundaryDate(myValue) && myContent == Content.DATE_TIME) {
            panel = new DatePanel((ERETime) myValue);
        } else if (myValue instanceof Calendar) {
            panel = new DatePanel((Calendar) myValue, getMode());
        } else {
            panel = new DatePanel(String.valueOf(myValue), getMode());
        }
        // The setters only reach an editor that already exists, so every new panel is given the
        // current boundary texts.
        panel.setBeginningOfTimeText(myBeginningOfTimeText);
        panel.setEndOfTimeText(myEndOfTimeText);
        return panel;
    }

    private DatePanel.Mode getMode() {
        switch (myContent) {
            case DATE:
                return DatePanel.Mode.DATE_MODE;
            case TIME:
                return DatePanel.Mode.TIME_MODE;
            default:
                return DatePanel.Mode.DATETIME_MODE;
        }
    }

    /**
     * Shows the value in the editor; the editor's change events are not taken as edits meanwhile.
     */
    @Override
    protected void setEditorValue() {
        if (myPanelVariableEditor != null) {
            DatePanel panel = (DatePanel) myPanelVariableEditor;
            // Set before any panel.setValue call; the finally block clears it even if setValue
            // throws, so later user edits are not lost.
            myEventsDisabled = true;
            try {
                if (EREDateUtil.isBoundaryDate(myValue)) {
                    panel.setValue((EREDate) myValue);
                } else if (myValue instanceof Calendar) {
                    panel.setValue((Calendar) myValue);
                } else {
                    // text can only be set while no boundary date is shown
                    panel.setValue(Calendar.getInstance());
                    panel.setValue(String.valueOf(myValue));
                }
            } finally {
                myEventsDisabled = false;
            }
        }
    }

    @Override
    public void dataChanged() {
        // Events fired while the value is being shown are dropped: nothing is re-read, validated
        // or marked modified.
        if (!myEventsDisabled) {
            super.dataChanged();
        }
    }

    /**
     * The editor shows whole seconds, so its value is taken without milliseconds.
     */
    @Override
    protected Object getValueFromEditor() {
        Object value = super.getValueFromEditor();
        // The Calendar from the editor is changed in place.
        if (value instanceof Calendar) {
            ((Calendar) value).set(Calendar.MILLISECOND, 0);
        }
        return value;
    }

    @Override
    protected void validate() {
        // Unreadable text is invalid whatever the editor says; without an editor, only that check
        // applies.
        myIsValid = !(myValue instanceof String)
                && (myPanelVariableEditor == null || myPanelVariableEditor.isEditorValueValid());
    }

    /**
     * Takes a Calendar, a Date, an EREDate or ERETime, or a string in one of the read formats.
     */
    @Override
    protected void setVarValue(Object v) {
        Object value = v;
        // Strings go through read(), so boundary texts become boundary dates and blank text
        // becomes the current time.
        if (v instanceof String) {
            value = read((String) v);
        } else if (v instanceof Date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime((Date) v);
            value = calendar;
        } else if (v instanceof EREDate && !EREDateUtil.isBoundaryDate(v)) {
            value = ((EREDate) v).asCalendar();
        }
        // Calendars, ERETimes and other objects are passed on unchanged.
        super.setVarValue(value);
    }

    @Override
    public Object getValueObject() {
        // Boundary dates and unreadable text are returned as they are, whatever the content.
        if (EREDateUtil.isBoundaryDate(myValue) || !(myValue instanceof Calendar)) {
            return myValue;
        }
        Calendar calendar = (Calendar) myValue;
        switch (myContent) {
            case DATE:
                return EREDateFactory.createFromCalendar(calendar);
            case TIME:
                // For TIME the Date still carries the calendar's date part.
                return calendar.getTime();
            default:
                return ERETimeFactory.createFromCalendar(calendar);
        }
    }

    /**
     * @return "yyyyMMdd'T'HHmmssSSS" for a date and time, "yyyy-MM-dd" for a date, "HH:mm:ss" for
     *         a time of day, "BOT" or "EOT" for a boundary date
     */
    @Override
    public String getValueString() {
        if (!(myValue instanceof Calendar)) {
            return String.valueOf(myValue);
        }
        String format;
        switch (myContent) {
            case DATE:
                format = "yyyy-MM-dd";
                break;
            case TIME:
                format = "HH:mm:ss";
                break;
            default:
                format = "yyyyMMdd'T'HHmmssSSS";
        }
        // A new formatter is built on every call. Example: 31 May 2024 12:00:00 as DATE_TIME gives
        // "20240531T120000000", and as DATE gives "2024-05-31".
        return new SimpleDateFormat(format).format(((Calendar) myValue).getTime());
    }

    @Override
    public String toString() {
        return getValueString();
    }

    @Override
    protected String getXMLValueString() {
        return getValueString();
    }

    @Override
    public Class<?> getValueClass() {
        switch (myContent) {
            case DATE:
                return EREDate.class;
            case TIME:
                return Date.class;
            default:
                return ERETime.class;
        }
    }

    @Override
    public int getFormat() {
        switch (myContent) {
            case DATE:
                return DATE;
            case TIME:
                return TIME_OF_DAY;
            default:
                return TIME;
        }
    }

    @Override
    public String getTypename() {
        switch (myContent) {
            case DATE:
                return "Date";
            case TIME:
                return "TimeOfDay";
            default:
                return "Time";
        }
    }
}

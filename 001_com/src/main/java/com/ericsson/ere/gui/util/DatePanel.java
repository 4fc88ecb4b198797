/*
 * Swing editor panel that shows a date, time, date-time or relative-hours value in a text field
 * beside a picker button, keeping a CalendarModel in step with both. Typed text flows through a
 * validating document into maybeUpdateCalendar, while the picker dialog writes straight into the
 * model and then redraws the text through setDateFieldText. For date and date-time values the
 * panel can instead show a read-only beginning- or end-of-time label. It does this by swapping the
 * typed document with a standby StringDocument, and the BOT/EOT flags then decide what
 * getEditorValue returns. Changes are reported through fireDataChanged, and the field turns red
 * when the active document rejects its text while focus is away.
 */
package com.ericsson.ere.gui.util;

import com.ericsson.charging.common.documents.FieldValidation;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.ERETime;

import ericsson.ere.datatype.Time;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.management.DateUtil;
import ericsson.vareditor.documents.DateAndTimeDocument;
import ericsson.vareditor.documents.DateDocument;
import ericsson.vareditor.documents.RelativeTimeDocument;
import ericsson.vareditor.documents.StringDocument;
import ericsson.vareditor.documents.TimeDocument;
import ericsson.vareditor.variable.AbstractPanelVariableEditor;
import ericsson.vareditor.variable.RelativeTime;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Caret;
import javax.swing.text.DefaultCaret;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * A component for displaying and editing a [date, time, date time] variable
 */
public class DatePanel extends AbstractPanelVariableEditor implements FocusListener, DocumentListener {

    /**
     * Mode chooses which document and picker input initPanel builds; a boundary picked in the
     * dialog is honoured only in DATE and DATETIME, as isBoundaryDateSelected checks.
     */
    public enum Mode {
        DATE_MODE, TIME_MODE, DATETIME_MODE, RELATIVE_MODE
    }

    private JTextField myDateTextField;
    private JButton myDatePickerButton;
    private CalendarModel myCalendarModel;
    /**
     * Document currently installed in the text field; validity checks cast it to FieldValidation,
     * so every document used here must implement that interface.
     */
    private PlainDocument myCurrentDocument;
    /**
     * Holds whichever document is not installed. It starts as a StringDocument, so the first
     * boundary label swaps it in as a read-only text holder, and the typed document waits here
     * until a normal value is shown again.
     */
    private PlainDocument myStandByDocument = new StringDocument(1000L, false);
    private Mode myMode;

    // Beginning of Time
    private String myBOTText = "";
    /**
     * While set, the field shows myBOTText read-only and getEditorValue returns
     * EREDate.BEGINNING_OF_TIME; every assignment in this class clears myEOTisSelected when this
     * is set, so both are never true together.
     */
    private boolean myBOTisSelected = false;

    // End of Time
    private String myEOTText = "";
    private boolean myEOTisSelected = false;

    /**
     * Constructor
     * 
     * @param calendar date and time to set the value of this DatePanel
     * @param mode mode in which to display the underlying data
     */
    public DatePanel(Calendar calendar, Mode mode) {
        // Converts through createCalendarModel, which copies the calendar fields into a new model
        // with a 1-based month.
        this(createCalendarModel(calendar), mode);
    }

    /**
     * Constructor to set a formatted string date directly
     * 
     * @param aString a String to set the time textfield directly
     * @param aMode mode in which to display the underlying data
     */
    public DatePanel(String aString, Mode aMode) {
        // Starts from the calendar of a new Time, then writes aString into the field with
        // validation off; the model only moves if maybeUpdateCalendar accepts and parses that
        // text.
        this(new Time().getCalendar(), aMode);
        setValue(aString);
    }

    /**
     * Constructor using the date and time mode
     * 
     * @param calModel the Calendar Model of the Panel
     */
    public DatePanel(CalendarModel calModel) {
        this(calModel, Mode.DATETIME_MODE);
    }

    /**
     * Constructor to set an EREDate value directly
     * 
     * @param date an EREDate value used to set the value of this DatePanel
     */
    public DatePanel(EREDate date) {
        // Identity comparison against the sentinel instances. The boundary flag is set before
        // initPanel, so the mode init shows the label instead of a date, and the model just gets a
        // placeholder calendar.
        if (EREDate.BEGINNING_OF_TIME == date) {
            myBOTisSelected = true;
            myEOTisSelected = false;
            myCalendarModel = new CalendarModel(Calendar.getInstance());
        } else if (EREDate.END_OF_TIME == date) {
            myEOTisSelected = true;
            myBOTisSelected = false;
            myCalendarModel = new CalendarModel(Calendar.getInstance());
        } else {
            myCalendarModel = createCalendarModel(date.asCalendar());
        }
        myMode = Mode.DATE_MODE;
        initPanel();
    }

    /**
     * Constructor to set a ERETime value directly
     * 
     * @param aTime a ERETime value used to set the value of this DatePanel
     */
    public DatePanel(ERETime aTime) {
        // Same sentinel handling as the EREDate constructor, but the panel opens in date-time
        // mode.
        if (ERETime.BEGINNING_OF_TIME == aTime) {
            myBOTisSelected = true;
            myEOTisSelected = false;
            myCalendarModel = new CalendarModel(Calendar.getInstance());
        } else if (ERETime.END_OF_TIME == aTime) {
            myEOTisSelected = true;
            myBOTisSelected = false;
            myCalendarModel = new CalendarModel(Calendar.getInstance());
        } else {
            myCalendarModel = createCalendarModel(aTime.asCalendar());
        }
        myMode = Mode.DATETIME_MODE;
        initPanel();
    }

    private static final CalendarModel createCalendarModel(Calendar aCal) {
        // Calendar.MONTH is zero-based, so one is added: a January calendar reports MONTH 0 and
        // the model receives 1. Milliseconds and time zone are not carried over.
        return new CalendarModel(aCal.get(Calendar.YEAR), aCal.get(Calendar.MONTH) + 1, aCal.get(Calendar.DATE),
                aCal.get(Calendar.HOUR_OF_DAY), aCal.get(Calendar.MINUTE), aCal.get(Calendar.SECOND));
    }

    /**
     * Constructor
     * 
     * @param calModel the calendar model used to populate the panel..
     * @param mode mode in which to display the underlying data
     */
    public DatePanel(CalendarModel calModel, Mode mode) {
        myCalendarModel = calModel;
        myMode = mode;
        initPanel();
    }
    
    /**
     * Constructor
     * 
     * @param min the minimum RelativeTime
     * @param max the maximum RelativeTime
     * @param calModel the calendar model used to populate the panel..
     * @param mode mode in which to display the underlying data
     */
    public DatePanel(RelativeTime min, RelativeTime max, CalendarModel calModel, Mode mode) {
        // The relative document must exist before initPanel, because initRelativeModePanel
        // installs myCurrentDocument as it is; min and max bound what it accepts.
        myCurrentDocument = new RelativeTimeDocument(min, max);
        myCalendarModel = calModel;
        myMode = mode;
        initPanel();
    }

    public static String[] createFormatString() {
        // Builds a new array on each call, in the order date-time, date, time-of-day. With lengths
        // 2, 3 and 1, the date formats fill indices 2 to 4 and the time-of-day format sits at
        // index 5.
        final String[] formats = new String[DateUtil.DATETIME_TEXT_FORMAT.length + DateUtil.DATE_TEXT_FORMAT.length
                + DateUtil.TIMEOFDAY_TEXT_FORMAT.length];
        System.arraycopy(DateUtil.DATETIME_TEXT_FORMAT, 0, formats, 0, DateUtil.DATETIME_TEXT_FORMAT.length);
        System.arraycopy(DateUtil.DATE_TEXT_FORMAT, 0, formats, DateUtil.DATETIME_TEXT_FORMAT.length,
                DateUtil.DATE_TEXT_FORMAT.length);
        System.arraycopy(DateUtil.TIMEOFDAY_TEXT_FORMAT, 0, formats, DateUtil.DATETIME_TEXT_FORMAT.length
                + DateUtil.DATE_TEXT_FORMAT.length, DateUtil.TIMEOFDAY_TEXT_FORMAT.length);
        return formats;
    }

    private void initPanel() {
        // The field must exist before the mode init below, because each variant installs its
        // document and first text on it.
        myDateTextField = new JTextField();
        myDateTextField.setName("DateTimeInputTextField");
        myDateTextField.setHorizontalAlignment(SwingConstants.RIGHT);
        myDateTextField.addFocusListener(this);

        if (myMode == Mode.TIME_MODE) {
            initTimeModePanel();
        } else if (myMode == Mode.RELATIVE_MODE) {
            initRelativeModePanel();
        } else if (myMode == Mode.DATE_MODE) {
            initDateModePanel();
        } else {
            initDateTimeModePanel();
        }

        // The listener goes on the typed document, even when a boundary label has already swapped
        // it to standby; edits to the label document do not reach maybeUpdateCalendar.
        (myCurrentDocument instanceof StringDocument ? myStandByDocument : myCurrentDocument)
                .addDocumentListener(this);
        myDatePickerButton = new JButton(RmaDefs.getImageIcon("date-time16.png"));
        myDatePickerButton.setName("DatePickerButton");

        // Fixed 24×24 so the button stays square beside the field.
        myDatePickerButton.setPreferredSize(new Dimension(24, 24));
        myDatePickerButton.setSize(new Dimension(24, 24));
        myDatePickerButton.setMaximumSize(new Dimension(24, 24));

        ActionListener listener = createListener();
        myDatePickerButton.addActionListener(listener);
        setLayout(new GridBagLayout());
        // The text field takes all horizontal weight; the button has none and only stretches
        // vertically to match the field height.
        add(myDateTextField, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        add(myDatePickerButton, new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
    }

    private ActionListener createListener() {
        ActionListener listener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent apEvent) {
                Window owner = GuiUtil.getClosestWindowParent(myDatePickerButton);

                DatePickerDialog datePickerDialog;
                // Date-only models get a DATE dialog with boundary labels and flags. Relative
                // needs both a time-only model and RELATIVE mode, and it must be tested before the
                // plain time-only branch, which would otherwise catch it. Anything else gets
                // DATE_AND_TIME with boundaries.
                if (myCalendarModel.isDateOnlyMode()) {
                    datePickerDialog = new DatePickerDialog(owner, myCalendarModel.getCalendar(),
                            DatePickerDialog.DIALOG_INPUT.DATE, myBOTText, myEOTText, myBOTisSelected,
                            myEOTisSelected);
                } else if (myCalendarModel.isTimeOnlyMode() && myMode == Mode.RELATIVE_MODE) {
                    datePickerDialog = new DatePickerDialog(owner, myCalendarModel.getCalendar(),
                            DatePickerDialog.DIALOG_INPUT.RELATIVE);
                } else if (myCalendarModel.isTimeOnlyMode()) {
                    datePickerDialog = new DatePickerDialog(owner, myCalendarModel.getCalendar(),
                            DatePickerDialog.DIALOG_INPUT.TIME);
                } else {
                    datePickerDialog = new DatePickerDialog(owner, myCalendarModel.getCalendar(),
                            DatePickerDialog.DIALOG_INPUT.DATE_AND_TIME, myBOTText, myEOTText, myBOTisSelected,
                            myEOTisSelected);
                }

                Point locationOnScreen = calculatePickerScreenLocation(datePickerDialog);
                datePickerDialog.setLocation(locationOnScreen);
                datePickerDialog.setVisible(true);

                // The finish state and selection are read as soon as setVisible returns.
                boolean isDateModeAndBoundryDateSelected = isBoundaryDateSelected(datePickerDialog);

                if (datePickerDialog.getDialogFinishState() == DatePickerDialog.DIALOG_FINISH.OK) {
                    // A boundary pick leaves the model's time untouched. Both flags are cleared
                    // first and then set again only for the boundary actually chosen.
                    if (!isDateModeAndBoundryDateSelected)
                        myCalendarModel.setTimeInMillis(datePickerDialog.getSelectedDateAsCalendar().getTimeInMillis());
                    myBOTisSelected = false;
                    myEOTisSelected = false;

                    String textToSet;
                    if (myMode == Mode.RELATIVE_MODE) {
                        textToSet = formatCalendarToRelativeString();
                    } else if (isDateModeAndBoundryDateSelected) {
                        if (datePickerDialog.isBeginningOfTimeSelected()) {
                            textToSet = myBOTText;
                            myBOTisSelected = true;
                            myEOTisSelected = false;
                        } else {
                            textToSet = myEOTText;
                            myBOTisSelected = false;
                            myEOTisSelected = true;
                        }
                    } else {
                        textToSet = myCalendarModel.toLabel();
                    }

                    // Boundary text goes in as unformatted, which switches to the read-only
                    // document; any other text restores the typed document.
                    setDateFieldText(textToSet, isDateModeAndBoundryDateSelected);
                }
                // Runs after both OK and cancel: focus goes back to the field and the dialog is
                // released.
                myDateTextField.requestFocusInWindow();
                datePickerDialog.dispose();
            }
        };
        return listener;
    }

    private void initDateTimeModePanel() {
        myCurrentDocument = new DateAndTimeDocument();
        myDateTextField.setDocument(myCurrentDocument);
        // A boundary flag set by a constructor makes setDateFieldText swap to the standby document
        // right away, which is why initPanel may find a StringDocument current.
        if (myBOTisSelected)
            setDateFieldText(myBOTText, true);
        else if (myEOTisSelected)
            setDateFieldText(myEOTText, true);
        else
            setDateFieldText(DateUtil.format(myCalendarModel.getCalendar().getTime(), "yyyy-MM-dd HH:mm:ss"), false);
    }

    private void initDateModePanel() {
        // The model is switched to date-only before anything reads it, so the picker and toLabel
        // work in date form.
        myCalendarModel.dateOnly();
        myCurrentDocument = new DateDocument();

        myDateTextField.setDocument(myCurrentDocument);
        if (myBOTisSelected)
            setDateFieldText(myBOTText, true);
        else if (myEOTisSelected)
            setDateFieldText(myEOTText, true);
        else
            setDateFieldText(DateUtil.format(myCalendarModel.getCalendar().getTime(), "yyyy-MM-dd"), false);
    }

    private void initRelativeModePanel() {
        myCalendarModel.timeOnly();
        // Installs the RelativeTimeDocument made by the four-argument constructor; the text is the
        // model's time as total hours, as formatCalendarToRelativeString builds it.
        myDateTextField.setDocument(myCurrentDocument);

        myDateTextField.setText(formatCalendarToRelativeString());
    }

    private void initTimeModePanel() {
        myCalendarModel.timeOnly();
        myCurrentDocument = new TimeDocument();
        myDateTextField.setDocument(myCurrentDocument);

        // Written before initPanel attaches the document listener, and not through
        // setDateFieldText, so this first text raises no data-change event and time mode never
        // shows a boundary label here.
        myDateTextField.setText(DateUtil.format(myCalendarModel.getCalendar().getTime(), "HH:mm:ss"));
    }

    /**
     * Places the picker just below this panel with left edges aligned, then moves it up or left
     * only as far as needed to fit the bottom and right of this panel's screen; top and left edges
     * are not checked. The panel must be showing for getLocationOnScreen to work. Example: screen
     * bottom 1080, panel top 1000 and 20 high, dialog 300 high: dy starts at 1020, 1020 + 300
     * exceeds 1080, so dy becomes 1080 − 300 − 1 = 779.
     */
    Point calculatePickerScreenLocation(Window picker) {

        // Calculate the desired location for the popup
        Point invokerScreenLocation = this.getLocationOnScreen();
        Rectangle windowBounds = picker.getBounds();

        int dx = invokerScreenLocation.x;
        int dy = invokerScreenLocation.y + this.getHeight();

        // Make sure the popup is on screen in its entirety
        final Rectangle ss = getGraphicsConfiguration().getBounds();

        if ((dy + windowBounds.height) > ((ss.y + ss.height))) {
            dy = ((ss.y + ss.height) - windowBounds.height) - 1;
        }

        if ((dx + windowBounds.width) > ((ss.x + ss.width))) {
            dx = (ss.x + ss.width) - windowBounds.width;
        }

        return new Point(dx, dy);
    }

    private void setDateFieldText(String aText, boolean isUnformatedText) {
        // The documents are swapped only when the kind of text changes, so repeated labels or
        // repeated dates reuse the installed document. A boundary label gets the StringDocument,
        // no editing, the normal field colour and an invisible caret.
        if (isUnformatedText && !(myCurrentDocument instanceof StringDocument)) {
            swapCurrentDocument();
            myDateTextField.setDocument(myCurrentDocument);
            myDateTextField.setEditable(false);
            myDateTextField.setBackground(UIManager.getColor("TextField.background"));
            myDateTextField.setCaret(new InvisibleCaret());
        } else if (!isUnformatedText && (myCurrentDocument instanceof StringDocument)) {
            // Going back to a formatted value reinstalls the typed document with an ordinary caret
            // and editing allowed.
            swapCurrentDocument();
            myDateTextField.setDocument(myCurrentDocument);
            myDateTextField.setEditable(true);
            myDateTextField.setCaret(new DefaultCaret());
        }

        myDateTextField.setText(aText);
        // The data change is fired explicitly, and the background is then judged against whichever
        // document is now current.
        fireDataChanged();
        updateEditorBackground();
    }

    private void swapCurrentDocument() {
        // Starting from one typed document and one StringDocument, each swap keeps one of each,
        // which the instanceof checks in callers rely on.
        PlainDocument tempDoc = myStandByDocument;
        myStandByDocument = myCurrentDocument;
        myCurrentDocument = tempDoc;
    }

    private boolean isBoundaryDateSelected(DatePickerDialog datePicker) {
        // TIME and RELATIVE modes never treat a boundary chosen in the picker as a boundary.
        return (myMode == Mode.DATE_MODE || myMode == Mode.DATETIME_MODE)
                && (datePicker.isBeginningOfTimeSelected() || datePicker.isEndOfTimeSelected());
    }

    @Override
    public Object getEditorValue() {
        Object valueToReturn;
        if (myMode == Mode.RELATIVE_MODE) {
            // Hours come from the model, not the field text, and can exceed 23: "27:05:09" becomes
            // RelativeTime(27, 5, 9).
            String value = formatCalendarToRelativeString();
            String[] split = value.split(":");
            int hour = Integer.parseInt(split[0]);
            int minute = Integer.parseInt(split[1]);
            int second = Integer.parseInt(split[2]);
            valueToReturn = new RelativeTime(hour, minute, second);
        } else {
            valueToReturn = getEditorValueForDateOrDateTimeMode();
        }
        return valueToReturn;
    }

    private Object getEditorValueForDateOrDateTimeMode() {
        Object valueToReturn;
        // TIME_MODE also lands here. The result type varies, an EREDate sentinel for a boundary
        // and the model's Calendar otherwise, so callers must check the type.
        if (myBOTisSelected) {
            valueToReturn = EREDate.BEGINNING_OF_TIME;
        } else if (myEOTisSelected) {
            valueToReturn = EREDate.END_OF_TIME;
        } else {
            valueToReturn = myCalendarModel.getCalendar();
        }
        return valueToReturn;
    }

    public String getEditorValueAsString() {
        return myDateTextField.getText();
    }

    @Override
    public boolean isEditorValueValid() {
        // Judged by whichever document is current, so while a boundary label is shown the
        // StringDocument decides.
        return ((FieldValidation) myCurrentDocument).isValid(myDateTextField.getText());
    }

    public void setValue(EREDate value) {
        // Identity comparison with the sentinels; any other value clears both flags and goes
        // through setValue(Calendar).
        if (value == EREDate.BEGINNING_OF_TIME) {
            myBOTisSelected = true;
            myEOTisSelected = false;
            setDateFieldText(myBOTText, true);
        } else if (value == EREDate.END_OF_TIME) {
            myBOTisSelected = false;
            myEOTisSelected = true;
            setDateFieldText(myEOTText, true);
        } else {
            myBOTisSelected = false;
            myEOTisSelected = false;
            setValue(value.asCalendar());
        }
    }

    private void setDocumentValidationEnabled(boolean aB) {
        ((FieldValidation) myCurrentDocument).enableValidation(aB);
        ((FieldValidation) myStandByDocument).enableValidation(aB);
    }

    public void setValue(String aText) {
        if (!myEOTisSelected && !myBOTisSelected) {
            // Validation is off only during the write, so text the documents would reject can
            // still be shown, and it is turned back on afterwards. A boundary label cannot be
            // overwritten this way; it must first be cleared with setValue(Calendar) or a
            // non-boundary EREDate.
            setDocumentValidationEnabled(false);
            myDateTextField.setText(aText);
            fireDataChanged();
            setDocumentValidationEnabled(true);
        } else
            throw new IllegalArgumentException("Cannot set text when BOT or EOT is selected.");
    }

    public void setValue(Calendar c) {
        myBOTisSelected = false;
        myEOTisSelected = false;
        // The new model inherits the date-only or time-only restriction of the one it replaces, so
        // the shown form stays the same. The flags were cleared above, so passing false swaps a
        // shown boundary label back out.
        CalendarModel newCalendarModel = new CalendarModel(c);
        if (myCalendarModel.isDateOnlyMode()) {
            newCalendarModel.dateOnly();
            myCalendarModel = newCalendarModel;
            setDateFieldText(myCalendarModel.toLabel(), false);
        } else if (myCalendarModel.isTimeOnlyMode()) {
            newCalendarModel.timeOnly();
            myCalendarModel = newCalendarModel;
            if (myMode == Mode.RELATIVE_MODE) {
                setDateFieldText(formatCalendarToRelativeString(), false);
            } else {
                setDateFieldText(myCalendarModel.toLabel(), false);
            }
        } else {
            myCalendarModel = newCalendarModel;
            setDateFieldText(myCalendarModel.toLabel(), false);
        }
    }

    public void setRelativeTimeValue(CalendarModel aCalendarModel) {
        myCalendarModel = aCalendarModel;
        // Replaces the model with no mode change or flag reset; the text is written directly, so
        // events come only from the document listener.
        myDateTextField.setText(formatCalendarToRelativeString());
    }

    private String formatCalendarToRelativeString() {
        // Each day past the first counts as 24 hours: DAY_OF_YEAR 2, hour 3, minute 5, second 9
        // gives "27:05:09". Each part is padded only up to two digits, so hours of 100 or more
        // show in full.
        int day = myCalendarModel.getCalendar().get(Calendar.DAY_OF_YEAR);
        int hour = myCalendarModel.getCalendar().get(Calendar.HOUR_OF_DAY);
        int minute = myCalendarModel.getCalendar().get(Calendar.MINUTE);
        int second = myCalendarModel.getCalendar().get(Calendar.SECOND);

        hour = hour + (24 * (day - 1));

        String hourAsString = Integer.toString(hour);
        String minuteAsString = Integer.toString(minute);
        String secondAsString = Integer.toString(second);

        if (hourAsString.length() == 1) {
            hourAsString = "0" + hourAsString;
        }
        if (minuteAsString.length() == 1) {
            minuteAsString = "0" + minuteAsString;
        }
        if (secondAsString.length() == 1) {
            secondAsString = "0" + secondAsString;
        }

        return hourAsString + ":" + minuteAsString + ":" + secondAsString;
    }

    public void timeOnlyMode() {
        // Only the model's mode changes; the installed document and the shown text stay as they
        // are.
        if (myCalendarModel != null)
            myCalendarModel.timeOnly();
    }

    public void dateOnlyMode() {
        if (myCalendarModel != null)
            myCalendarModel.dateOnly();
    }

    @Override
    public void focusGained(FocusEvent aE) {
        // The normal colour is used while editing, so red appears only after focus leaves and
        // updateEditorBackground finds the text invalid.
        myDateTextField.setBackground(UIManager.getColor("TextField.background"));
    }

    @Override
    public void focusLost(FocusEvent aE) {
        updateEditorBackground();
    }

    public void updateEditorBackground() {
        myDateTextField.setBackground(isEditorValueValid() ? UIManager.getColor("TextField.background") : Color.RED);
    }

    @Override
    public void changedUpdate(DocumentEvent aE) {
        // Each edit to the typed document first tries to move the model, then notifies listeners.
        maybeUpdateCalendar();
        fireDataChanged();
    }

    @Override
    public void insertUpdate(DocumentEvent aE) {
        maybeUpdateCalendar();
        fireDataChanged();
    }

    @Override
    public void removeUpdate(DocumentEvent aE) {
        maybeUpdateCalendar();
        fireDataChanged();
    }

    private void maybeUpdateCalendar() {
        Long millis = null;
        // The model changes only when the current document accepts the text and the text parses
        // with one of the createFormatString patterns; otherwise it keeps its last good value.
        if (((FieldValidation) myCurrentDocument).isValid(myDateTextField.getText())) {

            try {
                // If it is a parse exception or anything else , then I should not update the calendar.
                millis = (DateUtil.dateToCalendar(DateUtil.stringToDate(myDateTextField.getText(),
                        DatePanel.createFormatString()))).getTimeInMillis();
            } catch (Exception ex) {
            }
        }
        if (millis != null)
            myCalendarModel.setTimeInMillis(millis);
    }

    public void setAllowEdit(boolean enableAllComps) {
        // Enables or disables the field and the picker button together.
        myDateTextField.setEnabled(enableAllComps);
        myDatePickerButton.setEnabled(enableAllComps);
    }

    public void setBeginningOfTimeText(String text) {
        // Refreshes the field only while the beginning-of-time label is shown; otherwise the new
        // text is used the next time that boundary is chosen.
        myBOTText = text;
        if (myBOTisSelected)
            setDateFieldText(text, true);
    }

    public void setEndOfTimeText(String text) {
        // Same refresh rule as setBeginningOfTimeText, for the end-of-time label.
        myEOTText = text;
        if (myEOTisSelected)
            setDateFieldText(text, true);
    }

    @Override
    public void setKeyListenerOnComponents(KeyListener k) {
        myDatePickerButton.addKeyListener(k);
        myDateTextField.addKeyListener(k);
    }

    /**
     * Caret that ignores every call and always reports dot and mark 0 and never visible; installed
     * on read-only boundary labels so no caret or selection is drawn.
     */
    private static class InvisibleCaret implements Caret {
        public void addChangeListener(ChangeListener l) {
        }

        public void deinstall(JTextComponent c) {
        }

        public int getBlinkRate() {
            return 0;
        }

        public int getDot() {
            return 0;
        }

        public Point getMagicCaretPosition() {
            return null;
        }

        public int getMark() {
            return 0;
        }

        public void install(JTextComponent c) {
        }

        public boolean isSelectionVisible() {
            return false;
        }

        public boolean isVisible() {
            return false;
        }

        public void moveDot(int dot) {
        }

        public void paint(Graphics g) {
        }

        public void removeChangeListener(ChangeListener l) {
        }

        public void setBlinkRate(int rate) {
        }

        public void setDot(int dot) {
        }

        public void setMagicCaretPosition(Point p) {
        }

        public void setSelectionVisible(boolean v) {
        }

        public void setVisible(boolean v) {
        }
    }
}

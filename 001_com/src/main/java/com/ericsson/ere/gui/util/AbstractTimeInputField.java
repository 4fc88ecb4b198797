/*
 * Text field that edits one time field (hour of day, minute or second) of a shared CalendarModel
 * through a TimeFieldDocument bound to the same model and field. After each document change, the
 * subclass's isInputValid decides whether the text is parsed into the model or the border turns
 * red. As the model's ChangeListener, the field reloads its zero-padded text on every model
 * change, and it unhooks itself while writing so its own update is not echoed back.
 */
package com.ericsson.ere.gui.util;

import java.awt.Color;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public abstract class AbstractTimeInputField extends JTextField
                                            implements ChangeListener {
    private Border normalBorder;
    private int myTimeFieldType;
    protected CalendarModel myCalendarModel;
    private ChangeListener myListener;
    private TimeFieldDocument myDocument;

    /**
     * The document is installed before the normal border is captured and the initial text is set.
     * The document listener is added last, so the initial setFieldValue does not call update.
     */
    public AbstractTimeInputField(CalendarModel calModel, int timeFieldType) {
        this.myTimeFieldType = timeFieldType;
        this.myCalendarModel = calModel;
        this.setColumns(this.getNumberOfColumns());
        myListener = this;

        myDocument = new TimeFieldDocument(myCalendarModel, myTimeFieldType);

        setDocument(myDocument);
        normalBorder = getBorder();
        setFieldValue();
        setCaretPosition(getText().length());

        // All three document events share one rule: valid text updates the model and restores the
        // saved border, and invalid text only shows a red border.
        this.getDocument().addDocumentListener(new DocumentListener() {

            public void changedUpdate(DocumentEvent e) {
                if (AbstractTimeInputField.this.isInputValid()) {
                    AbstractTimeInputField.this.update();
                    AbstractTimeInputField.this.setNormalBorder();
                } else {
                    AbstractTimeInputField.this.setRedBorder();
                }
            }

            public void removeUpdate(DocumentEvent e) {
                if (AbstractTimeInputField.this.isInputValid()) {
                    AbstractTimeInputField.this.update();
                    AbstractTimeInputField.this.setNormalBorder();
                } else {
                    AbstractTimeInputField.this.setRedBorder();
                }
            }

            public void insertUpdate(DocumentEvent e) {
                if (AbstractTimeInputField.this.isInputValid()) {
                    AbstractTimeInputField.this.update();
                    AbstractTimeInputField.this.setNormalBorder();
                } else {
                    AbstractTimeInputField.this.setRedBorder();
                }
            }

        });
    }

    public int getTimeFieldType() {
        return myTimeFieldType;
    }

    /**
     * Removing the listener around set keeps the model's change event from calling setFieldValue,
     * which would rewrite the text while the document is still notifying. The listener is not
     * added in the constructor; this method adds it back after each write.
     */
    public void update() {
        myCalendarModel.removeChangeListener(myListener);
        int value = Integer.parseInt(getText());
        myCalendarModel.set(myTimeFieldType,value);
        myCalendarModel.addChangeListener(myListener);
    }

    protected ChangeListener getListener() {
        return myListener;
    }

    public abstract boolean isInputValid();

    /**
     * Captures the normal border lazily if none was saved, then always shows a red line border.
     */
    private void setRedBorder() {
        if (normalBorder == null) normalBorder = getBorder();
        if (getBorder() == null) {
            setBorder(BorderFactory.createLineBorder(Color.RED));
        } else {
            setBorder(new LineBorder(Color.RED));
        }

    }

    private void setNormalBorder() {
        setBorder(normalBorder);
    }

    private int getNumberOfColumns() {
        switch(myTimeFieldType) {

            case (Calendar.HOUR_OF_DAY):
                return 2;

            case (Calendar.MINUTE):
                return 2;

            case (Calendar.SECOND):
                return 2;

            default: 
                return -1;
        }
    }

    /**
     * Hour, minute and second are zero-padded to two digits, for example 7 becomes "07" while 12
     * stays "12"; any other field type is shown unpadded.
     */
    public void setFieldValue() {
        int value = myCalendarModel.get(this.getTimeFieldType());
        switch (myTimeFieldType) {

        case (Calendar.HOUR_OF_DAY):
            this.setText((value<10) ? "0"+value : ""+value);
            break;

        case (Calendar.MINUTE):
            this.setText((value<10) ? "0"+value : ""+value);
            break;

        case (Calendar.SECOND):
            this.setText((value<10) ? "0"+value : ""+value);
            break;

        default:
            this.setText(value+"");
            break;
        }
    }

    /**
     * Any event whose source is a CalendarModel reloads the text from this field's model.
     */
    public void stateChanged(ChangeEvent e) {
        Object source = e.getSource();
        if( source instanceof CalendarModel) {
            this.setFieldValue();
        }
    }
}

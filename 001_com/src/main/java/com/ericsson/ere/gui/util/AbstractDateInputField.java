/*
 * Text field that edits one calendar field (year, month or day of month) of a shared
 * CalendarModel. Its document is a DateFieldDocument bound to the same model and field. After each
 * document change, the subclass's isInputValid decides whether the text is parsed into the model
 * or the border turns red. The field is also a ChangeListener that reloads its text from the
 * model, and it detaches itself while writing, so its own update does not echo back.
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

public abstract class AbstractDateInputField extends JTextField
                                            implements ChangeListener {
    private Border normalBorder;
    private int myDateFieldType;
    protected CalendarModel myCalendarModel;
    private ChangeListener myListener;
    private DateFieldDocument myDocument;

    /**
     * Order matters here: the document is replaced before the normal border is captured and the
     * text is filled. setFieldValue runs before the document listener is attached, so loading the
     * initial value does not trigger update.
     */
    public AbstractDateInputField(CalendarModel calModel, int dateFieldType) {
        this.myDateFieldType = dateFieldType;
        this.myCalendarModel = calModel;
        this.setColumns(this.getNumberOfColumns());
        myListener = this;

        myDocument = new DateFieldDocument(myCalendarModel, myDateFieldType);

        setDocument(myDocument);
        normalBorder = getBorder();
        setFieldValue();
        setCaretPosition(getText().length());

        // The three events are handled the same way: valid text is written to the model and the
        // saved border comes back, while invalid text only turns the border red and leaves the
        // model unchanged.
        this.getDocument().addDocumentListener(new DocumentListener() {

            public void changedUpdate(DocumentEvent e) {
                if (AbstractDateInputField.this.isInputValid()) {
                    AbstractDateInputField.this.update();
                    AbstractDateInputField.this.setNormalBorder();
                } else {
                    AbstractDateInputField.this.setRedBorder();
                }
            }

            public void removeUpdate(DocumentEvent e) {
                if (AbstractDateInputField.this.isInputValid()) {
                    AbstractDateInputField.this.update();
                    AbstractDateInputField.this.setNormalBorder();
                } else {
                    AbstractDateInputField.this.setRedBorder();
                }
            }

            public void insertUpdate(DocumentEvent e) {
                if (AbstractDateInputField.this.isInputValid()) {
                    AbstractDateInputField.this.update();
                    AbstractDateInputField.this.setNormalBorder();
                } else {
                    AbstractDateInputField.this.setRedBorder();
                }
            }

        });
    }

    public int getDateFieldType() {
        return myDateFieldType;
    }

    /**
     * The listener is removed before set so that the model's change event does not reach
     * stateChanged and rewrite this field's text while its document is still notifying. The
     * constructor does not register the listener; it becomes a model listener when update re-adds
     * it.
     */
    public void update() {
        myCalendarModel.removeChangeListener(myListener);
        int value = Integer.parseInt(getText());
        myCalendarModel.set(myDateFieldType,value);
        myCalendarModel.addChangeListener(myListener);
    }

    protected ChangeListener getListener() {
        return myListener;
    }

    public abstract boolean isInputValid();

    /**
     * The first border seen is kept as the normal one; either branch then installs a red line
     * border.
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

    /**
     * Year gets 4 columns; month and day of month get 2 each.
     */
    private int getNumberOfColumns() {
        switch(myDateFieldType) {

            case (Calendar.YEAR):
                return 4;

            case (Calendar.MONTH):
                return 2;

            case (Calendar.DAY_OF_MONTH):
                return 2;

            default: 
                return -1;
        }
    }

    /**
     * Shows the model's get value without padding. For MONTH, this is the zero-based value that
     * update writes back through set, so the two round-trip.
     */
    public void setFieldValue() {
        int value = myCalendarModel.get(this.getDateFieldType());
        this.setText(value+"");
    }

    public void stateChanged(ChangeEvent e) {
        Object source = e.getSource();
        if( source instanceof CalendarModel) {
            int value = ((CalendarModel)source).get(this.myDateFieldType);
            if(myDateFieldType == Calendar.MONTH) value++;
            this.setFieldValue();
        }
    }
}

package com.ericsson.ere.gui.util;

import com.ericsson.charging.common.documents.NumbersOnlyDocument;

import java.util.Calendar;

import javax.swing.event.ChangeListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * YEAR, MONTH and DAY_OF_MONTH here are this class's own field codes, not the Calendar constants;
 * insertString maps them.
 */
public class CalendarModelDocument extends NumbersOnlyDocument {
    public final static int YEAR = 0;
    public final static int MONTH = 1;
    public final static int DAY_OF_MONTH = 2;
    private CalendarModel myCalendarModel = null;
    ChangeListener myChangeListener;
    private int myField;

    public CalendarModelDocument(ChangeListener listner
            , CalendarModel calModel
            ,int field
            , long min
            , long max) {
        super(min,max);
        myCalendarModel = calModel;
        myChangeListener = listner;
        myField = field;
    }

    /** 
     * Inserts the text and writes the document's whole numeric value
     * into the matching field of the calendar model.
     *
     * @param offs the starting offset >= 0
     * @param text the string to insert
     * @param a the attributes for the inserted content
     *
     * @exception BadLocationException  the given insert
     *   position is not a valid position within the document
     */
    public void insertString(int offs, String text, AttributeSet a) throws
    BadLocationException {
        super.insertString(offs,text,a);
        // The listener is detached so it does not receive the change this document makes. The
        // whole text is parsed, not just the insert. For MONTH it goes through set, which adds 1,
        // so the text holds the 0-based month.
        myCalendarModel.removeChangeListener(myChangeListener);
        try {
        switch(myField){

            case (YEAR):
                myCalendarModel.set(Calendar.YEAR
                    ,Integer.parseInt(getText(0,getLength())));
                break;

            case (MONTH):
                myCalendarModel.set(Calendar.MONTH
                    ,Integer.parseInt(getText(0,getLength())));
                break;

            case (DAY_OF_MONTH):
                myCalendarModel.set(Calendar.DAY_OF_MONTH
                    ,Integer.parseInt(getText(0,getLength())));
                break;

            default: 
                break;
        }
        } finally {
            myCalendarModel.addChangeListener(myChangeListener);
        }
    }

    public boolean isValid(String text) {
        return super.isValid(text);
    }

}

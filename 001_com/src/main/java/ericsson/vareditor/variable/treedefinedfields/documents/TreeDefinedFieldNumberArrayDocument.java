package ericsson.vareditor.variable.treedefinedfields.documents;

import ericsson.ere.defs.RmaDefs;
import ericsson.vareditor.documents.UnsignedNumberDocument;
import ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.math.BigInteger;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

/**
 * Table cell editor for integer arrays, whose bounds are chosen from the data type code returned
 * by TreeDefinedFieldHelper.getDataType.
 */
@Deprecated
public class TreeDefinedFieldNumberArrayDocument extends DefaultCellEditor {

    JFormattedTextField inputField;
    NumberFormat numberFormat;

    /**
     * The bounds are kept as strings for the messages; null marks the BCD case, which selects the
     * BCD error text in forceUserToEdit.
     */
    private String minimum = "0";
    private String maximum = "0";

    /**
     * Creates a new instance of TreeDefinedFieldNumberArrayDocument
     */
    public TreeDefinedFieldNumberArrayDocument(String theDataType) {
        super(new JFormattedTextField());
        inputField = (JFormattedTextField) getComponent();

        // The formatter uses the default locale's number format, so grouping separators such as
        // "1,000" are accepted.
        numberFormat = NumberFormat.getNumberInstance();
        NumberFormatter intFormatter = new NumberFormatter(numberFormat);
        int dataType = TreeDefinedFieldHelper.getDataType(theDataType);

        switch (dataType) {
        case 0:
            minimum = "0";
            maximum = "4294967295";
            // Unsigned bounds are set as BigInteger, so limits above Integer.MAX_VALUE, such as
            // 4294967295, still compare correctly.
            intFormatter.setMinimum(BigInteger.valueOf(Long.valueOf(minimum)));
            intFormatter.setMaximum(BigInteger.valueOf(Long.valueOf(maximum)));
            break;

        case 1:
            minimum = "0";
            maximum = "65535";
            intFormatter.setMinimum(BigInteger.valueOf(Long.valueOf(minimum)));
            intFormatter.setMaximum(BigInteger.valueOf(Long.valueOf(maximum)));
            break;

        case 2:
            minimum = "0";
            maximum = "255";
            intFormatter.setMinimum(BigInteger.valueOf(Long.valueOf(minimum)));
            intFormatter.setMaximum(BigInteger.valueOf(Long.valueOf(maximum)));
            break;

        case 7:
            // Bcd string: no numeric limits
            minimum = null;
            maximum = null;
            break;

        case 11:
            minimum = String.valueOf(Long.MIN_VALUE);
            maximum = String.valueOf(Long.MAX_VALUE);
            // Signed bounds use the boxed type of the same width as the data type.
            intFormatter.setMinimum(Long.valueOf(minimum));
            intFormatter.setMaximum(Long.valueOf(maximum));
            break;

        case 10:
            minimum = String.valueOf(Integer.MIN_VALUE);
            maximum = String.valueOf(Integer.MAX_VALUE);
            intFormatter.setMinimum(Integer.valueOf(minimum));
            intFormatter.setMaximum(Integer.valueOf(maximum));
            break;

        case 9:
            minimum = String.valueOf(Short.MIN_VALUE);
            maximum = String.valueOf(Short.MAX_VALUE);
            intFormatter.setMinimum(Short.valueOf(minimum));
            intFormatter.setMaximum(Short.valueOf(maximum));
            break;

        case 13:
            minimum = "0";
            maximum = String.valueOf(UnsignedNumberDocument.MAX_UINT);
            intFormatter.setMinimum(BigInteger.valueOf(Long.valueOf(minimum)));
            intFormatter.setMaximum(BigInteger.valueOf(Long.valueOf(maximum)));
            break;

        case 12:
            minimum = "0";
            maximum = String.valueOf(UnsignedNumberDocument.MAX_USHORT);
            intFormatter.setMinimum(BigInteger.valueOf(Long.valueOf(minimum)));
            intFormatter.setMaximum(BigInteger.valueOf(Long.valueOf(maximum)));
            break;

        case 14:
            minimum = "0";
            maximum = String.valueOf(UnsignedNumberDocument.MAX_ULONG);
            intFormatter.setMinimum(BigInteger.valueOf(Long.valueOf(minimum)));
            intFormatter.setMaximum(BigInteger.valueOf(Long.valueOf(maximum)));
            break;

        // Unknown codes keep the "0" defaults but leave the formatter unbounded.
        default:
            break;
        }

        inputField.setFormatterFactory(new DefaultFormatterFactory(intFormatter));

        inputField.setHorizontalAlignment(SwingConstants.TRAILING);

        inputField.setFocusLostBehavior(JFormattedTextField.PERSIST);

        //When the user hits the Enter key, we want to stop editing.
        //To do that, we need to commit the edit and then send an
        //ActionListener the fake event (the formatted text field
        //has done the commit, so our listener doesn't need to).
        inputField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "check");
        inputField.getActionMap().put("check", new AbstractAction() {

            public void actionPerformed(ActionEvent e) {
                if (!inputField.isEditValid()) { //The text is invalid.
                    if (forceUserToEdit()) {
                        inputField.postActionEvent();
                    }
                } else if (inputField.getValue() == null) {
                    try {
                        inputField.commitEdit();
                    } catch (java.text.ParseException exc) {
                    }
                    if (inputField.getValue() != null) {
                        inputField.postActionEvent(); //inform the editor
                    } else if (forceUserToEdit()) {
                        inputField.postActionEvent();
                    }
                } else
                    try {//The text is valid, so use it.
                        inputField.commitEdit();
                        inputField.postActionEvent(); //inform the editor
                    } catch (java.text.ParseException exc) {
                    }
            }

        });
    }

    //Override to invoke setValue on the formatted text field.
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        JFormattedTextField ftf = (JFormattedTextField) super.getTableCellEditorComponent(table, value, isSelected, row, column);
        if (value instanceof String) {
            // String cell values are parsed as Long; text that is not a number throws
            // NumberFormatException here.
            ftf.setValue(new Long((String) value));
        } else
            ftf.setValue(value);
        return ftf;
    }

    //Override to ensure that the value remains a Long, even if
    //the user edits it.
    public Object getCellEditorValue() {
        JFormattedTextField ftf = (JFormattedTextField) getComponent();
        Object o = ftf.getValue();
        if (o instanceof Long) {
            return o;
        } else if (o instanceof Number) {
            // Narrows any other Number to Long, which truncates fractions and can overflow for
            // BigInteger values above Long.MAX_VALUE.
            return new Long(((Number) o).longValue());
        } else if (o == null) {
            // A missing value shows the error dialog, but null is still returned to the caller.
            forceUserToEdit();
            return null;
        } else {
            try {
                return numberFormat.parseObject(o.toString());
            } catch (ParseException exc) {
                System.err.println("getCellEditorValue: can't parse o: " + o);
                return null;
            }
        }
    }

    //Override to check whether the edit is valid,
    //setting the value if it is and complaining if
    //it isn't.  If it's OK for the editor to go
    //away, we need to invoke the superclass's version 
    //of this method so that everything gets cleaned up.
    public boolean stopCellEditing() {
        JFormattedTextField ftf = (JFormattedTextField) getComponent();
        if (ftf.isEditValid()) {
            try {
                ftf.commitEdit();
            } catch (java.text.ParseException exc) {
            }

        } else { //text is invalid
            // forceUserToEdit always returns false, so an invalid edit never ends editing.
            if (!forceUserToEdit()) {
                return false; //don't let the editor go away
            }
        }
        return super.stopCellEditing();
    }

    /**
     * Force the user to edit the current value in order to make it valid.
     * This is called by stopCellEditing, getCellEditorValue and the
     * "check" action when the value is invalid or missing.
     */
    protected boolean forceUserToEdit() {
        RmaDefs.getInstance().controlledBeep();
        inputField.selectAll();
        //User commits or cancels by leaving the edited cell or hitting enter.
        //Otherwise, the editor stays open.
        Object[] options = {"Edit"};
        // minimum is null only for the BCD case, which selects the BCD-specific message.
        if (minimum != null) {
            JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(inputField), "The value must be numerical\n" + "Please edit the entered value ", "Invalid input", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options[0]);
        } else {

            JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(inputField), "The value must be a numerical Bcd string. \n" + "Please edit the entered value ", "Invalid input", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options[0]);
        }

        return false; //don't let the user leave
    }

}

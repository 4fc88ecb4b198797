package ericsson.vareditor.variable.treedefinedfields.documents;

import ericsson.ere.defs.RmaDefs;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.DefaultCellEditor;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

/**
 * Cell editor that accepts only decimal numbers, written in scientific notation, and returns them
 * as Double.
 */
@Deprecated
public class TreeDefinedFieldFloatArrayDocument extends DefaultCellEditor {

    /**
     * Initialised after the super constructor has run, so getComponent already returns the
     * JFormattedTextField passed to it.
     */
    JFormattedTextField inputField = (JFormattedTextField) getComponent();
    DecimalFormat doubleFormat;

    /**
     * Creates a new instance of TreeDefinedFieldFloatArrayDocument
     */
    public TreeDefinedFieldFloatArrayDocument() {
        super(new JFormattedTextField());

        // Changes the JVM-wide default locale to US, so a '.' decimal separator applies in every
        // later format, not only this editor.
        Locale.setDefault(Locale.US);

        inputField.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
                final JFormattedTextField txtField = (JFormattedTextField) e.getSource();
                // Deferred so the caret is placed after Swing's own focus handling, which could
                // otherwise select or reposition the text.
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        txtField.setCaretPosition(txtField.getText().length());
                    }

                });
            }

        });

        // Pattern "0.000E0" with 1 to 6 fraction digits; for example, 1234.5 is shown as 1.2345E3.
        doubleFormat = new DecimalFormat("0.000E0");
        doubleFormat.setMinimumFractionDigits(1);
        doubleFormat.setMaximumFractionDigits(6);

        NumberFormatter doubleFormatter = new NumberFormatter(doubleFormat);
        inputField.setFormatterFactory(new DefaultFormatterFactory(doubleFormatter));

        inputField.setHorizontalAlignment(SwingConstants.TRAILING);
        inputField.setCaretPosition(inputField.getText().length());

        // PERSIST keeps invalid text on focus loss, so stopCellEditing can check it instead of
        // losing it silently.
        inputField.setFocusLostBehavior(JFormattedTextField.PERSIST);

        // Only the action is registered here; no key is bound to "check" in this class.
        inputField.getActionMap().put("check", new AbstractAction() {

            public void actionPerformed(ActionEvent e) {
                if (!inputField.isEditValid()) { //The text is invalid.
                    if (forceUserToEdit()) {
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
        JFormattedTextField field = (JFormattedTextField) super.getTableCellEditorComponent(table, value, isSelected, row, column);

        field.setValue(value);

        return field;
    }

    public Object getCellEditorValue() {
        JFormattedTextField field = (JFormattedTextField) getComponent();
        Object o = field.getValue();
        if (o instanceof Double) {
            return o;
        } else if (o instanceof Number) {
            return new Double(((Number) o).doubleValue());
        } else if (o == null) {
            return null;
        } else {
            try {
                // A null value is returned above and never reaches o.toString().
                return doubleFormat.parseObject(o.toString());
            } catch (ParseException exc) {
                System.err.println("getCellEditorValue: can't parse o: " + o);
                return null;
            }
        }
    }

    public boolean stopCellEditing() {
        JFormattedTextField ftf = (JFormattedTextField) getComponent();
        if (ftf.isEditValid()) {
            try {
                ftf.commitEdit();
            } catch (java.text.ParseException exc) {
            }

        } else { //text is invalid
            // forceUserToEdit always returns false, so invalid text always keeps the editor open.
            if (!forceUserToEdit()) {
                return false; //don't let the editor go away
            }
        }

        return super.stopCellEditing();
    }

    /**
     * Force the user to edit the current value in order to make it valid.
     * This is called by stopCellEditing and by the "check" action
     * when the value is invalid.
     */
    protected boolean forceUserToEdit() {
        RmaDefs.getInstance().controlledBeep();
        inputField.selectAll();
        //User commits or cancels by leaving the edited cell or hitting enter.
        //Otherwise, the editor stays open.
        Object[] options = {"Edit"};
        // The single "Edit" option only closes the message; the user then has to correct the text.
        JOptionPane.showOptionDialog(SwingUtilities.getWindowAncestor(inputField), "The value must be a decimal value. \n" + "Please edit the entered value ", "Invalid input", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, null, options, options[0]);

        return false; //don't let the user leave
    }

}

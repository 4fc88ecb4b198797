/*
 * Shows a tree defined field's variables in a read-only modal dialog, as label and value rows with
 * an optional "Input restrictions" section below them. A caller must first pass the field to
 * setupValuesForEditing, which stores it and builds every component. Then showDialog opens the
 * dialog. The dialog lays out its name heading, a scrolling content panel and a Close button in
 * three stacked grid rows. Only the editing entry point is supported; the adding entry point
 * throws.
 */
package ericsson.vareditor.variable.treedefinedfields;

import ericsson.ere.datatype.DataType;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.ArrayVariable;
import ericsson.vareditor.variable.RangeVariable;
import ericsson.vareditor.variable.Variable;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

public class TreeDefinedFieldViewDialog extends JDialog implements TreeDefinedFieldDialog {

    /**
     *  The title of the dialog.
     */
    protected static final String LBL_DIALOG_TITLE = "Tree Defined Field - View"; //$NON-NLS-1$

    /**
     * Set only by setupValuesForEditing; setupValues reads it to build the view, and
     * getTreeDefinedField returns it.
     */
    private TreeDefinedField myTreeDefinedField;

    /**
     * Creates a new <code>TreeDefinedFieldViewDialog</code> instance.
     *
     * @param window  The parent <code>Window</code> object.
     */
    public TreeDefinedFieldViewDialog(Window window) {
        // Application modality makes setVisible(true) in showDialog block until Close hides the
        // dialog.
        super(window, LBL_DIALOG_TITLE, Dialog.ModalityType.APPLICATION_MODAL);

        setResizable(false);
        setLayout(new GridBagLayout());
    }

    /**
     * Setup the values 
     */
    private void setupValues() {

        // The assert is checked only when assertions are enabled; otherwise a null field fails
        // with a NullPointerException at getVarList below.
        assert (myTreeDefinedField != null);

        // Content panel and its layout.
        //
        final JPanel contentPanel = new JPanel(new GridBagLayout());

        // Add label - value pairs.
        //
        JTable simulationDataTable = null;

        final JTable viewTable = new JTable();
        viewTable.setName("TreeDefinedFieldViewDialog.JTable.viewTable");
        viewTable.setShowGrid(false);
        // Disabling the table stops cell editing and selection, so it works purely as a display
        // grid.
        viewTable.setEnabled(false);
        final DefaultTableModel viewTableModel = (DefaultTableModel) viewTable.getModel();
        // Two empty column names, one for labels and one for values. The table is not itself a
        // scroll pane's view, so no header row appears.
        viewTableModel.addColumn(""); //$NON-NLS-1$
        viewTableModel.addColumn(""); //$NON-NLS-1$
        contentPanel.add(viewTable, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5,
                        5, 5, 5), 0, 0));

        List<Variable> varList = myTreeDefinedField.getVarList();

        String valueString;

        int i = 0;
        int indexForSimData = -1;

        // Rows are added up to and including the first variable labelled "Input restrictions". The
        // loop then stops, so later variables are not listed. If no label matches, indexForSimData
        // stays -1.
        for (i = 0; i < varList.size(); i++) {
			
            Variable var = varList.get(i);
            Object valueObject = var.getValueObject();

            // A recognised data type formats the raw value object for display; otherwise the
            // variable's own value string is used.
            DataType dataType = DataType.fromObjectClass(valueObject);
            if (dataType != null) {
                valueString = dataType.makeDisplayString(valueObject);
            } else {
                valueString = var.getValueString();
            }

            viewTableModel.addRow(new String[] { var.getLabel(), valueString });
            if (var.getLabel().equals("Input restrictions")) {
                indexForSimData = i;
                break;
            }
        }

        // The section is built only when an "Input restrictions" variable was found and its value
        // is not "NO DATA". Its restriction data is read from the variable right after it in the
        // list, so that variable must exist.
        if (indexForSimData != -1 && !varList.get(indexForSimData).getValueString().equals("NO DATA")) {
            simulationDataTable = new JTable();
            simulationDataTable.setEnabled(false);

            // For "RANGE", the next variable is cast to RangeVariable and shown as two rows, Min
            // and Max. Any value other than RANGE or ENUMERATION still shows the heading, with an
            // empty table.
            if (varList.get(indexForSimData).getValueString().equals("RANGE")) {
                DefaultTableModel simTableModel = (DefaultTableModel) simulationDataTable
                        .getModel();

                simTableModel.addColumn(""); //$NON-NLS-1$
                simTableModel.addColumn(""); //$NON-NLS-1$

                RangeVariable rVar = (RangeVariable) varList.get(indexForSimData + 1);
                simTableModel.addRow(new String[] { "Min" , rVar.getMinValue() });
                simTableModel.addRow(new String[] { "Max" , rVar.getMaxValue() });

            } else if (varList.get(indexForSimData).getValueString().equals("ENUMERATION")) {
                DefaultTableModel simTableModel = (DefaultTableModel) simulationDataTable
                        .getModel();

                simTableModel.addColumn("Name"); //$NON-NLS-1$
                simTableModel.addColumn("Value"); //$NON-NLS-1$

                // For "ENUMERATION", the next variable must be an ArrayVariable. Each model row
                // becomes a row here, with column 0 as the name and column 1 as the value.
                ArrayVariable value = (ArrayVariable) varList.get(indexForSimData + 1);
                ArrayModel enumModel = value.getModel();
                // A null model leaves the table with its headers but no rows; a null cell would
                // throw when converted to text.
                if (enumModel != null) {
                    for (int ii = 0; ii < enumModel.getRowCount(); ii++) {
                        simTableModel.addRow(new String[] {
                                enumModel.getValueAt(ii, 0).toString() ,
                                enumModel.getValueAt(ii, 1).toString() });
                    }
                }
            }
            // The heading goes in content row 1 and the restriction table in row 2, below the main
            // table in row 0.
            JLabel simLabel = new JLabel("Input restrictions");
            simLabel.setFont(new Font("Arial", Font.BOLD, 11));
            contentPanel.add(simLabel, new GridBagConstraints(0, 1, 1, 1, 0.0,
                    0.0, GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH,
                    new Insets(5, 5, 5, 0), 0, 0));

            contentPanel.add(simulationDataTable, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                    GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL,
                    new Insets(5, 5, 5, 5), 0, 0));
        }

        //Add label for name, broken over several lines if it is long
        String tdfName;
        String subString1;
        String subString2;
        String subString3;
        // The first variable's value string is the field name. An empty variable list throws here.
        tdfName = varList.get(0).getValueString();

        // Names over 70 characters are split at fixed offsets. For example, a 100-character name
        // becomes two lines and a 150-character name becomes three.
        if (tdfName.length() > 70) {
            if (tdfName.length() > 130) {
                subString1 = tdfName.substring(0, 60);
                subString2 = tdfName.substring(61, 120);
                subString3 = tdfName.substring(121, tdfName.length());
                tdfName = subString1 + "\n" + subString2 + "\n" + subString3;
            } else {
                subString1 = tdfName.substring(0, 60);
                subString2 = tdfName.substring(61, tdfName.length());
                tdfName = subString1 + "\n" + subString2;
            }
        }

        // A text area is used so the inserted line breaks render as separate lines. Making it
        // non-editable and non-opaque lets it look like a label.
        JTextArea nameLabel = new JTextArea("Tree Defined Field - " + tdfName);
        nameLabel.setEditable(false);
        nameLabel.setOpaque(false);
        nameLabel.setFont(new Font("Arial", Font.BOLD, 12));
        add(nameLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 0), 0, 0));

        final JScrollPane scrollPane = new JScrollPane(contentPanel);
        // The viewport is fixed at 300 by 250 pixels. Larger content scrolls vertically when
        // needed.
        scrollPane.setPreferredSize(new Dimension(300, 250));
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        add(scrollPane, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,
                        10, 0, 10), 0, 0));
        add(createButtonPanel(), new GridBagConstraints(0, 2, 1, 1,
                0.0, 0.0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE,
                new Insets(10, 0, 10, 0), 0, 0));
        // Pack runs after every component is added so the dialog is sized to its final contents.
        // It is then centred over its owner.
        pack();
        setLocationRelativeTo(getOwner());
    }

    /**
     * Create the button panel that contains the need buttons.
     *
     * @return The created <code>JPanel</code>.
     */
    private JPanel createButtonPanel() {
        final JPanel pan = new JPanel(new GridBagLayout());

        final JButton closeButton = new JButton("Close");
        closeButton.setPreferredSize(new Dimension(80, 25));

        closeButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                // Hiding the dialog releases the blocked setVisible(true) call in showDialog
                // without disposing it.
                setVisible(false);
            }

        });

        final GridBagConstraints con = new GridBagConstraints();
        con.gridx = 0;
        con.gridy = 0;
        con.anchor = GridBagConstraints.SOUTHEAST;
        con.insets = new Insets(0, 0, 0, 10);
        pan.add(closeButton, con);
        return pan;
    }

    //====================================================
    // IMPLEMENTATION: TreeDefinedFieldDialog
    //====================================================

    /*
     * @see  ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldDialog#getTreeDefinedField()
     */
    public TreeDefinedField getTreeDefinedField() {
        return myTreeDefinedField;
    }

    /*
     * @see  ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldDialog#showDialog()
     */
    public boolean showDialog() {
        setVisible(true);
        // Returns true whenever the dialog closes, since the view offers no choice to cancel.
        return true;
    }

    /*
     * @see ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldDialog#setupValuesForAdding()
     */
    public void setupValuesForAdding() {
        // The view dialog supports only setupValuesForEditing, because it needs an existing field
        // to display.
        throw new UnsupportedOperationException("Not supported for this type of dialog."); //$NON-NLS-1$
    }

    /*
     * @see  ericsson.vareditor.variable.treedefinedfields.TreeDefinedFieldDialog#setupValuesForEditing
     */
    public void setupValuesForEditing(TreeDefinedField editObject, boolean readOnly) {
        // The field must be stored before setupValues runs, since that method reads it right away.
        myTreeDefinedField = editObject;
        setupValues();
    }
}

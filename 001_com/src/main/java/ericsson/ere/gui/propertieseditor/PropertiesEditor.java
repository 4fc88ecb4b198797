/*
 * Shows a modal dialog where the user views or edits a table of variables, and hands the result to
 * an EditablePropertiesInterface owner. The static show methods build the dialog on a
 * VarTableModel taken from clone() or from a SettingsMap. At construction the dialog snapshots the
 * table's values as a SettingsMap. Buttons and Enter/Escape keys go through the inner
 * PropertyListener. Unchanged values only trigger the owner's cancel; changed values are
 * validated, trimmed and passed to update before the dialog is disposed.
 */
package ericsson.ere.gui.propertieseditor;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.integration.settingsmap.propertyio.VarTableInput;
import ericsson.ere.integration.settingsmap.propertyio.VarTableOutput;
import ericsson.vareditor.VarTable2;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.AbstractPanelVariableEditor;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.Variable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PropertiesEditor extends JDialog {
    private int hGap = 5;

    JPanel tablePanel;

    JPanel buttonPanel = new JPanel();

    JButton okButton = new JButton("OK");

    JButton cancelButton = new JButton("Cancel");

    VarTable2 myTable;

    VarTableModel myModel;

    EditablePropertiesInterface myPropertiesOwner;

    PropertiesEditor myInstance = null;

    /**
     * Values of the table before the user edits anything; settingsHaveChanged compares the current
     * table against this snapshot.
     */
    SettingsMap myInitialSettings;

    private PropertyListener myListener;

    /**
     * Size bounds in pixels used by calculatePreferredSize: neither side of the dialog goes below
     * 300 or above 600.
     */
    private final int MIN_DIALOG_SIZE = 300;

    private final int MAX_DIALOG_SIZE = 600;

    /**
     * Extra room added to the table's own size for the borders and the button row.
     */
    private final int NON_TABLE_DIALOG_WIDTH = 80;

    private final int NON_TABLE_DIALOG_HEIGTH = 130;

    /**
     * Editable dialog with OK and Cancel that registers Enter/Escape handling on each variable
     * editor and tells the owner to cancel when the window is closed.
     */
    private PropertiesEditor(VarTableModel model, String header,
            EditablePropertiesInterface propOwner) {
        super(GuiServiceCenter.getInstance().getMainWindow(), header, true);
        myListener = new PropertyListener();
        myInstance = this;
        myPropertiesOwner = propOwner;

        myTable = new VarTable2();
        myTable.setTableModel(model);
        myModel = model;
        // Read before the dialog is shown, so it holds the values the user started with.
        myInitialSettings = VarTableInput.readFromVarTableModel(model);
        buildTablePanel();
        getContentPane().add(tablePanel);
        // Depends on myTable already having its model, so it must come after setTableModel.
        setPreferredSize(calculatePreferredSize());
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                propOwner.cancel();
            }
        });
        addKeyListenerToEditors(model);
        pack();
    }

    /**
     * Used by the owner-less read-only show method, so myPropertiesOwner stays null; cancelAction
     * checks for that.
     */
    private PropertiesEditor(VarTableModel model, String header,
            boolean readOnly) {
        super(GuiServiceCenter.getInstance().getMainWindow(), header, true);

        if (readOnly) {
            initReadOnlyPropertiesEditor(model);
        } else {
            initPropertiesEditor(model);
        }

    }

    /**
     * Like the constructor above but keeps the owner, so closing a read-only dialog with OK still
     * reaches the owner's cancel.
     */
    private PropertiesEditor(VarTableModel model, String header,
            boolean readOnly, EditablePropertiesInterface propOwner) {
        super(GuiServiceCenter.getInstance().getMainWindow(), header, true);
        myPropertiesOwner = propOwner;

        if (readOnly) {
            initReadOnlyPropertiesEditor(model);
        } else {
            initPropertiesEditor(model);
        }

    }

    /**
     * Turns off editing on every variable of the given model before attaching it, and shows only
     * an OK button that acts as Cancel; this path registers no window or key listeners.
     */
    private void initReadOnlyPropertiesEditor(VarTableModel model) {
        myInstance = this;
        myTable = new VarTable2();
        myListener = new PropertyListener();
        // Make every variable non-editable
        for (Variable var : model.dataVector) {
            var.setAllowEdit(false);
        }
        myTable.setTableModel(model);
        myModel = model;
        myInitialSettings = VarTableInput.readFromVarTableModel(model);

        buildOnlyOkTablePanel();
        getContentPane().add(tablePanel);
        setPreferredSize(calculatePreferredSize());
        pack();
    }

    private void initPropertiesEditor(VarTableModel model) {
        myInstance = this;
        myTable = new VarTable2();
        myListener = new PropertyListener();
        myTable.setTableModel(model);
        myModel = model;
        myInitialSettings = VarTableInput.readFromVarTableModel(model);

        createButtonPanel(false);
        getContentPane().add(tablePanel);
        setPreferredSize(calculatePreferredSize());
        pack();
    }

    /**
     * Table size plus margins, clamped to 300..600 per side, e.g. a 400x200 table gives
     * min(max(480,300),600)=480 by min(max(330,300),600)=330, while a 600x500 table is capped at
     * 600x600.
     */
    private Dimension calculatePreferredSize() {
        Dimension preferredSize = new Dimension(MIN_DIALOG_SIZE,
                MIN_DIALOG_SIZE);
        if (myTable != null) {
            Dimension tablePreferredSize = myTable.getActualPreferredSize();
            preferredSize.width = Math.min(Math.max(tablePreferredSize.width
                    + NON_TABLE_DIALOG_WIDTH, preferredSize.width),
                    MAX_DIALOG_SIZE);
            preferredSize.height = Math.min(Math.max(tablePreferredSize.height
                    + NON_TABLE_DIALOG_HEIGTH, preferredSize.height),
                    MAX_DIALOG_SIZE);

        }
        return preferredSize;
    }

    public static void showDialogEdit(SettingsMap model, String header,
            EditablePropertiesInterface propOwner) {
        // The SettingsMap is first turned into a VarTableModel, and that model is what the owner
        // later receives in update.
        VarTableModel clonedModel = VarTableOutput.writeToVarTableModel(model);
        PropertiesEditor editor = new PropertiesEditor(clonedModel, header,
                propOwner);
        setupEditor(editor);
    }

    public static void showDialogEdit(VarTableModel model, String header,
            EditablePropertiesInterface propOwner) {
        // The dialog and the later update call work on the object returned by clone(), not on the
        // argument.
        VarTableModel clonedModel = (VarTableModel) model.clone();
        PropertiesEditor editor = new PropertiesEditor(clonedModel, header,
                propOwner);
        setupEditor(editor);
    }

    public static void showNonEditableDialog(VarTableModel model, String header) {
        VarTableModel clonedModel = (VarTableModel) model.clone();
        PropertiesEditor editor = new PropertiesEditor(clonedModel, header,
                true);
        setupEditor(editor);
    }

    public static void showNonEditableDialog(VarTableModel model,
            String header, EditablePropertiesInterface propOwner) {
        VarTableModel clonedModel = (VarTableModel) model.clone();
        PropertiesEditor editor = new PropertiesEditor(clonedModel, header,
                true, propOwner);
        setupEditor(editor);
    }

    /**
     * The dialog is modal, so setVisible(true) does not return until it is disposed by OK, Cancel
     * or a key.
     */
    private static void setupEditor(PropertiesEditor editor) {
        editor.setLocationRelativeTo(GuiServiceCenter.getInstance()
                .getMainWindow());
        editor.setVisible(true);
    }

    private void buildTablePanel() {
        tablePanel = new JPanel();
        tablePanel.setLayout(new BorderLayout());
        tablePanel.setBorder(BorderFactory.createEmptyBorder(11, 11, 0, 11));
        tablePanel.add(new JScrollPane(myTable), BorderLayout.CENTER);
        createButtonPanel(false);
        tablePanel.add(buttonPanel, BorderLayout.SOUTH);
    }

    private void buildOnlyOkTablePanel() {
        tablePanel = new JPanel();
        tablePanel.setLayout(new BorderLayout());
        tablePanel.setBorder(BorderFactory.createEmptyBorder(11, 11, 0, 11));
        tablePanel.add(new JScrollPane(myTable), BorderLayout.CENTER);
        createButtonPanel(true);
        tablePanel.add(buttonPanel, BorderLayout.SOUTH);

    }

    /**
     * Reuses the okButton and cancelButton fields and myListener, so myListener must already exist
     * when this runs. In OK-only mode the OK button's action command is set to "Cancel", so
     * PropertyListener routes it to cancelAction.
     */
    private void createButtonPanel(boolean onlyOk) {
        okButton.addActionListener(myListener);
        okButton.setName("PropertiesEditor.JButton.okButton");
        cancelButton.addActionListener(myListener);
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(17, 11, 12, 0));
        buttonPanel.add(Box.createHorizontalStrut(hGap));
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalStrut(hGap));
        if (onlyOk) {
            // OK only closes the dialog, nothing is submitted
            okButton.setActionCommand("Cancel");
        } else {
            buttonPanel.add(cancelButton);
            buttonPanel.add(Box.createHorizontalStrut(hGap));
        }
    }

    /**
     * Registers the dialog's listener on every variable editor so Enter and Escape work wherever
     * focus is; panel editors also get it on their inner components.
     */
    private void addKeyListenerToEditors(VarTableModel model) {
        boolean readOnly = false;
        for (Variable var : model.getData()) {
            if (var.getEditor() instanceof AbstractPanelVariableEditor) {
                AbstractPanelVariableEditor abstractEditor = (AbstractPanelVariableEditor) var
                        .getEditor();
                abstractEditor.setKeyListenerOnComponents(myListener);
            }
            var.getEditor().addKeyListener(myListener);
            // Overwritten on each pass, so only the last variable's editor decides whether the
            // dialog itself takes focus and listens for keys.
            readOnly = !var.getEditor().isEnabled();
        }
        if (readOnly) {
            this.setFocusable(true);
            this.addKeyListener(myListener);
        }
    }

    // Returns true when the current settings equal the initial ones
    private boolean settingsHaveChanged() {
        // Reads the current table into a new map so it can be compared with myInitialSettings
        // through equals.
        SettingsMap newSettingsMap = VarTableInput
                .readFromVarTableModel(this.myModel);
        // The password is shown masked, so compare with the initial value instead
        String password = newSettingsMap.getParameterAsString("Password");
        // If the table still shows the mask, the user typed no new password, so the initial value
        // is put back before comparing; otherwise an untouched password would always differ from
        // the snapshot.
        if (password.equals("**************")) {
            newSettingsMap.setParameter("Password", myInitialSettings
                    .getParameter("Password"));
        }
        return myInitialSettings.equals(newSettingsMap);
    }

    /**
     * Handles button clicks by action command and key presses from the editors or the dialog; each
     * outcome ends in okAction or cancelAction.
     */
    class PropertyListener implements ActionListener, KeyListener {

        @Override
        public void actionPerformed(ActionEvent e) {
            String actionCommand = e.getActionCommand();

            // Commands match the button texts, and "Cancel" is also what the OK button sends in
            // OK-only mode.
            if (actionCommand.equals("OK")) {
                okAction();
            } else if (actionCommand.equals("Cancel")) {
                cancelAction();
            }
        }

        @Override
        public void keyReleased(KeyEvent e) {
        }

        @Override
        public void keyPressed(KeyEvent e) {
            // Acts on key press, not release: Enter behaves like OK and Escape like Cancel.
            if (e.getKeyCode() == KeyEvent.VK_ENTER)
                okAction();
            else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
                cancelAction();
        }

        @Override
        public void keyTyped(KeyEvent e) {
        }

        /**
         * When settingsHaveChanged reports the table equal to the snapshot, there is nothing to
         * submit, so the owner is only told to cancel; otherwise the values are checked and
         * submitted.
         */
        private void okAction() {
            if (settingsHaveChanged()) {
                cancelAction();
            } else {
                okAndSubmitAction();
            }

        }

        /**
         * Stops at the first invalid variable, focusing its editor and showing its label in an
         * error dialog while the dialog stays open. Valid string values are trimmed in place, so
         * "host " becomes "host". A PropertiesException thrown by update also leaves the dialog
         * open and shows its message.
         */
        private void okAndSubmitAction() {
            try {
                for (Variable currentVariable : myModel.getData()) {
                    if (!currentVariable.isValueValid()) {
                        // The following statement is expected to change the focus to the invalid
                        // property
                        currentVariable.getEditor().requestFocusInWindow();
                        throw new PropertiesException(currentVariable
                                .getLabel()
                                + " value is invalid.");
                    }
                    // trim values to avoid common errors. It can happen that values entered has extra
                    // spaces after they are inserted, which will cause that certain settings becomes
                    // invalid.
                    if (currentVariable instanceof StringVariable) {
                        String stringValue = currentVariable.getValueString();
                        if (!stringValue.equals(stringValue.trim())) {
                            currentVariable.setValue(stringValue.trim());
                        }
                    }
                }
                // When the owner reports no success, update is skipped and the dialog stays open
                // without any message.
                if (myPropertiesOwner.isSuccessful()) {
                    myPropertiesOwner.update(myModel);
                    dispose();
                }
            } catch (PropertiesException pe) {
                DialogFactory.getErrorDialog(GuiServiceCenter.getInstance()
                        .getMainWindow(), "Edit failed", pe.getMessage());
            }
        }

        /**
         * The owner is null for the owner-less read-only dialog, in which case this only disposes.
         */
        private void cancelAction() {
            if (myPropertiesOwner != null) {
                myPropertiesOwner.cancel();
            }
            dispose();
        }
    }

}

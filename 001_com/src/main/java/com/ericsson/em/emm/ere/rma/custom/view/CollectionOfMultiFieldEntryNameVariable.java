package com.ericsson.em.emm.ere.rma.custom.view;

import com.ericsson.em.emm.ere.rma.custom.model.CollectionOfMultiFieldsModel;

import ericsson.vareditor.variable.AbstractPanelVariableEditor;
import ericsson.vareditor.variable.PanelVariableEditor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * This class represents the Variable for changing the name of Multi-field Entry.
 *
 */
public class CollectionOfMultiFieldEntryNameVariable extends AbstractCollectionOfMultiFieldEntryVariable implements Observer {

    private String entryName = "";

    /**
     * Constructs a CollectionOfMultiFieldEntryNameVariable object.
     *
     * @param label Label of the variable.
     * @param model the model containing the current multi-field entry.
     */
    public CollectionOfMultiFieldEntryNameVariable(final String label, final CollectionOfMultiFieldsModel model) {
        super(label, model);
        this.model.addObserver(this);
    }

    /**
     * It returns a Model which contains the current Model properties.
     *
     * @return Model containing current model properties.
     */
    @Override
    public Object getValueObject() {
        return model;
    }

    /**
     * It returns a Model which contains the current Model properties.
     *
     * @return Model containing current model properties.
     */
    @Override
    public CollectionOfMultiFieldsModel getModel() {
        return model;
    }

    /**
     * This method creates the GUI component.
     *
     * @return CollectionOfMultiFieldEntryNamePanel.
     */
    @Override
    protected PanelVariableEditor createPanelVariableEditor() {
        return new CollectionOfMultiFieldEntryNamePanel(this, model);
    }

    /**
     * This method is called from the GUI component when the data has changed
     *
     * @param entryName New Entry Name.
     */
    private void dataChanged(final String entryName) {
        // Stores the name before firing, so listeners reading getEntryName see the new value.
        this.entryName = entryName;
        this.fireValueChanged();
    }

    @Override
    public void update(final Observable o, final Object arg) {
        assert model == o;
        if (o instanceof CollectionOfMultiFieldsModel) {
            final CollectionOfMultiFieldsModel currModel = (CollectionOfMultiFieldsModel) o;
            if (arg instanceof CollectionOfMultiFieldsModel.ModelStatus) {
                final CollectionOfMultiFieldsModel.ModelStatus status = (CollectionOfMultiFieldsModel.ModelStatus) arg;
                // A rename is not handled here because the text field already holds the new name.
                if (status.equals(CollectionOfMultiFieldsModel.ModelStatus.ENTRY_SELECTED)
                    || status.equals(CollectionOfMultiFieldsModel.ModelStatus.ENTRY_DELETED)
                    || status.equals(CollectionOfMultiFieldsModel.ModelStatus.NEW_ENTRY_ADDED)) {
                    final CollectionOfMultiFieldEntryNamePanel panel = (CollectionOfMultiFieldEntryNamePanel) getPanelVariableEditor();
                    panel.updatePanel(currModel);
                }
            }
        }
    }

    /**
     * This method returns the newly updated Entry Name.
     *
     * @return The Entry Name.
     */
    public String getEntryName() {
        return entryName;
    }

    /**
     * This class is used to create the GUI Components.
     *
     */
    private static class CollectionOfMultiFieldEntryNamePanel extends AbstractPanelVariableEditor implements PanelVariableEditor {

        private static final String BUTTON_ACTION_NAME = "Update";
        private static final String BUTTON_ACTION_SHORT_DESCRIPTION = "Update Entry Name";

        private final transient CollectionOfMultiFieldEntryNameVariable variable;

        private final TextFieldButtonPair fieldButtonPair;

        /**
         * Construct a CollectionOfMultiFieldEntryNamePanel Object.
         *
         * @param variable
         * @param model
         */
        CollectionOfMultiFieldEntryNamePanel(final CollectionOfMultiFieldEntryNameVariable variable, final CollectionOfMultiFieldsModel model) {
            super(new BorderLayout());
            this.variable = variable;
            this.fieldButtonPair = setupPanel();
            updatePanel(model);
        }

        @Override
        public boolean isEditorValueValid() {
            // The new name reaches the variable through dataChanged when Update is pressed, not
            // through the editor value.
            return false;
        }

        @Override
        public Object getEditorValue() {
            return null;
        }

        private TextFieldButtonPair setupPanel() {
            final TextFieldButtonPair fieldButtonPair = new TextFieldButtonPair();
            add(fieldButtonPair);
            return fieldButtonPair;
        }

        /**
         * This method is called whenever an entry is selected/added/deleted in the model.
         * It shows the Model current entry name.
         *
         * @param model Current model definition.
         */
        void updatePanel(final CollectionOfMultiFieldsModel model) {
            // Assumes the model never returns a null name; an empty name disables the Update
            // button.
            final String entryName = model.getCurrentEntryName();
            fieldButtonPair.textField.setText(entryName);
            // Setting the text also fires the document listener, which re-applies the length rule
            // right after this line.
            fieldButtonPair.updateButton.setEnabled(!entryName.isEmpty());
        }

        private class TextFieldButtonPair extends JPanel implements DocumentListener {
            JTextComponent textField;
            JButton updateButton;

            TextFieldButtonPair() {
                super(new BorderLayout());
                textField = new JTextField();
                textField.setName("CollectionOfMultiFieldEntriesPanel.JTextField.EntryName");
                // Every edit re-checks the button state, so typing can enable or disable Update.
                textField.getDocument().addDocumentListener(this);
                add(textField, BorderLayout.CENTER);

                final AbstractAction updateAction = new UpdateEntryNameAction();
                updateButton = new JButton(updateAction) {
                    @Override
                    public Dimension getPreferredSize() {
                        // Only the width is overridden, so the button is exactly as wide as the
                        // "Update" label plus its insets, with no extra margin.
                        final Dimension pref = super.getPreferredSize();
                        final Font f = getFont();
                        final FontMetrics fm = getFontMetrics(f);
                        final int w = fm.stringWidth(BUTTON_ACTION_NAME);
                        final Insets ins = getInsets();
                        pref.width = ins.left + w + ins.right;
                        return pref;
                    }
                };
                updateButton.setName("CollectionOfMultiFieldEntriesPanel.JTextField.EntryName.Update");
                add(updateButton, BorderLayout.EAST);
            }

            @Override
            public void insertUpdate(final DocumentEvent e) {
                updateButtonState();
            }

            @Override
            public void removeUpdate(final DocumentEvent e) {
                updateButtonState();
            }

            @Override
            public void changedUpdate(final DocumentEvent e) {
                updateButtonState();
            }

            /**
             * Enable the button only for a non-empty name shorter than 30 characters.
             */
            private void updateButtonState() {
                final String text = textField.getText();
                // The limit is 29 characters; a 30-character name disables the button.
                updateButton.setEnabled(!text.isEmpty() && text.length() < 30);
            }
        }

        private class UpdateEntryNameAction extends AbstractAction {

            UpdateEntryNameAction() {
                putValue(SHORT_DESCRIPTION, BUTTON_ACTION_SHORT_DESCRIPTION);
                putValue(NAME, BUTTON_ACTION_NAME);
            }

            @Override
            public void actionPerformed(final ActionEvent e) {
                final String newEntryName = fieldButtonPair.textField.getText();
                // Guards against an empty name even though the button is disabled for empty text.
                if (!newEntryName.isEmpty()) {
                    variable.dataChanged(newEntryName);
                }
            }
        }
    }
}

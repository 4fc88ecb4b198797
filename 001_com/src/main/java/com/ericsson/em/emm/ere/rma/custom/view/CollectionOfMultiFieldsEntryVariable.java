package com.ericsson.em.emm.ere.rma.custom.view;

import com.ericsson.em.emm.ere.rma.custom.model.CollectionOfMultiFieldsModel;

import ericsson.vareditor.variable.AbstractPanelVariableEditor;
import ericsson.vareditor.variable.PanelVariableEditor;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * This class represents the Variable for adding/deleting MultiFields Entry.
 *
 */
public class CollectionOfMultiFieldsEntryVariable extends AbstractCollectionOfMultiFieldEntryVariable implements Observer {

    /**
     * These values are what getAction returns after a button press.
     */
    public static final String ACTION_ENTRY_ADDED = "entryAdded";
    public static final String ACTION_ENTRY_REMOVED = "entryRemoved";

    /**
     * Add Entry/Delete Entry.
     */
    private String action = "";

    /**
     * Constructs a CollectionOfMultiFieldsEntryVariable object.
     *
     * @param label Label of the variable.
     * @param model the model containing the current multi-field entry.
     */
    public CollectionOfMultiFieldsEntryVariable(final String label, final CollectionOfMultiFieldsModel model) {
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
     * This method creates the GUI Component.
     *
     * @return CollectionOfMultiFieldsEntryPanel
     */
    @Override
    protected PanelVariableEditor createPanelVariableEditor() {
        return new CollectionOfMultiFieldsEntryPanel(this, model);
    }

    /**
     * Enables or disables the panel, if editing is allowed.
     *
     * @param enabled
     */
    @Override
    public void setEnabled(final boolean enabled) {
        // When editing is not allowed, the call does nothing and the panel keeps its state.
        if (isAllowEdit()) {
            // The cast holds because createPanelVariableEditor always returns this panel type.
            final CollectionOfMultiFieldsEntryPanel panel = (CollectionOfMultiFieldsEntryPanel) getPanelVariableEditor();
            panel.setEnabled(enabled);
        }
    }

    /**
     * This method is called whenever a new Action is triggered from the GUI component.
     *
     * @param action Add Entry/Delete Entry Action
     */
    private void dataChanged(final String action) {
        // The action string stays set after firing, so a repeated press of the same button sets
        // the same value and fires again.
        this.action = action;
        this.fireValueChanged();
    }

    @Override
    public void update(final Observable o, final Object arg) {
        assert model == o;
        if (o instanceof CollectionOfMultiFieldsModel) {
            final CollectionOfMultiFieldsModel currModel = (CollectionOfMultiFieldsModel) o;
            if (arg instanceof CollectionOfMultiFieldsModel.ModelStatus) {
                final CollectionOfMultiFieldsModel.ModelStatus status = (CollectionOfMultiFieldsModel.ModelStatus) arg;
                // Only adding or deleting an entry can change whether more can be added or
                // deleted, so other statuses are ignored.
                if (status.equals(CollectionOfMultiFieldsModel.ModelStatus.NEW_ENTRY_ADDED)
                    || status.equals(CollectionOfMultiFieldsModel.ModelStatus.ENTRY_DELETED)) {
                    final CollectionOfMultiFieldsEntryPanel panel = (CollectionOfMultiFieldsEntryPanel) getPanelVariableEditor();
                    panel.updatePanel(currModel);
                }
            }
        }
    }

    /**
     * This method returns the newly triggered action.
     *
     * @return Add Entry/Delete Entry Action
     */
    public String getAction() {
        return action;
    }

    private static class CollectionOfMultiFieldsEntryPanel extends AbstractPanelVariableEditor implements PanelVariableEditor {

        private static final String BUTTON_ACTION_ADD = "Add Entry";
        private static final String BUTTON_ACTION_ADD_SHORT_DESCRIPTION = "Add a new Entry";

        private static final String BUTTON_ACTION_DELETE = "Delete Entry";
        private static final String BUTTON_ACTION_DELETE_SHORT_DESCRIPTION = "Delete the selected Entry";

        private final transient CollectionOfMultiFieldsEntryVariable variable;

        private final ButtonsPair buttonsPair;

        CollectionOfMultiFieldsEntryPanel(final CollectionOfMultiFieldsEntryVariable variable, final CollectionOfMultiFieldsModel model) {
            super(new BorderLayout());
            this.variable = variable;
            buttonsPair = setupPanel();
            updatePanel(model);
        }

        @Override
        public boolean isEditorValueValid() {
            // The action is reported through dataChanged and getAction, not through the editor
            // value.
            return false;
        }

        @Override
        public Object getEditorValue() {
            return null;
        }

        private ButtonsPair setupPanel() {
            final ButtonsPair buttonsPanel = new ButtonsPair();
            add(buttonsPanel);
            return buttonsPanel;
        }

        /**
         * This method is called whenever there is a new entry added/deleted from the model.
         * This method is to disable the Add Entry/Delete Entry button in case the user is not allowed to add/delete entry.
         *
         * @param model Current model definition.
         */
        void updatePanel(final CollectionOfMultiFieldsModel model) {
            // Button state comes from the model's rules, for example deleting is disabled when the
            // model reports canDeleteEntry as false.
            buttonsPair.addButton.setEnabled(model.canAddEntry());
            buttonsPair.deleteButton.setEnabled(model.canDeleteEntry());
        }

        private class ButtonsPair extends JPanel {
            private final JButton addButton;
            private final JButton deleteButton;

            ButtonsPair() {
                super(new GridBagLayout());
                // Weight 1.0 with no fill keeps both buttons at their natural size and places them
                // at the top left.
                final GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    new Insets(1, 0, 1, 4), 0, 0);

                final AbstractAction addAction = new AddEntryAction();
                final AbstractAction removeAction = new RemoveEntryAction();

                addButton = new JButton(addAction);
                deleteButton = new JButton(removeAction);

                addButton.setName("CollectionOfMultiFieldsEntryPanel.JButton.Add");
                deleteButton.setName("CollectionOfMultiFieldsEntryPanel.JButton.Delete");

                add(addButton, gbc);
                // Puts Delete in the next column, to the right of Add.
                gbc.gridx++;
                add(deleteButton, gbc);
                gbc.gridx++;
            }
        }

        private class AddEntryAction extends AbstractAction {

            AddEntryAction() {
                putValue(SHORT_DESCRIPTION, BUTTON_ACTION_ADD_SHORT_DESCRIPTION);
                putValue(NAME, BUTTON_ACTION_ADD);
            }

            @Override
            public void actionPerformed(final ActionEvent e) {
                variable.dataChanged(ACTION_ENTRY_ADDED);
            }
        }

        private class RemoveEntryAction extends AbstractAction {

            RemoveEntryAction() {
                putValue(SHORT_DESCRIPTION, BUTTON_ACTION_DELETE_SHORT_DESCRIPTION);
                putValue(NAME, BUTTON_ACTION_DELETE);
            }

            @Override
            public void actionPerformed(final ActionEvent e) {
                variable.dataChanged(ACTION_ENTRY_REMOVED);
            }
        }
    }
}

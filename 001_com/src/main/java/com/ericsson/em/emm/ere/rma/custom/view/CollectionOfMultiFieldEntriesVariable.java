package com.ericsson.em.emm.ere.rma.custom.view;

import com.ericsson.em.emm.ere.rma.custom.model.CollectionOfMultiFieldsModel;

import ericsson.vareditor.variable.AbstractPanelVariableEditor;
import ericsson.vareditor.variable.PanelVariableEditor;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * This class represents the Variable for selecting the multi-fields entry.
 *
 */
public class CollectionOfMultiFieldEntriesVariable extends AbstractCollectionOfMultiFieldEntryVariable implements Observer {
    /**
     * The currently selected Entry.
     */
    private String selectedEntry = "";

    /**
     * Construct an CollectionOfMultiFieldEntriesVariable object.
     *
     * @param label Label of the variable.
     * @param model the model containing the current metaModel definition.
     */
    public CollectionOfMultiFieldEntriesVariable(final String label, final CollectionOfMultiFieldsModel model) {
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
     * @return CollectionOfMultiFieldEntriesPanel
     */
    @Override
    protected PanelVariableEditor createPanelVariableEditor() {
        return new CollectionOfMultiFieldEntriesPanel(this, model);
    }

    /**
     * This method will be called from the GUI component when the data has changed.
     *
     * @param selectedEntry The newly selected entry.
     */
    private void dataChanged(final String selectedEntry) {
        // Stores the selection before firing, so listeners reading getSelectedEntry see the new
        // value.
        this.selectedEntry = selectedEntry;
        this.fireValueChanged();
    }

    @Override
    public void update(final Observable o, final Object arg) {
        // Each instance observes only its own model, so any other observable means a wiring
        // mistake.
        assert model == o;
        if (o instanceof CollectionOfMultiFieldsModel) {
            final CollectionOfMultiFieldsModel currModel = (CollectionOfMultiFieldsModel) o;
            if (arg instanceof CollectionOfMultiFieldsModel.ModelStatus) {
                final CollectionOfMultiFieldsModel.ModelStatus status = (CollectionOfMultiFieldsModel.ModelStatus) arg;
                // Selecting an entry is not handled here, so the combo box keeps its current list
                // and selection on ENTRY_SELECTED.
                if (status.equals(CollectionOfMultiFieldsModel.ModelStatus.NEW_ENTRY_ADDED)
                    || status.equals(CollectionOfMultiFieldsModel.ModelStatus.ENTRY_DELETED)
                    || status.equals(CollectionOfMultiFieldsModel.ModelStatus.ENTRY_NAME_UPDATED)) {
                    // The cast holds because createPanelVariableEditor always returns this panel
                    // type.
                    final CollectionOfMultiFieldEntriesPanel panel = (CollectionOfMultiFieldEntriesPanel) getPanelVariableEditor();
                    panel.updatePanel(currModel);
                }
            }
        }
    }

    /**
     * This method returns the newly selected Entry.
     *
     * @return The newly selected Entry.
     */
    public String getSelectedEntry() {
        return selectedEntry;
    }

    /**
     * This class is used to create GUI Component.
     *
     */
    private static class CollectionOfMultiFieldEntriesPanel extends AbstractPanelVariableEditor implements PanelVariableEditor, ActionListener {

        private final transient CollectionOfMultiFieldEntriesVariable variable;

        private final JComboBox<String> comboBox;

        /**
         * Construct a CollectionOfMultiFieldEntriesPanel Object.
         *
         * @param variable
         * @param model
         */
        CollectionOfMultiFieldEntriesPanel(final CollectionOfMultiFieldEntriesVariable variable, final CollectionOfMultiFieldsModel model) {
            super(new BorderLayout());

            this.variable = variable;
            comboBox = setupPanel();
            updatePanel(model);
        }

        private JComboBox<String> setupPanel() {
            final JComboBox<String> comboBox = new JComboBox<String>();
            comboBox.setName("CollectionOfMultiFieldEntriesPanel.JComboBox.EntriesList");
            // Shows up to ten entries before the dropdown scrolls.
            comboBox.setMaximumRowCount(10);
            comboBox.addActionListener(this);
            add(comboBox);
            return comboBox;
        }

        @Override
        public boolean isEditorValueValid() {
            // The chosen entry is reported through dataChanged and getSelectedEntry, not through
            // the editor value.
            return false;
        }

        @Override
        public Object getEditorValue() {
            return null;
        }

        @Override
        public void actionPerformed(final ActionEvent e) {
            // setModel and setSelectedItem in updatePanel also fire action events, so a refresh
            // from the model is reported as a selection too; the item may be null when the list is
            // empty.
            final String itemSelected = (String) comboBox.getSelectedItem();
            variable.dataChanged(itemSelected);
        }

        /**
         * This method is called whenever an entry is added/deleted/renamed in the model.
         * It reloads the entry names and selects the Model current entry.
         *
         * @param model Current model definition.
         */
        void updatePanel(final CollectionOfMultiFieldsModel model) {
            // The names are copied into an array because DefaultComboBoxModel takes an array; the
            // list order is kept.
            final String[] items = model.getEntryNames().toArray(new String[model.getEntryNames().size()]);
            final String selectedItem = model.getCurrentEntryName();
            comboBox.setModel(new DefaultComboBoxModel<String>(items));
            // If the current name is not among the items, the combo box leaves the selection
            // unchanged.
            comboBox.setSelectedItem(selectedItem);
        }
    }
}

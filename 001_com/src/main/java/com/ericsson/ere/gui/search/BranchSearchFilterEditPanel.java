/*
 * Swing panel for editing one branch search filter, with a name field, new and modified
 * indicators, save and cancel buttons, and a slot for a type-specific editor. startEditingFilter
 * loads the name and inserts the type-specific panel, and stopEditingFilter clears and disables
 * everything, so each edit must be stopped before the next starts. Name edits and
 * "filter-is-modified" changes from the type-specific panel show the modified indicator, and the
 * visibility of that indicator is the panel's modified state. Save and cancel are exposed as event
 * sources for listeners to act on.
 */
package com.ericsson.ere.gui.search;

import com.ericsson.charging.common.NullStatusInterface;
import com.ericsson.charging.common.dataitem.DataItemAdapter;
import com.ericsson.ere.gui.search.view.BranchSearchFilterEditView;
import com.ericsson.ere.gui.search.view.TypeSpecificFilterEditView;
import com.ericsson.ere.swing.EventSource;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.documents.StringDocument;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.TypedDropDownVariable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.Document;

@SuppressWarnings("serial")
public class BranchSearchFilterEditPanel extends AbstractViewPanel implements BranchSearchFilterEditView {

    private static final String CANCEL_EDIT_ICON = "cancel_edit.png";
    private static final String SAVE_FILTER_ICON = "commit_edit.png";
    private static final String NEW_INDICATOR_ICON = "cube_blue_new_16.png";
    private static final String MODIFIED_INDICATOR_ICON = "disk_blue_warning_16.png";

    /**
     * The save button is built from this source in createTopPanel, so clicking it fires this
     * event; listeners reach it through saveFilterEvent.
     */
    private EventSource mySaveFilterEvent = new EventSource();
    private EventSource myStopEditFilterEvent = new EventSource();
    private StringVariable myFilterNameVariable;
    private JComponent myFilterIsNewIndicator;
    /**
     * Its visibility is the panel's only modified flag: updateModified sets it and isModified
     * reads it.
     */
    private JComponent myFilterIsModifiedIndicator;
    /**
     * Holds at most one type-specific view; showTypeSpecificPanel asserts it is empty and
     * stopEditingFilter empties it.
     */
    private JPanel myTypeSpecificPanelHolder; // Container panel for a
    // type-specific view panel

    // The currently active type-specific view panel
    private JPanel myTypeSpecificView;

    private static final String FILTER_NEW_TOOLTIP = "This is a new filter";
    private static final String FILTER_MODIFIED_TOOLTIP = "This filter has been modified";
    private static final String SAVE_FILTER_TOOLTIP = "Commit filter changes";
    private static final String STOP_FILTER_EDIT_TOOLTIP = "Cancel editing of the current filter";

    public BranchSearchFilterEditPanel() {
        initComponents();
    }

    private void initComponents() {
        // Top part of the panel
        myFilterNameVariable = new StringVariable("", "", createNameDocument());
        // Any value the name variable pushes to its data item marks the filter modified; the value
        // itself is ignored.
        myFilterNameVariable.setDataItem(new DataItemAdapter() {
            @Override
            public void setDataItem(Object reference, Object object) {
                updateModified(true);
            }
        });
        myFilterIsNewIndicator = createNewFilterIndicator();
        // Both indicators start hidden until a filter is loaded or edited.
        myFilterIsNewIndicator.setVisible(false);
        myFilterIsModifiedIndicator = createModifiedFilterIndicator();
        myFilterIsModifiedIndicator.setVisible(false);

        // Center part of the panel (holds the type-specific view)
        myTypeSpecificPanelHolder = new JPanel(new BorderLayout());

        JPanel topPanel = createTopPanel();

        this.setLayout(new GridBagLayout());
        // Two rows: the top panel stretches only horizontally, while the type-specific holder
        // takes all extra space, with a 10 pixel gap above it.
        this.add(topPanel, new GridBagConstraints(0, 0, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.add(myTypeSpecificPanelHolder, new GridBagConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));

    }

    private Document createNameDocument() {
        StringDocument doc = new StringDocument(200, false);
        doc.setStatusHandler(new NullStatusInterface());
        return doc;
    }

    private JPanel createTopPanel() {
        // Create/grab components for the top part of the panel
        JPanel indicationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        indicationPanel.add(myFilterIsNewIndicator);
        indicationPanel.add(myFilterIsModifiedIndicator);
        // The fixed 42x16 size keeps this space reserved whether or not the indicators are
        // visible, so the buttons to the right do not move.
        indicationPanel.setPreferredSize(new Dimension(42, 16));
        indicationPanel.setOpaque(false);
        // Each button comes from its event source, so a click fires that event; the buttons have
        // icons and tooltips but no text.
        JButton saveButton = mySaveFilterEvent.createButton("", RmaDefs.getImageIcon(SAVE_FILTER_ICON), SAVE_FILTER_TOOLTIP);
        JButton stopEditButton = myStopEditFilterEvent.createButton("", RmaDefs.getImageIcon(CANCEL_EDIT_ICON), STOP_FILTER_EDIT_TOOLTIP);

        saveButton.setName("BranchSearchFilterEditPanel.JButton.CommitEdit");
        stopEditButton.setName("BranchSearchFilterEditPanel.JButton.StopEdit");
        // Build top panel, containing buttons and indication components
        JPanel topPanel = new JPanel(new GridBagLayout());
        JLabel nameLabel = new JLabel("Name:");
        JTextField nameEditor = (JTextField) myFilterNameVariable.getEditor();
        Dimension d = nameEditor.getPreferredSize();
        // Keeps the editor's preferred height but fixes its width at 180 pixels.
        nameEditor.setPreferredSize(new Dimension(180, d.height));
        nameEditor.setName("BranchSearchFilterEditPanel.JTextField.FilterName");
        Insets insets = new Insets(0, 0, 0, 5);
        // One constraints object is reused for every add; GridBagLayout clones it on each add, so
        // later changes affect only later components.
        GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.ABOVE_BASELINE_LEADING,
                GridBagConstraints.NONE, insets, 0, 0);
        topPanel.add(nameLabel, gbc);
        // RELATIVE places each following component just after the previous one in row 0.
        gbc.gridx = GridBagConstraints.RELATIVE;

        topPanel.add(nameEditor, gbc);
        topPanel.add(indicationPanel, gbc);
        // Only the save cell gets horizontal weight, so it absorbs the extra width, and the
        // trailing anchor pushes the button right, next to cancel.
        gbc.weightx = 1;
        gbc.anchor = GridBagConstraints.ABOVE_BASELINE_TRAILING;
        topPanel.add(saveButton, gbc);
        gbc.weightx = 0;
        // The cancel button ends the row, and its right inset is dropped so it sits flush with the
        // panel's right edge.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets.right = 0;
        topPanel.add(stopEditButton, gbc);
        return topPanel;
    }

    /**
     * Precondition: the holder must be empty, meaning stopEditingFilter ran since the last start.
     * The created view must also be a TypeSpecificFilterEditView, because
     * getTypeSpecificFilterEditView casts it.
     */
    private void showTypeSpecificPanel(BranchSearchFilterType type) {
        assert (myTypeSpecificPanelHolder.getComponentCount() == 0);
        myTypeSpecificView = type.createTypeSpecificViewPanel();
        assert (myTypeSpecificView instanceof TypeSpecificFilterEditView);
        myTypeSpecificView.addPropertyChangeListener("filter-is-modified", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                // The new value is unboxed, so the view must send a non-null Boolean.
                updateModified((Boolean) evt.getNewValue());
            }
        });
        myTypeSpecificPanelHolder.add(myTypeSpecificView, BorderLayout.CENTER);
    }

    private JComponent createModifiedFilterIndicator() {
        JLabel lbl = new JLabel(RmaDefs.getImageIcon(MODIFIED_INDICATOR_ICON));
        lbl.setToolTipText(FILTER_MODIFIED_TOOLTIP);
        // The 5 pixel left padding separates the indicator from the component before it in the
        // indication panel.
        lbl.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        return lbl;
    }

    private JComponent createNewFilterIndicator() {
        JLabel lbl = new JLabel(RmaDefs.getImageIcon(NEW_INDICATOR_ICON));
        lbl.setToolTipText(FILTER_NEW_TOOLTIP);
        lbl.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        return lbl;
    }

    /**
     * Shows a modal dropdown of all filter types and returns the chosen one, or null on Cancel or
     * when the dialog is closed.
     */
    public BranchSearchFilterType askForTypeOfFilter() {
        String title = "Select filter type";
        TypedDropDownVariable<BranchSearchFilterType> selector = new TypedDropDownVariable<BranchSearchFilterType>(title, BranchSearchFilterType.values(), new BranchSearchFilterTypeLabeler());
        int result = JOptionPane.showOptionDialog(this, selector.getEditor(), title, JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, new Object[] {"OK", "Cancel"}, "OK");
        // With custom options the result is the index of the chosen button: "OK" gives 0, which
        // equals OK_OPTION, Cancel gives 1 and closing gives CLOSED_OPTION.
        return result == JOptionPane.OK_OPTION ? selector.getSelectedItem() : null;
    }

    /**
     * Returns an empty string instead of a value the variable reports as invalid.
     */
    public String getFilterName() {
        String name = myFilterNameVariable.getValueString();
        if (!myFilterNameVariable.isValueValid()) {
            name = "";
        }
        return name;
    }

    private final class BranchSearchFilterTypeLabeler implements TypedDropDownVariable.ItemLabeler<BranchSearchFilterType> {
        /**
         * The dropdown shows each type by its readable name; the index is not used.
         */
        public String getDisplayStringFor(BranchSearchFilterType object, int index) {
            return object.getReadableName();
        }
    }

    public EventSource saveFilterEvent() {
        return mySaveFilterEvent;
    }

    public EventSource stopEditFilterEvent() {
        return myStopEditFilterEvent;
    }

    /**
     * Enables the panel, loads the name, keeps the original name in the tooltip, then inserts the
     * editor for the given type; the holder must be empty first.
     */
    public void startEditingFilter(String name, BranchSearchFilterType filterType) {
        GuiUtil.setContainerEnabled(this, true);
        myFilterNameVariable.setValue(name);
        ((JComponent) myFilterNameVariable.getEditor()).setToolTipText("<html>Original filter name: <b>" + name + "</b>");
        showTypeSpecificPanel(filterType);
    }

    /**
     * Undoes startEditingFilter, emptying the type slot so that the next start passes its
     * assertion.
     */
    public void stopEditingFilter() {
        // Clear the GUI from the panels
        myFilterNameVariable.setValue(" ");
        ((JComponent) myFilterNameVariable.getEditor()).setToolTipText(null);
        myTypeSpecificPanelHolder.removeAll();

        // Make sure modification indicators are reset
        updateModified(false);
        // Hides the new indicator; it also sets modified to false again.
        setFilterIsNew(false);
        GuiUtil.setContainerEnabled(this, false);
    }

    /**
     * The modified indicator takes the same value as isNew, so true marks a new filter as modified
     * and false also clears the modified state.
     */
    public void setFilterIsNew(boolean isNew) {
        myFilterIsNewIndicator.setVisible(isNew);

        // Always show that a new filter has been modified
        updateModified(isNew & true);

        // Give the filter name field focus, so that user can easily modify the
        // name of the newly created filter...
        if (isNew) {
            ((JComponent) myFilterNameVariable.getEditor()).requestFocusInWindow();
        }
    }

    /**
     * There is no separate field: anything that hides the indicator also clears this flag.
     */
    public boolean isModified() {
        return myFilterIsModifiedIndicator.isVisible();
    }

    /**
     * Casts the current view, which is null before the first startEditingFilter.
     */
    public TypeSpecificFilterEditView getTypeSpecificFilterEditView() {
        return (TypeSpecificFilterEditView) myTypeSpecificView;
    }

    private void updateModified(boolean modified) {
        myFilterIsModifiedIndicator.setVisible(modified);
    }
}

package ericsson.vareditor.components;

import ericsson.vareditor.variable.AbstractPanelVariableEditor;
import ericsson.vareditor.variable.Variable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Editor of a number given in one of several units: a text field for the number and a drop-down
 * of {@link SelectableMultipler}s for the unit.
 */
public class MultiplerSelectEditorPanel extends AbstractPanelVariableEditor implements DocumentListener, ActionListener {

    private static final long serialVersionUID = 1L;

    /**
     * XML tag holding the multiplier of the selected unit.
     */
    public static final String TAG_UNIT_FACTOR = "UnitFactor";

    /**
     * Read once from the look and feel, to restore the field after it has been marked red.
     */
    private static final Color VALID_BG_COLOR = UIManager.getColor("TextField.background");

    private final JTextField myValueField = new JTextField();
    private final JComboBox<SelectableMultipler> myUnitDropDown;
    private final SelectableMultipler[] mySelections;
    private final int myDataType;
    private final boolean myAllowEmpty;
    private final Number myMin;
    private final Number myMax;
    private boolean myIsModified = false;
    /**
     * Set while the panel changes its own fields, so those changes neither mark it modified nor
     * fire.
     */
    private boolean myEventsDisabled = false;

    /**
     * @param selections the units offered
     * @param value the number shown at start
     * @param selected the multiplier or the label of the unit selected at start
     * @param dataType the Variable format of the number: DOUBLE, LONG, else an integer
     * @param allowEmpty true if an empty number is valid
     * @param min the least valid number, or null
     * @param max the greatest valid number, or null
     */
    public MultiplerSelectEditorPanel(SelectableMultipler[] selections, String value, String selected, int dataType,
            boolean allowEmpty, Number min, Number max) {
        super(new BorderLayout());
        mySelections = selections;
        myDataType = dataType;
        myAllowEmpty = allowEmpty;
        myMin = min;
        myMax = max;
        setName("MultiplerSelectEditorPanel");
        myValueField.setName("MultiplerSelectEditorPanel.Value");
        myUnitDropDown = new JComboBox<SelectableMultipler>(selections);
        myUnitDropDown.setName("MultiplerSelectEditorPanel.Unit");
        add(myValueField, BorderLayout.CENTER);
        add(myUnitDropDown, BorderLayout.EAST);
        // Unit first, then number, both before the listeners are added, so the start values do not
        // count as edits.
        setSelected(selected);
        setValue(value);
        myValueField.getDocument().addDocumentListener(this);
        myUnitDropDown.addActionListener(this);
    }

    /**
     * Returns the selected unit.
     */
    public SelectableMultipler getSelected() {
        return (SelectableMultipler) myUnitDropDown.getSelectedItem();
    }

    /**
     * Selects the unit whose multiplier or label is the given string; other strings leave the
     * selection as it is.
     */
    public void setSelected(String selected) {
        for (SelectableMultipler option : mySelections) {
            // Matches the multiplier's text, such as "60", or the label. The first match wins.
            if (option.getMultiplier().toString().equals(selected) || option.getLabel().equals(selected)) {
                setWithoutFiring(() -> myUnitDropDown.setSelectedItem(option));
                return;
            }
        }
    }

    /**
     * Shows the given number.
     */
    public void setValue(String value) {
        // Null and the text "null" both show as an empty field; other text is trimmed.
        setWithoutFiring(() -> myValueField.setText(value == null || "null".equals(value) ? "" : value.trim()));
        // Reset after the change, because a set value is the new unmodified state.
        myIsModified = false;
        updateBackground();
    }

    private void setWithoutFiring(Runnable change) {
        myEventsDisabled = true;
        try {
            change.run();
        } finally {
            // In finally so that an exception from the change cannot leave events switched off.
            myEventsDisabled = false;
        }
    }

    /**
     * True if the user has changed the number or the unit since the value was last set.
     */
    public boolean isModified() {
        return myIsModified;
    }

    /**
     * Writes the multiplier of the selected unit.
     */
    public void writeXML(PrintWriter out) {
        // For example, "<UnitFactor>60</UnitFactor>". A unit must be selected, since getSelected
        // would otherwise give null.
        out.print("<" + TAG_UNIT_FACTOR + ">" + getSelected().getMultiplier() + "</" + TAG_UNIT_FACTOR + ">");
    }

    /**
     * Returns the number as it is written in the text field.
     */
    @Override
    public Object getEditorValue() {
        // The number as typed, not multiplied by the unit. The unit is written separately by
        // writeXML.
        return myValueField.getText().trim();
    }

    /**
     * The number must parse as the data type and lie within the bounds; an empty number is valid
     * only if allowed.
     */
    @Override
    public boolean isEditorValueValid() {
        String text = myValueField.getText().trim();
        if (text.isEmpty()) {
            return myAllowEmpty;
        }
        try {
            double number;
            if (myDataType == Variable.DOUBLE) {
                number = Double.parseDouble(text);
            } else if (myDataType == Variable.LONG) {
                // Long and integer parsing reject decimals, so "1.5" is invalid unless the type is
                // DOUBLE.
                number = Long.parseLong(text);
            } else {
                number = Integer.parseInt(text);
            }
            // Bounds are compared as doubles. For example, with min 1 and max 10, "0" and "11" are
            // invalid and "10" is valid.
            return (myMin == null || number >= myMin.doubleValue()) && (myMax == null || number <= myMax.doubleValue());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void updateBackground() {
        myValueField.setBackground(isEditorValueValid() ? VALID_BG_COLOR : Color.RED);
    }

    private void edited() {
        // The colour follows every change, including those the panel makes itself.
        updateBackground();
        if (!myEventsDisabled) {
            myIsModified = true;
            fireDataChanged();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling the panel alone would leave its children usable, so both are set as well.
        super.setEnabled(enabled);
        myValueField.setEnabled(enabled);
        myUnitDropDown.setEnabled(enabled);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // A new unit counts as an edit, just as a typed change does.
        edited();
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        edited();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        edited();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        edited();
    }
}

/*
 * Builds JComboBox controls from a ClassRepository's condition, modifier, base-condition and
 * field-definition lists, plus one from the fixed EreDefs data-type array. Each call creates a new
 * combo, and every method except getConditionSelect preselects the given value. The field combos
 * keep only definitions of matching data types and list their field names in repository order.
 */
package ericsson.ere.gui.ratingrules;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreDefs;
import ericsson.ere.defs.FieldDefinition;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

public class ClassRepositoryGui {
    private ClassRepository repository;

    public ClassRepositoryGui(ClassRepository repository ) {
        this.repository = repository;
    }

    /**
     * Nothing is preselected beyond the model's default, which is the first condition.
     */
    public JComboBox getConditionSelect() {
        return new JComboBox(repository.getDefinedConditionList().toArray());
    }

    public JComboBox getConditionComboBox(String selected) {
        // If the value is not among the items, the combo keeps its first item selected; null
        // clears the selection.
        JComboBox comboBox = new JComboBox(repository.getDefinedConditionList().toArray());
        comboBox.setSelectedItem(selected);
        return comboBox;
    }

    public JComboBox getModifierComboBox(String selected) {

        JComboBox comboBox = new JComboBox(repository.getModifierList().toArray());
        comboBox.setSelectedItem(selected);
        return comboBox;
    }

    public JComboBox getFieldCombo(String selected, int dataType) {

        List<String> vector = new ArrayList<String>();
        List<?> defs = repository.getFieldDefinitions();
        // Keeps only fields whose data-type code equals dataType exactly, so an unmatched code
        // gives an empty combo.
        for (int ii = 0; ii < defs.size(); ii++) {
            FieldDefinition current = (FieldDefinition) defs.get(ii);
            if (current.getDatatype() == dataType) {
                vector.add(current.getFieldName());
            }
        }
        JComboBox comboBox = new JComboBox(vector.toArray());
        comboBox.setSelectedItem(selected);
        return comboBox;
    }

    /**
     * Accepts the INTEGER, LONG and DOUBLE data types, whatever the order of the checks.
     */
    public JComboBox geNumerictFieldCombo(String selected) {
        List<String> vector = new ArrayList<String>();
        List<?> defs = repository.getFieldDefinitions();
        for (int ii = 0; ii < defs.size(); ii++) {
            FieldDefinition current = (FieldDefinition) defs.get(ii);
            // numeric data type codes
            if (current.getDatatype() == EreDefs.INTEGER
                    || current.getDatatype() == EreDefs.DOUBLE
                    || current.getDatatype() == EreDefs.LONG) {
                vector.add(current.getFieldName());
            }
        }
        JComboBox comboBox = new JComboBox(vector.toArray());
        comboBox.setSelectedItem(selected);
        return comboBox;
    }

    public JComboBox getDataTypesCombo(String selected) {
        // The items come from the static EreDefs.dataTypeArray, not from the repository.
        JComboBox combo = new JComboBox(EreDefs.dataTypeArray);
        combo.setSelectedItem(selected);
        return combo;
    }

    public JComboBox getBaseConditionCombo(String selected) {
        JComboBox combo = new JComboBox(repository.getBaseConditionList().toArray());
        combo.setSelectedItem(selected);
        return combo;
    }
}

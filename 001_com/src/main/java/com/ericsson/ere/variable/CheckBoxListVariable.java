/*
 * A list-selection variable whose editor shows its items as a list of checkboxes instead of a
 * plain list. The constructors pass everything straight to ListVariable. createEditor builds a
 * ListVariableEditor from the variable's edit permission, items, labeler, selection model and
 * current validity, and overrides only the factory that makes the list component.
 */
package com.ericsson.ere.variable;

import com.ericsson.ere.swing.JCheckBoxList;

import ericsson.vareditor.variable.ListVariable;
import ericsson.vareditor.variable.ListVariableEditor;
import ericsson.vareditor.variable.TypedDropDownVariable;

import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;

/**
 * Variable with a list of checkboxes.
 */
public class CheckBoxListVariable<T> extends ListVariable<T> {
    public CheckBoxListVariable(String label, T[] items, boolean enableMultiSelect, boolean mustHaveSelection) {
        super(label, items, enableMultiSelect, mustHaveSelection);
    }

    public CheckBoxListVariable(String label, T[] items, T[] selected, boolean enableMultiSelect, boolean mustHaveSelection) {
        super(label, items, selected, enableMultiSelect, mustHaveSelection);
    }

    public CheckBoxListVariable(String label, T[] items, T[] selected, TypedDropDownVariable.ItemLabeler<T> labeler, boolean enableMultiSelect, 
                    boolean mustHaveSelection) {
        super(label, items, selected, labeler, enableMultiSelect, mustHaveSelection);
    }

    @Override
    protected ListVariableEditor<T> createEditor() {
        // getModel() is cast to ListSelectionModel, so a model of any other type throws
        // ClassCastException here.
        return new ListVariableEditor<T>(myEditIsAllowed, getItems(), getItemLabeler(), (ListSelectionModel) getModel(), isValueValid()) {
            @Override
            protected JList createListComponent(final ListModel model) {
                final JCheckBoxList list = new JCheckBoxList(model);
                // Four rows set the preferred viewport height, and the list scrolls beyond that.
                list.setVisibleRowCount(4);
                return list;
            }
        };
    }
}

/*
 * Keeps a list of Variable elements and reports their validity through the ValidItemList hooks.
 * The hooks check validity with each variable's isValueValid and add or remove a listener on each
 * variable. When a variable fires a change event, that listener passes the variable and its
 * validity to validStateChanged.
 */
package com.ericsson.ere.variable;

import com.ericsson.ere.util.ValidItemList;

import ericsson.vareditor.variable.Variable;

import java.util.List;

/**
 * A {@link java.util.List} that tracks whether all {@link Variable} elements
 * contain valid data.
 */
public class VariableList extends ValidItemList<Variable> {

    /**
     * One handler is shared by every element, so unregistering removes the same listener object
     * that registering added.
     */
    private VariableChangeHandler myHandler =
        new VariableChangeHandler();

    public VariableList(final List<? extends Variable> variables) {
        addAll(variables);
    }

    public VariableList() {
        // default constructor
    }

    public List<Variable> getInvalidVariables() {
        return super.getInvalidItems();
    }

    @Override
    protected boolean isValid(final Variable variable) {
        return variable.isValueValid();
    }

    @Override
    protected void registerValidStateChangeListener(final Variable variable) {
        variable.addVariableChangeListener(myHandler);
    }

    @Override
    protected void unregisterValidStateChangeListener(
            final Variable variable) {

        variable.removeVariableChangeListener(myHandler);
    }



    private class VariableChangeHandler
        implements VariableChangeListener {

        @Override
        public void valueChanged(VariableChangeEvent event) {
            final Variable changed = event.getVariable();
            // For events built with the value-carrying constructor, this is the validity stored in
            // the event; otherwise the variable is asked again.
            final boolean isValid = event.isValueValid();
            validStateChanged(changed, isValid);
        }
    }



}

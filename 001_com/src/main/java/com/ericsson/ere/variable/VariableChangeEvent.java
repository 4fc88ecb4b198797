package com.ericsson.ere.variable;

import ericsson.vareditor.variable.Variable;

import java.util.EventObject;

/**
 * Event indicating that the state of a Variable has changed. The methods for
 * getting this information are defined here to decouple use of the event from
 * the objects generating the event.
 */
public class VariableChangeEvent extends EventObject {

    // These are options that are passed in to this object
    private Object myOldValue;
    private Object myNewValue;
    private boolean myIsValid;
    private final boolean myNewStyle;

    public VariableChangeEvent(Variable source) {
        super(source);
        // Old-style events carry no values; getValue and isValueValid then ask the variable at
        // call time.
        myNewStyle = false;
    }

    public VariableChangeEvent(Variable source,
            Object oldValue, Object newValue, boolean isValid) {

        super(source);
        myOldValue = oldValue;
        myNewValue = newValue;
        myIsValid = isValid;
        myNewStyle = true;
    }

    public Variable getVariable() {
        return (Variable) getSource();
    }

    public String getKey() {
        return getVariable().getKey();
    }

    public boolean isNewStyleEvent() {
        return this.myNewStyle;
    }

    public boolean hasOldValue() {
        // A new-style event built with a null old value also reports false here.
        return this.myOldValue != null;
    }

    public Object getPreviousValue() {
        return this.myOldValue;
    }

    public Object getValue() {
        // New-style events return the snapshot from construction, which may differ from the
        // variable's current value.
        return (this.myNewStyle ? this.myNewValue :
                getVariable().getValueObject());
    }

    public boolean isValueValid() {
        return (this.myNewStyle ? this.myIsValid :
                getVariable().isValueValid());
    }
}

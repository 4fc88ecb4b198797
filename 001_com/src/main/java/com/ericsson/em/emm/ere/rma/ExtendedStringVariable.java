/*
 * String variable for the variable editor whose validity is set from outside instead of being
 * computed from its value.
 */
package com.ericsson.em.emm.ere.rma;

import ericsson.vareditor.variable.StringVariable;

public class ExtendedStringVariable extends StringVariable {

    /**
     * Volatile so that a flag set by setValid is seen by any thread that later calls isValueValid.
     */
    private volatile boolean myValid = true;

    public ExtendedStringVariable(String label, boolean editable) {
        super(label);
        // Sets the inherited edit flag directly, because the single-label super constructor takes
        // no editable argument.
        myEditIsAllowed = editable;
    }

    public ExtendedStringVariable(String label, String value) {
        super(label, value);
    }

    @Override
    public boolean isValueValid() {
        return myValid;
    }

    public void setValid(boolean valid) {
        myValid = valid;
    }

}

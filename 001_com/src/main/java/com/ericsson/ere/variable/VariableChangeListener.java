package com.ericsson.ere.variable;

import java.util.EventListener;

/**
 * Indicates that a variable has changed state.
 */
public interface VariableChangeListener extends EventListener {

    /**
     * Called when the state of a Variable changes.
     */
    void valueChanged(VariableChangeEvent event);

}

package com.ericsson.ere.interfaces;

import ericsson.vareditor.variable.Variable;

import java.util.List;

/**
 * Listener that is notified when profile variables are queried.
 * 
 * 
 */
@Deprecated
public interface ProfileVariableQueryListener {

    /**
     * The profile variable list was queried.
     *
     * @param variableList The variable list.
     */
    void variablesQueried(List<Variable> variableList);
}

package com.ericsson.ere.interfaces;

import ericsson.vareditor.variable.Variable;

import java.util.List;

/**
 * Determines whether a class has profile-based dynamic parameters, and whether
 * a parameter has changed.
 * 
 * 
 */
public interface DynamicClassProfile {
    /**
     * Checks whether a dynamic parameter has changed.
     * 
     * @param parameterName
     *            The name of the parameter
     * @param value
     *            The new value of the parameter
     * @param profileParameters
     *            The profile parameters
     * @return true if the class has a parameter with this name that is dependent
     *         on either the value of the given variable, or a variable in a vector
     *         following that one.
     */
    boolean parameterChanged(String parameterName, Variable value,
            List<Variable> profileParameters);
}

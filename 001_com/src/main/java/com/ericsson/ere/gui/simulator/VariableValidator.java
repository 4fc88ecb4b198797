/*
 * Contract for checking one variable against a data set, returning success and appending failure
 * messages to info.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.DataSet;

import ericsson.vareditor.variable.Variable;

import java.util.List;

public interface VariableValidator
{
    boolean validateVariable(Variable variable, DataSet dataset, List<String> info);
}

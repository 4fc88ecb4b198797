/*
 * Editor profile for the unsigned-integer condition, which builds its input variables with
 * DataType.LONG.
 */
package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

import ericsson.ere.datatype.DataType;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * A simple profile used to specify that a leaf is to be used for a condition based on unsigned integer.
 */
@RequiresNonMapField
public class UnsignedIntConditionProfile extends AbstractUnsignedIntConditionProfile {

    @Override
    public List<Variable> getVariables() {
        ArrayList<Variable> l = new ArrayList<Variable>();
        // A new condition starts with the first operator of numericOperatorArr and no value.
        addInputVariables(l, numericOperatorArr[0], null, DataType.LONG);
        return l;
    }

    @Override
    public List<Variable> getVariables(Node iterator) {
        return addInputVariablesFromNode(iterator , DataType.LONG);
    }

    /**
     * Writes nothing, so this profile adds no test variables to the output.
     */
    @Override
    public void printTestVariables(PrintWriter out, List<Variable> vars) {
    }

    @Override
    protected String makeDisplayString(String value) {
        // Passes null as the type, unlike the 8-, 16- and 32-bit profiles, which pass their own
        // DataType.
        return makeDisplayString(value, null);
    }

}

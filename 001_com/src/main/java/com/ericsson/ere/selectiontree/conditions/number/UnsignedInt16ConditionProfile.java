package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

import ericsson.ere.datatype.DataType;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * A simple profile used to specify that a leaf is to be used for a condition based on unsigned 16 bit integer.
 */
@RequiresNonMapField
public class UnsignedInt16ConditionProfile extends AbstractUnsignedIntConditionProfile {

    @Override
    public List<Variable> getVariables() {
        ArrayList<Variable> l = new ArrayList<Variable>();
        // The first operator in the list is the default for a new condition.
        addInputVariables(l, numericOperatorArr[0], null, DataType.UNSIGNEDINT16);
        return l;
    }

    @Override
    public List<Variable> getVariables(Node iterator) {
        // Existing values and the operator are read back from XML, limited to the 16-bit unsigned
        // range of the given type.
        return addInputVariablesFromNode(iterator, DataType.UNSIGNEDINT16);
    }

    @Override
    protected String makeDisplayString(String value) {
        // Values are formatted according to UNSIGNEDINT16.
        return makeDisplayString(value, DataType.UNSIGNEDINT16);
    }

}

package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

import ericsson.ere.datatype.DataType;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * A simple profile used to specify that a leaf is to be used for a condition based on unsigned 32 bit integer.
 */
@RequiresNonMapField
public class UnsignedInt32ConditionProfile extends AbstractUnsignedIntConditionProfile {

    @Override
    public List<Variable> getVariables() {
        ArrayList<Variable> l = new ArrayList<Variable>();
        // A new condition starts with the first operator and no value, typed as UNSIGNEDINT32.
        addInputVariables(l, numericOperatorArr[0], null, DataType.UNSIGNEDINT32);
        return l;
    }

    @Override
    public List<Variable> getVariables(Node iterator) {
        // Reads the operator and value back from the saved XML using the 32-bit unsigned type, so
        // the editor's input checks apply the range of that type.
        return addInputVariablesFromNode(iterator, DataType.UNSIGNEDINT32);
    }



    @Override
    protected String makeDisplayString(String value) {
        // Display formatting follows UNSIGNEDINT32, so the shown value matches the 32-bit unsigned
        // type used when reading.
        return makeDisplayString(value, DataType.UNSIGNEDINT32);
    }

}

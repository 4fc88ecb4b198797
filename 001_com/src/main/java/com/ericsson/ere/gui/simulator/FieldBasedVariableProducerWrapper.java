/*
 * Decorator over another VariableProducer that records where each produced variable came from. A
 * variable built from one field carries that field under SOURCE_FIELD. A variable built from a
 * field list carries the fields as an array under SOURCE_FIELDS.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.variable.VariableProducer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.vareditor.variable.Variable;

import java.util.List;

public class FieldBasedVariableProducerWrapper implements VariableProducer {

    private VariableProducer myWrapped;

    public static final Variable.InfoKey<FieldDefinition> SOURCE_FIELD = new Variable.InfoKey<FieldDefinition>();
    public static final Variable.InfoKey<FieldDefinition[]> SOURCE_FIELDS = new Variable.InfoKey<FieldDefinition[]>();

    public FieldBasedVariableProducerWrapper(VariableProducer wrapped) {
        myWrapped = wrapped;
    }

    @Override
    public Variable produceVariable(FieldDefinition field) {
        Variable v = myWrapped.produceVariable(field);
        v.addInfo(SOURCE_FIELD, field);
        return v;
    }

    @Override
    public Variable produceVariable(DataType dataType, Object value) {
        // A variable built from a data type and a value has no source field, so nothing is
        // recorded.
        return myWrapped.produceVariable(dataType, value);
    }

    @Override
    public Variable produceVariable(String label, List<FieldDefinition> fields) {
        Variable v = myWrapped.produceVariable(label, fields);
        // Copies the list into an array, so later changes to the list do not alter the recorded
        // fields.
        v.addInfo(SOURCE_FIELDS, fields.toArray(new FieldDefinition[fields.size()]));
        return v;
    }

}

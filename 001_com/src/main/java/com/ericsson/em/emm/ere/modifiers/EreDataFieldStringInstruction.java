/*
 * Reads the configured field's value from the given DataSet and returns it as text, filling one
 * placeholder of a formatted string.
 */
package com.ericsson.em.emm.ere.modifiers;

import com.ericsson.em.emm.ere.instruction.Instruction;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;

public class EreDataFieldStringInstruction implements Instruction<String, DataSet> {
    private final DataSetField dataSetField;

    public EreDataFieldStringInstruction(DataSetField dataSetField) {
        this.dataSetField = dataSetField;
    }

    @Override
    public String execute(final DataSet ds) {
        // The field's value must not be null here.
        return dataSetField.getValueFromDataSet(ds).toString();
    }

}

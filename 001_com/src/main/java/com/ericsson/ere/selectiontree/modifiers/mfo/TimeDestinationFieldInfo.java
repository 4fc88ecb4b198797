/*
 * Destination for TIME fields: each result is passed to ERETimeUtil.convertToERETime, and the data
 * set argument is not used.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.datatype.ERETimeUtil;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;

public class TimeDestinationFieldInfo extends AbstractDestinationFieldInfo {

    public TimeDestinationFieldInfo(FieldDefinition field,
            FieldIndexKeyContainer key) {
        super(field, key, DataType.TIME);
    }

    @Override
    public Object convertValue(DataSet dataSet, Object resultValue) {
        return ERETimeUtil.convertToERETime(resultValue);
    }
}

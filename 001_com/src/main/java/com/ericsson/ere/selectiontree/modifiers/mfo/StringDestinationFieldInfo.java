/*
 * Destination for STRING fields: any result is converted with String.valueOf, so a null result
 * becomes the text "null" and the data set is not used.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;

public class StringDestinationFieldInfo extends AbstractDestinationFieldInfo {

    public StringDestinationFieldInfo(FieldDefinition field,
            FieldIndexKeyContainer key) {
        super(field, key, DataType.STRING);
    }
    
    @Override
    public Object convertValue(DataSet dataSet, Object resultValue) {
        return String.valueOf(resultValue);
    }
}

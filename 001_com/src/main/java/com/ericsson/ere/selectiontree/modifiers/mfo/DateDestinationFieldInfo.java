/*
 * Describes a destination field fixed to the DATE data type, which converts each raw result to the
 * date form the destination uses.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;

/**
 * Destination field info specially for the date fields
 *
 */
public class DateDestinationFieldInfo extends AbstractDestinationFieldInfo {

    public DateDestinationFieldInfo(FieldDefinition field, FieldIndexKeyContainer key) {
	super(field, key, DataType.DATE);
    }

    @Override
    public Object convertValue(DataSet dataSet, Object resultValue) {
	// The data set is ignored; only the raw value is passed to the date conversion.
	return EREDateUtil.convertToEREDate(resultValue);
    }
}

/*
 * Specializes the value-in-array condition profile for unsigned 16-bit fields: the value is edited
 * through an UnsignedInt16Variable and bounded to 0..65535.
 */
package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresMapField;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.vareditor.variable.UnsignedInt16Variable;
import ericsson.vareditor.variable.Variable;

/**
 * @condition_class
 *   
 */
@RequiresMapField
public class UnsignedInt16InArrayConditionProfile extends ValueInArrayConditionProfile implements FieldMappable {

	@Override
	protected Variable getValueVariable(String aValue) {
		return new UnsignedInt16Variable(LBL_VALUE, aValue);
	}
	
	@Override
	public String getMaximumValue(){
		// 65535 is 2^16 - 1. Java's short is signed, so the limit is written as a literal string
		// rather than taken from a Java constant.
		return "65535";
	}
	
	@Override
	public String getMinimumValue(){
		return "0";
	}
}

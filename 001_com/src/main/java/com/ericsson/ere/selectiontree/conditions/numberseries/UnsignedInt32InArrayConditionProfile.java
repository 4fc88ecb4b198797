/*
 * Specializes the value-in-array condition profile for unsigned 32-bit fields: the value is edited
 * through an UnsignedInt32Variable and bounded to 0..4294967295.
 */
package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresMapField;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.vareditor.variable.UnsignedInt32Variable;
import ericsson.vareditor.variable.Variable;

/**
 * @condition_class
 *   
 */
@RequiresMapField
public class UnsignedInt32InArrayConditionProfile extends ValueInArrayConditionProfile implements FieldMappable {

	@Override
	protected Variable getValueVariable(String aValue) {
		return new UnsignedInt32Variable(LBL_VALUE, aValue);
	}

	@Override
	public String getMaximumValue(){
		// 4294967295 is 2^32 - 1, which lies beyond int range, so it is written as a literal
		// instead of being derived from Integer.MAX_VALUE.
		return "4294967295";
	}
	
	@Override
	public String getMinimumValue(){
		return "0";
	}
}

/*
 * Specializes the value-in-array condition profile for short fields: the edited value is held in a
 * ShortVariable, and the reported bounds are the limits of Java's signed short type.
 */
package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresMapField;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.vareditor.variable.ShortVariable;
import ericsson.vareditor.variable.Variable;

/**
 * @condition_class
 *   
 */
@RequiresMapField
public class ShortInArrayConditionProfile extends ValueInArrayConditionProfile implements FieldMappable {

	@Override
	protected Variable getValueVariable(String aValue) {
		return new ShortVariable(LBL_VALUE, aValue);
	}
	
	@Override
	public String getMaximumValue(){
		// Short.MAX_VALUE renders as "32767"; the minimum below renders as "-32768".
		return Short.toString(Short.MAX_VALUE);
	}
	
	@Override
	public String getMinimumValue(){
		return Short.toString(Short.MIN_VALUE);
	}
	
}

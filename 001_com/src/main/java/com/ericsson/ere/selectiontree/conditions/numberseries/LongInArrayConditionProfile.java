/*
 * Map-field profile for value-in-array conditions whose value variable is a LongVariable and whose
 * allowed range is the full long range, reported as decimal strings.
 */
package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresMapField;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.vareditor.variable.LongVariable;
import ericsson.vareditor.variable.Variable;

@RequiresMapField
public class LongInArrayConditionProfile extends ValueInArrayConditionProfile implements FieldMappable 
{

    
    public LongInArrayConditionProfile() 
    {
    }

	@Override
	protected Variable getValueVariable(String aValue) {
		// aValue goes straight to the variable under the inherited LBL_VALUE label.
		return new LongVariable(LBL_VALUE, aValue);
	}

	@Override
	public String getMaximumValue() {
		return Long.toString(Long.MAX_VALUE);
	}


	@Override
	public String getMinimumValue() {
		return Long.toString(Long.MIN_VALUE);
	}

}

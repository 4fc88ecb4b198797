/*
 * Map-field profile for value-in-array conditions whose value variable is an IntegerVariable and
 * whose allowed range is the full int range, -2147483648 to 2147483647, reported as decimal
 * strings.
 */
package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresMapField;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.Variable;

@RequiresMapField
public class IntegerInArrayConditionProfile extends ValueInArrayConditionProfile implements FieldMappable 
{

    
    public IntegerInArrayConditionProfile() 
    {
    }

	@Override
	protected Variable getValueVariable(String aValue) {
		// aValue goes straight to the variable under the inherited LBL_VALUE label.
		return new IntegerVariable(LBL_VALUE, aValue);
	}


	@Override
	public String getMaximumValue() {
		return Integer.toString(Integer.MAX_VALUE);  
	}


	@Override
	public String getMinimumValue() {
		return Integer.toString(Integer.MIN_VALUE);  
	}

}

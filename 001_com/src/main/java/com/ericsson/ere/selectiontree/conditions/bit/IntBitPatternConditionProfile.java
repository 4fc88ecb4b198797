/*
 * Bit-pattern condition profile whose fallback data type, used while no field definition is
 * connected, is a 32-bit integer.
 */
package com.ericsson.ere.selectiontree.conditions.bit;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

import ericsson.ere.datatype.DataType;

@RequiresNonMapField
public class IntBitPatternConditionProfile extends AbstractBitPatternConditionProfile
	{
	public IntBitPatternConditionProfile()
    	{
		super(DataType.INTEGER);
    	}
	}

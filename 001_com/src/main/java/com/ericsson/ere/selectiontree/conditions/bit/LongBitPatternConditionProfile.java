/*
 * Bit-pattern condition profile whose fallback data type, used while no field definition is
 * connected, is a 64-bit long.
 */
package com.ericsson.ere.selectiontree.conditions.bit;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;

import ericsson.ere.datatype.DataType;

@RequiresNonMapField
public class LongBitPatternConditionProfile extends AbstractBitPatternConditionProfile
	{
	public
	LongBitPatternConditionProfile()
    	{
		super(DataType.LONG);
    	}
	}

/*
 * Number list condition for SHORT fields, using the signed parsing of its superclass and naming
 * itself "ShortNumberList" in trace output.
 */
package com.ericsson.ere.selectiontree.conditions.numberlist;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

@Immutable
public final class ShortNumberListCondition extends AbstractNumberListCondition
{
	public static ShortNumberListCondition create( ParseContext ctx, TariffStructureNode[] children )
	{
		return new ShortNumberListCondition( ctx );
	}
	
	private ShortNumberListCondition( ParseContext ctx )
	{
		super( ctx, DataType.SHORT );
	}

	@Override
	public String getConditionNameForTrace()
	{
		return "ShortNumberList";
	}	
}

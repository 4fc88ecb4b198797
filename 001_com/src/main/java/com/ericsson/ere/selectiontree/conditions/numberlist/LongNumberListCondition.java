/*
 * Number list condition for LONG fields, using the signed parsing of its superclass and naming
 * itself "LongNumberList" in trace output.
 */
package com.ericsson.ere.selectiontree.conditions.numberlist;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

@Immutable
public final class LongNumberListCondition extends AbstractNumberListCondition
{
	public static LongNumberListCondition create( ParseContext ctx, TariffStructureNode[] children )
	{
		return new LongNumberListCondition( ctx );
	}
	
	private LongNumberListCondition( ParseContext ctx )
	{
		super( ctx, DataType.LONG );
	}

	@Override
	public String getConditionNameForTrace()
	{
		return "LongNumberList";
	}	
}

/*
 * Number list condition for INTEGER fields, using the signed parsing of its superclass and naming
 * itself "IntegerNumberList" in trace output.
 */
package com.ericsson.ere.selectiontree.conditions.numberlist;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

@Immutable
public final class IntegerNumberListCondition extends AbstractNumberListCondition
{
	public static IntegerNumberListCondition create( ParseContext ctx, TariffStructureNode[] children )
	{
		return new IntegerNumberListCondition( ctx );
	}
	
	private IntegerNumberListCondition( ParseContext ctx )
	{
		super( ctx, DataType.INTEGER );
	}

	@Override
	public String getConditionNameForTrace()
	{
		return "IntegerNumberList";
	}	
}

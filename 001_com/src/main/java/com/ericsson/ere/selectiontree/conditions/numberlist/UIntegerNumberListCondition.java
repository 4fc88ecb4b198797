/*
 * Number list condition for UNSIGNEDINT fields, whose values are stored as Integer and compared
 * directly; it names itself "UIntegerNumberList" in trace output.
 */
package com.ericsson.ere.selectiontree.conditions.numberlist;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

@Immutable
public final class UIntegerNumberListCondition extends AbstractUnsignedNumberListCondition
{
	public static UIntegerNumberListCondition create( ParseContext ctx, TariffStructureNode[] children )
	{
		return new UIntegerNumberListCondition( ctx );
	}

	private UIntegerNumberListCondition( ParseContext ctx )
	{
		super( ctx, DataType.UNSIGNEDINT );
	}

	@Override
	public String getConditionNameForTrace()
	{
		return "UIntegerNumberList";
	}
}

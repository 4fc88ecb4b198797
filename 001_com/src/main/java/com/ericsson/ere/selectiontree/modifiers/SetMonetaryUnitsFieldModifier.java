/*
 * Set-field modifier for MONETARYUNITS fields; all value handling is inherited from the generic
 * base class, which this class only binds to MonetaryUnits and that data type.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.MonetaryUnits;
import ericsson.ere.interfaces.TariffStructureNode;

@Immutable
public final class SetMonetaryUnitsFieldModifier extends AbstractSetFieldModifier<MonetaryUnits> {

	private SetMonetaryUnitsFieldModifier(ParseContext ctx){
		super(ctx, DataType.MONETARYUNITS);
	}

	/**
	 * The node array is ignored.
	 */
	public static SetMonetaryUnitsFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed){
		return new SetMonetaryUnitsFieldModifier(ctx);	
	}
}

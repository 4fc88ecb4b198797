/*
 * Type-specific set-field modifier for INTEGER fields; it only supplies the two conversions the
 * numeric base class needs.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

import java.math.BigInteger;

@Immutable
public final class SetIntegerFieldModifier extends AbstractNumericSetFieldModifier<Integer> {
	
	
	private SetIntegerFieldModifier(ParseContext ctx){
		super(ctx, DataType.INTEGER);
	}
	
	public static SetIntegerFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed){
		return new SetIntegerFieldModifier(ctx);	
	}
	
	@Override
	protected Integer fromNumber(Number value) {
		// intValue drops fractions and keeps the low 32 bits, so 3000000000L becomes -1294967296.
		return value.intValue();
	}
	
	@Override
	protected BigInteger toBigInteger(Integer value) {
		return BigInteger.valueOf(value);
	}
}

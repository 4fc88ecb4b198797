/*
 * Set-field modifier for SHORT fields, supplying the numeric conversions the base class needs.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

import java.math.BigInteger;

@Immutable
public final class SetShortFieldModifier extends AbstractNumericSetFieldModifier<Short> {

	
	private SetShortFieldModifier(ParseContext ctx){
		super(ctx, DataType.SHORT);
	}

	public static SetShortFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed){
		return new SetShortFieldModifier(ctx);	
	}
	
	@Override
	protected Short fromNumber(Number value) {
		// shortValue keeps the low 16 bits, so 40000 wraps to -25536, and BigInteger.valueOf keeps
		// that signed result.
		return value.shortValue();
	}
	
	@Override
	protected BigInteger toBigInteger(Short value) {
		return BigInteger.valueOf(value);
	}
}

/*
 * Set-field modifier for UNSIGNEDLONG fields whose value is held in a Java Long.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

import java.math.BigInteger;

@Immutable
public final class SetULongFieldModifier extends AbstractNumericSetFieldModifier<Long> {

	
	private SetULongFieldModifier(ParseContext ctx){
		super(ctx, DataType.UNSIGNEDLONG);
	}

	public static SetULongFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed){
		return new SetULongFieldModifier(ctx);	
	}
	
	@Override
	protected Long fromNumber(Number value) {
		// longValue drops fractions and keeps the low 64 bits of larger integers.
		return value.longValue();
	}
	
	@Override
	protected BigInteger toBigInteger(Long value) {
		// The BigInteger comes from DataType.ULongParser's result, not from BigInteger.valueOf as
		// in SetLongFieldModifier.
		return new BigInteger(DataType.ULongParser(value.longValue()));
	}
}

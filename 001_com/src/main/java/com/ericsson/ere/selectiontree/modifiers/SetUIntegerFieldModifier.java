/*
 * Set-field modifier for UNSIGNEDINT fields whose value is held in a Java Integer.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

import java.math.BigInteger;

@Immutable
public final class SetUIntegerFieldModifier extends AbstractNumericSetFieldModifier<Integer> {

	
	private SetUIntegerFieldModifier(ParseContext ctx){
		super(ctx, DataType.UNSIGNEDINT);
	}

	public static SetUIntegerFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed){
		return new SetUIntegerFieldModifier(ctx);	
	}
	
	@Override
	protected Integer fromNumber(Number value) {
		// intValue keeps the low 32 bits, so 3000000000L is stored as -1294967296.
		return value.intValue();
	}
	
	@Override
	protected BigInteger toBigInteger(Integer value) {
		// Unlike SetIntegerFieldModifier, the BigInteger is built from DataType.UIntegerParser's
		// result rather than from BigInteger.valueOf.
		return new BigInteger(DataType.UIntegerParser(value.intValue()));
	}
	
}

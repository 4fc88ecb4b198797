/*
 * Set-field modifier for LONG fields, supplying the Number-to-Long and Long-to-BigInteger
 * conversions for the numeric base class.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

import java.math.BigInteger;

@Immutable
public final class SetLongFieldModifier extends AbstractNumericSetFieldModifier<Long> {

	private SetLongFieldModifier(ParseContext ctx){
		super(ctx, DataType.LONG);
	}

	public static SetLongFieldModifier create(ParseContext ctx, TariffStructureNode[] notUsed){
		return new SetLongFieldModifier(ctx);	
	}
	
	@Override
	protected Long fromNumber(Number value) {
		// longValue drops any fraction, so 7.9 becomes 7; BigInteger.valueOf then keeps the signed
		// value.
		return value.longValue();
	}
	

	@Override
	protected BigInteger toBigInteger(Long value) {
		return BigInteger.valueOf(value);
	}
}

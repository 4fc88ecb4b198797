/*
 * Sets a field of type DataType.UNSIGNEDSHORT, holding values as Java Short and overriding the two
 * numeric conversions of AbstractNumericSetFieldModifier.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

import java.math.BigInteger;

/**
 * Performs a Set operation on an Unsigned Short integer.
 * 
 * 
 */
@Immutable
public final class SetUShortFieldModifier
		extends AbstractNumericSetFieldModifier<Short> {


	/* Use static create() method to obtain an instance.
	 */
	private SetUShortFieldModifier(ParseContext ctx) {
		super(ctx, DataType.UNSIGNEDSHORT);	
	}
	
	static public SetUShortFieldModifier create(
		final ParseContext ctx,
		final TariffStructureNode[] ignoredChildren) {
		
		return new SetUShortFieldModifier( ctx );
	}

	@Override
	protected Short fromNumber(Number value) {
		// Narrows any Number to 16 bits, so out-of-range input wraps: Integer 70000 becomes 4464
		// (70000 - 65536), and 40000 becomes -25536.
		return value.shortValue();
	}

    @Override
    protected BigInteger toBigInteger( final Short value ) {
    	// The signed short goes through DataType.UShortParser, and that parser's result, not the
    	// signed value itself, is handed to the BigInteger constructor.
    	return new BigInteger(DataType.UShortParser(value.shortValue()));
    }
}

/*
 * Sets a field of type DataType.UNSIGNEDINT8 using UnsignedInt8 values. Prepared values are
 * returned as clones, and the conversions to and from Number and BigInteger pass through the
 * decimal string form.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.UnsignedInt8;
import ericsson.ere.interfaces.TariffStructureNode;

import java.math.BigInteger;

/**
 * Performs a Set operation on an Unsigned Integer in the range 0 to 255.
 * 
 * 
 */
@Immutable
public final class SetUnsignedInt8FieldModifier
		extends AbstractNumericSetFieldModifier<UnsignedInt8> {


	/* Use static create() method to obtain an instance.
	 */
	private SetUnsignedInt8FieldModifier(ParseContext ctx) {
		super(ctx, DataType.UNSIGNEDINT8);	
	}
	
	static public SetUnsignedInt8FieldModifier create(
		final ParseContext ctx,
		final TariffStructureNode[] ignoredChildren) {
		
		return new SetUnsignedInt8FieldModifier( ctx );
	}

    @Override
    protected UnsignedInt8 prepareValue(
    		final Object value,
    		final DataSet dataSet ) {
    	final UnsignedInt8 useValue = super.prepareValue(value, dataSet);
    	// Hands back clone() of what the superclass prepared instead of that object; a null there
    	// throws NullPointerException.
    	return useValue.clone();
    }

	@Override
	protected UnsignedInt8 fromNumber(Number value) {
		// The Number's string form is parsed, e.g. Integer 200 becomes "200"; no byte cast is
		// applied before valueOf.
		return UnsignedInt8.valueOf(value.toString());
	}

    @Override
    protected BigInteger toBigInteger( final UnsignedInt8 value ) {
    	// Requires toString to produce decimal digits, since BigInteger(String) rejects other text
    	// with NumberFormatException.
    	return new BigInteger(value.toString());
    }
}

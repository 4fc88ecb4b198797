/*
 * Sets a field of type DataType.UNSIGNEDINT16 using UnsignedInt16 values. It overrides
 * AbstractNumericSetFieldModifier's value preparation and its two numeric conversions, and both
 * conversions go through decimal text.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.UnsignedInt16;
import ericsson.ere.interfaces.TariffStructureNode;

import java.math.BigInteger;

/**
 * Performs a Set operation on an Unsigned Integer in the range 0 to 65535.
 * 
 * 
 */
@Immutable
public final class SetUnsignedInt16FieldModifier
		extends AbstractNumericSetFieldModifier<UnsignedInt16> {


	/* Use static create() method to obtain an instance.
	 */
	private SetUnsignedInt16FieldModifier(ParseContext ctx) {
		super(ctx, DataType.UNSIGNEDINT16);	
	}
	
	static public SetUnsignedInt16FieldModifier create(
		final ParseContext ctx,
		final TariffStructureNode[] ignoredChildren) {
		
		return new SetUnsignedInt16FieldModifier( ctx );
	}

    @Override
    protected UnsignedInt16 prepareValue(
    		final Object value,
    		final DataSet dataSet ) {
    	final UnsignedInt16 useValue = super.prepareValue(value, dataSet);
    	// Returns clone() of the value the superclass prepared rather than that instance; a null
    	// result from the superclass would throw NullPointerException here.
    	return useValue.clone();
    }
    
	@Override
	protected UnsignedInt16 fromNumber(Number value) {
		// Builds the value from the Number's string form, e.g. Integer 300 gives "300", so no
		// binary narrowing happens here.
		return UnsignedInt16.valueOf(value.toString());
	}

    @Override
    protected BigInteger toBigInteger( final UnsignedInt16 value ) {
    	// Depends on toString giving decimal digits; any other text makes the BigInteger
    	// constructor throw NumberFormatException.
    	return new BigInteger(value.toString());
    }
}

/*
 * Sets a field of type DataType.UNSIGNEDINT32 using UnsignedInt32 values. The class hands out a
 * clone of the prepared value and converts between Number, UnsignedInt32 and BigInteger through
 * decimal strings.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.UnsignedInt32;
import ericsson.ere.interfaces.TariffStructureNode;

import java.math.BigInteger;

/**
 * Performs a Set operation on an unsigned 32-bit integer.
 * 
 * 
 */
@Immutable
public final class SetUnsignedInt32FieldModifier
		extends AbstractNumericSetFieldModifier<UnsignedInt32> {


	/* Use static create() method to obtain an instance.
	 */
	private SetUnsignedInt32FieldModifier(ParseContext ctx) {
		super(ctx, DataType.UNSIGNEDINT32);	
	}
	
	static public SetUnsignedInt32FieldModifier create(
		final ParseContext ctx,
		final TariffStructureNode[] ignoredChildren) {
		
		return new SetUnsignedInt32FieldModifier( ctx );
	}

    @Override
    protected UnsignedInt32 prepareValue(
    		final Object value,
    		final DataSet dataSet ) {
    	final UnsignedInt32 useValue = super.prepareValue(value, dataSet);
    	// The caller gets clone() of the superclass result, not the instance itself; a null from
    	// prepareValue would fail here with NullPointerException.
    	return useValue.clone();
    }
	@Override
	protected UnsignedInt32 fromNumber(Number value) {
		// Goes through text, so Long 4000000000 reaches valueOf as "4000000000", and a Double such
		// as 1.5 arrives as "1.5" unchanged.
		return UnsignedInt32.valueOf(value.toString());
	}
	

    @Override
    protected BigInteger toBigInteger( final UnsignedInt32 value ) {
    	// BigInteger(String) parses decimal only and throws NumberFormatException if toString
    	// yields anything else.
    	return new BigInteger(value.toString());
    }
}

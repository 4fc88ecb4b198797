/*
 * Numeric field operation for SHORT fields only, narrowing BigInteger values to short.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

public class ShortFieldOperation extends AbstractNumericFieldOperation<Short> {
	
	@Override
	protected boolean isDataTypeSupported(DataType aDataType) {
    		
    		return aDataType == ericsson.ere.datatype.DataType.SHORT;
    	}

	@Override
	protected Short fromBigInteger(BigInteger aNumber) {
		// shortValue keeps only the low 16 bits, so 40000 becomes -25536.
		return aNumber.shortValue();
	}

}

/*
 * Integer numeric field operation that accepts INTEGER and SHORT fields and narrows computed
 * BigInteger results to int.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

public class IntegerFieldOperation extends AbstractNumericFieldOperation<Integer> {


	@Override
	protected boolean isDataTypeSupported(DataType dt) {
		return((dt == DataType.INTEGER)||(dt == DataType.SHORT));
	}


	@Override
	protected Integer fromBigInteger(BigInteger big) {
		// intValue keeps only the low 32 bits, so 2^32 + 5 becomes 5.
		return big.intValue();
	}


}

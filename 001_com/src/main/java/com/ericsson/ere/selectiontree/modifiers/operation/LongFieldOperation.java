/*
 * Numeric field operation producing long results, accepting LONG, INTEGER and SHORT fields.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

/**
 * FieldOperation for Long fields
 *
 */
public class LongFieldOperation extends AbstractNumericFieldOperation<Long> {


	@Override
	protected boolean isDataTypeSupported(DataType dt) {
		return( (dt == DataType.LONG) || (dt == DataType.INTEGER) || dt == DataType.SHORT );
	}

	@Override
	protected Long fromBigInteger(BigInteger big) {
		// longValue keeps only the low 64 bits of larger results.
		return big.longValue();
	}
}

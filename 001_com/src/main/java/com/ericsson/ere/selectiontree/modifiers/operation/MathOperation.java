package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.dataset.DataSet;

import java.math.BigInteger;

/**
 * An operation interface primarily designed for performing Math operations
 * 
 *
 */
public interface MathOperation {
	
	/**
	 * Unlike DefaultMathOperation, the data type here is passed as a String rather than a
	 * DataType.
	 */
	public Number performNumber(BigInteger value1, BigInteger value2, BigInteger max, BigInteger min, String dataType, DataSet set);
}

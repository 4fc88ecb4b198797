/*
 * Five arithmetic operations on pairs of values, either BigInteger or RatingDecimal. Each constant
 * computes a raw result and hands it, with the max, min and data type, to a RangeStrategy whose
 * return value becomes the result. Callers use performNumber or performRatingDecimal, which pick
 * the strategy from the DataSet and then dispatch to the constant's own implementation. Static
 * helpers list the constant names and resolve a name back to a constant, so an operation stored as
 * text maps onto one of these constants.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.dataset.AbstractDataSet;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.NoActionStrategy;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.RangeStrategy;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.TruncateStrategy;
import com.ericsson.ere.selectiontree.modifiers.operation.strategy.WrapAroundStrategy;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

/**
 * <p>The MathOperation seeks to provide a standardised way for performing common math functions between data types.
 */
public enum DefaultMathOperation {

	/**
	 * Places value2 into result, overriding any previous value.
	 */
	SET {
		@Override
		public Number performNumberImpl(RangeStrategy strategy, BigInteger value1, BigInteger value2,
								BigInteger max, BigInteger min, DataType dataType) {
			// value1 is ignored here: only value2 reaches the strategy, so SET with 7 and 3 yields
			// whatever the strategy returns for 3.
			return strategy.calculateResult(value2, max, min, dataType);
		}

		@Override
		public RatingDecimal performRatingDecimalImpl(RangeStrategy strategy, RatingDecimal value1, RatingDecimal value2,
										RatingDecimal max, RatingDecimal min, DataType targetType) {
			return strategy.calculateResult(value2, max, min, targetType);
		}
	},

	/**
	 * Places value1 + value2 into result
	 */
	ADD	{
        @Override
		public Number performNumberImpl(RangeStrategy strategy, BigInteger value1, BigInteger value2,
								BigInteger max, BigInteger min, DataType dataType) {
			// BigInteger sums, differences and products never overflow, so an out-of-range result
			// reaches the strategy intact and the strategy alone decides what comes back.
			return strategy.calculateResult(value1.add(value2), max, min, dataType);
		}

		@Override
		public RatingDecimal performRatingDecimalImpl(RangeStrategy strategy,RatingDecimal value1, RatingDecimal value2, RatingDecimal max,
				RatingDecimal min, DataType targetType) {
			return strategy.calculateResult(value1.add(value2), max, min, targetType);
		}
	},

	/**
	 * Places value1 - value2 into result
	 */
	SUBTRACT {
        @Override
		public Number performNumberImpl(RangeStrategy strategy, BigInteger value1, BigInteger value2, BigInteger max, BigInteger min, DataType dataType) {
			// Operand order matters: value1 10 and value2 3 give 7, while swapping them gives -3.
			return strategy.calculateResult(value1.subtract(value2), max, min, dataType);
		}

		@Override
		public RatingDecimal performRatingDecimalImpl(RangeStrategy strategy,RatingDecimal value1, RatingDecimal value2, RatingDecimal max,
				RatingDecimal min, DataType targetType) {
			return strategy.calculateResult(value1.subtract(value2), max, min, targetType);
		}	},
	
	/**
	 * Places value1 * value2 into result
	 */
	MULTIPLY {
        @Override
		public Number performNumberImpl(RangeStrategy strategy, BigInteger value1, BigInteger value2, BigInteger max, BigInteger min, DataType dataType) {
			return strategy.calculateResult(value1.multiply(value2), max, min, dataType);
		}

		@Override
		public RatingDecimal performRatingDecimalImpl(RangeStrategy strategy,RatingDecimal value1, RatingDecimal value2, RatingDecimal max,
				RatingDecimal min, DataType targetType) {
			return strategy.calculateResult(value1.multiply(value2), max, min, targetType);
		}
	},
	
	/**
	 * Places value1 / value2 into result
	 */
	DIVIDE {
        @Override
		public Number performNumberImpl(RangeStrategy strategy, BigInteger value1, BigInteger value2, BigInteger max, BigInteger min, DataType dataType) {
			// BigInteger division truncates toward zero, so 7/2 gives 3 and -7/2 gives -3. A zero
			// value2 throws ArithmeticException before the strategy runs.
			return strategy.calculateResult(value1.divide(value2), max, min, dataType);
		}

		@Override
		public RatingDecimal performRatingDecimalImpl(RangeStrategy strategy,RatingDecimal value1, RatingDecimal value2, RatingDecimal max,
				RatingDecimal min, DataType targetType) {
			return strategy.calculateResult(value1.divide(value2), max, min, targetType);
		}
	};


	/**
	 * The range strategy comes from the data set only when it is an AbstractDataSet. Any other
	 * DataSet, and a null set (instanceof is false for null), gets a NoActionStrategy.
	 */
	public Number performNumber(BigInteger value1, BigInteger value2, BigInteger max, BigInteger min, DataType dataType, DataSet set){
		RangeStrategy strategy;
		if( set instanceof AbstractDataSet ){
			strategy = ((AbstractDataSet)set).getFieldOperationRangeStrategy();
		} else {
			strategy = new NoActionStrategy();
		}
		return performNumberImpl(strategy,value1,value2,max,min,dataType);
	}
	
	/**
	 * <p>Performs the relevant MathOperation
	 * 
	 * @param value1 the first value that will be operated upon
	 * @param value2 the second value that will be operated upon
	 */
	public RatingDecimal performRatingDecimal(RatingDecimal value1, RatingDecimal value2, RatingDecimal max, RatingDecimal min, DataType dataType, DataSet set) {
		RangeStrategy strategy;
		if( set instanceof AbstractDataSet ){
			strategy = ((AbstractDataSet)set).getFieldOperationRangeStrategy();
			// For RatingDecimal results a WrapAroundStrategy from the data set is swapped for a
			// new TruncateStrategy. Every other strategy is passed through unchanged.
			if( strategy instanceof WrapAroundStrategy ){
				strategy = new TruncateStrategy();
			}
		} else {
			strategy = new NoActionStrategy();
		}
		return performRatingDecimalImpl(strategy,value1,value2,max,min,dataType);
	}
	

	/**
	 * Each constant must implement both methods. The public wrappers above choose the strategy, so
	 * these receive it ready-made.
	 */
	protected abstract Number performNumberImpl(RangeStrategy strategy, BigInteger value1, BigInteger value2, BigInteger max, BigInteger min, DataType dataType);
	protected abstract RatingDecimal performRatingDecimalImpl(RangeStrategy strategy, RatingDecimal value1, RatingDecimal value2, RatingDecimal max, RatingDecimal min, DataType targetType) throws IllegalArgumentException;

	/**
	 * A new array on each call, in declaration order: SET, ADD, SUBTRACT, MULTIPLY, DIVIDE.
	 */
	public static String[] getOperationNames(){
		DefaultMathOperation[] operations = DefaultMathOperation.values();
		String[] opNames = new String[operations.length];
		for (int i = 0; i < operations.length; i++) {
			opNames[i] = operations[i].toString();
		}
		return opNames;
	}

	/**
	 * This method gets the operation "for name". If "operation" is null, you get DefaultMathOperation.SET.
	 */
	public static DefaultMathOperation getOperation(String operation) {
		if ( operation == null ) {
			return DefaultMathOperation.SET;
		} else {
			for ( DefaultMathOperation op : DefaultMathOperation.values() ) {
				// The match is exact and case-sensitive against toString, so "ADD" resolves but
				// "add" falls through to the IllegalArgumentException.
				if ( operation.equals(op.toString()) ){
					return op;
				}
			}
			throw new IllegalArgumentException("Operation "+operation+" is NOT supported by MathOperation");
		}
	}

}

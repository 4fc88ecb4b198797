package com.ericsson.ere.selectiontree.modifiers.operation.strategy;

import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

/**.
 * Object, which holds strategy logic for range checking logic from operations
 */
public abstract class RangeStrategy {

    /**
     * Logic, which will be executed, when out of range occurred.
     * 
     * @param resultProposal result before range check.
     * @param max maximum allowed value
     * @param min minimum allowed value
     * @param dataType
     * @return Return value for the operation on out of range event.
     */
    public abstract Number calculateResult(BigInteger resultProposal, BigInteger max, BigInteger min,
            DataType dataType);

    /**
     * Logic, which will be executed, when out of range occurred.
     * 
     * @param resultProposal result before range check.
     * @param max maximum allowed value
     * @param min minimum allowed value.
     * @param dataType
     * @return Return value for the operation on out of range event.
     */
    public abstract RatingDecimal calculateResult(RatingDecimal resultProposal, RatingDecimal max, RatingDecimal min,
            DataType dataType);
    
    
}

/*
 * Range-check strategy that ignores bounds: both overloads return the proposed result unchanged,
 * whatever max, min or data type they get.
 */
package com.ericsson.ere.selectiontree.modifiers.operation.strategy;

import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

/**
 * Implements functionality of {@link RangeStrategy} by not action.
 * 
 */
public class NoActionStrategy extends RangeStrategy {

    @Override
    public Number calculateResult(BigInteger resultProposal, BigInteger max,
            BigInteger min, DataType dataType) {
        // No checks are made here, so even a null proposal is returned as it is.
        return resultProposal;
    }

    @Override
    public RatingDecimal calculateResult(RatingDecimal resultProposal,
            RatingDecimal max, RatingDecimal min, DataType dataType) {
        return resultProposal;
    }

}

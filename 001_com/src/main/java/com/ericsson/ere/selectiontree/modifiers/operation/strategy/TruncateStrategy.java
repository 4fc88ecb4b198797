/*
 * Range-check strategy that clamps an out-of-range result to the bound it crosses, returning max
 * when above and min when below, and otherwise the proposal. Bounds come from the data type only
 * when both given bounds are null.
 */
package com.ericsson.ere.selectiontree.modifiers.operation.strategy;

import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

/**.
 * Implements functionality of {@link RangeStrategy} by truncating to range border.
 */
public class TruncateStrategy extends RangeStrategy {

    @Override
    public Number calculateResult(BigInteger resultProposal, BigInteger max, BigInteger min, DataType dataType) {
        // With one bound given, the other side stays null and is not clamped: max 100, min null,
        // proposal -5 returns -5.
        if (max == null && min == null) {
            max = (BigInteger) dataType.getMaximumValue();
            min = (BigInteger) dataType.getMinimumValue();
        }
        
        if (max != null && resultProposal.compareTo(max) == 1) {
            // The bound itself is the result: with max 100, proposal 130 gives 100, while proposal
            // 100 falls through and is returned.
            return max;
        }

        if (min != null && resultProposal.compareTo(min) == -1) {
            return min;
        }

        return resultProposal;
    }

    @Override
    public RatingDecimal calculateResult(RatingDecimal resultProposal, RatingDecimal max, RatingDecimal min,
            DataType dataType) {
        
        if (max == null && min == null) {
            // A null or RATINGDECIMAL type with no bounds returns the proposal unclamped, so a
            // null dataType is never dereferenced.
            if (isTargetTypeIsNullOrRatingDecimal(dataType)) {
                return resultProposal;
            }
            max = new RatingDecimal(dataType.getMaximumValue().toString());
            min = new RatingDecimal(dataType.getMinimumValue().toString());
        }
        
        if (max != null && resultProposal.compareTo(max) == 1) {
            return max;
        }

        if (min != null && resultProposal.compareTo(min) == -1) {
            return min;
        }

        return resultProposal;
    }

    private boolean isTargetTypeIsNullOrRatingDecimal(DataType dataType) {
        return (dataType == null || dataType == DataType.RATINGDECIMAL);
    }
}

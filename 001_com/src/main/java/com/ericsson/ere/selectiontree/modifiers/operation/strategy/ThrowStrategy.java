/*
 * Range-check strategy that rejects out-of-range results by throwing
 * EreFieldSetOutOfBoundsException and otherwise returns the proposal unchanged. Each overload uses
 * the given max and min when at least one is set, and falls back to the data type's limits only
 * when both are null.
 */
package com.ericsson.ere.selectiontree.modifiers.operation.strategy;

import com.ericsson.ere.exception.EreFieldSetOutOfBoundsException;
import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

/**.
 * Implements functionality of {@link RangeStrategy} by throwing of {@link EreFieldSetOutOfBoundsException}.
 */
public class ThrowStrategy extends RangeStrategy {

    @Override
    public Number calculateResult(BigInteger resultProposal, BigInteger max, BigInteger min, DataType dataType) {
        // Limits come from dataType only when both bounds are null; if just one is given, the
        // other stays null and that side goes unchecked.
        if (max == null && min == null) {
            max = (BigInteger) dataType.getMaximumValue();
            min = (BigInteger) dataType.getMinimumValue();
        }
        
        // BigInteger.compareTo returns -1, 0 or 1, so a value equal to a bound passes: with max
        // 10, proposal 10 is kept and 11 throws.
        if (max != null && resultProposal.compareTo(max) == 1) {
            throw new EreFieldSetOutOfBoundsException("Attempting to set field value out of its range");
        }

        if (min != null && resultProposal.compareTo(min) == -1) {
            throw new EreFieldSetOutOfBoundsException("Attempting to set field value out of its range");
        }

        return resultProposal;
    }

    @Override
    public RatingDecimal calculateResult(RatingDecimal resultProposal, RatingDecimal max, RatingDecimal min,
            DataType dataType) {
        if (max == null && min == null) {
            // For a null or RATINGDECIMAL target type with no bounds, the proposal is returned
            // without any check, before dataType is dereferenced.
            if (isTargetTypeIsNullOrRatingDecimal(dataType)) {
                return resultProposal;
            }
            // Limits are converted through their string form, so whatever numeric type the data
            // type reports is parsed into a RatingDecimal.
            max = new RatingDecimal(dataType.getMaximumValue().toString());
            min = new RatingDecimal(dataType.getMinimumValue().toString());
        }
        
        if (max != null && resultProposal.compareTo(max) == 1) {
            throw new EreFieldSetOutOfBoundsException("Attempting to set field value out of its range");
        }

        if (min != null && resultProposal.compareTo(min) == -1) {
            throw new EreFieldSetOutOfBoundsException("Attempting to set field value out of its range");
        }

        return resultProposal;
    }

    private boolean isTargetTypeIsNullOrRatingDecimal(DataType dataType) {
        return (dataType == null || dataType == DataType.RATINGDECIMAL);
    }
}

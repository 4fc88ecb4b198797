package com.ericsson.ere.selectiontree.modifiers.operation.strategy;

import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.DataType;

import java.math.BigInteger;

/**.
 * Implements functionality of {@link RangeStrategy} by wrapping around logic.
 * Example: when value of number is
 * above max border number is set to the min and vice versa.
 *
 */
public class WrapAroundStrategy extends RangeStrategy {


    public static final RatingDecimal ONE = new RatingDecimal(1L, 1L);

    /**
     * Both bounds are needed once a value is out of range: a single null bound with the other
     * exceeded throws NullPointerException.
     */
    @Override
    public Number calculateResult(BigInteger resultProposal, BigInteger max, BigInteger min, DataType dataType) {
        if (max == null && min == null) {
            max = (BigInteger) dataType.getMaximumValue();
            min = (BigInteger) dataType.getMinimumValue();
        }
        if (max != null && resultProposal.compareTo(max) == 1) {
            // The range holds max-min+1 values. Example: min 0, max 9, proposal 12 gives delta 3,
            // (3-1) mod 10 = 2, result 0+2 = 2.
            BigInteger delta = resultProposal.subtract(max);
            delta = delta.subtract(BigInteger.ONE).mod(max.subtract(min).add(BigInteger.ONE));
            return min.add(delta);
        }

        if (min != null && resultProposal.compareTo(min) == -1) {
            // Example: min 0, max 9, proposal -3 gives delta 3, (3-1) mod 10 = 2, result 9-2 = 7.
            BigInteger delta = min.subtract(resultProposal);
            delta = delta.subtract(BigInteger.ONE).mod(max.subtract(min).add(BigInteger.ONE));
            return max.subtract(delta);
        }

        return resultProposal;
    }

    /**
     * Only whole-number wrapping is defined; any RatingDecimal call fails.
     */
    @Override
    public RatingDecimal calculateResult(RatingDecimal resultProposal, RatingDecimal max, RatingDecimal min,
            DataType dataType) {
        throw new UnsupportedOperationException("WrapAroundStrategy is not supported for RatingDecimals");
    }

}

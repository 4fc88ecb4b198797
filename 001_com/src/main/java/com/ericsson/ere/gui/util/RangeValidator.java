/*
 * Static checks that a minimum does not exceed its maximum, overloaded for several numeric types;
 * equal bounds count as valid, and a null boxed bound throws on unboxing.
 */
package com.ericsson.ere.gui.util;

import com.ericsson.ere.math.RatingDecimal;

public class RangeValidator {
    private static RangeValidator instance = new RangeValidator();

    protected RangeValidator(){
        instance = this;
    }

    public RangeValidator instance(){
        if(instance == null){
            instance = new RangeValidator();
        }
        return instance;
    }

    public static boolean isValid(RatingDecimal min, RatingDecimal max) {
        // Both decimals are converted to double first, so values that differ only beyond double
        // precision compare as equal and pass.
        return isValid(Double.valueOf(min.doubleValue()), Double.valueOf(max.doubleValue()));
    }

    public static boolean isValid(Double min, Double max){
        return min.doubleValue() <= max.doubleValue();
    }

    public static boolean isValid(Integer min, Integer max){
        return min.intValue() <= max.intValue();
    }

    public static boolean isValid(Long min, Long max){
        return min.longValue() <= max.longValue();
    }

    public static boolean isValid(short min, short max){
        return min <= max;
    }
}

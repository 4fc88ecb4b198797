/*
 * Checks that an Integer lies within the annotation's inclusive [min, max] range. A null value is
 * decided by the annotation's allowNull flag, unlike the string variant, which always accepts
 * null. initialize throws when max < min. An out-of-range value swaps the default violation for
 * the "{IsIntegerWithinRange.message}" template.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsIntegerWithinRange;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class IsIntegerWithinRangeValidator implements ConstraintValidator<IsIntegerWithinRange, Integer> {

    private int min;
    private int max;
    private boolean allowNull;

    @Override
    public void initialize(IsIntegerWithinRange annotation) {
        min = annotation.min();
        max = annotation.max();
        allowNull = annotation.allowNull();
        validateParameters();
    }

    @Override
    public boolean isValid(Integer integer, ConstraintValidatorContext constraintValidatorContext) {
        if (integer == null) {
            return allowNull;
        }
        try {
            // Both bounds are inclusive: with min 0 and max 5, the value 5 passes while 6 and -1
            // fail.
            if (integer >= min && integer <= max) {
                return true;
            } else {
                // build error template and return false
                constraintValidatorContext.disableDefaultConstraintViolation();
                constraintValidatorContext.buildConstraintViolationWithTemplate("{IsIntegerWithinRange.message}").addConstraintViolation();
                return false;
            }
        }
        catch(NumberFormatException e) {
            return false;
        }
    }

    private void validateParameters()
    {
        if (max < min) {
            throw new IllegalArgumentException("Max should be greater than min.");
        }
    }
}

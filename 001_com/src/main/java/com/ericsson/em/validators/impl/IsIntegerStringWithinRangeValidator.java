/*
 * Checks that a string parses as an int within the annotation's inclusive [min, max] range, and
 * lets null pass. initialize copies the bounds and throws when max < min, so isValid always works
 * with a non-empty range. A value out of range replaces the default message with the
 * IsIntegerWithinRange template. Text that does not parse fails with the default message.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsIntegerStringWithinRange;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class IsIntegerStringWithinRangeValidator implements ConstraintValidator<IsIntegerStringWithinRange, String> {

    private int min;
    private int max;

    @Override
    public void initialize(IsIntegerStringWithinRange annotation) {
        min = annotation.min();
        max = annotation.max();
        validateParameters();
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext) {
        if (value == null) {
            return true;
        }

        try {
            // Whitespace, decimals and numbers beyond the int range all throw
            // NumberFormatException and land in the catch.
            int integer = Integer.parseInt(value);
            // Both bounds are inclusive: with min 1 and max 10, "10" passes and "11" fails.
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

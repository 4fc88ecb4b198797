/*
 * Checks that a string's length, counted in UTF-16 chars, lies within the annotation's inclusive
 * [min, max] range. Null passes. initialize rejects negative bounds and max < min. On failure, the
 * default message is replaced by the tooShort or tooLong template, and the return line works out
 * the same condition again.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.Length;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class LengthValidator implements ConstraintValidator<Length, String> {

    private int min;
    private int max;

    @Override
    public void initialize(Length annotation) {
        min = annotation.min();
        max = annotation.max();
        validateParameters();
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext) {
        if (value == null) {
            return true;
        }
        // With min 2 and max 5, "a" gets the tooShort template, "abcdef" gets tooLong, and "abc"
        // adds nothing and passes.
        if(value.length()<min){
            constraintValidatorContext.disableDefaultConstraintViolation();
            constraintValidatorContext.buildConstraintViolationWithTemplate("{Length.tooShort_message}").addConstraintViolation();
        }else if(value.length()>max){
            constraintValidatorContext.disableDefaultConstraintViolation();
            constraintValidatorContext.buildConstraintViolationWithTemplate("{Length.tooLong_message}").addConstraintViolation();
        }
        return value.length() >= min && value.length() <= max;
    }

    private void validateParameters()
    {
        if (min < 0 || max < 0) {
            throw new IllegalArgumentException("Min or max parameter should be positive.");
        }
        if (max < min) {
            throw new IllegalArgumentException("Max should be greater than min.");
        }
    }
}

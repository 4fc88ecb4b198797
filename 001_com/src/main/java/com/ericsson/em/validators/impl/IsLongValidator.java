/*
 * Applies IsLong through IsLongValidatorBase. initialize copies the annotation's four allow flags
 * into the inherited fields. isValid then delegates to the base, which returns the flag that
 * matches the value's case: null, positive, negative or zero.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsLong;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class IsLongValidator extends IsLongValidatorBase implements ConstraintValidator<IsLong, Long> {

    @Override
    public void initialize(IsLong constraintAnnotation)
    {
        allowNull = constraintAnnotation.allowNull();
        allowNegative = constraintAnnotation.allowNegative();
        allowPositive = constraintAnnotation.allowPositive();
        allowZero = constraintAnnotation.allowZero();
    }

    @Override
    public boolean isValid(Long value, ConstraintValidatorContext context) {
        return super.isValid(value, context);
    }

}

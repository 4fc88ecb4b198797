/*
 * Applies IsPositiveLong through IsLongValidatorBase. Positive values are always accepted and
 * negative ones always rejected. Null and zero follow the annotation's allowNull and allowZero
 * flags: 7 passes, -2 fails, and 0 depends on allowZero.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class IsPositiveLongValidator extends IsLongValidatorBase implements ConstraintValidator<IsPositiveLong, Long> {

    @Override
    public void initialize(IsPositiveLong constraintAnnotation)
    {
        allowNull = constraintAnnotation.allowNull();
        allowNegative = false;
        allowPositive = true;
        allowZero = constraintAnnotation.allowZero();
    }

    @Override
    public boolean isValid(Long value, ConstraintValidatorContext context) {
        return super.isValid(value, context);
    }

}

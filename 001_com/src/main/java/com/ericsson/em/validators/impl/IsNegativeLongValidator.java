/*
 * Applies IsNegativeLong through IsLongValidatorBase. Negative values are always accepted and
 * positive ones always rejected. Null and zero follow the annotation's allowNull and allowZero
 * flags: -1 passes, 5 fails, and 0 depends on allowZero.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsNegativeLong;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class IsNegativeLongValidator extends IsLongValidatorBase implements ConstraintValidator<IsNegativeLong, Long> {

    @Override
    public void initialize(IsNegativeLong constraintAnnotation)
    {
        allowNull = constraintAnnotation.allowNull();
        allowNegative = true;
        allowPositive = false;
        allowZero = constraintAnnotation.allowZero();
    }

    @Override
    public boolean isValid(Long value, ConstraintValidatorContext context) {
        return super.isValid(value, context);
    }

}

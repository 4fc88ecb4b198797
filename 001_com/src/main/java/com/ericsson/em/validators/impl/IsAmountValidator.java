/*
 * Validates a BigDecimal amount. The allowNull setting decides null values. Other values must be
 * greater than zero, or at least zero when allowZero is set.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsAmount;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.math.BigDecimal;

public class IsAmountValidator implements ConstraintValidator<IsAmount, BigDecimal> {

    private boolean allowNull;

    private boolean allowZero;

    @Override
    public void initialize(IsAmount constraintAnnotation) {
        allowNull = constraintAnnotation.allowNull();
        allowZero = constraintAnnotation.allowZero();
    }

    @Override
    public boolean isValid(BigDecimal value, ConstraintValidatorContext context) {
        if (value == null) {
            return allowNull;
        } else {
            // compareTo ignores scale, so 0.00 counts as zero. With allowZero false, 0.00 is
            // rejected and 0.01 is accepted. Negative values always fail.
            return allowZero ? value.compareTo(BigDecimal.ZERO) >= 0 : value.compareTo(BigDecimal.ZERO) > 0;
        }
    }

}

/*
 * Applies IsNegativeAmount to a BigDecimal. The two flags are copied from the annotation in
 * initialize, and isValid reads them to decide how null and zero are handled.
 */
package com.ericsson.em.m3if.operations.validation.impl;

import com.ericsson.em.m3if.operations.validation.IsNegativeAmount;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.math.BigDecimal;

public class IsNegativeAmountValidator implements ConstraintValidator<IsNegativeAmount, BigDecimal> {

    private boolean allowNull;
    private boolean allowZero;

    @Override
    public void initialize(final IsNegativeAmount constraintAnnotation) {
        this.allowNull = constraintAnnotation.allowNull();
        this.allowZero = constraintAnnotation.allowZero();
    }

    @Override
    public boolean isValid(final BigDecimal value, final ConstraintValidatorContext constraintValidatorContext) {
        // With allowNull false, a missing amount fails instead of being skipped.
        if (value == null) {
            return this.allowNull;
        }

        // compareTo ignores scale, so 0.00 counts as zero. For example, -0.01 always passes, and
        // 0.00 passes only when allowZero is set.
        return allowZero
            ? value.compareTo(BigDecimal.ZERO) <= 0
            : value.compareTo(BigDecimal.ZERO) < 0;
    }

}

/*
 * Checks that a BigDecimal lies between 0 and the annotation's maxValue, both inclusive, with null
 * decided by allowNull.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsPercentage;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.math.BigDecimal;

/**
 * IsPercentageValidator
 * deprecated don't use it
 */
@Deprecated
public class IsPercentageValidator implements ConstraintValidator<IsPercentage, BigDecimal> {

    private boolean allowNull;
    private int maxValue;

    @Override
    public void initialize(IsPercentage constraintAnnotation)
    {
        allowNull = constraintAnnotation.allowNull();
        maxValue = constraintAnnotation.maxValue();
    }

    @Override
    public boolean isValid(BigDecimal value, ConstraintValidatorContext context) {
        if (value == null) {
            return allowNull;
        }
        // compareTo ignores scale: with maxValue 100, 100.0 passes and 100.5 fails, as does any
        // negative value.
        return value.compareTo(BigDecimal.ZERO) > -1 && value.compareTo(BigDecimal.valueOf(maxValue)) < 1;
    }
}

/*
 * Checks that a string is a decimal number from 0 up to the annotation's maxValue, inclusive. A
 * null or empty string returns allowNull, and text that BigDecimal cannot parse fails.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsPercentageString;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.math.BigDecimal;

public class IsPercentageStringValidator implements ConstraintValidator<IsPercentageString, String> {

    private boolean allowNull;
    private int maxValue;

    @Override
    public void initialize(IsPercentageString constraintAnnotation)
    {
        allowNull = constraintAnnotation.allowNull();
        maxValue = constraintAnnotation.maxValue();
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        if (value == null || value.isEmpty()) {
            return allowNull;
        }
        try {
            BigDecimal bigDecimalValue = new BigDecimal(value);
            // "> -1" means at least zero, and "< 1" means at most maxValue. compareTo ignores
            // scale, so with maxValue 100, "100.00" passes while "100.01" and "-0.5" fail.
            // Exponent forms such as "1E2" also parse.
            return bigDecimalValue.compareTo(BigDecimal.ZERO) > -1 && bigDecimalValue.compareTo(BigDecimal.valueOf(maxValue)) < 1;
        }
        catch(NumberFormatException e) {
            return false;
        }
    }
}

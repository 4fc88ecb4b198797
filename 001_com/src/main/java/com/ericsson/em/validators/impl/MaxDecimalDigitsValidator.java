package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.MaxDecimalDigits;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.math.BigDecimal;

/**
 * This validator will validate if the passed in decimal (BigDecimal) does not have more decimal places than allowed.
 *
 */
public class MaxDecimalDigitsValidator implements ConstraintValidator<MaxDecimalDigits, BigDecimal> {

    int paramValue;
    @Override
    public void initialize(MaxDecimalDigits constraintAnnotation) {

        this.paramValue = constraintAnnotation.value();
    }

    @Override
    public boolean isValid(BigDecimal value, ConstraintValidatorContext context) {
        if(value != null)
            return value.scale() <= paramValue;
        else
            return true;
    }
}

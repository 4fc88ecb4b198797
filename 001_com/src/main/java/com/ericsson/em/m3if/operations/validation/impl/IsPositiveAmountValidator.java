/*
 * Accepts a MoneyDetails only when its amount is strictly greater than zero. A null MoneyDetails
 * passes, but one whose amount is null fails.
 */
package com.ericsson.em.m3if.operations.validation.impl;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.math.BigDecimal;

public class IsPositiveAmountValidator implements ConstraintValidator<IsPositiveAmount, MoneyDetails> {

    @Override
    public void initialize(final IsPositiveAmount constraintAnnotation) {
        // Nothing to initialize
    }

    @Override
    public boolean isValid(final MoneyDetails value, final ConstraintValidatorContext constraintValidatorContext) {
        if (value == null) {
            return true;
        }
        if (value.getAmount() == null) {
            return false;
        }

        // Zero compared with the amount is negative only when the amount exceeds zero. So 0.01
        // passes, while 0 and 0.00 fail.
        return (BigDecimal.ZERO.compareTo(value.getAmount()) < 0);
    }

}

/*
 * Decides a Long by returning exactly one of four flags, which subclasses must set in initialize
 * before isValid is called.
 */
package com.ericsson.em.validators.impl;

import jakarta.validation.ConstraintValidatorContext;

public class IsLongValidatorBase {

    protected boolean allowNull;
    protected boolean allowNegative;
    protected boolean allowPositive;
    protected boolean allowZero;

    /**
     * The context is unused. Zero reaches the last return, so 0 yields allowZero whatever the sign
     * flags are.
     */
    public boolean isValid(Long value, ConstraintValidatorContext context) {
        if (value == null) {
            return allowNull;
        }

        if (value > 0) {
            return allowPositive;
        }

        if (value < 0) {
            return allowNegative;
        }

        return allowZero;
    }

}

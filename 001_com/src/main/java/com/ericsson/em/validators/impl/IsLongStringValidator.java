/*
 * Checks that a string parses as a long, and can optionally limit its sign through the
 * annotation's allowPositiveValue and allowNegativeValue flags. Null passes.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsLongString;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class IsLongStringValidator implements ConstraintValidator<IsLongString, String> {

    private boolean allowPositiveValue = true;
    private boolean allowNegativeValue = true;

    @Override
    public void initialize(IsLongString annotation)
    {
        allowPositiveValue = annotation.allowPositiveValue();
        allowNegativeValue = annotation.allowNegativeValue();
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext) {
        if (value == null) {
            return true;
        }

        final long longValue;
        try {
            longValue = Long.parseLong(value);
        }
        catch(NumberFormatException e) {
            return false;
        }

        // The XOR is true only when exactly one sign is allowed. When both flags are true, or both
        // are false, every parsable value passes. Zero passes under either single flag: with
        // positive only, "0" passes and "-3" fails.
        if (allowPositiveValue ^ allowNegativeValue) {
            if (allowPositiveValue) {
                return longValue >= 0;
            }
            return longValue <= 0;
        }
        return true;
    }
}

package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.NotBlank;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class NotBlankValidator implements ConstraintValidator<NotBlank, Object> {

    @Override
    public boolean isValid(final Object value, final ConstraintValidatorContext context) {
        // Null fails; a string must hold a character other than white space; other types pass
        // once present.
        if (value == null) {
            return false;
        }
        if (value instanceof CharSequence) {
            // A string of only white space fails, and so does the empty one. " a " passes.
            return !value.toString().isBlank();
        }
        return true;
    }
}

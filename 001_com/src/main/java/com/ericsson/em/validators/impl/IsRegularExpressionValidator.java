/*
 * Tests whether a string compiles as a java.util.regex pattern. Null passes, and a syntax error
 * makes the value invalid.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsRegularExpression;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class IsRegularExpressionValidator implements ConstraintValidator<IsRegularExpression, String> {

    @Override
    public boolean isValid(final String value, final ConstraintValidatorContext context) {
        if (value == null) {
            return true;
        }
        try {
            // The compiled pattern is thrown away because only the syntax matters; "a(b" throws
            // PatternSyntaxException and fails.
            Pattern.compile(value);
            return true;
        } catch (PatternSyntaxException e) {
            return false;
        }
    }
}

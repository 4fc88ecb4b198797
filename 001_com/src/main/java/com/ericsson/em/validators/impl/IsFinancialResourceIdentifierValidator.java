/*
 * Checks a string against a fixed pattern for financial resource identifiers. Null passes.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IsFinancialResourceIdentifierValidator implements ConstraintValidator<IsFinancialResourceIdentifier, String> {

    /**
     * Matches "FRI:", then letters, digits or any of +:.@_-, then "/", then a suffix of letters,
     * digits, _ or -. Because the pattern is case-insensitive, "fri:" and an uppercase suffix are
     * accepted.
     */
    private static final Pattern PATTERN = Pattern.compile("FRI:[\\p{IsAlphabetic}\\p{IsDigit}+:.@_-]*/[a-z0-9_-]+",
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CHARACTER_CLASS);

    @Override
    public void initialize(IsFinancialResourceIdentifier constraintAnnotation) {
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext arg1) {
        if (value == null) {
            return true;
        }

        Matcher m = PATTERN.matcher(value);

        // matches requires the whole string to fit. "FRI:acct.1/main_x" passes, while the same
        // text with a trailing space fails.
        return m.matches();
    }

}

package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsEmail;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.regex.Pattern;

/**
 * Letters and digits of any script pass, not only ASCII. A domain needs a dot, so a@localhost
 * fails. Quoted local parts and IP literals fail.
 */
public class IsEmailValidator implements ConstraintValidator<IsEmail, String> {

    // A local part of atoms joined by single dots, an @, and a domain of at least two labels
    // that neither start nor end with a hyphen.
    private static final Pattern EMAIL = Pattern.compile(
            "^[\\p{IsAlphabetic}\\p{IsDigit}!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\p{IsAlphabetic}\\p{IsDigit}!#$%&'*+/=?^_`{|}~-]+)*"
                    + "@(?:[\\p{IsAlphabetic}\\p{IsDigit}](?:[\\p{IsAlphabetic}\\p{IsDigit}-]*[\\p{IsAlphabetic}\\p{IsDigit}])?\\.)+"
                    + "[\\p{IsAlphabetic}\\p{IsDigit}](?:[\\p{IsAlphabetic}\\p{IsDigit}-]*[\\p{IsAlphabetic}\\p{IsDigit}])?$");

    private static final int MAX_LENGTH = 254;

    @Override
    public boolean isValid(final String value, final ConstraintValidatorContext context) {
        // Null passes; the context may be null when called directly (see IsIdentityValidator).
        if (value == null) {
            return true;
        }
        // The length test short-circuits, so the pattern never scans a value over 254 characters.
        return value.length() <= MAX_LENGTH && EMAIL.matcher(value).matches();
    }
}

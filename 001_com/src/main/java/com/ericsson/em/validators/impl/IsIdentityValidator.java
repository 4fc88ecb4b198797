/*
 * Checks that a string is an identity such as "ID:<name>/<type>", and lets null pass. isValid
 * first asks isValidEmailIdentity whether the value, lowercased, starts with "id:" and ends with
 * "/email". If it does, only the text between the two is passed to the shared email validator.
 * Otherwise the whole value must match ID_PATTERN.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.regex.Pattern;

public class IsIdentityValidator implements ConstraintValidator<IsIdentity, String> {

    private static final String IDENTITY_PREFIX = "id:";
    private static final String EMAIL_SUFFIX = "/email";
    private static final IsEmailValidator EMAIL_VALIDATOR = new IsEmailValidator();
    /**
     * The pattern is case-insensitive, so "id:x/Email" and "ID:x/user" both fit its shape, and the
     * part after the last slash may be letters in any case.
     */
    private static final Pattern ID_PATTERN = Pattern.compile("ID:[\\p{IsAlphabetic}\\p{IsDigit}+:.@_-]+/[a-z]+", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CHARACTER_CLASS);

    @Override
    public void initialize(IsIdentity constraintAnnotation)
    {
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        if (value == null) {
            return true;
        }
        return isValidEmailIdentity(value) ? isValidEmail(value): ID_PATTERN.matcher(value).matches();
    }

    private static boolean isValidEmailIdentity(String emailIdentity) {
        // Lowercasing here lets "ID:" and "/EMAIL" take the email path too.
        String value = emailIdentity.toLowerCase();
        return value.startsWith(IDENTITY_PREFIX)
                && value.endsWith(EMAIL_SUFFIX);
    }

    private static boolean isValidEmail(String email) {
        return email.length() > IDENTITY_PREFIX.length() + EMAIL_SUFFIX.length() &&
                EMAIL_VALIDATOR.isValid(email.substring(IDENTITY_PREFIX.length(),email.length()-EMAIL_SUFFIX.length()), null);
    }
}

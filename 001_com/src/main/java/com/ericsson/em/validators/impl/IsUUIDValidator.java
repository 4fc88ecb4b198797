package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsUUID;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.regex.Pattern;

public class IsUUIDValidator implements ConstraintValidator<IsUUID, String> {

    /**
     * Either hex case passes. Braces, a "urn:" prefix and a missing hyphen fail, and the version
     * and variant digits are not checked.
     */
    private static final Pattern UUID = Pattern
            .compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");

    @Override
    public boolean isValid(final String value, final ConstraintValidatorContext context) {
        return value == null || UUID.matcher(value).matches();
    }
}

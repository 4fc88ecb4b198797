package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsBase64Encoded;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.Base64;

/**
 * The basic decoder is used, so the URL-safe characters - and _ fail.
 */
public class IsBase64EncodedValidator implements ConstraintValidator<IsBase64Encoded, String> {

    @Override
    public boolean isValid(final String value, final ConstraintValidatorContext context) {
        // An empty or all-white-space string decodes to nothing and passes too.
        if (value == null) {
            return true;
        }
        try {
            // White space (line breaks of wrapped payloads) is ignored; any other character
            // outside the alphabet, or wrong padding, fails.
            Base64.getDecoder().decode(value.replaceAll("\\s", ""));
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}

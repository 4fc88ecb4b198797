/*
 * Accepts a non-empty relative path. It rejects any value that contains one of the listed
 * characters, the sequence "://", or "..". Null passes.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsFilesystemPath;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.io.File;
import java.util.regex.Pattern;

public class IsFilesystemPathValidator implements ConstraintValidator<IsFilesystemPath, String> {

    /**
     * Characters and sequences that are not allowed.
     */
    private final Pattern mInvalidCharacters =
            Pattern.compile("[<>!@#$%^&*(){}\\[\\]\\\\+|=~;?,'\"`\\n\\r]|://|(\\.\\.)+");

    @Override
    public void initialize(IsFilesystemPath constraintAnnotation) {
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        if (value == null) {
            return true;
        }

        // An empty string fails even though null passes.
        if (value.length() == 0 || mInvalidCharacters.matcher(value).find()) {
            return false;
        }

        File f = new File(value);

        // Not allowed to be an absolute path
        if (f.isAbsolute()) {
            return false;
        }

        return true;
    }
}

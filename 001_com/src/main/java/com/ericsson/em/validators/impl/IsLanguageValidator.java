/*
 * Accepts null, the literal "default", or any code for which Languages.doesCodeExist returns true.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validation.Languages;
import com.ericsson.em.validators.IsLanguage;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class IsLanguageValidator implements ConstraintValidator<IsLanguage, String> {

    @Override
    public void initialize(IsLanguage constraintAnnotation)
    {
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        // The match against "default" is case-sensitive, so "Default" still goes to the lookup.
        if (value == null || value.equals("default")) {
            return true;
        }

        return Languages.doesCodeExist(value);
    }
}

/*
 * Tests whether a string names a class that the thread's context class loader can load. Null
 * passes, and a failure to find or link the class makes the value invalid rather than throwing.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsJavaClass;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class IsJavaClassValidator implements ConstraintValidator<IsJavaClass, String> {

    @Override
    public boolean isValid(final String value, final ConstraintValidatorContext context) {
        if (value == null) {
            return true;
        }
        try {
            // Loaded without initialising, so naming a class runs none of its code.
            Class.forName(value, false, Thread.currentThread().getContextClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}

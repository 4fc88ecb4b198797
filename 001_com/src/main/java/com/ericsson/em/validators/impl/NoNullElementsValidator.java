/*
 * Fails a collection that holds a null element. A null or empty collection passes.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.Collection;

public class NoNullElementsValidator implements ConstraintValidator<NoNullElements, Collection<?>> {

    @Override
    public boolean isValid(final Collection<?> value, final ConstraintValidatorContext context) {
        // A missing collection passes; @NotNull is the constraint that requires one.
        if (value == null) {
            return true;
        }
        // Stops at the first null, so [a, null, b] fails after two elements.
        for (final Object element : value) {
            if (element == null) {
                return false;
            }
        }
        return true;
    }
}

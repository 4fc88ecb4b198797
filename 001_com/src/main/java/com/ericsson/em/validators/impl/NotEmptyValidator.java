/*
 * Decides emptiness by the value's runtime type. It checks strings, collections, maps and arrays
 * in that order; null passes and any other type counts as not empty.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class NotEmptyValidator implements ConstraintValidator<NotEmpty, Object> {

    @Override
    public boolean isValid(final Object value, final ConstraintValidatorContext context) {
        // A missing value passes (@NotNull requires one); a present one must not be empty.
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() > 0;
        }
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map<?, ?>) value).isEmpty();
        }
        // Array.getLength works on primitive arrays too, so an empty int[] fails like an empty
        // Object[].
        if (value.getClass().isArray()) {
            return Array.getLength(value) > 0;
        }
        // A present value of another type, such as an Integer, passes whatever it holds.
        return true;
    }
}

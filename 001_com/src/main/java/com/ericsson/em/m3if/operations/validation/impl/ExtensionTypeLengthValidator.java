/*
 * Checks that an ExtensionType's text form fits within the annotation's max once a fixed
 * root-markup length is subtracted. The limit is stored in initialize and applied on each isValid
 * call, and a null value passes.
 */
package com.ericsson.em.m3if.operations.validation.impl;

import com.ericsson.em.m3if.operations.validation.ExtensionTypeLength;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

/**
 * Validation logic for {@link ExtensionTypeLength} constraint.
 */
public class ExtensionTypeLengthValidator implements ConstraintValidator<ExtensionTypeLength, ExtensionType> {

    // Length of the root element markup that is not counted towards the limit.
    private static final int ROOT_ELEMENT_LENGTH = 11;

    private int max;

    @Override
    public void initialize(ExtensionTypeLength constraintAnnotation) {
        max = constraintAnnotation.max();
    }

    @Override
    public boolean isValid(ExtensionType value, ConstraintValidatorContext context) {
        if (value == null) {
            return true;
        }

        // Measures a fresh ExtensionType built only from the value's getAny() content, not the
        // instance that was passed in.
        final ExtensionType _value = new ExtensionType(value.getAny());
        // Example with max 50: a text form of 61 characters gives 61 - 11 = 50 and passes, while
        // 62 characters gives 51 and fails.
        return (_value.toString().length() - ROOT_ELEMENT_LENGTH) <= this.max;
    }

}

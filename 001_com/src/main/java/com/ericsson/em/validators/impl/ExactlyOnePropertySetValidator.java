/*
 * Bean-level validator that passes the annotation's property names to the base class. The base
 * class counts the non-null properties, and this class accepts only a count of exactly one.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.ExactlyOnePropertySet;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

/**
 * checks if exactly one of the given properties is not null
 */
public class ExactlyOnePropertySetValidator extends AbstractNumberOfPropertiesSetValidatorBase
        implements ConstraintValidator<ExactlyOnePropertySet, Object> {

    @Override
    public void initialize(ExactlyOnePropertySet annotation) {
        // If fewer than two names are given, the base class throws IllegalArgumentException at
        // validation time.
        properties = annotation.properties();
    }

    @Override
    protected boolean isNumberOfNonNullOk(int num) {
        // Unlike the at-most-one rule, zero set properties also fail. For example, with {a,b} both
        // null, 0 == 1 is false and the violation names "[a,b]".
        return num == 1;
    }

    @Override
    protected String getMessageTemplateName() {
        return "{ExactlyOnePropertySet.message}";
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        return super.isValid(value, context);
    }
}

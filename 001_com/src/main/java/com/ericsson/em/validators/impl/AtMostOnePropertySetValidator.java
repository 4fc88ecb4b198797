/*
 * Bean-level validator that passes the annotation's property names to the base class. The base
 * class counts how many of those properties have non-null getter results, and this class accepts a
 * count of zero or one.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.AtMostOnePropertySet;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

/**
 * checks if at most one of the given properties is not null
 */
public class AtMostOnePropertySetValidator extends AbstractNumberOfPropertiesSetValidatorBase
        implements ConstraintValidator<AtMostOnePropertySet, Object> {

    @Override
    public void initialize(AtMostOnePropertySet annotation) {
        // If fewer than two names are given, the base isValid throws IllegalArgumentException. A
        // name that has no matching property or getter ends in ValidationException.
        properties = annotation.properties();
    }

    @Override
    protected boolean isNumberOfNonNullOk(int num) {
        // For example, with properties {a,b} both set, 2 <= 1 is false. The bean fails with one
        // violation on node "[a,b]".
        return num <= 1;
    }

    @Override
    protected String getMessageTemplateName() {
        return "{AtMostOnePropertySet.message}";
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        return super.isValid(value, context);
    }
}

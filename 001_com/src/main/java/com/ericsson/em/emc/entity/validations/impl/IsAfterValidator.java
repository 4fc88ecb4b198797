package com.ericsson.em.emc.entity.validations.impl;

import com.ericsson.em.emc.entity.validations.IsAfter;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import org.joda.time.DateTime;

/**
 * Checks that a {@link DateTime} does not occur before a specified date.
 */
public class IsAfterValidator implements ConstraintValidator<IsAfter, DateTime> {
    /**
     * Lower bound parsed once per validator instance in initialize and reused for every isValid
     * call.
     */
    private DateTime paramDate;

    /**
     * Initialize validator.
     * <p>
     * The value param is parsed to a {@link DateTime}.
     *
     * @param annotation contains parameters for the validator. The value parameter is parsed to a {@link DateTime}.
     */
    @Override
    public void initialize(final IsAfter annotation) {
        // The annotation value must be a string Joda can parse, otherwise initialization fails
        // before any validation runs.
        this.paramDate = new DateTime(annotation.value());

    }

    /**
     * Perform validation of data.
     *
     * @param value                      tested value
     * @param constraintValidatorContext context in which the constraint is evaluated.
     * @return true if the value is valid according to the constraint else false
     */
    @Override
    public boolean isValid(final DateTime value, final ConstraintValidatorContext constraintValidatorContext) {

        // A null value counts as valid, so nullness must be enforced by a separate constraint.
        if (value == null) return true;

        // A value equal to the bound passes; only strictly earlier instants fail.
        if (value.isBefore(paramDate)) return false;

        return true;
    }
}

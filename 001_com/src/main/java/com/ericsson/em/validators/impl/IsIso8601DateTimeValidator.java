/*
 * Accepts null, or any string that ZonedDateTime.parse accepts, which means date, time and an
 * offset or zone. A bare date, or a date-time with no offset, throws DateTimeParseException and
 * fails.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsIso8601DateTime;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;

public class IsIso8601DateTimeValidator implements ConstraintValidator<IsIso8601DateTime, String> {

    @Override
    public void initialize(IsIso8601DateTime annotation)
    {
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext) {
        if (value == null) {
            return true;
        }

        try {
            // The parsed value is discarded; only whether parsing succeeds decides the result.
            ZonedDateTime.parse(value);
        }
        catch (DateTimeParseException dtpe) {
            return false;
        }

        return true;
    }
}

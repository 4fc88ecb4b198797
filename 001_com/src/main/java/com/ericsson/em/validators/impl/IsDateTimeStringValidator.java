/*
 * Parses a string into a full date-time using the pattern of the annotation's format enum, and
 * requires it to be no earlier than minDate. An unparseable value replaces the default violation
 * with the Invalid_message template. A value that parses but is too early fails with the default
 * message.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsDateTimeString;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class IsDateTimeStringValidator implements ConstraintValidator<IsDateTimeString, String> {

    private IsDateTimeString.DATE_TIME_FORMAT format;

    private DateTime minDate;

    private DateTime date;

    @Override
    public void initialize(IsDateTimeString parameters) {
        format = parameters.format();
        // Parses a yyyy-MM-dd string as a date-time, giving midnight of that day in the default
        // zone. A badly formed value throws during initialization.
        minDate = ISODateTimeFormat.yearMonthDay().parseDateTime(parameters.minDate());
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext) {
        if (value == null) {
            return true;
        }
        if (!isValidDateAndDateFormat(value)) {
            if (constraintValidatorContext != null) {
                constraintValidatorContext.disableDefaultConstraintViolation();
                constraintValidatorContext.buildConstraintViolationWithTemplate("{IsDateTimeString.Invalid_message}")
                        .addConstraintViolation();
            }
            return false;
        }
        // Parses again into a local variable that hides the field. The comparison uses this local
        // result, not the value the helper stored.
        DateTime date = DateTimeFormat.forPattern(format.getFormat()).parseDateTime(value);
        // With minDate 2000-01-01, the value 1999-12-31 23:59 compares negative and fails.
        // Midnight on 2000-01-01 compares as 0 and passes.
        if (date.compareTo(minDate) < 0) {
            return false;
        }
        return true;
    }

    private boolean isValidDateAndDateFormat(String value) {
        try {
            DateTimeFormatter sdf = DateTimeFormat.forPattern(format.getFormat());
            // The format's pattern is rebuilt on each call, and its IllegalArgumentException on
            // bad input is turned into false.
            date = sdf.parseDateTime(value);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return true;
    }

}

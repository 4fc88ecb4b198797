/*
 * Parses a string using the pattern of the annotation's format enum and reduces it to the start of
 * that day. The date must not fall before minDate. An unparseable string replaces the default
 * violation with the Invalid_message template, while a date that is too early fails with the
 * default message. The helper passes the parsed date back through a field.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsDateString;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class IsDateStringValidator implements ConstraintValidator<IsDateString, String> {

    private IsDateString.DATE_FORMAT format;

    private DateTime minDate;

    /**
     * Written by isValidDateAndDateFormat and read by isValid right after. Because it is shared
     * per instance, isValid is synchronized.
     */
    private DateTime date;

    @Override
    public void initialize(IsDateString parameters) {
        format = parameters.format();
        // minDate must be in yyyy-MM-dd form. If it is not, the parse throws while the validator
        // is being initialized.
        minDate = ISODateTimeFormat.yearMonthDay().parseLocalDate(parameters.minDate()).toDateTimeAtStartOfDay();
    }

    @Override
    public synchronized boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext) {
        if (value == null) {
            return true;
        }
        if (!isValidDateAndDateFormat(value)) {
            // The null check allows direct calls with no context; such calls return only the
            // boolean.
            if (constraintValidatorContext != null) {
                constraintValidatorContext.disableDefaultConstraintViolation();
                constraintValidatorContext.buildConstraintViolationWithTemplate("{IsDateString.Invalid_message}")
                        .addConstraintViolation();
            }
            return false;
        }
        // With minDate 2000-01-01, a value on that same day compares as 0 and passes. The day
        // before is negative and fails.
        if (date.compareTo(minDate) < 0) {
            return false;
        }
        return true;
    }

    private boolean isValidDateAndDateFormat(String value) {
        try {
            DateTimeFormatter sdf = DateTimeFormat.forPattern(format.getFormat());
            date = sdf.parseLocalDate(value).toDateTimeAtStartOfDay();
        } catch (IllegalArgumentException e) {
            return false;
        }
        return true;
    }

}

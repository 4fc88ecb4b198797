/*
 * Bean Validation check for strings annotated with IsEreDateTimeString. It parses the value
 * against a compact timestamp pattern with Joda-Time, and it accepts the value only if parsing
 * succeeds and the year is at least 1000 in the AD era.
 */
package com.ericsson.em.emm.ere.operations.validation.impl;

import com.ericsson.em.emm.ere.operations.validation.IsEreDateTimeString;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class IsEreDateTimeStringValidator implements
        ConstraintValidator<IsEreDateTimeString, String> {

    /**
     * Pattern example: "20240115T103000123" is 2024-01-15 10:30:00.123; the input must follow this
     * layout exactly.
     */
    private static final String ISO_8601_FORMAT = "yyyyMMdd'T'HHmmssSSS";

    @Override
    public void initialize(IsEreDateTimeString parameters) { }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext) {

        // Null is accepted, so an absent value passes and only non-null strings are checked.
        if (value == null) {
            return true;
        }

        try {
            return validateIso8601(value);
        }
        catch (IllegalArgumentException e) {
            // parseDateTime throws IllegalArgumentException on text that does not fit the pattern,
            // and that is reported as invalid rather than propagated.
            return false;
        }
    }

    private boolean validateIso8601(String value) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(ISO_8601_FORMAT);
        DateTime date = dateTimeFormatter.parseDateTime(value);

        // Example: "09991231T000000000" parses to year 999 and is rejected here, while
        // "10000101T000000000" passes.
        if (date.getYear() >= 1000 && date.getEra() != DateTimeConstants.BC) {
            return true;
        }

        return false;
    }
}

/*
 * Checks that a string parses with the Joda-Time pattern from the annotation's TIME_FORMAT and
 * yields a Common Era year of at least 1000. Null passes.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsTimeString;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class IsTimeStringValidator implements ConstraintValidator<IsTimeString, String> {

    private IsTimeString.TIME_FORMAT format;

    @Override
    public void initialize(IsTimeString parameters) {
        format = parameters.format();
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext) {
        if (value == null) {
            return true;
        }

        try {
            // A new formatter is built from format.getFormat() on each call. An invalid pattern
            // also throws IllegalArgumentException and so makes the value fail.
            DateTimeFormatter sdf = DateTimeFormat.forPattern(format.getFormat());
            DateTime date = sdf.parseDateTime(value);
            // A parse that succeeds is still rejected for years below 1000 or outside the Common
            // Era; a parsed year of 999, for example, fails.
            if( date.getYear() < 1000 || (date.getEra() != DateTimeConstants.CE) ) {
                return false;
            }

        }
        catch (IllegalArgumentException iae) {
            // parseDateTime throws IllegalArgumentException for text that does not fit the
            // pattern.
            return false;
        }

        return true;
    }
}

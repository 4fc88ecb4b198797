/*
 * Rejects dates that lie in the future for three input types: XMLGregorianCalendar,
 * Iso8601DateTime and String. Null and other types pass. The two typed values are truncated to
 * midnight and compared with LocalDateTime.now(), so a date on the current day passes and one on
 * any later day fails. Strings are parsed with the format stored in initialize, and a string that
 * cannot be parsed is treated as not future, so it passes.
 */
package com.ericsson.em.m3if.operations.validation.impl;

import com.ericsson.em.m3if.operations.validation.NotFutureDate;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.validators.IsDateString;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.time.LocalDateTime;
import java.time.LocalTime;

import javax.xml.datatype.XMLGregorianCalendar;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class NotFutureDateValidator implements ConstraintValidator<NotFutureDate, Object> {

    private IsDateString.DATE_FORMAT format;

    @Override
    public void initialize(final NotFutureDate annotation) {
        format = annotation.format();
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext constraintValidatorContext) {
        if (value == null) {
            return true;
        }
        if (value instanceof XMLGregorianCalendar) {
            // Takes the local date-time in the calendar's own time zone, drops that zone, and
            // compares the result with now in the system default zone.
            return !((XMLGregorianCalendar) value).toGregorianCalendar().toZonedDateTime().toLocalDateTime().with(LocalTime.MIN)
                    .isAfter(LocalDateTime.now());
        } else if (value instanceof Iso8601DateTime && value.toString() != null) {
            // The toString() check only guards against a null text form. The date itself is read
            // from getValueAsLocalDateTime().
            return !((Iso8601DateTime) value).getValueAsLocalDateTime().with(LocalTime.MIN).isAfter(LocalDateTime.now());
        } else if (value instanceof String) {
            return !isFutureDate((String) value);
        }
        return true;
    }

    /**
     * Example: tomorrow's date at start of day is after now, so the method returns true and the
     * value fails. Today's start of day is already past, so the value passes.
     */
    private boolean isFutureDate(final String inputDate) {
        try {
            return DateTimeFormat.forPattern(format.getFormat()).parseLocalDate(inputDate).toDateTimeAtStartOfDay()
                    .isAfter(DateTime.now());
        } catch (IllegalArgumentException ex) {
            // Joda throws IllegalArgumentException for text that does not match the pattern.
            // Returning false here lets such input pass this constraint.
            return false;
        }
    }

}

/*
 * Declares a Bean Validation constraint checked by IsDateTimeStringValidator, pairing a layout
 * chosen from the nested enum with a minDate lower bound.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsDateTimeStringValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A date-time string in the given format, not before minDate (yyyy-MM-dd).
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsDateTimeStringValidator.class})
@Documented
public @interface IsDateTimeString {

    /** The date-time formats accepted, with their Joda pattern. */
    enum DATE_TIME_FORMAT {
        /**
         * COMPACT is fourteen digits with no separators, while HUMAN_READABLE puts a space between
         * date and time, with hyphens and colons; in both, HH is the 24-hour hour.
         */
        COMPACT("yyyyMMddHHmmss"), HUMAN_READABLE("yyyy-MM-dd HH:mm:ss");

        private final String format;

        DATE_TIME_FORMAT(final String format) {
            this.format = format;
        }

        public String getFormat() {
            return format;
        }
    }

    String DEFAULT_MESSAGE = "{IsDateTimeString.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Written as a yyyy-MM-dd date with no time part, whichever layout the value uses.
    String minDate() default "1000-01-01";

    DATE_TIME_FORMAT format() default DATE_TIME_FORMAT.COMPACT;
}

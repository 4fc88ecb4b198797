/*
 * Declares a time-of-day constraint that IsTimeStringValidator checks. The format element picks
 * one TIME_FORMAT and defaults to HUMAN_READABLE. Unlike the pattern-based constraints here, it
 * lacks the PARAMETER target.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsTimeStringValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A time string in the given format.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsTimeStringValidator.class})
@Documented
public @interface IsTimeString {

    /** The time formats accepted, with their Joda pattern. */
    enum TIME_FORMAT {
        /**
         * A time of 09:30:05 is written "093005" in COMPACT and "09:30:05" in HUMAN_READABLE; HH
         * is the 24-hour clock.
         */
        COMPACT("HHmmss"), HUMAN_READABLE("HH:mm:ss");

        private final String format;

        TIME_FORMAT(final String format) {
            this.format = format;
        }

        public String getFormat() {
            return format;
        }
    }

    String DEFAULT_MESSAGE = "{IsTimeString.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Annotating without a format expects the colon-separated form.
    TIME_FORMAT format() default TIME_FORMAT.HUMAN_READABLE;
}

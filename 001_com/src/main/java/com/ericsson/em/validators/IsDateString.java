/*
 * Declares a Bean Validation constraint checked by IsDateStringValidator; callers pick the string
 * layout through the nested enum and a lower bound through minDate.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsDateStringValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A date string in the given format, not before minDate (yyyy-MM-dd).
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsDateStringValidator.class})
@Documented
public @interface IsDateString {

    /** The date formats accepted, with their Joda pattern. */
    enum DATE_FORMAT {
        /**
         * Each constant carries a date pattern: COMPACT is eight digits with no separators, and
         * ISO separates year, month and day with hyphens; COMPACT is the default below.
         */
        COMPACT("yyyyMMdd"), ISO("yyyy-MM-dd");

        private final String format;

        DATE_FORMAT(final String format) {
            this.format = format;
        }

        public String getFormat() {
            return format;
        }
    }

    String DEFAULT_MESSAGE = "{IsDateString.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // minDate is written in yyyy-MM-dd whichever format is chosen, so with COMPACT the value and
    // the bound use different layouts.
    String minDate() default "1000-01-01";

    DATE_FORMAT format() default DATE_FORMAT.COMPACT;
}

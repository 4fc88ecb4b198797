/*
 * Declares a Bean Validation constraint checked by IsDateTimeValidator; unlike IsDateString and
 * IsDateTimeString it has no format element.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsDateTimeValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A date-time not before minDate (yyyy-MM-dd).
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsDateTimeValidator.class})
@Documented
public @interface IsDateTime {

    String DEFAULT_MESSAGE = "{IsDateTime.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Given as yyyy-MM-dd text because annotation elements can hold only constants such as
    // strings, not date objects.
    String minDate() default "1000-01-01";
}

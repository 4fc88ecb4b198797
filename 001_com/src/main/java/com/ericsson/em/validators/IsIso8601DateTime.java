/*
 * Constraint annotation whose whole check lives in IsIso8601DateTimeValidator, the class named in
 * @Constraint. It carries only the message key and the standard attributes. Its targets omit
 * PARAMETER, so it fits fields, getters and other annotations only.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsIso8601DateTimeValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An ISO 8601 date-time string.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsIso8601DateTimeValidator.class})
@Documented
public @interface IsIso8601DateTime {

    // Brace-wrapped key resolved from the validation resource bundle during message interpolation.
    String DEFAULT_MESSAGE = "{IsIso8601DateTime.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

/*
 * Declares a presence constraint checked by NotBlankValidator. Unlike most constraints here, null
 * fails. A string of only white space fails, and any other non-null type passes.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.NotBlankValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A value that is present and, for a string, holds more than white space.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {NotBlankValidator.class})
@Documented
public @interface NotBlank {

    // A bundle key, resolved when the validator returns false.
    String DEFAULT_MESSAGE = "{NotBlank.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

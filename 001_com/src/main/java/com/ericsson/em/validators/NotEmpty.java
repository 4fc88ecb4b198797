/*
 * Declares an emptiness constraint checked by NotEmptyValidator. Null passes; a present string,
 * collection, map or array must hold at least one element or character, and other types pass.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.NotEmptyValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A string, collection, map or array that, when present, is not empty.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {NotEmptyValidator.class})
@Documented
public @interface NotEmpty {

    // Resolved through the message bundle.
    String DEFAULT_MESSAGE = "{NotEmpty.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

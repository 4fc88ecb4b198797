/*
 * Declares a class-level constraint, since it targets TYPE, checked by NotAllBlankValidator
 * against the named properties of the annotated object, so one violation covers the group rather
 * than a single field.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.NotAllBlankValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * At least one of the properties is not blank.
 */
@Target({ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {NotAllBlankValidator.class})
@Documented
public @interface NotAllBlank {

    String DEFAULT_MESSAGE = "{NotAllBlank.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // It has no default, so every use must name the properties, as in properties = {"a", "b"}.
    String[] properties();
}

/*
 * Declares a class-level constraint checked by NotAllEmptyValidator over the properties named in
 * the annotation, so the rule spans several fields of one object at once.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.NotAllEmptyValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * At least one of the properties is not empty.
 */
@Target({ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {NotAllEmptyValidator.class})
@Documented
public @interface NotAllEmpty {

    String DEFAULT_MESSAGE = "{NotAllEmpty.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // It is required because there is no default; the names refer to properties of the annotated
    // type.
    String[] properties();
}

/*
 * Constraint annotation checked by IsLongValidator. Its four boolean flags are configuration
 * handed to that validator with the annotation, and all of them default to true. Its targets omit
 * PARAMETER.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsLongValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A long whose sign the flags allow.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsLongValidator.class})
@Documented
public @interface IsLong {

    String DEFAULT_MESSAGE = "{IsLong.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Like the three sign flags below, this defaults to true, so an annotation that sets none of
    // them keeps every flag on.
    boolean allowNull() default true;

    boolean allowNegative() default true;

    boolean allowPositive() default true;

    boolean allowZero() default true;
}

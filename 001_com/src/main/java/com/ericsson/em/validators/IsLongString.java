/*
 * Constraint annotation checked by IsLongStringValidator. Its two sign flags are configuration
 * passed to that validator with the annotation, and both default to true. Unlike IsLong it has no
 * allowNull or allowZero attribute. Its targets omit PARAMETER.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsLongStringValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A string holding a long, with the signs the flags allow.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsLongStringValidator.class})
@Documented
public @interface IsLongString {

    String DEFAULT_MESSAGE = "{IsLongString.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Defaults to true, as does allowNegativeValue.
    boolean allowPositiveValue() default true;

    boolean allowNegativeValue() default true;
}

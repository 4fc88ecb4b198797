/*
 * Declares a Bean Validation constraint that IsDateTimeValueValidator checks at runtime. It may be
 * placed on fields, getters or other annotations, but not on parameters.
 */
package com.ericsson.em.m3if.operations.validation;

import com.ericsson.em.m3if.operations.validation.impl.IsDateTimeValueValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A date-time value not before minDate (yyyy-MM-dd).
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsDateTimeValueValidator.class})
@Documented
public @interface IsDateTimeValue {

    // The braces make the text be looked up under this key in the message bundle instead of being
    // shown literally.
    String DEFAULT_MESSAGE = "{IsDateTimeValue.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Each use that does not set minDate gets this lower bound, written in the same yyyy-MM-dd
    // form.
    String minDate() default "1000-01-01";
}

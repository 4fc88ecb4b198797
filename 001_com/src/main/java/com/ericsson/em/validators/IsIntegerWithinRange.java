/*
 * Constraint annotation checked by IsIntegerWithinRangeValidator. The min, max and allowNull
 * attributes are configuration values handed to that validator with the annotation. Its targets
 * omit PARAMETER.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsIntegerWithinRangeValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An integer between min and max.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsIntegerWithinRangeValidator.class})
@Documented
public @interface IsIntegerWithinRange {

    String DEFAULT_MESSAGE = "{IsIntegerWithinRange.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Defaults to -2147483648, the smallest int.
    int min() default Integer.MIN_VALUE;

    // Defaults to 2147483647, the largest int.
    int max() default Integer.MAX_VALUE;

    // Defaults to true.
    boolean allowNull() default true;
}

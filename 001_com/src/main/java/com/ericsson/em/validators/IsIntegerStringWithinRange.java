/*
 * Constraint annotation whose check lies in IsIntegerStringWithinRangeValidator. The min and max
 * attributes are plain annotation values that the validator receives with the annotation. Its
 * targets omit PARAMETER.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsIntegerStringWithinRangeValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A string holding an integer between min and max.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsIntegerStringWithinRangeValidator.class})
@Documented
public @interface IsIntegerStringWithinRange {

    String DEFAULT_MESSAGE = "{IsIntegerStringWithinRange.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Defaults to Integer.MIN_VALUE, -2147483648, the smallest int.
    int min() default Integer.MIN_VALUE;

    // Defaults to Integer.MAX_VALUE, 2147483647, the largest int.
    int max() default Integer.MAX_VALUE;
}

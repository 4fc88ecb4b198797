/*
 * Constraint annotation checked by IsPercentageValidator. The allowNull and maxValue attributes
 * are configuration passed to that validator with the annotation. Its targets omit PARAMETER.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsPercentageValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A percentage between 0 and maxValue.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsPercentageValidator.class})
@Documented
public @interface IsPercentage {

    String DEFAULT_MESSAGE = "{IsPercentage.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    boolean allowNull() default true;

    // Defaults to 100; a usage may set another upper bound.
    int maxValue() default 100;
}

/*
 * Constraint annotation checked by IsPercentageStringValidator. The allowNull and maxValue
 * attributes travel to that validator with the annotation. Its targets omit PARAMETER, so it is
 * usable only on fields, getters and annotations.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsPercentageStringValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A string holding a percentage between 0 and maxValue.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsPercentageStringValidator.class})
@Documented
public @interface IsPercentageString {

    String DEFAULT_MESSAGE = "{IsPercentageString.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    boolean allowNull() default true;

    // Defaults to 100; a usage may override it.
    int maxValue() default 100;
}

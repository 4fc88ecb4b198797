/*
 * Declares a constraint whose check runs in MaxDecimalDigitsValidator. The only setting specific
 * to this constraint is the integer value, which the validator reads as the digit limit.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.MaxDecimalDigitsValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Applied to a field so the number of decimal digits of its value can be limited.
 */
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {MaxDecimalDigitsValidator.class})
@Documented
public @interface MaxDecimalDigits {

    public static final String DEFAULT_MESSAGE = "{MaxDecimalDigits.message}";

    // When the annotation gives no argument, the limit passed to the validator is 0.
    int value() default 0;

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

/*
 * Declares a Bean Validation constraint that IsNegativeAmountValidator checks against a
 * BigDecimal, reading allowNull and allowZero once in initialize. With the defaults, a null value
 * passes and zero fails, so only amounts strictly below zero are accepted.
 */
package com.ericsson.em.m3if.operations.validation;

import com.ericsson.em.m3if.operations.validation.impl.IsNegativeAmountValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = IsNegativeAmountValidator.class)
@Documented
public @interface IsNegativeAmount {

    String DEFAULT_MESSAGE = "{IsNegativeAmount.message}";

    // When false, a null amount fails instead of being skipped.
    boolean allowNull() default true;

    // When true, zero (at any scale, such as 0.00) also passes.
    boolean allowZero() default false;

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

}

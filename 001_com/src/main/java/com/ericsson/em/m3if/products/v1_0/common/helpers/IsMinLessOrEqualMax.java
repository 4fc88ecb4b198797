/*
 * Declares a class-level constraint checked by IsMinLessOrEqualMaxValidator in this package.
 * Because it targets types, the check sees the whole object and can compare two of its values.
 */
package com.ericsson.em.m3if.products.v1_0.common.helpers;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a customer identifier validator: its minimum length is not above its maximum length.
 */
@Target({ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = { IsMinLessOrEqualMaxValidator.class })
@Documented
public @interface IsMinLessOrEqualMax {

    // Resolved from the message bundle through the braces.
    String DEFAULT_MESSAGE = "{IsMinLessOrEqualMax.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

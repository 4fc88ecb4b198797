/*
 * Declares a runtime Bean Validation constraint whose check is done by IsPositiveAmountValidator.
 * Unlike IsDateTimeValue, it can also be placed on method parameters.
 */
package com.ericsson.em.m3if.operations.validation;

import com.ericsson.em.m3if.operations.validation.impl.IsPositiveAmountValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An amount strictly greater than zero.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsPositiveAmountValidator.class})
@Documented
public @interface IsPositiveAmount {

    // The braces make the text be resolved from the message bundle under this key.
    String DEFAULT_MESSAGE = "{IsPositiveAmount.message}";

    String message() default DEFAULT_MESSAGE;

    // An empty array puts the constraint in the Default group, so it runs whenever no groups are
    // named.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

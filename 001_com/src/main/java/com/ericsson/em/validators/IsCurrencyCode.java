/*
 * Declares a Bean Validation constraint checked by IsCurrencyValidator, whose name differs from
 * the annotation's; unlike the other validator-backed field constraints here, it may also annotate
 * method parameters.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsCurrencyValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An ISO 4217 currency code this system knows.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsCurrencyValidator.class})
@Documented
public @interface IsCurrencyCode {

    // A braced key that is resolved from the validation message bundle.
    String DEFAULT_MESSAGE = "{IsCurrencyCode.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

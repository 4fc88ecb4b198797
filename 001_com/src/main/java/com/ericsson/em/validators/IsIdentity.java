/*
 * Constraint annotation whose check lies entirely in IsIdentityValidator, the class named in
 * @Constraint. Its targets include PARAMETER, so besides fields and getters it can validate method
 * and constructor arguments.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsIdentityValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An identity: ID:value/type, or an e-mail address written as ID:address/EMAIL.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsIdentityValidator.class})
@Documented
public @interface IsIdentity {

    // Brace-wrapped message key, resolved from the validation resource bundle during
    // interpolation.
    String DEFAULT_MESSAGE = "{IsIdentity.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

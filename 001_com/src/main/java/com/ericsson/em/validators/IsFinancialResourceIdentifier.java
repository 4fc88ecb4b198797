/*
 * Constraint annotation checked entirely by IsFinancialResourceIdentifierValidator, the class
 * named in @Constraint. Unlike several of its neighbours, its targets include PARAMETER, so it can
 * guard method and constructor arguments as well as fields and getters.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsFinancialResourceIdentifierValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A financial resource identifier (FRI).
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsFinancialResourceIdentifierValidator.class})
@Documented
public @interface IsFinancialResourceIdentifier {

    // Brace-wrapped key that message interpolation looks up in the validation resource bundle.
    String DEFAULT_MESSAGE = "{IsFinancialResourceIdentifier.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

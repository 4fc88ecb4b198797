/*
 * Constraint annotation whose check lies entirely in IsMPOSValidator, named in @Constraint. It
 * carries only the message key and the standard attributes. Its targets omit PARAMETER.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsMPOSValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An mPOS value.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsMPOSValidator.class})
@Documented
public @interface IsMPOS {

    // Brace-wrapped key resolved from the validation resource bundle.
    String DEFAULT_MESSAGE = "{IsMPOS.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

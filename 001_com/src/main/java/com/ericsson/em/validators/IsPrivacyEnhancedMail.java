/*
 * Constraint annotation whose check lies entirely in IsPrivacyEnhancedMailValidator, named in
 * @Constraint. It carries only the message key and the standard attributes. Its targets omit
 * PARAMETER.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsPrivacyEnhancedMailValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A PEM-encoded key, certificate or certificate request.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsPrivacyEnhancedMailValidator.class})
@Documented
public @interface IsPrivacyEnhancedMail {

    // Brace-wrapped message key resolved from the validation resource bundle.
    String DEFAULT_MESSAGE = "{IsPrivacyEnhancedMail.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

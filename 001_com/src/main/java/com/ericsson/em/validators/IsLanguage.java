/*
 * Constraint annotation checked entirely by IsLanguageValidator, the class named in @Constraint.
 * It carries only the message key and the standard attributes. Its targets omit PARAMETER, so it
 * cannot annotate method arguments.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsLanguageValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An ISO 639 language code.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsLanguageValidator.class})
@Documented
public @interface IsLanguage {

    // Brace-wrapped message key looked up in the validation resource bundle.
    String DEFAULT_MESSAGE = "{IsLanguage.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

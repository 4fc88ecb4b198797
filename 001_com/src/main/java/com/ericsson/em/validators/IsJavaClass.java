/*
 * Constraint annotation checked entirely by IsJavaClassValidator, named in @Constraint. It holds
 * only the message key and the standard attributes. Its targets omit PARAMETER.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsJavaClassValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The name of a class that can be loaded.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsJavaClassValidator.class})
@Documented
public @interface IsJavaClass {

    // Brace-wrapped key resolved from the validation resource bundle.
    String DEFAULT_MESSAGE = "{IsJavaClass.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

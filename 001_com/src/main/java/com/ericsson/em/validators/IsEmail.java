/*
 * Declares a Bean Validation constraint for fields and methods whose whole check lives in
 * IsEmailValidator; no regex is attached here.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsEmailValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An e-mail address: a local part and a domain of dot-separated labels.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsEmailValidator.class})
@Documented
public @interface IsEmail {

    // A braced key, resolved from the validation message bundle when a violation is reported.
    String DEFAULT_MESSAGE = "{IsEmail.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

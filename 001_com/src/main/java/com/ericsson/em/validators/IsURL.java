/*
 * Declares the IsURL constraint, which is checked by IsURLValidator. It has the same attributes as
 * IsURI, but without single-violation reporting.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsURLValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsURLValidator.class})
@Documented
public @interface IsURL {

    public static final String DEFAULT_MESSAGE = "{IsURL.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Defaults to false when the annotation leaves it out.
    public boolean allowQuery() default false;

}

/*
 * Declares the IsURI constraint, which is checked by IsURIValidator. Because of
 * @ReportAsSingleViolation, any failures from composing constraints collapse into one violation
 * that carries this annotation's message.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsURIValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;
import jakarta.validation.ReportAsSingleViolation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsURIValidator.class})
@ReportAsSingleViolation
@Documented
public @interface IsURI {

    public static final String DEFAULT_MESSAGE = "{IsURI.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // A use of the annotation that omits this attribute gets false.
    boolean allowQuery() default false;

}

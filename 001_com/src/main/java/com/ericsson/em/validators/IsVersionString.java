/*
 * Declares a version-string constraint whose check lives entirely in IsVersionStringValidator. It
 * has no PARAMETER target, so it fits fields, getters and composed annotations.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsVersionStringValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A version string.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsVersionStringValidator.class})
@Documented
public @interface IsVersionString {

    // Looked up in the message bundle through its braces.
    String DEFAULT_MESSAGE = "{IsVersionString.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

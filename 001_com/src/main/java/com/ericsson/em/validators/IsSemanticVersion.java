package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsSemanticVersionValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Constraint validator for Strings containing semantic version numbers. A
 * semantic version number should be in the format X.Y.Z where X, Y and Z are
 * the major, minor and patch versions respectively.
 */
@Documented
@Constraint(validatedBy = IsSemanticVersionValidator.class)
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Length(max = 256)
public @interface IsSemanticVersion {

    // The message key is resolved from the validation message bundle.
    String DEFAULT_MESSAGE = "{IsSemanticVersion.message}";

    // Passed to the validator; true is meant to accept only the core X.Y.Z without suffixes.
    boolean onlyCoreVersion() default false;

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

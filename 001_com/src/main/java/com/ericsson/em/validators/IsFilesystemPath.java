/*
 * Constraint annotation whose whole check lies in IsFilesystemPathValidator, the class named in
 * @Constraint. The annotation itself carries only the message key and the standard attributes. Its
 * targets omit PARAMETER, so the compiler rejects it on a method or constructor parameter.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsFilesystemPathValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A file system path.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsFilesystemPathValidator.class})
@Documented
public @interface IsFilesystemPath {

    String DEFAULT_MESSAGE = "{IsFilesystemPath.message}";

    String message() default DEFAULT_MESSAGE;

    // Bean Validation requires groups and payload on every constraint annotation; the empty
    // default places the check in the Default group.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

/*
 * Declares a UUID constraint checked by IsUUIDValidator. It has no PARAMETER target, so it applies
 * to fields, getters and other annotations only.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsUUIDValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A UUID in its canonical 8-4-4-4-12 hexadecimal form.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsUUIDValidator.class})
@Documented
public @interface IsUUID {

    // A bundle key, resolved when a violation is reported.
    String DEFAULT_MESSAGE = "{IsUUID.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

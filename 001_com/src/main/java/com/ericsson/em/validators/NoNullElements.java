/*
 * Declares a collection constraint checked by NoNullElementsValidator, which lets a null
 * collection pass and fails at the first null element. Requiring the collection itself needs a
 * separate @NotNull.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.NoNullElementsValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A collection that may be absent, but holds no null element.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {NoNullElementsValidator.class})
@Documented
public @interface NoNullElements {

    // Resolved from the validation message bundle.
    String DEFAULT_MESSAGE = "{NoNullElements.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

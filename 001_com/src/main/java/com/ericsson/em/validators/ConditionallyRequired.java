/*
 * Declares a class-level Bean Validation constraint checked by ConditionallyRequiredValidator
 * against the whole annotated object, so the validator can compare several of its properties.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.ConditionallyRequiredValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The required properties must be set when the condition holds.
 */
@Target({ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {ConditionallyRequiredValidator.class})
@Documented
public @interface ConditionallyRequired {

    String DEFAULT_MESSAGE = "{ConditionallyRequired.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Both condition and required have no default, so every use must supply them; without
    // @Repeatable a type can carry only one condition with its list.
    String condition();

    String[] required();
}

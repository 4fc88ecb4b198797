/*
 * Constraint annotation checked by IsPositiveLongValidator. Its allowNull and allowZero flags are
 * configuration handed to that validator with the annotation, and both default to true. Its
 * targets omit PARAMETER.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsPositiveLongValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A long that is not negative; null and zero as the flags say.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsPositiveLongValidator.class})
@Documented
public @interface IsPositiveLong {

    String DEFAULT_MESSAGE = "{IsPositiveLong.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Defaults to true, as does allowZero.
    boolean allowNull() default true;

    boolean allowZero() default true;
}

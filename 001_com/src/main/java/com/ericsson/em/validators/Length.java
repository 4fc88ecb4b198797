/*
 * Declares a string length constraint checked by LengthValidator, with the bounds read from min
 * and max. It can be placed on fields, getters, parameters and other annotations.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.LengthValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A string whose length lies between min and max, both included.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {LengthValidator.class})
@Documented
public @interface Length {

    String DEFAULT_MESSAGE = "{Length.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Left unset, min is 0 and max is Integer.MAX_VALUE, so neither bound limits the length;
    // @Length(max = 10) caps the length alone.
    int min() default 0;

    int max() default Integer.MAX_VALUE;
}

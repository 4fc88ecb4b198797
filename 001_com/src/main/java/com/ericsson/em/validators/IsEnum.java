/*
 * Declares a Bean Validation constraint for fields and methods, checked by IsEnumValidator.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsEnumValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A string that names a constant of the given enum.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsEnumValidator.class})
@Documented
public @interface IsEnum {

    String DEFAULT_MESSAGE = "{IsEnum.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Required with no default, so every use names its enum class, as in type = SomeEnum.class;
    // the wildcard bound admits any enum type.
    Class<? extends Enum<?>> type();
}

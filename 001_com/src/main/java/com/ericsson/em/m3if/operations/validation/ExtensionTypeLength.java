package com.ericsson.em.m3if.operations.validation;

import com.ericsson.em.m3if.operations.validation.impl.ExtensionTypeLengthValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Constraints on a length of string representation of an {@link ExtensionType}, calculated by the {@link ExtensionType}
 * toString() method, excluding root element length (11).
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = ExtensionTypeLengthValidator.class)
@Documented
public @interface ExtensionTypeLength {

    // Message key resolved from the validation message bundle; the braces mark it as an
    // interpolated key.
    String DEFAULT_MESSAGE = "{ExtensionTypeLength.message}";

    // Upper bound on the serialized length after the 11 root-element characters are subtracted; a
    // value of 100 accepts a toString() of up to 111 characters.
    int max();

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

}

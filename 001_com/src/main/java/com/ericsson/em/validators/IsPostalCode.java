/*
 * Composed constraint whose @Pattern meta-annotation checks the string against PATTERN and reports
 * under DEFAULT_MESSAGE.
 */
package com.ericsson.em.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;
import jakarta.validation.constraints.Pattern;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

/**
 * A postal code: letters, digits, spaces and hyphens. A null value passes.
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsPostalCode.PATTERN, message = IsPostalCode.DEFAULT_MESSAGE)
public @interface IsPostalCode {

    // The first character must be an ASCII letter or digit, after which spaces and hyphens are
    // also allowed. "SW1A 1AA" and "12345-6789" pass; "-123", " 123" and an empty string fail. A
    // trailing space or hyphen passes.
    public static final String PATTERN = "^[\\p{Alnum}][\\p{Alnum} -]*$";

    public static final String DEFAULT_MESSAGE = "{IsPostalCode.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

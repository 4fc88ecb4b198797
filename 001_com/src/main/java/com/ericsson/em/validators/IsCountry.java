/*
 * A @Pattern-backed constraint with no validator class; the regex below is its whole rule.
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
 * An ISO 3166 alpha-2 country code. A null value passes.
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsCountry.PATTERN, message = IsCountry.DEFAULT_MESSAGE)
public @interface IsCountry {

    // Exactly two uppercase ASCII letters, matched case-sensitively; the list of real codes is not
    // checked, so "SE" and "ZZ" both pass, while "se", "S" and "SWE" fail.
    public static final String PATTERN = "^[A-Z]{2}$";

    public static final String DEFAULT_MESSAGE = "{IsCountry.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

/*
 * A @Pattern-composed constraint with no validator class; the regex below is the whole check, on
 * fields, methods, annotations and parameters.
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
 * A caller identifier: letters, digits and : . _ @ / -. A null value passes.
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsCallerIdentifier.PATTERN, message = IsCallerIdentifier.DEFAULT_MESSAGE)
public @interface IsCallerIdentifier {

    // Unicode letters and digits plus : . _ @ / and a literal trailing hyphen, and + rejects the
    // empty string: "svc:app/user_1@host" passes, while "a b" and "a#b" fail.
    public static final String PATTERN = "^[\\p{IsAlphabetic}\\p{IsDigit}:._@/-]+$";

    public static final String DEFAULT_MESSAGE = "{IsCallerIdentifier.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

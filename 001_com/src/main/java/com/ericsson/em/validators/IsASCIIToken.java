/*
 * A @Pattern-composed constraint with no validator class of its own, usable on fields, methods,
 * annotations and parameters; the regex below is its whole rule.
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
 * Printable ASCII characters without spaces. A null value passes.
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsASCIIToken.PATTERN, message = IsASCIIToken.DEFAULT_MESSAGE)
public @interface IsASCIIToken {

    // Starting the range at 0x21 leaves out the space, and + demands at least one character:
    // "abc-123" passes, while "a b" and the empty string fail.
    public static final String PATTERN = "^[\\x21-\\x7E]+$";

    public static final String DEFAULT_MESSAGE = "{IsASCIIToken.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

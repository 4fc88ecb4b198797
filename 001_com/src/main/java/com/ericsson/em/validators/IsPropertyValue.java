/*
 * Composed constraint; its @Pattern meta-annotation matches the string against PATTERN and reports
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
 * A property value: one line of text without control characters or angle brackets. A null value passes.
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsPropertyValue.PATTERN, message = IsPropertyValue.DEFAULT_MESSAGE)
public @interface IsPropertyValue {

    // Because of the *, the empty string passes. Every ASCII control character is rejected,
    // including tab, CR and LF, as are angle brackets. "key = value" passes, while "a<b" and
    // "a\tb" fail.
    public static final String PATTERN = "^[^\\p{Cntrl}<>]*$";

    public static final String DEFAULT_MESSAGE = "{IsPropertyValue.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

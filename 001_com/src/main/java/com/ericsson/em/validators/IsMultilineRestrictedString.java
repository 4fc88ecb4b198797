/*
 * Composed constraint; the @Pattern meta-annotation tests the string against PATTERN and reports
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
 * Text without angle brackets or control characters other than line breaks and tabs. A null value passes.
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsMultilineRestrictedString.PATTERN, message = IsMultilineRestrictedString.DEFAULT_MESSAGE)
public @interface IsMultilineRestrictedString {

    // Each character must either be neither an ASCII control character nor an angle bracket, or be
    // one of CR, LF or tab. "line1\r\nline2" passes, and so does the empty string because of the
    // *. A vertical tab or "<b>" fails.
    public static final String PATTERN = "^(?:[^\\p{Cntrl}<>]|[\\r\\n\\t])*$";

    public static final String DEFAULT_MESSAGE = "{IsMultilineRestrictedString.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

/*
 * A @Pattern-backed constraint with no validator class; the regex below is its whole rule on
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
 * One delimiter character: not a letter, digit or line break. A null value passes.
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsDelimiterChar.PATTERN, message = IsDelimiterChar.DEFAULT_MESSAGE)
public @interface IsDelimiterChar {

    // No quantifier, so exactly one character: ",", ";", "|" and a tab pass, while "a", "7", "\n",
    // ",," and "" fail; Unicode letters count as letters here.
    public static final String PATTERN = "^[^\\p{IsAlphabetic}\\p{IsDigit}\\r\\n]$";

    public static final String DEFAULT_MESSAGE = "{IsDelimiterChar.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

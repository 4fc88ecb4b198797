package com.ericsson.em.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;
import jakarta.validation.constraints.Pattern;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

/**
 * Annotation used to validate against a string for a service provider or organizational identifier.
 *
 * The parser implications are:
 * - sequence of atoms separated by separator characters, being optional
 * - atoms can contain alphanumeric characters
 * - atoms are joined by -, Space, _, . characters but a string cannot start or finish with any of them
 * - ^(?:[\p{IsAlphabetic}\p{IsDigit}]+(?>[\p{Blank}-_.][\p{IsAlphabetic}\p{IsDigit}]+)*)*$
 *
 * In the grammar:
 * - multiplicity is  +, *
 * - atom is [\p{IsAlphabetic}\p{IsDigit}]
 * - separator is [\p{Blank}-_.]
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsServiceProviderString.PATTERN, message = IsServiceProviderString.DEFAULT_MESSAGE,
        flags = Pattern.Flag.UNICODE_CASE)
public @interface IsServiceProviderString {

    public static final String ATOM = "[\\p{IsAlphabetic}\\p{IsDigit}]";

    // One separator character between atoms. Two separators in a row are rejected by PATTERN.
    public static final String SEPARATORS = "[\\p{Blank}-_.]";

    // The outer * lets the empty string match. The atomic group never backtracks into a
    // separator-plus-atom step once it has matched. "acme_corp.eu" passes; ".acme" and "acme."
    // fail.
    public static final String PATTERN =
            "^(?:" + ATOM + "+(?>" + SEPARATORS + ATOM + "+" + ")*)*" + '$';

    public static final String DEFAULT_MESSAGE = "{IsServiceProviderString.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

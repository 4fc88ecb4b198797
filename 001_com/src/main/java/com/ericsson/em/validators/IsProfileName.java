package com.ericsson.em.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;
import jakarta.validation.constraints.Pattern;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

/**
 * Annotation used to validate that a string is a valid profile name.
 *
 * The parser implications are:
 *  - sequence of one or more atoms separated by single separator characters
 *  - atoms can contain alphanumeric characters
 *  - separators are blank, _ and . characters; a name cannot start or finish with one of them
 *  - two or more separator characters in a row are not allowed
 *
 * In the grammar:
 *  - multiplicity is  +
 *  - atom is [\p{IsAlphabetic}\p{IsDigit}]
 *  - separator is [\p{Blank}_.]
 *
 * In the pattern:
 * — identifier is (atom (multiplicity) (separator atom (multiplicity))*)
 * — giving ^(?:[\p{IsAlphabetic}\p{IsDigit}]+(?:[\p{Blank}_.][\p{IsAlphabetic}\p{IsDigit}]+)*)
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(
        regexp = IsProfileName.PATTERN,
        message = IsProfileName.DEFAULT_MESSAGE,
        flags = Pattern.Flag.UNICODE_CASE)
public @interface IsProfileName {

    // One character that may appear inside an atom. The repetition is applied in PATTERN, not
    // here.
    public static final String ATOM = "[\\p{IsAlphabetic}\\p{IsDigit}]";

    // Exactly one of these characters may sit between two atoms. \p{Blank} covers space and tab.
    public static final String SEPARATORS = "[\\p{Blank}_.]";

    public static final String MULTIPLICITY = "+";

    // There is no trailing $ because @Pattern requires the whole value to match. "my_profile.v2"
    // passes, while "a..b", "_a" and "a_" fail. A null value passes @Pattern.
    public static final String PATTERN = "^(?:" + ATOM + MULTIPLICITY + "(?:" + SEPARATORS + ATOM + MULTIPLICITY
            + ")" + "*)";

    public static final String DEFAULT_MESSAGE = "{IsProfileName.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

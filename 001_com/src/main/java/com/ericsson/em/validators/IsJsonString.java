/*
 * Builds a Bean Validation constraint from @Pattern alone, so no validator class is needed; every
 * character of the value must belong to one character class.
 */
package com.ericsson.em.validators;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;
import jakarta.validation.constraints.Pattern;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Constraint for Strings that may only contain the characters allowed by
 * {@link #BASE_PATTERN}.
 */
@Pattern(regexp = IsJsonString.BASE_PATTERN + IsJsonString.MULTIPLICITY, flags = Pattern.Flag.UNICODE_CASE, message = IsJsonString.DEFAULT_MESSAGE)
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {})
@Documented
public @interface IsJsonString {

    // Matches exactly one character; it is joined with MULTIPLICITY to form the full @Pattern
    // regexp.
    String BASE_PATTERN = "[\\p{IsAlphabetic}\\p{IsDigit}\\p{Blank}.,()!?:/+*=@'_%&;$#-<>\\r\\n\\-\\{\\}\\[\\]\"\\\\]";

    // Zero-or-more repetition, so an empty string passes.
    String MULTIPLICITY = "*";

    // The braces make the validator look this key up in the message bundle.
    String DEFAULT_MESSAGE = "{IsJsonString.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

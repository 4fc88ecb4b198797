/*
 * Declares a composed Bean Validation constraint with no validator of its own; the meta-annotated
 * @Pattern does the check, using PATTERN and reporting DEFAULT_MESSAGE.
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
 * One word: no white space, control characters or angle brackets. A null value passes.
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsSingleWordString.PATTERN, message = IsSingleWordString.DEFAULT_MESSAGE)
public @interface IsSingleWordString {

    // \s adds white space to the excluded set, and the plus rejects the empty string, so "ab"
    // passes while "a b", "a<b" and "" fail. Without a Unicode flag, Java's \s covers only ASCII
    // white space.
    public static final String PATTERN = "^[^\\p{Cntrl}\\s<>]+$";

    // A bundle key, resolved at validation time.
    public static final String DEFAULT_MESSAGE = "{IsSingleWordString.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

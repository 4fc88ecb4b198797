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
 * A custody account name: words of letters and digits joined by single separators. A null value passes.
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsCustodyAccountName.PATTERN, message = IsCustodyAccountName.DEFAULT_MESSAGE)
public @interface IsCustodyAccountName {

    // One run of Unicode letters or digits, then any number of groups, each made of one space,
    // tab, underscore, dot or hyphen followed by another run: "Main account-2" passes, while "a
    // b", "_a", "a." and "" fail.
    public static final String PATTERN = "^[\\p{IsAlphabetic}\\p{IsDigit}]+(?:[\\p{Blank}_.-][\\p{IsAlphabetic}\\p{IsDigit}]+)*$";

    public static final String DEFAULT_MESSAGE = "{IsCustodyAccountName.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

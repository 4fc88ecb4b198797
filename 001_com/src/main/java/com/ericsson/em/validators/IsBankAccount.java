/*
 * A @Pattern-backed constraint without a validator class of its own; the regex below decides, on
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
 * A bank account: letters, digits and hyphens. A null value passes.
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsBankAccount.PATTERN, message = IsBankAccount.DEFAULT_MESSAGE)
public @interface IsBankAccount {

    // ASCII letters and digits plus the literal hyphen, at least one character: "AB12-3456"
    // passes, while "12 34", "12_34", "é1" and "" fail.
    public static final String PATTERN = "^[\\p{Alnum}-]+$";

    public static final String DEFAULT_MESSAGE = "{IsBankAccount.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

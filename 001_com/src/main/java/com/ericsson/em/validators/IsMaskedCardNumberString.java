/*
 * Composed constraint that checks the string against PATTERN through its @Pattern meta-annotation
 * and reports under DEFAULT_MESSAGE.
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
 * A masked card number: digits, spaces and mask characters * or X. A null value passes.
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsMaskedCardNumberString.PATTERN, message = IsMaskedCardNumberString.DEFAULT_MESSAGE)
public @interface IsMaskedCardNumberString {

    // Accepts any mix of digits, spaces, '*', 'X' and lowercase 'x', with at least one character.
    // "4111 **** **** 1111" and "xxxx" pass, "4111-1111" fails, and a string of spaces alone also
    // passes, since no character has to be a digit.
    public static final String PATTERN = "^[0-9*Xx ]+$";

    public static final String DEFAULT_MESSAGE = "{IsMaskedCardNumberString.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

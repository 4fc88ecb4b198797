/*
 * Composed constraint; its @Pattern meta-annotation matches the value against PATTERN and reports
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
 * An MSISDN: 5 to 15 digits, optionally after a plus sign. A null value passes.
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsMSISDN.PATTERN, message = IsMSISDN.DEFAULT_MESSAGE)
public @interface IsMSISDN {

    // An optional single plus sign is followed by 5 to 15 ASCII digits. "12345" and "+12345" pass;
    // "1234", "++12345", "123 456" and a 16-digit string fail.
    public static final String PATTERN = "^\\+?[0-9]{5,15}$";

    public static final String DEFAULT_MESSAGE = "{IsMSISDN.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

/*
 * Composed constraint whose @Pattern meta-annotation checks the string against PATTERN and reports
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
 * A phone number in international form: a plus sign and 5 to 15 digits. A null value passes.
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsIsoPhoneNumber.PATTERN, message = IsIsoPhoneNumber.DEFAULT_MESSAGE)
public @interface IsIsoPhoneNumber {

    // The plus sign is mandatory and must be followed by 5 to 15 ASCII digits. "+46701234567" (11
    // digits) passes; "46701234567" (no plus), "+1234" (four digits) and "+46 70" (contains a
    // space) fail.
    public static final String PATTERN = "^\\+[0-9]{5,15}$";

    public static final String DEFAULT_MESSAGE = "{IsIsoPhoneNumber.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

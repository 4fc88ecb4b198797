package com.ericsson.em.emm.ere.operations.validation;

import com.ericsson.em.emm.ere.operations.validation.impl.IsEreDateTimeStringValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Applied to a field so its value can be checked to be an ERE date and time string,
 * yyyyMMdd'T'HHmmssSSS.
 */
@Documented
@Constraint(validatedBy = { IsEreDateTimeStringValidator.class })
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface IsEreDateTimeString {

    // The braces make this a key resolved from the validation message bundle, not the message text
    // itself.
    String DEFAULT_MESSAGE = "{IsEreDateTimeString.message}";

    String message() default DEFAULT_MESSAGE;

    // Bean Validation requires groups and payload on every constraint annotation.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

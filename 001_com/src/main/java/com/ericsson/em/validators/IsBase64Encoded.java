/*
 * Declares a Bean Validation constraint checked by IsBase64EncodedValidator; unlike the @Pattern
 * constraints here it cannot sit on a method parameter, as its target list omits PARAMETER.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsBase64EncodedValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A string that decodes as standard Base64.
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {IsBase64EncodedValidator.class})
@Documented
public @interface IsBase64Encoded {

    // A braced key that Bean Validation resolves from the message bundle when a violation is
    // reported.
    String DEFAULT_MESSAGE = "{IsBase64Encoded.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

package com.ericsson.em.emc.entity.validations;

import com.ericsson.em.emc.entity.validations.impl.IsAfterValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The annotated date and time must not be before the date and time {@link #value()} gives (ISO 8601, e.g.
 * "2000-01-01T00:00:00Z"); no value is valid.
 */
@Documented
@Constraint(validatedBy = IsAfterValidator.class)
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface IsAfter {

    // An ISO 8601 date and time, read by IsAfterValidator when it validates.
    String value();

    // Bean Validation replaces {value} with the annotation's value, so the message shows the
    // limit.
    String message() default "must not be before {value}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

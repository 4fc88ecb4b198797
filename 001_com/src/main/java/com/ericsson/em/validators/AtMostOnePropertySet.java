/*
 * Declares a class-level Bean Validation constraint whose check lives in
 * AtMostOnePropertySetValidator, which receives the whole annotated object rather than a single
 * field value.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.AtMostOnePropertySetValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * At most one of the properties is set.
 */
@Target({ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = {AtMostOnePropertySetValidator.class})
@Documented
public @interface AtMostOnePropertySet {

    // The braces make this a key that Bean Validation looks up in the validation message bundle,
    // not literal text.
    String DEFAULT_MESSAGE = "{AtMostOnePropertySet.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Required with no default, so each use must list the property names; without @Repeatable a
    // type can carry only one such list.
    String[] properties();
}

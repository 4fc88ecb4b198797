/*
 * Declares the IsRegularExpression constraint. Checking is delegated to
 * IsRegularExpressionValidator. The @Length(max = 256) meta-annotation makes length a composed
 * constraint, so any value longer than 256 characters also fails. Without
 * @ReportAsSingleViolation, the length violation is reported separately.
 */
package com.ericsson.em.validators;

import com.ericsson.em.validators.impl.IsRegularExpressionValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Applied to a field so its value can be checked if is a valid regular expression.
 */
@Documented
@Constraint(validatedBy = { IsRegularExpressionValidator.class })
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Length(max = 256)
public @interface IsRegularExpression {

    // The braces make this a message key that is resolved from the validation message bundle, not
    // literal text.
    public static final String DEFAULT_MESSAGE = "{IsRegularExpression.message}";

    public abstract String message() default DEFAULT_MESSAGE;

    public abstract Class<?>[] groups() default {};

    public abstract Class<? extends Payload>[] payload() default {};

}

/*
 * Builds a composed constraint from one @Pattern. Because validatedBy is empty, the pattern alone
 * decides the result.
 */
package com.ericsson.em.m3if.overdraft.validation;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;
import jakarta.validation.constraints.Pattern;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

/**
 * One of the overdraft subscription statuses. A null value passes.
 */
@Constraint(validatedBy = {})
@Documented
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@Pattern(regexp = IsOverdraftStatus.PATTERN, message = IsOverdraftStatus.DEFAULT_MESSAGE)
public @interface IsOverdraftStatus {

    // The pattern is anchored at both ends and is case-sensitive, so the whole value must equal
    // one of nine names. For example, "ACTIVE" passes, while "active" or "ACTIVE " fails.
    public static final String PATTERN = "^(CREATED|PENDING|ACTIVE|REJECTED|OPTED_OUT|WRITTEN_OFF|INACTIVE|SUSPENDED|EXPIRED)$";

    // This key is also given to @Pattern, so a failure reports it instead of the generic pattern
    // message.
    public static final String DEFAULT_MESSAGE = "{IsOverdraftStatus.message}";

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}

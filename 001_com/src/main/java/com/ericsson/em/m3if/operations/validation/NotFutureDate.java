/*
 * Declares a constraint that NotFutureDateValidator checks. A date passes unless its day starts
 * after the current moment, so any time within the current day is accepted. Types the validator
 * does not handle pass unchecked.
 */
package com.ericsson.em.m3if.operations.validation;

import com.ericsson.em.m3if.operations.validation.impl.NotFutureDateValidator;
import com.ericsson.em.validators.IsDateString;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Constraint on May allow Iso8601DateTime, XMLGregorianCalendar and String objects value
 */
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = NotFutureDateValidator.class)
@Documented
public @interface NotFutureDate {

    String DEFAULT_MESSAGE = "{NotFutureDate.message}";

    // Pattern used only to parse String values. With the ISO default, a string that does not match
    // is not treated as a future date and so passes.
    IsDateString.DATE_FORMAT format() default IsDateString.DATE_FORMAT.ISO;

    String message() default DEFAULT_MESSAGE;

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

}

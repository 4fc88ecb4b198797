/*
 * Checks that a DateTimeValue's timestamp is not earlier than the minDate set on the annotation.
 * initialize parses minDate into an XMLGregorianCalendar once, and isValid compares every value
 * against that stored calendar. As a result, a malformed minDate fails when the validator is
 * initialized, not when a value is validated.
 */
package com.ericsson.em.m3if.operations.validation.impl;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class IsDateTimeValueValidator implements ConstraintValidator<IsDateTimeValue, DateTimeValue> {

    /**
     * Set only by initialize, which must run before isValid.
     */
    private XMLGregorianCalendar minDateCalendar;

    /**
     * {@inheritDoc}
     * 
     * @param annotation
     *            {@inheritDoc}
     */
    @Override
    public void initialize(final IsDateTimeValue annotation) {
        try {
            minDateCalendar = DatatypeFactory.newInstance().newXMLGregorianCalendar(annotation.minDate());
        } catch (Exception e) {
            // Any parse failure, including a null minDate, ends up as this exception and loses the
            // original cause.
            throw new IllegalArgumentException("minDate parameter is not a valid date. (yyyy-mm-dd)");
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @param value
     *            {@inheritDoc}
     * @param constraintValidatorContext
     *            {@inheritDoc}
     * @return {@inheritDoc}
     */
    @Override
    public boolean isValid(final DateTimeValue value, final ConstraintValidatorContext constraintValidatorContext) {
        // A null DateTimeValue passes, but a present one with a null timestamp falls through to
        // false.
        if (value == null) {
            return true;
        }

        // compare returns -1, 0, 1 or 2 (indeterminate, for example when only one side has a time
        // zone). Because the test is >= 0, equal, later and indeterminate timestamps all pass.
        if (value.getTimestamp() != null && value.getTimestamp().compare(minDateCalendar) >= 0) {
            return true;
        }

        return false;
    }
}

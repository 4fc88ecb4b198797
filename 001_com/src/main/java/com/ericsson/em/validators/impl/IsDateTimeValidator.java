/*
 * Checks an XMLGregorianCalendar value against a minimum date given as an annotation string. Null
 * values pass. Parsing happens once, in initialize.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsDateTime;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class IsDateTimeValidator implements ConstraintValidator<IsDateTime, XMLGregorianCalendar> {

    private XMLGregorianCalendar minDateCalendar;

    @Override
    public void initialize(IsDateTime annotation) {
        final String minDate = annotation.minDate();
        try {
            // minDate must be in XML Schema lexical form. Any failure is rethrown as
            // IllegalArgumentException, so a bad annotation fails at initialization.
            minDateCalendar = DatatypeFactory.newInstance().newXMLGregorianCalendar(minDate);
        } catch (final Exception e) {
            throw new IllegalArgumentException("minDate parameter is not a valid date. (yyyy-mm-dd)");
        }
    }

    @Override
    public boolean isValid(XMLGregorianCalendar value, ConstraintValidatorContext context) {
        if (value == null) {
            return true;
        }
        // XMLGregorianCalendar.compare returns LESSER, EQUAL, GREATER or INDETERMINATE. Only
        // LESSER fails here, so an indeterminate comparison, such as a zoned value against an
        // unzoned one, passes.
        if (value.compare(minDateCalendar) < 0) {
            return false;
        }
        return true;
    }

}

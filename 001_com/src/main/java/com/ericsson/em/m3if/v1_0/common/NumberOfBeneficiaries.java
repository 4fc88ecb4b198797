/*
 * Wraps an int count as the text of the numberofbeneficiaries XML type, giving it out both as a
 * number and as the string the shared value-object base uses.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

/**
 * Value object for number of beneficiaries, bound to the XML element's text.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "numberofbeneficiaries")
public class NumberOfBeneficiaries extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @javax.xml.bind.annotation.XmlValue
    private final int value;

    /**
     * No-args constructor for JAXB.
     */
    protected NumberOfBeneficiaries() {
        // A primitive field cannot be null, so an instance built through this constructor reads as
        // 0 rather than null.
        this.value = 0;
    }

    private NumberOfBeneficiaries(final int value) {
        this.value = value;
    }

    /**
     * Any int is accepted, negatives included, since no validator is declared on the field.
     */
    public static NumberOfBeneficiaries fromInteger(final int value) {
        return new NumberOfBeneficiaries(value);
    }

    @Override
    public String getValueAsString() {
        return String.valueOf(value);
    }

    public int getValue() {
        return value;
    }
}

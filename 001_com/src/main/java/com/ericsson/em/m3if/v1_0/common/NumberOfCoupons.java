/*
 * Wraps a coupon count as an immutable value that JAXB reads and writes as the plain text content
 * of a "numberofcoupons" element, with a lower bound of 1 checked by bean validation.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "numberofcoupons")
public final class NumberOfCoupons extends AbstractValueObject {

    private static final long serialVersionUID = -626933927783897090L;
    @Min(1)
    @XmlValue
    private final int value;

    protected NumberOfCoupons() {
        this.value = 1;
    }

    private NumberOfCoupons(int number) {
        this.value = number;
    }

    @Override
    public String getValueAsString() {
        return String.valueOf(value);
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Stores whatever int it is given, so fromInteger(0) builds an object that a validator later
     * rejects.
     */
    public static NumberOfCoupons fromInteger(int value) {
        return new NumberOfCoupons(value);
    }

}

/*
 * Immutable count of redeemed coupons, written as element text. It is created through fromLong,
 * and the non-negative rule is enforced only when Bean Validation runs.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Represents a coupons redeemed information for a transaction.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "couponsredeemed")
public final class CouponsRedeemed extends AbstractValueObject {

    private static final long serialVersionUID = -80573408237638307L;

    @Min(0)
    @XmlValue
    private final Long value;

    @SuppressWarnings("unused")
    protected CouponsRedeemed() {
        // Unmarshalling starts from zero and JAXB overwrites the final field when the element has
        // a value.
        this.value = 0L;
    }

    private CouponsRedeemed(Long value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        // A null count, as built by fromLong(null), comes out as the text "null".
        return String.valueOf(value);
    }

    public Long getValue() {
        return this.value;
    }

    public static CouponsRedeemed fromLong(Long value) {
        return new CouponsRedeemed(value);
    }

}

/*
 * Holds a positive Long identifier for an interest payout as a value object whose XML form is the
 * bare number.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Representation of id for interest payout
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "interestpayoutid")
public final class InterestPayoutId extends AbstractValueObject {
    private static final long serialVersionUID = 1L;

    @NotNull
    @IsPositiveLong
    @XmlValue
    private final Long value;


    /**
     * Leaves value null so that JAXB can build the object and then fill the field by reflection.
     */
    private InterestPayoutId() {
        this.value = null;
    }

    private InterestPayoutId(final Long value) {
        this.value = value;
    }

    /**
     * Null input gives a null reference rather than a wrapper holding null, so callers must
     * null-check the result.
     */
    public static InterestPayoutId fromLong(final Long value) {
        if (value == null) {
            return null;
        }
        return new InterestPayoutId(value);
    }

    /**
     * String.valueOf renders 42L as "42".
     */
    @Override
    public String getValueAsString() {
        return String.valueOf(value);
    }

    public Long getValueAsLong() {
        return value;
    }

}

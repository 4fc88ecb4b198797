/*
 * Holds a payout count as an immutable Long that JAXB writes as element text and that validators
 * require to be present and positive.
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
 * Defines the number of payouts.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "numberofpayouts")
public class NumberOfPayouts extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    /**
     * ZERO is one shared instance, so callers get the same object rather than a new one.
     */
    public static final NumberOfPayouts ZERO = new NumberOfPayouts(0L);

    @IsPositiveLong
    @NotNull
    @XmlValue
    private final Long value;

    /**
     * Leaves value null, so getValueAsString on this instance returns the text "null" through
     * String.valueOf(Object).
     */
    public NumberOfPayouts() {
        this.value = null;
    }

    private NumberOfPayouts(long value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return String.valueOf(this.value);
    }

    /**
     * A null string yields a null object; other text goes through Long.parseLong, so "12" gives 12
     * and "abc" throws NumberFormatException.
     */
    public static NumberOfPayouts fromString(String value) {
        if (value == null) {
            return null;
        }
        return new NumberOfPayouts(Long.parseLong(value));
    }

    public static NumberOfPayouts fromLong(long value) {
        return new NumberOfPayouts(value);
    }

}

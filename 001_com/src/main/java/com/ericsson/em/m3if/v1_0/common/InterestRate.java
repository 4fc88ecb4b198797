/*
 * Represents an interest rate as a BigDecimal percentage, compared by value, that JAXB writes as
 * bare element text. fromBigDecimal builds an instance, hands it to Validation.validate and
 * returns that call's result.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.ValueObject;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.IsPercentage;
import com.google.common.base.Objects;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Representation of relative interest rate
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "interestrate")
public final class InterestRate implements Serializable, ValueObject {
    private static final long serialVersionUID = -2291060037855002201L;

    @IsPercentage(maxValue=100)
    @XmlValue
    private final BigDecimal value;

    public InterestRate() {
        this(null);
    }

    private InterestRate(final BigDecimal value) {
        this.value = value;
    }

    public BigDecimal getValue() {
        return value;
    }

    /**
     * Hashes the same single field that equals compares, which keeps the two consistent. A null
     * value hashes without error.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    /**
     * Uses getClass rather than instanceof, and Guava's Objects.equal, so two null values match.
     * BigDecimal.equals counts scale, so 5.0 and 5.00 are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final InterestRate interestRateObj = (InterestRate) o;

        return Objects.equal(value, interestRateObj.value);
    }

    public static InterestRate fromBigDecimal(final BigDecimal value) {
        return Validation.validate(new InterestRate(value));
    }

    /**
     * A null value yields the string "null".
     */
    @Override
    public String getValueAsString() {
        return String.valueOf(value);
    }
}

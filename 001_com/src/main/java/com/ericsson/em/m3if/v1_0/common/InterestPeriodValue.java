/*
 * Holds an interest period kind as raw text for XML and converts it to and from InterestPeriod.
 * fromEnum and fromString turn null input into a null reference.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.m3if.operations.annotations.MappedEnumType;
import com.ericsson.em.validators.IsEnum;

import jakarta.validation.Valid;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "interestperiodvalue")
public final class InterestPeriodValue extends AbstractValueObject {
    private static final long serialVersionUID = 1L;

    @Valid
    @IsEnum(type = InterestPeriod.class)
    @MappedEnumType(typeName = "Interest period")
    @XmlValue
    private final String value;

    /**
     * The public no-arg constructor leaves value null for JAXB to fill, and enumValue on such an
     * instance throws NullPointerException.
     */
    public InterestPeriodValue() {
        this.value = null;
    }

    private InterestPeriodValue(final String value) {
        this.value = value;
    }

    public InterestPeriod enumValue() {
        return InterestPeriod.valueOf(value);
    }

    /**
     * For example, fromEnum(QUARTER_2) stores "QUARTER_2" and enumValue returns QUARTER_2, while
     * fromEnum(null) returns null through the empty Optional.
     */
    public static InterestPeriodValue fromEnum(final InterestPeriod value) {
        return fromString(Optional.ofNullable(value).map(InterestPeriod::getValueAsString).orElse(null));
    }

    /**
     * The string is kept as given, so "Q2" is accepted here and fails only later, in enumValue.
     */
    public static InterestPeriodValue fromString(final String value) {
        if (value == null) {
            return null;
        }

        return new InterestPeriodValue(value);
    }

    @Override
    public String getValueAsString() {
        return value;
    }
}

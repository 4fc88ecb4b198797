/*
 * Keeps a counter id as a numeric string that is built from a Long and read back as one.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsLongString;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * CounterId value holds Counter ID information
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "counterid")
public final class CounterIdValue extends AbstractValueObject {

    /**
     * The value is non-null and meant to hold a non-negative long string under IsLongString.
     */
    @IsLongString(allowNegativeValue = false)
    @NotNull
    @XmlValue
    private final String value;

    CounterIdValue() {
        value = null;
    }

    /**
     * Private, so code outside this class can build instances only through fromLong.
     */
    private CounterIdValue(final String counterId) {
        this.value = counterId;
    }

    /**
     * Null gives null. Otherwise 42L is stored as "42" with no sign check, so a negative id is
     * rejected only when validation runs.
     */
    public static CounterIdValue fromLong(final Long counterId) {
        return counterId == null ? null : new CounterIdValue(counterId.toString());
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Long.parseLong turns "42" into 42 and throws NumberFormatException for text that is not a
     * number, or for a null value.
     */
    public Long getValueAsLong() {
        return Long.parseLong(value);
    }
}

/*
 * Wraps a password expiry period in days as an XML text value, limited by Bean Validation to a
 * non-null integer from 1 to 730 inclusive.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Value object holding the password expiry days.
 *
 *
 */
@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "passwordexpirydays")
public final class PasswordExpiryDaysValue extends AbstractValueObject {

    @Min(1)
    @Max(730)    // 2 years
    @NotNull
    @XmlValue
    private final Integer value;

    public PasswordExpiryDaysValue() {
        this.value = null;
    }

    private PasswordExpiryDaysValue(final Integer value) {
        this.value = value;
    }

    /**
     * The value constructor is private, so this is the only way to build a set value. The range is
     * not checked here: 0 or 1000 is wrapped and is rejected only when the object is validated.
     */
    public static PasswordExpiryDaysValue fromInteger(final Integer value) {
        return value == null ? null : new PasswordExpiryDaysValue(value);
    }

    @Override
    public String getValueAsString() {
        // Returns an empty string for a null value and the decimal digits otherwise; for example,
        // 90 becomes "90".
        return (this.value == null) ? "" : this.value.toString();
    }

}

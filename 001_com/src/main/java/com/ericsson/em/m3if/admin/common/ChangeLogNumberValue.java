/*
 * Wraps a BigDecimal as an XML value and creates instances through from, which turns null into
 * null.
 */
package com.ericsson.em.m3if.admin.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.constraints.NotNull;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/common", name = "changelognumber")
public class ChangeLogNumberValue extends AbstractValueObject {

    /**
     * NotNull means a default-built instance, whose value is null, fails validation.
     */
    @NotNull
    @XmlValue
    private BigDecimal value;

    @Override
    public String getValueAsString() {
        // BigDecimal.toString keeps the scale and may use exponent form: 12.50 gives "12.50", and
        // one thousand with scale -3 gives "1E+3". A null value throws NullPointerException.
        return value.toString();
    }

    public BigDecimal getValueAsBigDecimal() {
        return value;
    }

    /**
     * Returns null for null input, so callers can pass optional values through.
     */
    public static ChangeLogNumberValue from(BigDecimal decimalValue) {
        if (decimalValue == null) {
            return null;
        }

        ChangeLogNumberValue changeLogNumberValue = new ChangeLogNumberValue();
        // BigDecimal is immutable, so sharing the caller's instance cannot change the stored
        // value.
        changeLogNumberValue.value = decimalValue;

        return changeLogNumberValue;
    }
}

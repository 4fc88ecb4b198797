/*
 * Wraps a batch identifier as an immutable value object that JAXB binds field-wise, writing the
 * Long as the element's text content. Callers build instances only through fromLong, which returns
 * null for a null input.
 */
package com.ericsson.em.m3if.batchtransaction.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/batchtransaction/v1_0/common", name = "batchid")
public final class BatchIdValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @XmlValue
    @IsPositiveLong
    private final Long value;

    /**
     * JAXB needs a no-argument constructor to create instances before filling the field.
     */
    private BatchIdValue() {
        this.value = null;
    }

    private BatchIdValue(Long value) {
        this.value = value;
    }

    public static BatchIdValue fromLong(final Long value) {
        if (value == null) {
            return null;
        }

        return new BatchIdValue(value);
    }

    @Override
    public String getValueAsString() {
        // String.valueOf gives "null" when value was never set, as with the no-argument
        // constructor.
        return String.valueOf(this.value);
    }

    public Long getValueAsLong() {
        return this.value;
    }

}

/*
 * Immutable count of coupons acquired, written as element text. Instances are built through
 * fromLong, and @Min(0) rejects negative counts only when a validator is run.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "couponsacquired")
public final class CouponsAcquired extends AbstractValueObject {

    private static final long serialVersionUID = -80573408237638307L;

    @Min(0)
    @XmlValue
    private final Long value;

    @SuppressWarnings("unused")
    protected CouponsAcquired() {
        // An instance created empty means zero, not null; JAXB overwrites this when the element
        // carries a value.
        this.value = 0L;
    }

    private CouponsAcquired(Long value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        // String.valueOf on a null Long gives the text "null", so fromLong(null) reports "null"
        // here.
        return String.valueOf(value);
    }

    public Long getValue() {
        return this.value;
    }

    public static CouponsAcquired fromLong(Long value) {
        return new CouponsAcquired(value);
    }

}

/*
 * Wraps a non-negative paging offset as an immutable int written as element text, defaulting to 0
 * when JAXB creates it.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "offset")
public final class Offset extends AbstractValueObject {

    private static final long serialVersionUID = -80573408237638307L;
    @Min(0)
    @XmlValue
    private final int value;

    protected Offset() {
        this.value = 0;
    }

    private Offset(int offset) {
        this.value = offset;
    }

    @Override
    public String getValueAsString() {
        return String.valueOf(value);
    }

    public int getValue() {
        return this.value;
    }

    public static Offset fromInteger(int value) {
        return new Offset(value);
    }
}

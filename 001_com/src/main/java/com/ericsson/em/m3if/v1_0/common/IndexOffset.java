/*
 * Wraps a non-negative int offset as a value object that JAXB, under both the javax and jakarta
 * bindings, writes as the bare text of its element. Instances come from fromInteger. The protected
 * no-arg constructor starts the value at zero before the binding fills the field.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "indexoffset")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "indexoffset")
public final class IndexOffset extends AbstractValueObject {
    private static final long serialVersionUID = -80573408237638307L;

    @Min(0)
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final int value;

    protected IndexOffset() {
        this.value = 0;
    }

    private IndexOffset(final int value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return String.valueOf(value);
    }

    public int getValue(){
        return value;
    }

    public static IndexOffset fromInteger(int value){
        return new IndexOffset(value);
    }
}

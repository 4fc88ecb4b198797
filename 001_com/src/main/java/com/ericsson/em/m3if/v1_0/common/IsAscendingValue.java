/*
 * Wraps a Boolean flag as a value object that JAXB, under either the javax or the jakarta binding,
 * writes as bare element text.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "isascending")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "isascending")
public class IsAscendingValue extends AbstractValueObject {

    private static final long serialVersionUID = 1L;

    @NotNull
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final Boolean value;

    /**
     * Starts the value at true before JAXB fills the field by reflection.
     */
    protected IsAscendingValue() {
        this(true);
    }

    /**
     * Accepts null, whereas fromBoolean turns null into a null reference. getValueAsString calls
     * toString on the field, so the field must be non-null there.
     */
    public IsAscendingValue(final Boolean value){
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return value.toString();
    }

    public Boolean getValueAsBoolean() {
        return value;
    }

    /**
     * For example, fromBoolean(false) gives an object whose getValueAsString is "false".
     */
    public static IsAscendingValue fromBoolean(Boolean value) {
        if (value == null) {
            return null;
        }

        return new IsAscendingValue(value);
    }
}

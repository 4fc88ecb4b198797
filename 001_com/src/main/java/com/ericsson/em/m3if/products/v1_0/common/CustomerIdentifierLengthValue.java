/*
 * Holds a customer identifier length as an immutable int that JAXB reads and writes as element
 * text; the 0 to 64 bounds are checked only by Bean Validation.
 */
package com.ericsson.em.m3if.products.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The CustomerIdentifierLengthValue implements the length of Customer Identifier.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common", name = "customeridentifierlength")
public class CustomerIdentifierLengthValue extends AbstractValueObject {


    @Min(0)
    @Max(64)
    @XmlValue
    private final int value;

    protected CustomerIdentifierLengthValue() {
        this.value = 0;
    }

    private CustomerIdentifierLengthValue(int value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return String.valueOf(value);
    }

    public static CustomerIdentifierLengthValue fromInteger(int value) {

        return new CustomerIdentifierLengthValue(value);
    }

    /**
     * Autoboxes the primitive field, so the result is never null; an instance from the protected
     * constructor holds 0 until JAXB sets the field.
     */
    public Integer getValueAsInteger() {
        return value;
    }
}

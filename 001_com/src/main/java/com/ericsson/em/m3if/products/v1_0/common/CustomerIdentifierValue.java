package com.ericsson.em.m3if.products.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * This class represents a String for references to a customer identifier, <br>
 * Up to 64 characters are allowed.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common", name = "customeridentifiervalue")
public class CustomerIdentifierValue extends AbstractValueObject {

    /**
     * Limits apply only when validated; the factory wraps any non-null string as is.
     */
    @Length(max = 64)
    @IsRestrictedString
    @NotNull
    @NotBlank
    @XmlValue
    private final String value;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Creates a {@link CustomerIdentifierValue} value object from a string.
     *
     * @param value the string to create the value object from; null gives null
     *
     * @return A CustomerIdentifierValue object with the value given as argument
     */
    public static CustomerIdentifierValue fromString(String value) {

        // Null maps to null so optional identifiers pass through without wrapping.
        if (value == null) {
            return null;
        }
        return new CustomerIdentifierValue(value);
    }

    /**
     * Required by JAXB, which then sets the final field by reflection.
     */
    protected CustomerIdentifierValue() {
        this.value = null;
    }

    private CustomerIdentifierValue(String value) {
        this.value = value;
    }

}

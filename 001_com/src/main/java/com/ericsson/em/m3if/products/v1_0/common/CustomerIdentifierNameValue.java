/*
 * Wraps the display name of a customer identifier as an immutable string value that maps to XML
 * element text. Instances come from fromString or, during unmarshalling, from the protected
 * constructor, after which JAXB sets the field. The 32-character limit and the character and blank
 * checks on the field apply only when Bean Validation runs.
 */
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
 * The CustomerIdentifierNameValue implements the name of the customer identifier, <br>
 * Up to 32 characters are allowed
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common", name = "customeridentifiername")
public class CustomerIdentifierNameValue extends AbstractValueObject {

    @Length(max = 32)
    @IsRestrictedString
    @NotNull
    @NotBlank
    @XmlValue
    private final String value;

    protected CustomerIdentifierNameValue() {
        this.value = null;
    }

    private CustomerIdentifierNameValue(String value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Returns null for null input, so callers can pass an absent name straight through.
     */
    public static CustomerIdentifierNameValue fromString(String value) {

        if (value == null) {
            return null;
        }
        return new CustomerIdentifierNameValue(value);
    }

}

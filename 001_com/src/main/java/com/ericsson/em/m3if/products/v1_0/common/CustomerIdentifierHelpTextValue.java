/*
 * Wraps a single help-text string for a customer identifier as an immutable value mapped to the
 * text content of an XML element. Code creates instances through fromString, while JAXB uses the
 * protected constructor and then fills the field directly. The length, character and blank rules
 * on the field are applied only when Bean Validation runs, not when an instance is built.
 */
package com.ericsson.em.m3if.products.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The CustomerIdentifierHelpTextValue implements a help text string for the customer identifier.
 * Up to 128 characters are allowed.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common", name = "customeridentifierhelptext")
public class CustomerIdentifierHelpTextValue extends AbstractValueObject {

    @Length(max = 128)
    @IsMultilineRestrictedString
    @NotNull
    @NotBlank
    @XmlValue
    private final String value;

    protected CustomerIdentifierHelpTextValue() {
        this.value = null;
    }

    private CustomerIdentifierHelpTextValue(String value) {
        this.value = value;
    }

    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Null in gives null out, so an absent optional help text stays absent; any other string, even
     * an empty or overlong one, is wrapped unchanged.
     */
    public static CustomerIdentifierHelpTextValue fromString(String value) {

        if (value == null) {
            return null;
        }
        return new CustomerIdentifierHelpTextValue(value);
    }
}

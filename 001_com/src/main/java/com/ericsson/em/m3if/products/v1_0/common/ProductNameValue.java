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
 * The ProductNameValue implements products name. <br>
 * Up to 32 characters are allowed.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common", name = "productnamevalue")
public class ProductNameValue extends AbstractValueObject {

    /**
     * Checked only during validation, so an over-long name can be built and fails later.
     */
    @Length(max = 32)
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
     * Creates a {@link ProductNameValue} value object from a string.
     *
     * @param value the string to create the value object from; null gives null
     *
     * @return A ProductName object with the value given as argument
     */
    public static ProductNameValue fromString(String value) {

        // Returns null for null input; callers must check the result.
        if (value == null) {
            return null;
        }
        return new ProductNameValue(value);
    }

    /**
     * Required by JAXB unmarshalling before the field is filled reflectively.
     */
    protected ProductNameValue() {
        this.value = null;
    }

    private ProductNameValue(String value) {
        this.value = value;
    }

}

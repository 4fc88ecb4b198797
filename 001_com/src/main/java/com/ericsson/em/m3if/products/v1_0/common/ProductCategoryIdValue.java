package com.ericsson.em.m3if.products.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * This class represents a String for references to a product category, <br>
 * Up to 32 characters are allowed.
 * External reference values are useful when linking with external systems.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common", name = "productcategoryidvalue")
public class ProductCategoryIdValue extends AbstractValueObject {

    /**
     * Constraints take effect only when validation runs; fromString wraps any non-null string.
     */
    @Length(max = 32)
    @IsExternalReferenceString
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
     * Creates a {@link ProductCategoryIdValue} value object from a string.
     *
     * @param value the string to create the value object from; null gives null
     *
     * @return A ProductCategoryId object with the value given as argument
     */
    public static ProductCategoryIdValue fromString(String value) {

        // Null input gives null, not an empty value object.
        if (value == null) {
            return null;
        }
        return new ProductCategoryIdValue(value);
    }

    /**
     * For JAXB, which fills the final field reflectively after construction.
     */
    protected ProductCategoryIdValue() {
        this.value = null;
    }

    private ProductCategoryIdValue(String value) {
        this.value = value;
    }

}

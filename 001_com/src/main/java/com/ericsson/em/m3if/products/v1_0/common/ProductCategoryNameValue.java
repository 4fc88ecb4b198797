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
 * The name of a product category. <br>
 * Up to 32 characters are allowed.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common", name = "productcategorynamevalue")
public class ProductCategoryNameValue extends AbstractValueObject {

    /**
     * Multiline variant of the restricted check, unlike the identifier name; limits apply only on
     * validation.
     */
    @Length(max = 32)
    @IsMultilineRestrictedString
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
     * Creates a {@link ProductCategoryNameValue} value object from a string.
     *
     * @param value the string to create the value object from; null gives null
     *
     * @return A ProductCategoryName object with the value given as argument
     */
    public static ProductCategoryNameValue fromString(String value) {

        // Null in gives null out, so an absent name stays absent.
        if (value == null) {
            return null;
        }
        return new ProductCategoryNameValue(value);
    }

    /**
     * Needed by JAXB unmarshalling; the field is assigned by reflection.
     */
    protected ProductCategoryNameValue() {
        this.value = null;
    }

    private ProductCategoryNameValue(String value) {
        this.value = value;
    }

}

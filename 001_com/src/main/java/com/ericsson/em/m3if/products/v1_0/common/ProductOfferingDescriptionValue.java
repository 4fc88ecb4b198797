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
 * The ProductOfferingDescriptionValue implements a textual description of a product offering. <br>
 * Up to 64 characters are allowed.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common", name = "productofferingdescriptionvalue")
public class ProductOfferingDescriptionValue extends AbstractValueObject {

    /**
     * Single-line restricted check with a 64-character limit, applied only when validation runs.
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
     * Creates a {@link ProductOfferingDescriptionValue} value object from a string.
     *
     * @param value the string to create the value object from; null gives null
     *
     * @return A ProductOfferingDescription object with the value given as argument
     */
    public static ProductOfferingDescriptionValue fromString(String value) {

        // Null input yields null, keeping an absent description absent.
        if (value == null) {
            return null;
        }
        return new ProductOfferingDescriptionValue(value);
    }

    /**
     * For JAXB, which creates the object empty and sets the field by reflection.
     */
    protected ProductOfferingDescriptionValue() {
        this.value = null;
    }

    private ProductOfferingDescriptionValue(String value) {
        this.value = value;
    }

}

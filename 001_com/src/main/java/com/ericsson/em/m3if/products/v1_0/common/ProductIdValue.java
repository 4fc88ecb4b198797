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
 * A ProductIdValue represents the id of a product. <br>
 * Up to 32 characters are allowed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common", name = "productidvalue")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common", name = "productidvalue")
public class ProductIdValue extends AbstractValueObject {

    /**
     * Enforced only by validation; the factory performs no length or format check.
     */
    @Length(max = 32)
    @IsExternalReferenceString
    @NotNull
    @NotBlank
    @XmlValue
    @jakarta.xml.bind.annotation.XmlValue
    private final String value;

    /**
     * {@inheritDoc}
     */
    @Override
    public String getValueAsString() {
        return value;
    }

    /**
     * Creates a {@link ProductIdValue} value object from a string.
     *
     * @param value the string to create the value object from; null gives null
     *
     * @return A ProductIdValue object with the value given as argument
     */
    public static ProductIdValue fromString(String value) {

        // Null maps to null rather than to an object holding null.
        if (value == null) {
            return null;
        }
        return new ProductIdValue(value);
    }

    /**
     * For JAXB, which sets the final field reflectively.
     */
    protected ProductIdValue() {
        this.value = null;
    }

    private ProductIdValue(String value) {
        this.value = value;
    }

}

/*
 * Describes a product by its name and id together with the list of offerings it contains, mapped
 * by JAXB in the order productname, productid, productofferings. Bean Validation requires all
 * three fields, and @Valid cascades into the name, the id and every offering. Plain getters and
 * setters expose the fields without copying, and equals and hashCode are built from the same three
 * fields.
 */
package com.ericsson.em.m3if.products.v1_0.common;

import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 *  A product contains a set of product offerings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common",name = "productdetails",propOrder = { "productName", "productId",
                                                                                                                         "productOfferings" })
public class ProductDetails implements Serializable {

    private static final long serialVersionUID = 7862643596123011666L;

    @Valid
    @NotNull
    @XmlElement(name="productname", type = ProductNameValue.class, required = true)
    private ProductNameValue productName;

    @Valid
    @NotNull
    @XmlElement(name="productid", type = ProductIdValue.class, required = true)
    private ProductIdValue productId;

    // Written as a productofferings wrapper holding one productoffering element per entry;
    // @NotNull rejects a missing list but not an empty one.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name="productofferings", required = true)
    @XmlElements(@XmlElement(name = "productoffering", type = ProductOfferingDetails.class))
    private List<ProductOfferingDetails> productOfferings;

    /**
     * @return {@link #productName}
     */
    public ProductNameValue getProductName() {
        return productName;
    }

    /**
     * @param productName {@link #productName}
     */
    public void setProductName(ProductNameValue productName) {
        this.productName = productName;
    }

    /**
     * @return {@link #productId}
     */
    public ProductIdValue getProductId() {
        return productId;
    }

    /**
     * @param productId {@link #productId}
     */
    public void setProductId(final ProductIdValue productId) {
        this.productId = productId;
    }

    /**
     * @return {@link #productOfferings}
     */
    public List<ProductOfferingDetails> getProductOfferings() {
        return productOfferings;
    }

    /**
     * @param productOfferings {@link #productOfferings}
     */
    public void setProductOfferings(List<ProductOfferingDetails> productOfferings) {
        // Stores the given list reference, so the caller and this object share one list.
        this.productOfferings = productOfferings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProductDetails that = (ProductDetails) o;
        // Unlike ProductCategory, every field here goes through Objects.equals, so comparing
        // partly filled objects does not throw, and two missing fields count as equal.
        return Objects.equals(productName, that.productName) &&
            Objects.equals(productId, that.productId) &&
            Objects.equals(productOfferings, that.productOfferings);
    }

    @Override
    public int hashCode() {

        // Uses the same three fields as equals; a list's hash depends on element order, so
        // reordering the offerings changes the result.
        return Objects.hash(productName, productId, productOfferings);
    }
}

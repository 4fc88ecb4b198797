/*
 * Returns the product categories a provider reports, as a JAXB root element whose list is
 * marshalled as productcategory entries inside a productcategories wrapper. The no-argument
 * constructor does not create the list, so it stays null until it is set by the list constructor,
 * by the setter or by unmarshalling. Equality compares the lists element by element in order
 * through List.equals.
 */
package com.ericsson.em.m3if.products.v1_0.backend.providergetproductcategories;

import com.ericsson.em.m3if.products.v1_0.common.ProductCategory;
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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/products/v1_0/backend", name = "providergetproductcategoriesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/backend", name = "", propOrder = {"productCategories"})
public class ProviderGetProductCategoriesResponse implements Serializable {

    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "productcategories", required = true)
    @XmlElements(@XmlElement(name = "productcategory", type = ProductCategory.class))
    private List<ProductCategory> productCategories;

    public ProviderGetProductCategoriesResponse() {
        // No-op
    }

    // Stores the given list itself, so later changes the caller makes to that list show up in this
    // response.
    public ProviderGetProductCategoriesResponse(List<ProductCategory> productCategories) {
        this.productCategories = productCategories;
    }

    public List<ProductCategory> getProductCategories() {
        return productCategories;
    }

    public void setProductCategories(List<ProductCategory> productCategories) {
        this.productCategories = productCategories;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        ProviderGetProductCategoriesResponse response = (ProviderGetProductCategoriesResponse) o;
        // Order matters: two responses holding the same categories in a different order are not
        // equal, and the hash from Objects.hash follows the list's own hashCode.
        return productCategories.equals(response.productCategories);
    }

    @Override
    public int hashCode() {
        return Objects.hash(productCategories);
    }
}

/*
 * Returns the product details a provider lists for a request, as a JAXB root element whose
 * products are marshalled as product entries inside a products wrapper. The list is null after the
 * no-argument constructor, which JAXB uses, and is filled through the other constructor, the
 * setter or unmarshalling.
 */
package com.ericsson.em.m3if.products.v1_0.backend.providergetproducts;

import com.ericsson.em.m3if.products.v1_0.common.ProductDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/products/v1_0/backend", name = "providergetproductsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/backend", name = "", propOrder = {"products"})
public class ProviderGetProductsResponse {

    // NotNull requires the list itself to be present, and Valid carries validation into each
    // ProductDetails; an empty list satisfies both.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "products", required = true)
    @XmlElements(@XmlElement(name = "product", type = ProductDetails.class))
    private List<ProductDetails> products;

    public ProviderGetProductsResponse() {
        // No-op
    }

    public ProviderGetProductsResponse(List<ProductDetails> products) {
        this.products = products;
    }

    public List<ProductDetails> getProducts() {
        return products;
    }

    public void setProducts(List<ProductDetails> products) {
        this.products = products;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        ProviderGetProductsResponse that = (ProviderGetProductsResponse) o;
        // Compares the lists element by element in order, so the same products in a different
        // order make two responses unequal.
        return products.equals(that.products);
    }

    @Override
    public int hashCode() {
        return Objects.hash(products);
    }
}

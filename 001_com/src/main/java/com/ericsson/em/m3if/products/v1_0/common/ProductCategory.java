/*
 * Describes a product category: its name and id, the usernames of its providers, and how a
 * customer identifier for it is named, explained and length-limited. JAXB maps each field to an
 * element in the propOrder sequence and nests the providers under a productproviders wrapper. Bean
 * Validation cascades into every value object through @Valid. Name, id, provider list and
 * identifier name are required, while help text and validator may be null. Setters and getters
 * pass references through unchanged, and equals and hashCode cover all six fields.
 */
package com.ericsson.em.m3if.products.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.UsernameValue;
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
 * A product category is used to refer to a group of product offerings <br>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/common",name = "productcategory",
          propOrder = { "productCategoryName", "productCategoryId",
                        "productProviders", "customerIdentifierName", "customerIdentifierHelpText", "customerIdentifierValidator" })
public class ProductCategory implements Serializable {

    private static final long serialVersionUID = 8578819892803767626L;

    @Valid
    @NotNull
    @XmlElement(name="productcategoryname", type = ProductCategoryNameValue.class, required = true)
    private ProductCategoryNameValue productCategoryName;

    @Valid
    @NotNull
    @XmlElement(name="productcategoryid", type = ProductCategoryIdValue.class, required = true)
    private ProductCategoryIdValue productCategoryId;

    // Serialised as a productproviders wrapper with one productprovider child per entry; @NotNull
    // requires the list itself, so an empty list passes that check but a missing one does not.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(name = "productproviders", required = true)
    @XmlElements(@XmlElement(name = "productprovider", type = UsernameValue.class))
    private List<UsernameValue> productProviders;

    @Valid
    @NotNull
    @XmlElement(name="customeridentifiername", type = CustomerIdentifierNameValue.class, required = true)
    private CustomerIdentifierNameValue customerIdentifierName;

    // Optional because it has no @NotNull, so a category without help text still validates, and
    // JAXB leaves the element out when the field is null.
    @Valid
    @XmlElement(name="customeridentifierhelptext", type = CustomerIdentifierHelpTextValue.class)
    private CustomerIdentifierHelpTextValue customerIdentifierHelpText;

    // Optional like the help text; when it is set, @Valid also checks its nested minimum and
    // maximum.
    @Valid
    @XmlElement(name="customeridentifiervalidator", type = CustomerIdentifierValidator.class)
    private CustomerIdentifierValidator customerIdentifierValidator;

    /**
     * @return productCategoryName
     */
    public ProductCategoryNameValue getProductCategoryName() {
        return productCategoryName;
    }

    /**
     * @param productCategoryName
     */
    public void setProductCategoryName(ProductCategoryNameValue productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    /**
     * @return productCategoryId
     */
    public ProductCategoryIdValue getProductCategoryId() {
        return productCategoryId;
    }

    /**
     * @param productCategoryId
     */
    public void setProductCategoryId(ProductCategoryIdValue productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    /**
     * @return productProviders
     */
    public List<UsernameValue> getProductProviders() {
        return productProviders;
    }

    /**
     * @param productProviders
     */
    public void setProductProviders(List<UsernameValue> productProviders) {
        // Keeps the caller's list itself, so later changes to that list also change this category
        // and its hash code.
        this.productProviders = productProviders;
    }

    public CustomerIdentifierNameValue getCustomerIdentifierName() {
        return customerIdentifierName;
    }

    public void setCustomerIdentifierName(CustomerIdentifierNameValue customerIdentifierName) {
        this.customerIdentifierName = customerIdentifierName;
    }

    public CustomerIdentifierHelpTextValue getCustomerIdentifierHelpText() {
        return customerIdentifierHelpText;
    }

    public void setCustomerIdentifierHelpText(CustomerIdentifierHelpTextValue customerIdentifierHelpText) {
        this.customerIdentifierHelpText = customerIdentifierHelpText;
    }

    public CustomerIdentifierValidator getCustomerIdentifierValidator() {
        return customerIdentifierValidator;
    }

    public void setCustomerIdentifierValidator(CustomerIdentifierValidator customerIdentifierValidator) {
        this.customerIdentifierValidator = customerIdentifierValidator;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProductCategory that = (ProductCategory) o;
        // The four required fields are dereferenced directly, so this object must have them set
        // before equals is called. The two optional fields use Objects.equals, so null matches
        // null. Providers are compared as lists, element by element and in order.
        return productCategoryName.equals(that.productCategoryName) &&
            productCategoryId.equals(that.productCategoryId) &&
            productProviders.equals(that.productProviders) &&
            customerIdentifierName.equals(that.customerIdentifierName) &&
            Objects.equals(customerIdentifierHelpText, that.customerIdentifierHelpText) &&
            Objects.equals(customerIdentifierValidator, that.customerIdentifierValidator);
    }

    @Override
    public int hashCode() {

        // Hashes the same six fields that equals compares, which keeps the two consistent; a
        // category used as a hash key must not have its fields or provider list changed
        // afterwards.
        return Objects.hash(productCategoryName, productCategoryId, productProviders, customerIdentifierName,
            customerIdentifierHelpText, customerIdentifierValidator);
    }
}

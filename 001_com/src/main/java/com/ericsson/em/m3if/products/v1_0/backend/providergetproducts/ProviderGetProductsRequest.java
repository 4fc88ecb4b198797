/*
 * Carries a backend request for the products of one provider, category, currency and customer,
 * mapped to XML as a JAXB root element whose child order comes from propOrder. Only languageCode
 * is optional; the other four fields carry NotNull and XmlElement required, so a validator rejects
 * a request that lacks any of them. equals and hashCode cover all five fields, so two requests
 * built from the same values compare equal and hash alike.
 */
package com.ericsson.em.m3if.products.v1_0.backend.providergetproducts;

import com.ericsson.em.m3if.products.v1_0.common.CustomerIdentifierValue;
import com.ericsson.em.m3if.products.v1_0.common.ProductCategoryIdValue;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/products/v1_0/backend", name = "providergetproductsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/backend", name = "", propOrder = {"languageCode", "provider", "productCategoryId", "currency",
        "customerIdentifier"})
public class ProviderGetProductsRequest {

    // With no required flag and no NotNull, a request without a language code is valid and the
    // element is simply left out of the XML.
    @Valid
    @XmlElement(name = "languagecode", type = LanguageCodeValue.class)
    private LanguageCodeValue languageCode;

    // Typed as a UsernameValue, so this request names the provider by its username value, and
    // Valid checks that value's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "provider", type = UsernameValue.class, required = true)
    private UsernameValue provider;

    @Valid
    @NotNull
    @XmlElement(name = "productcategoryid", type = ProductCategoryIdValue.class, required = true)
    private ProductCategoryIdValue productCategoryId;

    @Valid
    @NotNull
    @XmlElement(name = "currency", type = CurrencyCode.class, required = true)
    private CurrencyCode currency;

    @Valid
    @NotNull
    @XmlElement(name = "customeridentifier", type = CustomerIdentifierValue.class, required = true)
    private CustomerIdentifierValue customerIdentifier;

    public LanguageCodeValue getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(LanguageCodeValue languageCode) {
        this.languageCode = languageCode;
    }

    public UsernameValue getProvider() {
        return provider;
    }

    public void setProvider(UsernameValue provider) {
        this.provider = provider;
    }

    public ProductCategoryIdValue getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(ProductCategoryIdValue productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }

    public CustomerIdentifierValue getCustomerIdentifier() {
        return customerIdentifier;
    }

    public void setCustomerIdentifier(CustomerIdentifierValue customerIdentifier) {
        this.customerIdentifier = customerIdentifier;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        ProviderGetProductsRequest that = (ProviderGetProductsRequest) o;
        // languageCode goes through Objects.equals because it may be null, so two requests that
        // both lack it still match. The four required fields use their own equals, which depends
        // on their being set as validation demands. For example, two requests that differ only in
        // currency return false at the currency check, and customerIdentifier is never compared.
        return Objects.equals(languageCode, that.languageCode) && provider.equals(that.provider)
                && productCategoryId.equals(that.productCategoryId) && currency.equals(that.currency)
                && customerIdentifier.equals(that.customerIdentifier);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null entries, so hashCode works even when fields are unset.
        return Objects.hash(languageCode, provider, productCategoryId, currency, customerIdentifier);
    }
}

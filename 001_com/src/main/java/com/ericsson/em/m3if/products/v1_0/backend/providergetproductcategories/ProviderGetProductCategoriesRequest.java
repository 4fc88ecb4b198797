/*
 * Carries the optional language code for a backend request that asks a provider for its product
 * categories, bound to XML as a JAXB root element. Equality and hash code depend only on that
 * code, so two requests with the same language, or both without one, compare equal and hash alike.
 */
package com.ericsson.em.m3if.products.v1_0.backend.providergetproductcategories;

import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;

import jakarta.validation.Valid;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/products/v1_0/backend", name = "providergetproductcategoriesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/products/v1_0/backend", name = "", propOrder = {"languageCode"})
public class ProviderGetProductCategoriesRequest {

    @Valid
    @XmlElement(name = "languagecode", type = LanguageCodeValue.class)
    private LanguageCodeValue languageCode;

    // JAXB uses this constructor to create the object before it fills fields from XML; the
    // language code stays null if the element is absent.
    public ProviderGetProductCategoriesRequest() {
        // No-op
    }

    public ProviderGetProductCategoriesRequest(LanguageCodeValue languageCode) {
        this.languageCode = languageCode;
    }

    public LanguageCodeValue getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(LanguageCodeValue languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps a subclass instance from equalling
        // this class, which keeps equals symmetric.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        ProviderGetProductCategoriesRequest request = (ProviderGetProductCategoriesRequest) o;
        return Objects.equals(languageCode, request.languageCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(languageCode);
    }
}

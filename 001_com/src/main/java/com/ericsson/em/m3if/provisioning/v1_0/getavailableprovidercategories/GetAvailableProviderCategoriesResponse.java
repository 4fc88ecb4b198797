/*
 * Response holding the provider categories, bound by field as a providercategories wrapper with
 * one providercategory element per entry.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getavailableprovidercategories;

import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getavailableprovidercategoriesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "",
        propOrder = { "providerCategories" })
public class GetAvailableProviderCategoriesResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Final and created up front, so it is never null and has no setter; code fills it through the
    // list that getProviderCategories returns, and @Valid cascades checks into each entry.
    @Valid
    @XmlElementWrapper(name = "providercategories", nillable = true)
    @XmlElement(name = "providercategory", type = ProviderCategory.class)
    @NoNullElements
    private final List<ProviderCategory> providerCategories = new LinkedList<>();

    // Returns the live list, not a copy, so entries added through it appear in this response.
    public List<ProviderCategory> getProviderCategories() {
        return providerCategories;
    }

}

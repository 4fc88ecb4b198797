/*
 * Response that carries one ProviderCategory, bound as a providercategory element under the
 * response root. Validation descends into that object when it is present, and no constraint
 * requires it. The no-argument constructor, which JAXB uses when reading, leaves the category null
 * until the setter or JAXB fills it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderprovidercategory;

import com.ericsson.em.m3if.v1_0.common.ProviderCategory;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholderprovidercategoryresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"providerCategory"})
public class GetAccountHolderProviderCategoryResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    // The field is named providerCategory but the element is lowercase providercategory. propOrder
    // lists the field name, so renaming the field means changing propOrder to match.
    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory ;

    // The category stays null here, and JAXB omits the element when writing a null value.
    public GetAccountHolderProviderCategoryResponse() {
    }

    public GetAccountHolderProviderCategoryResponse(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

    public ProviderCategory getProviderCategory() {
		return providerCategory;
	}

	public void setProviderCategory(final ProviderCategory providerCategory) {
		this.providerCategory = providerCategory;
	}
}

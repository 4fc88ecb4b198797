/*
 * Describes a request to look up the owner of a financial resource: a required FRIValue and an
 * optional language code, marshalled in that order. With no declared constructor, Java's implicit
 * no-argument constructor is the one JAXB uses.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.getfinancialresourceowner;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.LanguageCodeValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/frontend", name="getfinancialresourceownerrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/frontend", name = "", propOrder = {
		"resource",
		"languageCode"
})
public class GetFinancialResourceOwnerRequest implements Serializable {
	
	private static final long serialVersionUID = 1L;

	// Required both in the XML element mapping and by @NotNull, and @Valid cascades into the
	// FRIValue's own constraints.
	@Valid
	@NotNull
	@XmlElement(name = "resource", type = FRIValue.class, required = true)
	private FRIValue resource;
	
	// Optional: a null value is left out of the marshalled XML and skipped by cascaded validation.
	@Valid
	@XmlElement(name = "languagecode", type = LanguageCodeValue.class, required = false)
	private LanguageCodeValue languageCode;

	public FRIValue getResource() {
		return resource;
	}

	public void setResource(FRIValue resource) {
		this.resource = resource;
	}

	public LanguageCodeValue getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(LanguageCodeValue languageCode) {
		this.languageCode = languageCode;
	}
}

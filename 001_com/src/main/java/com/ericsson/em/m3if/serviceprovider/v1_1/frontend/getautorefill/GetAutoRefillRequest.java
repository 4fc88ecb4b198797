/*
 * Carries the single FRIValue for a get-auto-refill request as an XML root element bound through
 * its field, and Bean Validation requires that value to be present and valid.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.getautorefill;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/frontend", name="getautorefillrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/frontend", name = "", propOrder = {
		"resource"
})
@Deprecated
public class GetAutoRefillRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	
	// @NotNull fails validation when no resource was unmarshalled, and @Valid then checks the
	// FRIValue's own constraints.
	@NotNull
	@XmlElement(name = "resource", required = true)
	@Valid
	private FRIValue resource;
	
	// JAXB needs this no-argument constructor to create the object before it fills the field.
	public GetAutoRefillRequest() {
		
	}
	
	public GetAutoRefillRequest(FRIValue resource) {
		setResource(resource);
	}

	public FRIValue getResource() {
		return resource;
	}

	public void setResource(FRIValue resource) {
		this.resource = resource;
	}

}

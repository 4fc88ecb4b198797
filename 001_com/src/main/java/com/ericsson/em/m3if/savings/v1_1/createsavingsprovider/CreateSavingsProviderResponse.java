/*
 * Carries the identity assigned to a newly created savings provider back to the caller as the
 * createsavingsproviderresponse XML root. There is no setter, so the value is fixed at
 * construction or written into the field by JAXB.
 */
package com.ericsson.em.m3if.savings.v1_1.createsavingsprovider;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/savings/v1_1", name = "createsavingsproviderresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/savings/v1_1", name = "", propOrder = { "savingsProviderIdentity" })
public class CreateSavingsProviderResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	@XmlElement(name = "savingsprovideridentity", required = true)
	@NotNull
	@IsIdentity
	private String savingsProviderIdentity;
	
	// JAXB needs a no-argument constructor to instantiate the class when unmarshalling. It leaves
	// the identity null until the field is filled.
	public CreateSavingsProviderResponse(){
		
	}

	public CreateSavingsProviderResponse(String savingsProviderIdentity) {
		this.savingsProviderIdentity = savingsProviderIdentity;
	}

	public String getSavingsProviderIdentity() {
		return savingsProviderIdentity;
	}
}

/*
 * Request for an account holder's rating parameters, keyed by an optional IdentityValue bound as
 * an identity element. The same field is read and written by JAXB, by the constructor and by the
 * accessors. Validation checks the IdentityValue's own constraints only when one is present.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderratingparameters;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholderratingparametersrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderRatingParametersRequest implements Serializable{
	private static final long serialVersionUID = 1L;
	
    // The element is optional and has no NotNull, so a request without it unmarshals with identity
    // null and still passes validation of this field.
    @Valid
    @XmlElement(name = "identity",type = IdentityValue.class, required = false)
	private IdentityValue identity;
	
	public GetAccountHolderRatingParametersRequest() {
	}
	
	public GetAccountHolderRatingParametersRequest(IdentityValue identity) {
		this.identity = identity;
	}
	
	public IdentityValue getIdentity() {
		return identity;
	}
	
	public void setIdentity(IdentityValue identity) {
		this.identity = identity;
	}
	
}

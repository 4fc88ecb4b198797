/*
 * Request body carrying one identity string. JAXB maps it to a getaccountholderemployeeidrequest
 * root element in the point-of-sale namespace, and Bean Validation checks it when a validator is
 * run on it. Fields are bound directly through FIELD access, so the getters and setters play no
 * part in the XML mapping.
 */
package com.ericsson.em.m3if.pointofsale.v1_0.getaccountholderemployeeid;

import com.ericsson.em.validators.IsIdentity;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "getaccountholderemployeeidrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/pointofsale/v1_0", name = "", propOrder = {
		"identity"
})
public class GetAccountHolderEmployeeIdRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	// Static final, so the value 1.0 is shared by every instance and cannot be set from a request.
	@XmlAttribute
	public static final String version = "1.0";

	@NotNull
	@IsIdentity
	@XmlElement(name = "identity", required = true)
	private String identity;

	public GetAccountHolderEmployeeIdRequest() {
	}

	public GetAccountHolderEmployeeIdRequest(String identity) {
		super();
		this.identity = identity;
	}

	/**
	 * @return the identity
	 */
	public String getIdentity() {
		return identity;
	}

	/**
	 * @param identity the identity to set
	 */
	public void setIdentity(String identity) {
		this.identity = identity;
	}

}

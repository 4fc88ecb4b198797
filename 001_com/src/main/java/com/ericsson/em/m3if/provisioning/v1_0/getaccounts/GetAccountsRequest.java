/*
 * Carries the identity string a GetAccounts call is made for, as a JAXB root element; with field
 * access, JAXB binds the private field directly and bypasses the getter and setter.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccounts;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * M3IF GetAccounts Operation Request.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountsRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	// Static final, so every instance marshals the same version attribute and unmarshalling cannot
	// change it.
	@XmlAttribute
	public static final String version = "1.0";

	// Left null by the no-argument constructor, which JAXB uses, until an identity element is
	// read.
	@IsIdentity
	@XmlElement(name = "identity")
	private String identity;

	//
	// Constructors
	//

	public GetAccountsRequest() {
	}

	public GetAccountsRequest(String identity) {
		this.identity = identity;
	}

	//
	// M3IF 1.0 Provisioning Interface
	//
	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

}

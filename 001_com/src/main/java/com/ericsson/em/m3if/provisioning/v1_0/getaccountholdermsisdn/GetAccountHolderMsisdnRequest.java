/*
 * Holds the input of a request for an account holder's MSISDN: one identity string. JAXB binds it
 * to XML through the field, and it is checked against @IsIdentity when validated. Its shape
 * matches the internal-identity request and differs only in the root element name.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholdermsisdn;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholdermsisdnrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderMsisdnRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	// This is a static constant, so every instance reports version 1.0 and no setter can change
	// it.
	@XmlAttribute
	public static final String version = "1.0";

	@XmlElement(name = "identity")
	@IsIdentity
	private String identity;

	public GetAccountHolderMsisdnRequest() {
	}

	public GetAccountHolderMsisdnRequest(final String identity) {
		this.identity = identity;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(final String identity) {
		this.identity = identity;
	}
}

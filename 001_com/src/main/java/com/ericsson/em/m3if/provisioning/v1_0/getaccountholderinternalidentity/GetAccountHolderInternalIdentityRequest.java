/*
 * Holds the one input of a request for an account holder's internal identity. JAXB maps it to and
 * from an XML root element through its fields rather than its accessors. The identity is set by
 * the constructor or the setter, and it is checked against the @IsIdentity constraint when the
 * object is validated.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderinternalidentity;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholderinternalidentityrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity" })
public class GetAccountHolderInternalIdentityRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlAttribute
	public static final String version = "1.0";

	@XmlElement(name = "identity")
	@IsIdentity
	private String identity;

	// JAXB creates the object through this constructor and then fills the field directly.
	public GetAccountHolderInternalIdentityRequest() {
	}

	public GetAccountHolderInternalIdentityRequest(final String identity) {
		this.identity = identity;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(final String identity) {
		this.identity = identity;
	}
}

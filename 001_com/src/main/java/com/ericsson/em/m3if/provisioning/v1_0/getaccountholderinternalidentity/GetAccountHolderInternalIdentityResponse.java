/*
 * Holds the answer to an internal-identity lookup: one identity string, which JAXB writes as the
 * only child of the response root element. Unlike its request it has no version attribute, and the
 * value is checked against @IsIdentity when validated.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderinternalidentity;

import com.ericsson.em.validators.IsIdentity;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholderinternalidentityresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "internalIdentity" })
public class GetAccountHolderInternalIdentityResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// propOrder names this Java field, while the XML element is the lowercase internalidentity, so
	// a rename must change both places.
	@IsIdentity
	@XmlElement(name = "internalidentity")
	private String internalIdentity;

	public GetAccountHolderInternalIdentityResponse() {
	}

	public GetAccountHolderInternalIdentityResponse(final String internalIdentity) {
		this.internalIdentity = internalIdentity;
	}

	public String getInternalIdentity() {
		return internalIdentity;
	}

	public void setInternalIdentity(final String internalIdentity) {
		this.internalIdentity = internalIdentity;
	}
}

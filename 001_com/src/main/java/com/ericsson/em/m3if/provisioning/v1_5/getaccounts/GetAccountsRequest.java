/*
 * Carries the identity whose accounts are requested, as the v1_5 get-accounts request root
 * element. The identity is not @NotNull, so a request built with the no-argument constructor, or
 * with null, passes validation; @Valid checks the IdentityValue only when one is set.
 */
package com.ericsson.em.m3if.provisioning.v1_5.getaccounts;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5", name = "getaccountsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5", name="", propOrder = "identity")
public class GetAccountsRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	@Valid
	@XmlElement(name = "identity", type=IdentityValue.class)
	private IdentityValue identity;

	public GetAccountsRequest() {
	}

	/**
	 * Stores the given IdentityValue reference directly; null is accepted and leaves the request
	 * without an identity.
	 */
	public GetAccountsRequest(IdentityValue idInfo) {
		this.identity = idInfo;
	}

	/**
	 * Get the identity
	 *
	 * @return identity
	 *          IdentityValue
	 */
	public IdentityValue getIdentity() {
		return identity;
	}

	/**
	 * Set the identity
	 *
	 * @param identity
	 *          IdentityValue.
	 */
	public void setIdentity(IdentityValue identity) {
		this.identity = identity;
	}

}

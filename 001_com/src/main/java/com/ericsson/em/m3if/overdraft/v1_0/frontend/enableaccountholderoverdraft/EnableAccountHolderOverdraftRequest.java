/*
 * Carries the XML request that turns on overdraft for one account holder, naming the holder by
 * identity and giving a reason. Field access lets JAXB fill the fields directly, identity first,
 * then reason. Both are required in the binding and NotNull under validation. Through the Valid
 * cascade their own constraints are also checked before the request is used.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.enableaccountholderoverdraft;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "enableaccountholderoverdraftrequest")
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "identity", "reason" })

public class EnableAccountHolderOverdraftRequest {
	private static final long serialVersionUID = 1L;

	@Valid
	@NotNull
	@XmlElement(name = "identity", type = IdentityValue.class, required = true)
	private IdentityValue identity;

	@Valid
	@NotNull
	@XmlElement(name = "reason", type = ReasonValue.class, required = true)
	private ReasonValue reason;

	public IdentityValue getIdentity() {
		return identity;
	}

	// Setting null is allowed here. Such a request only fails later, when validation runs against
	// the NotNull identity.
	public void setIdentity(final IdentityValue identity) {
		this.identity = identity;
	}

	public ReasonValue getReason() {
		return reason;
	}

	public void setReason(final ReasonValue reason) {
		this.reason = reason;
	}
}

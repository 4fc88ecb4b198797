/*
 * Carries the XML request that turns off overdraft for one account holder, given by identity
 * together with a reason. JAXB binds the fields directly and writes the identity before the
 * reason. Both values are required in the binding and by NotNull validation. Validation also
 * cascades into each value, so a request missing either one, or holding an invalid one, is
 * rejected.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.disableaccountholderoverdraft;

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
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "disableaccountholderoverdraftrequest")
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "identity", "reason" })

public class DisableAccountHolderOverdraftRequest {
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

	// The value stored here is marshalled as the identity element, the first child in the element
	// order. Null is not refused at this point, only at validation.
	public void setIdentity(final IdentityValue accountHolderIdentity) {
		this.identity = accountHolderIdentity;
	}

	public ReasonValue getReason() {
		return reason;
	}

	public void setReason(final ReasonValue reason) {
		this.reason = reason;
	}
}

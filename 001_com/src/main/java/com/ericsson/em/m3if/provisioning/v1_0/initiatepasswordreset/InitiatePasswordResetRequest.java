/*
 * Holds the account holder id and an optional reason for starting a password reset, bound by JAXB
 * with accountholderid first. The three constructors differ only in how many of the two fields
 * they set, and the no-arg one serves JAXB. The approval subclass reuses these fields and writes
 * both through the setters.
 */
package com.ericsson.em.m3if.provisioning.v1_0.initiatepasswordreset;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ReasonMessageValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "initiatepasswordresetrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "accountholderId", "reason" })
public class InitiatePasswordResetRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	// Required in XML and NotNull, so a request made with the no-arg constructor breaks NotNull
	// until setAccountholderId is called.
	@Valid
	@NotNull
	@XmlElement(name = "accountholderid", type = IdentityValue.class, required = true)
	private IdentityValue accountholderId;

	// Optional, with no NotNull, and the one-argument constructor leaves it null.
	@Valid
	@XmlElement(name = "reason", type = ReasonMessageValue.class)
	private ReasonMessageValue reason;

	public InitiatePasswordResetRequest() {
	}

	public InitiatePasswordResetRequest(IdentityValue accountHolderId) {
		this.accountholderId = accountHolderId;
	}

	public InitiatePasswordResetRequest(IdentityValue accountHolderId, ReasonMessageValue reason) {
		this.accountholderId = accountHolderId;
		this.reason = reason;
	}

	public IdentityValue getAccountholderId() {
		return accountholderId;
	}

	public void setAccountholderId(IdentityValue accountholderId) {
		this.accountholderId = accountholderId;
	}

	public ReasonMessageValue getReason() {
		return reason;
	}

	public void setReason(ReasonMessageValue reason) {
		this.reason = reason;
	}
}

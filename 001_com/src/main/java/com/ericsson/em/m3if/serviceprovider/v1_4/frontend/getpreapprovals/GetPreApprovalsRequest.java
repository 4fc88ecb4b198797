/*
 * Models a JAXB-bound request that carries an identity, an FRI and a pre-approval status, written
 * as XML elements in that order. Identity and FRI are stored as value objects but exposed as plain
 * strings. The getters return the value object's string form, and the setters parse strings
 * through each type's fromString.
 */
package com.ericsson.em.m3if.serviceprovider.v1_4.frontend.getpreapprovals;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_1.common.PreApprovalStatus;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4/frontend", name = "getpreapprovalsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4/frontend", name = "", propOrder = {"identity", "fri", "status"})
public class GetPreApprovalsRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	// @Valid makes Bean Validation check the nested IdentityValue's own constraints when this
	// request is validated.
	@Valid
	@XmlElement(name = "identity", type = IdentityValue.class)
	private IdentityValue identity;

	@Valid
	@XmlElement(name = "fri", type = FRIValue.class)
	private FRIValue fri;
	
	@XmlElement(name = "status", type = PreApprovalStatus.class)
	private PreApprovalStatus status;

	// Returns null when no identity is held; otherwise it returns the value object's string form.
	public String getIdentity() {
		return this.identity == null ? null : this.identity.getValueAsString();
	}

	// The string is converted by IdentityValue.fromString, so any parsing rules come from that
	// method.
	public void setIdentity(String identity) {
		this.identity = IdentityValue.fromString(identity);
	}

	// Follows the same null-or-string pattern as getIdentity, here for the FRI.
	public String getFri() {
		return this.fri == null ? null : this.fri.getValueAsString();
	}

	public void setFri(String fri) {
		this.fri = FRIValue.fromString(fri);
	}

	public PreApprovalStatus getStatus() {
		return status;
	}

	public void setStatus(PreApprovalStatus status) {
		this.status = status;
	}

}

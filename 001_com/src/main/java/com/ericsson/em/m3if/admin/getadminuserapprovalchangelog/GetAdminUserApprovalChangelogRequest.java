/*
 * Asks for the change log of one admin-user approval, as a JAXB root element with a single
 * required approval id. The id type comes from the v1_0 common package rather than the admin one,
 * and the class does not implement Serializable.
 */
package com.ericsson.em.m3if.admin.getadminuserapprovalchangelog;

import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "getadminuserapprovalchangelogrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "", propOrder = { "approvalId" })
public class GetAdminUserApprovalChangelogRequest {

	// @NotNull rejects a missing id and @Valid checks the ApprovalIdValue's own rules. The plain
	// setter stores whatever it is given.
	@NotNull
	@Valid
	@XmlElement(name = "approvalid", type = ApprovalIdValue.class, required = true)
	private ApprovalIdValue approvalId;

	public ApprovalIdValue getApprovalId() {
		return this.approvalId;
	}

	public void setApprovalId(ApprovalIdValue approvalId) {
		this.approvalId = approvalId;
	}

}

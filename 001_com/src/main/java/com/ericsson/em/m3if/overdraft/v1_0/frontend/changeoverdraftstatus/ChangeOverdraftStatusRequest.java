/*
 * Carries the XML request that moves an overdraft to a new status. JAXB binds it through field
 * access, with elements in the order overdraft id, status, reason. The id and status are required
 * in both the binding and NotNull validation, while the reason is optional. Each value that is
 * present has its own constraints checked through the Valid cascade.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.changeoverdraftstatus;

import com.ericsson.em.m3if.overdraft.v1_0.common.OverdraftStatus;
import com.ericsson.em.m3if.overdraft.v1_0.common.Reason;
import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "changeoverdraftstatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/overdraft/v1_0/frontend", name = "", propOrder = { "overdraftId", "status", "reason" })
public class ChangeOverdraftStatusRequest {

	@NotNull
	@Valid
	@XmlElement(name = "overdraftid", type = EntityId.class, required = true)
	private EntityId overdraftId;

	@NotNull
	@Valid
	@XmlElement(name = "status", type = OverdraftStatus.class, required = true)
	private OverdraftStatus status;

	// A missing reason passes validation and stays null, so callers of getReason must handle null.
	// A reason that is present is still validated.
	@Valid
	@XmlElement(name = "reason", type = Reason.class, required = false)
	private Reason reason;

	public void setOverdraftId(final EntityId overdraftId) {

		this.overdraftId = overdraftId;
	}

	public EntityId getOverdraftId() {
		return overdraftId;
	}

	public void setStatus(final OverdraftStatus status) {
		this.status = status;
	}

	public OverdraftStatus getStatus() {
		return status;
	}

	public void setReason(final Reason reason) {
		this.reason = reason;
	}

	public Reason getReason() {
		return reason;
	}



}

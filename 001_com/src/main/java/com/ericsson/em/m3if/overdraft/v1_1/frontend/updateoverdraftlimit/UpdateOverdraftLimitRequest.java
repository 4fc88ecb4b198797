/*
 * Holds the input of an overdraft limit change. The overdraft is identified by accountFri, an
 * internal id or an external id, each optional on its own, and the request also carries the new
 * limit and a reason, both mandatory. JAXB binds the fields directly and writes them in propOrder
 * order, so a new field has to be added to that list as well.
 */
package com.ericsson.em.m3if.overdraft.v1_1.frontend.updateoverdraftlimit;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class-level NotAllNull constraint lists the three identifier fields by name as strings.
 * Renaming any of them requires the same change there.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "updateoverdraftlimitrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_1/frontend", name = "", propOrder = {
		"accountFri", "overdraftId", "externalOverdraftId", "overdraftLimit", "reason"
})
@NotAllNull(properties = {"accountFri", "overdraftId", "externalOverdraftId"})
public class UpdateOverdraftLimitRequest {

	@Valid
	@XmlElement(name = "accountfri", type = FRIValue.class)
	private FRIValue accountFri;

	@Valid
	@XmlElement(name = "overdraftid", type = EntityId.class)
	private EntityId overdraftId;

	@Valid
	@XmlElement(name = "externaloverdraftid", type = ExternalIdValue.class)
	private ExternalIdValue externalOverdraftId;

	// The new limit must be present and must also satisfy IsPositiveAmount. @Valid additionally
	// checks the MoneyDetails object's own constraints.
	@NotNull
	@Valid
	@IsPositiveAmount
	@XmlElement(name = "overdraftlimit", type = MoneyDetails.class, required = true)
	private MoneyDetails overdraftLimit;

	// Every limit change must carry a reason. Here required = true only affects the schema, and
	// @NotNull is what enforces it.
	@NotNull
	@Valid
	@XmlElement(name = "reason", type = ReasonValue.class, required = true)
	private ReasonValue reason;

	public FRIValue getAccountFri() {
		return accountFri;
	}
	public void setAccountFri(FRIValue accountFri) {
		this.accountFri = accountFri;
	}

	public EntityId getOverdraftId() {
		return overdraftId;
	}
	public void setOverdraftId(EntityId overdraftId) {
		this.overdraftId = overdraftId;
	}

	public ExternalIdValue getExternalOverdraftId() {
		return externalOverdraftId;
	}
	public void setExternalOverdraftId(ExternalIdValue externalOverdraftId) {
		this.externalOverdraftId = externalOverdraftId;
	}

	public MoneyDetails getOverdraftLimit() {
		return overdraftLimit;
	}
	public void setOverdraftLimit(MoneyDetails overdraftLimit) {
		this.overdraftLimit = overdraftLimit;
	}

	public ReasonValue getReason() {
		return reason;
	}
	public void setReason(ReasonValue reason) {
		this.reason = reason;
	}

}

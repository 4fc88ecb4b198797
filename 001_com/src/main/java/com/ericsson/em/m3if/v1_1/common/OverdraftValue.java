/*
 * Holds one overdraft record as a serializable XML-bound bean: an identifier, a status and four
 * optional money amounts. Fields are bound directly because access type is FIELD, and propOrder
 * fixes the order of the six child elements on output. The identifier and status are marked both
 * required in the schema and @NotNull for bean validation. The money elements may be absent, but
 * when present their own constraints are checked through @Valid. Getters and setters only read and
 * write the fields and do no checking.
 */
package com.ericsson.em.m3if.v1_1.common;

import com.ericsson.em.m3if.overdraft.v1_0.common.OverdraftStatus;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object that contains the overdraft information for Overdraft Type.
 * 
 * @deprecated This class is deprecated.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_1/common", 
		name = "overdraftvalue", 
		propOrder = { "overdraftId", "overdraftStatus", 
		"overdraft", "overdraftLimit", "overdraftAccessFee", "overdraftInterest" })
@Deprecated
public class OverdraftValue implements Serializable {

	private static final long serialVersionUID = 1L;

	// Validation fails if this is null, and @Valid also applies the constraints declared inside
	// EntityId.
	@Valid
    @NotNull
    @XmlElement(name = "overdraftid", type = EntityId.class, required = true)
	private EntityId overdraftId;

	@Valid
    @NotNull
    @XmlElement(name = "overdraftstatus", type = OverdraftStatus.class, required = true)
	private OverdraftStatus overdraftStatus;

	// This amount and the three after it carry no @NotNull, so null passes validation; a present
	// value is still checked through @Valid.
	@Valid
	@XmlElement(name = "overdraft")
	private MoneyDetails overdraft;

	@Valid
	@XmlElement(name = "overdraftlimit")
	private MoneyDetails overdraftLimit;

	@Valid
	@XmlElement(name = "overdraftaccessfee")
	private MoneyDetails overdraftAccessFee;

	@Valid
	@XmlElement(name = "overdraftinterest")
	private MoneyDetails overdraftInterest;

	// Leaves every field null, so a bean made this way fails @NotNull on overdraftId and
	// overdraftStatus until both are set.
	public OverdraftValue() {

	}

	// Copies the six references as given with no null checks; constraints are enforced only when a
	// validator runs, so passing a null id builds an object that later fails validation.
	public OverdraftValue(EntityId overdraftId, OverdraftStatus overdraftStatus, MoneyDetails overdraft,
			MoneyDetails overdraftLimit, MoneyDetails overdraftAccessFee, MoneyDetails overdraftInterest) {

		this.overdraftId = overdraftId;
		this.overdraftStatus = overdraftStatus;
		this.overdraft = overdraft;
		this.overdraftLimit = overdraftLimit;
		this.overdraftAccessFee = overdraftAccessFee;
		this.overdraftInterest = overdraftInterest;

	}

	public EntityId getOverdraftId() {
		return overdraftId;
	}

	public void setOverdraftId(EntityId overdraftId) {
		this.overdraftId = overdraftId;
	}

	public OverdraftStatus getOverdraftStatus() {
		return overdraftStatus;
	}

	public void setOverdraftStatus(OverdraftStatus overdraftStatus) {
		this.overdraftStatus = overdraftStatus;
	}

	public MoneyDetails getOverdraft() {
		return overdraft;
	}

	public void setOverdraft(MoneyDetails overdraft) {
		this.overdraft = overdraft;
	}

	public MoneyDetails getOverdraftLimit() {
		return overdraftLimit;
	}

	public void setOverdraftLimit(MoneyDetails overdraftLimit) {
		this.overdraftLimit = overdraftLimit;
	}

	public MoneyDetails getOverdraftAccessFee() {
		return overdraftAccessFee;
	}

	public void setOverdraftAccessFee(MoneyDetails overdraftAccessFee) {
		this.overdraftAccessFee = overdraftAccessFee;
	}

	public MoneyDetails getOverdraftInterest() {
		return overdraftInterest;
	}

	public void setOverdraftInterest(MoneyDetails overdraftInterest) {
		this.overdraftInterest = overdraftInterest;
	}

}

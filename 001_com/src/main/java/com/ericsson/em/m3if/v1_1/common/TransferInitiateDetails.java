/*
 * Holds the details of a transfer that is waiting for another account holder's approval: an
 * amount, an expiry time, the approver's MSISDN and a status. It is bound to XML through direct
 * field access in the order given by propOrder. Each field carries bean validation constraints
 * from the program's own validator annotations, and these are checked only when a validator runs.
 * The setters store values unchecked, and only the implicit no-argument constructor exists.
 */
package com.ericsson.em.m3if.v1_1.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transferinitiatedetails", namespace = "http://www.ericsson.com/em/emm/v1_1/common", propOrder = { "amount",
		"approvalExpiryTime", "approvingAccountHolderMsisdn", "status" })

public class TransferInitiateDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	// The amount is not marked required, but when present it must satisfy @IsPositiveAmount and
	// the nested MoneyDetails constraints.
	@IsPositiveAmount
	@Valid
	@XmlElement(name = "amount", type = MoneyDetails.class)
	private MoneyDetails amount;

	// Required: it must be present and a valid DateTimeValue, and @Valid also checks the
	// constraints inside it.
	@IsDateTimeValue
	@NotNull
	@Valid
	@XmlElement(name = "approvalexpirytime", required = true)
	private DateTimeValue approvalExpiryTime;

	// Must be non-empty and match the MSISDN rule.
	@IsMSISDN
	@NotEmpty
	@XmlElement(name = "approvingaccountholdermsisdn", required = true)
	private String approvingAccountHolderMsisdn;

	// Status is a plain String, checked only to be a single word, and is not tied to any enum.
	@IsSingleWordString
	@NotNull
	@XmlElement(name = "status", required = true)
	private String status;

	public MoneyDetails getAmount() {
		return amount;
	}

	public DateTimeValue getApprovalExpiryTime() {
		return approvalExpiryTime;
	}

	public String getApprovingAccountHolderMsisdn() {
		return approvingAccountHolderMsisdn;
	}

	public String getStatus() {
		return status;
	}

	public void setAmount(MoneyDetails amount) {
		this.amount = amount;
	}

	public void setApprovalExpiryTime(DateTimeValue approvalExpiryTime) {
		this.approvalExpiryTime = approvalExpiryTime;
	}

	public void setApprovingAccountHolderMsisdn(String approvingAccountHolderMsisdn) {
		this.approvingAccountHolderMsisdn = approvingAccountHolderMsisdn;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}

/*
 * Payout figures and sender name for a transfer, bound to the payoutdetailstype XML type with four
 * elements in the fixed propOrder sequence. Every field is both a required element and @NotNull,
 * so both amounts and both names must be set for validation to pass. The amounts are validated in
 * depth through @Valid, and the names by custom name constraints.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsSurname;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/externalprovider/v1_0/common", name = "payoutdetailstype", propOrder = {
	"payoutAmount", 
	"principalAmount",
	"senderFirstName",
	"senderLastName" 
})
public class PayoutDetailsType
{	
	// @Valid makes validation descend into this MoneyDetails object's own constraints. Without it,
	// only the null check would apply to the amount.
	@Valid
	@XmlElement(name = "payoutamount", required = true)
	@NotNull
	protected MoneyDetails payoutAmount;
	
	// This follows the same rule as payoutAmount: it must be present, and its nested MoneyDetails
	// constraints are checked too.
	@Valid
	@XmlElement(name = "principalamount", required = true)
	@NotNull
	protected MoneyDetails principalAmount;
	
	// The name must pass both the null check and the @IsFirstname constraint. The surname below is
	// checked the same way with @IsSurname.
	@XmlElement(name = "senderfirstname", required = true)
	@NotNull
	@IsFirstname
	protected String senderFirstName;
	
	@XmlElement(name = "senderlastname", required = true)
	@NotNull
	@IsSurname
	protected String senderLastName;

	public MoneyDetails getPayoutAmount() {
		return payoutAmount;
	}

	public void setPayoutAmount(MoneyDetails moneyDetailsType) 
	{
		this.payoutAmount = moneyDetailsType;
	}

	public MoneyDetails getPrincipalAmount() {
		return principalAmount;
	}

	public void setPrincipalAmount(MoneyDetails principalAmount) {
		this.principalAmount = principalAmount;
	}

	public String getSenderFirstName() {
		return senderFirstName;
	}

	public void setSenderFirstName(String senderFirstName) {
		this.senderFirstName = senderFirstName;
	}

	public String getSenderLastName() {
		return senderLastName;
	}

	public void setSenderLastName(String senderLastName) {
		this.senderLastName = senderLastName;
	}
	

}

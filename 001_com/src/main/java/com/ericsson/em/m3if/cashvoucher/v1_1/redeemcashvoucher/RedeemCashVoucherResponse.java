/*
 * Carries the result of a v1_1 cash voucher redemption as JAXB-mapped XML: a balance, a fee and
 * the voucher details. All three are optional elements, and each cascades validation into its own
 * type. Balance and fee must also pass @IsPositiveAmount.
 */
package com.ericsson.em.m3if.cashvoucher.v1_1.redeemcashvoucher;

import com.ericsson.em.m3if.cashvoucher.v1_0.common.CashVoucherDetails;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/cashvoucher/v1_1", name = "redeemcashvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/cashvoucher/v1_1", name = "", propOrder = {
"balance",
"fee",
"cashVoucherDetails"
})
public class RedeemCashVoucherResponse implements Serializable
{
	private static final long serialVersionUID = 1L;

	// Checked both through MoneyDetails' own constraints and as a positive amount.
	@Valid
	@XmlElement(name = "balance", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails balance;
 
	@Valid
	@XmlElement(name = "fee", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fee;
	
	// The XML element is the singular cashvoucherdetail, while propOrder refers to the field name
	// cashVoucherDetails.
	@Valid
	@XmlElement(name = "cashvoucherdetail", type = CashVoucherDetails.class)
	private CashVoucherDetails cashVoucherDetails;
	
	
	// JAXB uses this no-arg constructor to create the response when unmarshalling.
	public RedeemCashVoucherResponse() {
	    super();
	}
	

	public MoneyDetails getBalance() {
		return balance;
	}

	public void setBalance(MoneyDetails balance) {
		this.balance = balance;
	}
	
	public MoneyDetails getFee() {
		return fee;
	}

	public void setFee(MoneyDetails fee) {
		this.fee = fee;
	}
	
	public CashVoucherDetails getCashVoucherDetails() {
		return cashVoucherDetails;
	}

	public void setCashVoucherDetails(CashVoucherDetails cashVoucherDetails) {
		this.cashVoucherDetails = cashVoucherDetails;
	}
}

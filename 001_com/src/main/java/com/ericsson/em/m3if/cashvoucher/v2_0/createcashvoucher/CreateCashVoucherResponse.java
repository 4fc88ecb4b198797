/*
 * Carries the result of a v2_0 cash voucher creation as JAXB-mapped XML: a balance, a fee and the
 * voucher details, all optional elements. Each field cascades validation into its own type through
 * @Valid. Only the implicit no-arg constructor exists, which JAXB uses to build the object.
 */
package com.ericsson.em.m3if.cashvoucher.v2_0.createcashvoucher;

import com.ericsson.em.m3if.cashvoucher.v1_0.common.CashVoucherDetails;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/cashvoucher/v2_0", name = "createcashvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/cashvoucher/v2_0", name = "", propOrder = {
    "balance",
    "fee",
    "cashVoucherDetails"
})
public class CreateCashVoucherResponse implements Serializable
{

    private static final long serialVersionUID = 9181119982414869384L;

	// Unlike the redeem response, balance and fee carry no positive-amount check, so only
	// MoneyDetails' own constraints apply.
	@Valid
    @XmlElement(name = "balance", type = MoneyDetails.class)
    private MoneyDetails balance;
 
	@Valid
    @XmlElement(name = "fee", type = MoneyDetails.class)
    private MoneyDetails fee;

	// The element is named cashvoucherdetail in the singular, while propOrder uses the field name.
	@Valid
    @XmlElement(name = "cashvoucherdetail", type = CashVoucherDetails.class)
    private CashVoucherDetails cashVoucherDetails;
    
	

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

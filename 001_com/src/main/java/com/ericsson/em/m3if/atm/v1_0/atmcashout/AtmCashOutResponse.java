/*
 * Carries the result of an ATM cash-out back to the caller as XML. JAXB writes the private fields
 * in propOrder sequence, and the annotations record what a validator checks on the outgoing
 * values. The setters do no checking, so every required field must be set before the object is
 * validated or marshalled.
 */
package com.ericsson.em.m3if.atm.v1_0.atmcashout;

import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  A response object representing a AtmCashOutResponse, contains details about the Atm Cash Out response and is provided after the Atm Cash Out request is performed
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "atmcashoutresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "", propOrder = {
		"externalTransactionId", "transactionId", "balance", "fee", "loyalty" })
public class AtmCashOutResponse implements Serializable {

	private static final long serialVersionUID = 2927494375440070271L;

	@NotNull
	@NotBlank
	@Length(max = 100)
	@IsExternalTransactionIdString
	@XmlElement(name = "externaltransactionid", required = true)
	private String externalTransactionId;

	// A Long so it can stay null until set; unlike the caller's id, it has no length or format
	// check.
	@NotNull
	@NotBlank
	@XmlElement(name = "transactionid", required = true)
	private Long transactionId;

	// The balance is checked by IsAmount with allowNull=false, while fee below carries only
	// @NotNull and @NotBlank.
	@IsAmount(allowNull=false)
	@XmlElement(name = "balance", required = true)
	private BigDecimal balance;

	@NotNull
	@NotBlank
	@XmlElement(name = "fee", required = true)
	private BigDecimal fee;
	
	// Optional: it has no @NotNull and no required flag, so JAXB leaves the element out when it is
	// null. @Valid checks the Loyalty contents only when one is present.
	@Valid
	@XmlElement(name = "loyalty")
	private Loyalty loyalty;

	public String getExternalTransactionId() {
		return externalTransactionId;
	}

	public void setExternalTransactionId(String externalTransactionId) {
		this.externalTransactionId = externalTransactionId;
	}

	public Long getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(Long transactionId) {
		this.transactionId = transactionId;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public BigDecimal getFee() {
		return fee;
	}

	public void setFee(BigDecimal fee) {
		this.fee = fee;
	}

	public Loyalty getLoyalty() {
		return loyalty;
	}

	public void setLoyalty(Loyalty loyalty) {
		this.loyalty = loyalty;
	}	
}

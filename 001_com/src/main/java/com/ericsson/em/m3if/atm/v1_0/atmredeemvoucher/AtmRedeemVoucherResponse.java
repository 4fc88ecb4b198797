/*
 * Reports the outcome of an ATM voucher redemption. It carries the caller's id and the system
 * transaction id, and gives the amount and fee as MoneyDetails objects. JAXB writes the fields in
 * propOrder sequence. Validation cascades into both MoneyDetails objects and applies
 * IsPositiveAmount to each.
 */
package com.ericsson.em.m3if.atm.v1_0.atmredeemvoucher;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response container of the redeem voucher request performed
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "atmredeemvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/atm/v1_0", name = "", propOrder = {
		"externalTransactionId", "transactionId", "amount", "fee" })
public class AtmRedeemVoucherResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@NotBlank
	@Length(max=256)
	@IsExternalTransactionIdString
	@XmlElement(name = "externaltransactionid", required = true)
	private String externalTransactionId;

	// Guarded only by @NotNull; no range or positivity check is declared for it.
	@NotNull
	@XmlElement(name = "transactionid", required = true)
	private Long transactionId;

	// type = MoneyDetails.class fixes the JAXB binding to that class. @NotNull rejects a missing
	// value, and @Valid checks the MoneyDetails object's own fields. @IsPositiveAmount adds its
	// check on top.
	@NotNull
	@Valid
	@XmlElement(name = "amount", type = MoneyDetails.class, required = true)
	@IsPositiveAmount
	private MoneyDetails amount;

	// Carries the same checks as amount, so a response without a fee object fails @NotNull.
	@NotNull
	@Valid
	@XmlElement(name = "fee", type = MoneyDetails.class, required = true)
	@IsPositiveAmount
	private MoneyDetails fee;

	// JAXB uses this no-argument constructor to create the object when unmarshalling; all four
	// fields start null.
	public AtmRedeemVoucherResponse() {
	}

	// Sets only the two ids and leaves amount and fee null. For example, new
	// AtmRedeemVoucherResponse("ext-1", 42L) validated at once fails @NotNull on both amount and
	// fee, until setAmount and setFee are called.
	public AtmRedeemVoucherResponse(String externalTransactionId, Long transactionId) {
		super();
		this.externalTransactionId = externalTransactionId;
		this.transactionId = transactionId;
	}

	/**
	 * @return the externalTransactionId
	 */
	public String getExternalTransactionId() {
		return externalTransactionId;
	}

	/**
	 * @param externalTransactionId
	 *            the externalTransactionId to set
	 */
	public void setExternalTransactionId(String externalTransactionId) {
		this.externalTransactionId = externalTransactionId;
	}

	/**
	 * @return the transactionId
	 */
	public Long getTransactionId() {
		return transactionId;
	}

	/**
	 * @param transactionId
	 *            the transactionId to set
	 */
	public void setTransactionId(Long transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * @return the amount
	 */
	public MoneyDetails getAmount() {
		return amount;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(MoneyDetails amount) {
		this.amount = amount;
	}

	/**
	 * @return the fee
	 */
	public MoneyDetails getFee() {
		return fee;
	}

	/**
	 * @param fee
	 *            the fee to set
	 */
	public void setFee(MoneyDetails fee) {
		this.fee = fee;
	}
}

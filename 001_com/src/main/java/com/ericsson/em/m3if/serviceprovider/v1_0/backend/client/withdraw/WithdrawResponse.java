package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.withdraw;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.Status;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsRestrictedString;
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
 * The response contains the final result of a withdraw and is sent to the client.
 * {@link WithdrawRequest request}
 */
@Deprecated
@XmlRootElement(
		namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
		name = "withdrawresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
		name = "",
		propOrder = { "transactionId", "providerTransactionId", "status", "newBalance", "message", "extension" })
@SignedElements({ "transactionid", "providertransactionid", "status" })
public class WithdrawResponse implements Serializable {

	// Fixed serialization version for the serialized form.
	private static final long serialVersionUID = 1L;

	/**
	 * Identifier that is used to track the transaction.
	 */
	@NotNull
	@XmlElement(
			name = "transactionid",
			required = true)
	private Long transactionId;

	/**
	 * Identifier of the transaction at the provider.
	 */
	@NotBlank
	@Length(max = 256)
	@IsExternalTransactionIdString
	@XmlElement(
			name = "providertransactionid",
			required = true)
	private String providerTransactionId;

	/**
	 * The status of the process requested.
	 */
	@NotNull
	@XmlElement(
			name = "status",
			required = true)
	private Status status;

	/**
	 * Amount with its currency remaining in the provided Financial resource.
	 */
	@Valid
	@XmlElement(
			name = "newbalance",
			type = MoneyDetails.class)
	private MoneyDetails newBalance;

	/**
	 * Optional return message.
	 */
	@Length(max = 256)
	@IsRestrictedString
	@XmlElement(name = "message")
	private String message;

	/**
	 * Extensible parameter.
	 */
	@Valid
	@XmlElement(name = "extension")
	private ExtensionType extension;

	// No-argument constructor used by JAXB.
	public WithdrawResponse() {
		super();
	}

	/**
	 * Parametrizable constructor for withdraw response with all details.
	 *
	 * @param transactionId
	 * @param providerTransactionId
	 * @param newBalance
	 * @param message
	 * @param status
	 * @param extension
	 */
	public WithdrawResponse(
							Long transactionId,
							String providerTransactionId,
							MoneyDetails newBalance,
							String message,
							Status status,
							ExtensionType extension) {

		// Only transaction ID, provider transaction ID and status are signed; the balance, message
		// and extension are not covered.
		this.transactionId = transactionId;
		this.providerTransactionId = providerTransactionId;
		// newBalance is optional and may be null.
		this.newBalance = newBalance;
		this.message = message;
		this.status = status;
		this.extension = extension;
	}

	/**
	 * Instantiates an instance with all details; the currency argument is ignored.
	 *
	 * @param transactionId
	 * @param providerTransactionId
	 * @param newBalance
	 * @param currency
	 * @param message
	 * @param status
	 * @param extension
	 * @deprecated the currency argument has no effect.
	 */
	@Deprecated
	public WithdrawResponse(
							Long transactionId,
							String providerTransactionId,
							MoneyDetails newBalance,
							String currency,
							String message,
							Status status,
							ExtensionType extension) {
		// Delegates to the six-argument constructor and drops currency; the currency comes only
		// from the MoneyDetails in newBalance.
		this(transactionId, providerTransactionId, newBalance, message, status, extension);
		// The condition is always true, so this assert never fails and has no effect, even with
		// assertions enabled.
		assert currency == null || currency != null;
	}

	/**
	 * Get the transaction Id.
	 *
	 * @return transactionId
	 */
	public Long getTransactionId() {
		return transactionId;
	}

	/**
	 * Set the transaction Id.
	 *
	 * @param transactionId
	 */
	public void setTransactionId(
								 Long transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * Get the provider transactionId.
	 *
	 * @return providerTransactionId
	 */
	public String getProviderTransactionId() {
		return providerTransactionId;
	}

	/**
	 * Set the provider transaction Id.
	 *
	 * @param providerTransactionId
	 */
	public void setProviderTransactionId(
										 String providerTransactionId) {
		this.providerTransactionId = providerTransactionId;
	}

	/**
	 * Get the new balance after withdrawal from the account.
	 *
	 * @return newBalance
	 */
	public MoneyDetails getNewBalance() {
		return newBalance;
	}

	/**
	 * Set the new balance after withdrawal from the account.
	 *
	 * @param newBalance
	 */
	public void setNewBalance(
							  MoneyDetails newBalance) {
		this.newBalance = newBalance;
	}

	/**
	 * Get the additional message.
	 *
	 * @return message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Set the additional message.
	 *
	 * @param message
	 */
	public void setMessage(
						   String message) {
		this.message = message;
	}

	/**
	 * Get the status.
	 *
	 * @return status
	 */
	public Status getStatus() {
		return status;
	}

	/**
	 * Set the status.
	 *
	 * @param status
	 */
	public void setStatus(
						  Status status) {
		this.status = status;
	}

	/**
	 * Get the extension.
	 *
	 * @return extension
	 */
	public ExtensionType getExtension() {
		return extension;
	}

	/**
	 * Set the extension.
	 *
	 * @param extension
	 */
	public void setExtension(
							 ExtensionType extension) {
		this.extension = extension;
	}

}

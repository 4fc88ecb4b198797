package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.withdraw;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request is used to withdraw a specified amount from an account
 */
@Deprecated
@XmlRootElement(
		namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
		name = "withdrawrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
		name = "",
		propOrder = { "resource", "accountHolderId", "amount", "transactionId", "message", "extension" })
@SignedElements({ "resource", "accountholderid", "amount/amount", "amount/currency", "transactionid" })
public class WithdrawRequest implements Serializable {

	// Fixed serialization version for the serialized form.
	private static final long serialVersionUID = 1L;

	// Static fields are not bound by field access, so incoming XML cannot change this value.
	@XmlAttribute
	public static final String version = "1.0";

	/**
	 * Request deals with a financial resource.
	 */
	@NotEmpty
	@IsFinancialResourceIdentifier
	@XmlElement(
			name = "resource",
			required = true)
	private String resource;

	/**
	 * Identity of the account holder.
	 */
	@NotEmpty
	@IsIdentity()
	@XmlElement(
			name = "accountholderid",
			required = true)
	private String accountHolderId;

	/**
	 * Amount of money to be withdrawn.
	 */
	@Valid
	@NotNull
	@XmlElement(
			name = "amount",
			type = MoneyDetails.class,
			required = true)
	@IsPositiveAmount
	private MoneyDetails amount;

	/**
	 * Identifier that is used to track the transaction.
	 */
	@NotNull
	@XmlElement(
			name = "transactionid",
			required = true)
	private long transactionId;

	/**
	 * Extra message to the account holder.
	 */
	@Length(max = 256)
	@IsRestrictedString
	@XmlElement(name = "message")
	private String message;

	/**
	 * Extra value to pass additional information from client into service
	 * provider/ backend container.
	 */
	@Valid
	@XmlElement(name = "extension")
	private ExtensionType extension;

	// No-argument constructor used by JAXB.
	public WithdrawRequest() {
		super();
	}

	/**
	 * Parametrizable constructor for request to withdraw amount from account in
	 * separate argument.
	 *
	 * @param resource
	 * @param acctHolderId
	 * @param amount
	 * @param transactionId
	 * @param message
	 * @param extension
	 */
	public WithdrawRequest(
						   String resource,
						   String acctHolderId,
						   MoneyDetails amount,
						   long transactionId,
						   String message,
						   ExtensionType extension) {
		// Setters perform no checks; the empty, format, length and positive-amount rules apply
		// only when a validator runs.
		setResource(resource);
		// The parameter is named acctHolderId, but it fills accountHolderId, which is marshalled
		// as accountholderid and is a signed element.
		setAccountHolderId(acctHolderId);
		setAmount(amount);
		// transactionId is a primitive long, so @NotNull can never fail and an absent element
		// leaves it at 0.
		setTransactionId(transactionId);
		// Message is optional, limited to 256 characters, and not signed.
		setMessage(message);
		setExtension(extension);
	}

	/**
	 * Get the resource of Financial Resource for which amount is being withdrawn.
	 *
	 * @return resource
	 */
	public String getResource() {
		return resource;
	}

	/**
	 * Set the resource of Financial Resource for which amount is being withdrawn.
	 *
	 * @param resource
	 */
	public void setResource(
							String resource) {
		this.resource = resource;
	}

	/**
	 * Get the amount to be withdrawn.
	 *
	 * @return amount
	 */
	public MoneyDetails getAmount() {
		return amount;
	}

	/**
	 * Set the amount to be withdrawn.
	 *
	 * @param amount
	 */
	public void setAmount(
						  MoneyDetails amount) {
		this.amount = amount;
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

	/**
	 * Get the account holder Id.
	 *
	 * @return accountHolderId
	 */
	public String getAccountHolderId() {
		return accountHolderId;
	}

	/**
	 * Set the account holder Id.
	 *
	 * @param accountHolderId
	 */
	public void setAccountHolderId(
								   String accountHolderId) {
		this.accountHolderId = accountHolderId;
	}

	/**
	 * Get the transaction Id.
	 *
	 * @return transactionId
	 */
	public long getTransactionId() {
		return transactionId;
	}

	/**
	 * Set the transaction Id.
	 *
	 * @param transactionId
	 */
	public void setTransactionId(
								 long transactionId) {
		this.transactionId = transactionId;
	}
}

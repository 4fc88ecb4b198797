/*
 * Holds the data of an update-reservation request: a reservation id, sending and receiving
 * identities, a money amount and a transaction status. JAXB reads and writes the fields directly,
 * since the access type is FIELD, and emits them in propOrder order. Bean Validation requires all
 * five fields to be non-null, validates the four nested objects recursively, and requires the
 * amount to pass IsPositiveAmount. SignedElements lists the reservation id, both identities and
 * the amount and currency paths. The transaction status is not in that list.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.updatereservation;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.TransactionStatus;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * UpdateReservation is an V1_0 API resource that allows the update of reserved funds
 * between two identities.
 * All elements are mandatory and the amount must be positive.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
		name = "updatereservationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client",
		name = "",
		propOrder = { "reservationID", "sendingIdentity", "receivingIdentity", "amount", "transactionStatus" })
@SignedElements({ "reservationid", "sendingidentity", "receivingidentity", "amount/amount", "amount/currency" })
public class UpdateReservationRequest {

	/**
	 * Contains the reservation ID.
	 */
	@Valid
	@NotNull
	@XmlElement(
			name = "reservationid",
			type = ExternalIdValue.class,
			required = true)
	private ExternalIdValue reservationID;
	/**
	 * Contains the sending identity.
	 */
	@Valid
	@NotNull
	@XmlElement(
			name = "sendingidentity",
			type = IdentityValue.class,
			required = true)
	private IdentityValue sendingIdentity;
	/**
	 * Contains the receiving identity.
	 */
	@Valid
	@NotNull
	@XmlElement(
			name = "receivingidentity",
			type = IdentityValue.class,
			required = true)
	private IdentityValue receivingIdentity;
	/**
	 * Contains the amount in the amount field and the currency code in the currency field.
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
	 * Contains the transactionstatus that needs to be updated.
	 */
	@NotNull
	@XmlElement(
			name = "transactionstatus",
			type = TransactionStatus.class,
			required = true)
	private TransactionStatus transactionStatus;

	// JAXB needs a no-argument constructor to create the object before it fills the fields from
	// the XML.
	public UpdateReservationRequest() {
		super();
	}

	// Stores each argument as given, with no null or range checks. The NotNull, Valid and
	// IsPositiveAmount constraints apply only when a Bean Validation validator runs on the object,
	// so a request built with null arguments still constructs.
	public UpdateReservationRequest(
									ExternalIdValue reservationID,
									IdentityValue sendingIdentity,
									IdentityValue receivingIdentity,
									MoneyDetails amount,
									TransactionStatus transactionStatus) {
		super();
		this.reservationID = reservationID;
		this.sendingIdentity = sendingIdentity;
		this.receivingIdentity = receivingIdentity;
		this.amount = amount;
		this.transactionStatus = transactionStatus;
	}

	public ExternalIdValue getReservationID() {
		return reservationID;
	}

	// The setters also accept any value, including null. A replaced value is checked only the next
	// time the object is validated.
	public void setReservationID(
			ExternalIdValue reservationID) {
		this.reservationID = reservationID;
	}

	public IdentityValue getSendingIdentity() {
		return sendingIdentity;
	}

	public void setSendingIdentity(
			IdentityValue sendingIdentity) {
		this.sendingIdentity = sendingIdentity;
	}

	public IdentityValue getReceivingIdentity() {
		return receivingIdentity;
	}

	public void setReceivingIdentity(
			IdentityValue receivingIdentity) {
		this.receivingIdentity = receivingIdentity;
	}

	public MoneyDetails getAmount() {
		return amount;
	}

	// A zero or negative amount is stored here without complaint. IsPositiveAmount rejects it only
	// during validation.
	public void setAmount(
			MoneyDetails amount) {
		this.amount = amount;
	}

	public TransactionStatus getTransactionStatus() {
		return transactionStatus;
	}

	// Unlike the other four fields, transactionStatus has no Valid annotation and is not in the
	// SignedElements list, so validation checks only that it is present.
	public void setTransactionStatus(TransactionStatus transactionStatus) {
		this.transactionStatus = transactionStatus;
	}
}

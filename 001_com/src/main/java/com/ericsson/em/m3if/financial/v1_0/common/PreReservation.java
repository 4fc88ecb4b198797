package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsMultiWordString;

import jakarta.annotation.Nullable;
import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents an instance of the pre-reservation resource. The status of this
 * resource could reflect the executed transfer in the value of one of the
 * entity attributes.
 *
 * @deprecated used only in code with corresponding deprecations.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "prereservation", propOrder =
    { "id", "fromFRI", "fromAccountHolderId", "toFRI",
                    "amountFrom", "amountTo", "requestedAmount", "status", "creationDate", "validTo", "messageToPayer", "referenceId","externalTransactionId" })
public class PreReservation implements Serializable {
	@Valid
	@XmlElement(name = "id", required = true, type = EntityId.class)
	@NotNull
	private EntityId id;

	@Valid
	@NotNull
	@XmlElement(name = "fromfri", required = true, type = FRIValue.class)
	private FRIValue fromFRI;

	// The field is a primitive, so NotNull never fails here, and an absent element leaves it at 0.
	@Valid
	@NotNull
	@XmlElement(name = "fromaccountholderid", required = true, type = Long.class)
	private long fromAccountHolderId;

	@Valid
	@NotNull
	@XmlElement(name = "tofri", required = true, type = FRIValue.class)
	private FRIValue toFRI;

	// amountFrom and amountTo are optional, but requestedAmount below is required.
	@Valid
	@XmlElement(name = "amountfrom", required = false, type = MoneyDetails.class)
	private MoneyDetails amountFrom;

	@Valid
	@XmlElement(name = "amountto", required = false, type = MoneyDetails.class)
	private MoneyDetails amountTo;

	@Valid
	@NotNull
	@XmlElement(name = "requestedamount", required = true, type = MoneyDetails.class)
	private MoneyDetails requestedAmount;

	@Valid
	@NotNull
	@XmlElement(name = "status", required = true, type = PreReservationStatus.class)
	private PreReservationStatus status;

	@Valid
	@NotNull
	@XmlElement(name = "creationdate", required = true, type = Iso8601DateTime.class)
	private Iso8601DateTime creationDate;

	// validTo is a date with no time, unlike creationDate, which carries a time.
	@Valid
	@NotNull
	@XmlElement(name = "validto", required = true, type = Iso8601Date.class)
	private Iso8601Date validTo;

	// The getter wraps this nullable field in an Optional, while JAXB still reads and writes the
	// raw field.
	@Valid
	@XmlElement(name = "messagetopayer",required=false, type = String.class)
	@IsMultiWordString
	private String messageToPayer;

	@Valid
	@XmlElement(name = "referenceid",required=false, type = ClientReferenceIdValue.class)
	private ClientReferenceIdValue referenceId;

	// Required, while referenceId above is optional.
	@Valid
	@NotNull
	@XmlElement(name = "externaltransactionid", required = true, type = ExternalTransactionIdValue.class)
	private ExternalTransactionIdValue externalTransactionId;
	/**
	 * @return the id
	 */
	public EntityId getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(EntityId id) {
		this.id = id;
	}

	/**
	 * @return the fromFRI
	 */
	public FRIValue getFromFRI() {
		return fromFRI;
	}

	/**
	 * @param fromFRI
	 *            the fromFRI to set
	 */
	public void setFromFRI(FRIValue fromFRI) {
		this.fromFRI = fromFRI;
	}

	/**
	 * @return the fromAccountHolderId
	 */
	public long getFromAccountHolderId() {
		return fromAccountHolderId;
	}

	/**
	 * @param fromAccountHolderId
	 *            the fromAccountHolderId to set
	 */
	public void setFromAccountHolderId(long fromAccountHolderId) {
		this.fromAccountHolderId = fromAccountHolderId;
	}

	/**
	 * @return the toFRI
	 */
	public FRIValue getToFRI() {
		return toFRI;
	}

	/**
	 * @param toFRI
	 *            the toFRI to set
	 */
	public void setToFRI(FRIValue toFRI) {
		this.toFRI = toFRI;
	}

	/**
	 * @return the amountFrom
	 */
	public MoneyDetails getAmountFrom() {
		return amountFrom;
	}

	/**
	 * @param amountFrom
	 *            the amountFrom to set
	 */
	public void setAmountFrom(MoneyDetails amountFrom) {
		this.amountFrom = amountFrom;
	}

	/**
	 * @return the amountTo
	 */
	public MoneyDetails getAmountTo() {
		return amountTo;
	}

	/**
	 * @param amountTo
	 *            the amountTo to set
	 */
	public void setAmountTo(MoneyDetails amountTo) {
		this.amountTo = amountTo;
	}

	/**
	 * @return the requestedAmount
	 */
	public MoneyDetails getRequestedAmount() {
		return requestedAmount;
	}

	/**
	 * @param requestedAmount
	 *            the requestedAmount to set
	 */
	public void setRequestedAmount(MoneyDetails requestedAmount) {
		this.requestedAmount = requestedAmount;
	}

	/**
	 * @return the status
	 */
	public PreReservationStatus getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(PreReservationStatus status) {
		this.status = status;
	}

	/**
	 * @return the creationDate
	 */
	public Iso8601DateTime getCreationDate() {
		return creationDate;
	}

	/**
	 * @param creationDate
	 *            the creationDate to set
	 */
	public void setCreationDate(Iso8601DateTime creationDate) {
		this.creationDate = creationDate;
	}

	/**
	 * @return the validTo
	 */
	public Iso8601Date getValidTo() {
		return validTo;
	}

	/**
	 * @param validTo
	 *            the validTo to set
	 */
	public void setValidTo(Iso8601Date validTo) {
		this.validTo = validTo;
	}

	/**
	 * @return the messageToPayer
	 */
	public Optional<String> getMessageToPayer() {
		// An absent message comes back as Optional.empty() rather than null.
		return Optional.ofNullable(messageToPayer);
	}

	/**
	 * @param messageToPayer
	 *            the messageToPayer to set
	 */
	public void setMessageToPayer(@Nullable String messageToPayer) {
		this.messageToPayer = messageToPayer;
	}

	/**
	 * @return the referenceId
	 */
	public Optional<ClientReferenceIdValue> getReferenceId() {
		// An absent reference comes back as Optional.empty() rather than null.
		return Optional.ofNullable(referenceId);
	}

	/**
	 * @param referenceId
	 *            the referenceId to set
	 */
	public void setReferenceId(@Nullable ClientReferenceIdValue referenceId) {
		this.referenceId = referenceId;
	}
	public ExternalTransactionIdValue getExternalTransactionId() {
		return externalTransactionId;
	}
	public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
		this.externalTransactionId = externalTransactionId;
	}

	// Equality leaves out id and fromAccountHolderId. Two reservations that differ only in those
	// fields count as equal.
	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PreReservation)) {
			return false;
		}
		final PreReservation that = (PreReservation) o;
		// status is compared with == because enum constants are singletons.
		return Objects.equals(fromFRI, that.fromFRI) && Objects.equals(toFRI, that.toFRI)
				&& Objects.equals(amountFrom, that.amountFrom) && Objects.equals(amountTo, that.amountTo)
				&& Objects.equals(requestedAmount, that.requestedAmount) && status == that.status
				&& Objects.equals(creationDate, that.creationDate) && Objects.equals(validTo, that.validTo)
				&& Objects.equals(messageToPayer, that.messageToPayer) && Objects.equals(referenceId, that.referenceId)
				&& Objects.equals(externalTransactionId, that.externalTransactionId);
	}

	// hashCode must use the same fields as equals. Adding or removing a field in one means
	// changing the other.
	@Override
	public int hashCode() {
		return Objects.hash(fromFRI, toFRI, amountFrom, amountTo, requestedAmount, status, creationDate, validTo,
				messageToPayer, referenceId, externalTransactionId);
	}
}

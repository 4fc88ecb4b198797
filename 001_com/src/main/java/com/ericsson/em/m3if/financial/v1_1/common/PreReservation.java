/*
 * Holds one money pre-reservation from a source to a target financial resource as a serializable
 * JAXB object whose fields carry Bean Validation constraints. JAXB binds the fields directly, in
 * the element order given by propOrder, and the accessors only read or write them. The two
 * optional fields, messageToPayer and referenceId, are stored as nullable references and returned
 * wrapped in Optional. equals and hashCode both use all fourteen fields, so two instances with the
 * same field values are interchangeable in sets and as map keys.
 */
package com.ericsson.em.m3if.financial.v1_1.common;

import com.ericsson.em.m3if.financial.v1_0.common.PreReservationStatus;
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
 * Field access means JAXB reads and writes the fields and skips the getters, so the
 * Optional-returning getters have no effect on XML. A new field must also be added to propOrder,
 * or JAXB rejects the class when building its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", name = "prereservation", propOrder = {
        "id",
        "fromFRI",
        "fromAccountHolderId",
        "toFRI",
        "toAccountHolderId",
        "amountFrom",
        "amountTo",
        "requestedAmount",
        "status",
        "creationDate",
        "validTo",
        "messageToPayer",
        "referenceId",
        "externalTransactionId"
})
public class PreReservation implements Serializable {

    @Valid
    @XmlElement(name = "id", type = EntityId.class, required = true)
    @NotNull
    private EntityId id;

    @Valid
    @NotNull
    @XmlElement(name = "fromfri", type = FRIValue.class, required = true)
    private FRIValue fromFRI;

    // As a primitive long this field is 0 until set, so @NotNull never rejects it, and required
    // only affects the XML schema, not validation of a built object.
    @Valid
    @NotNull
    @XmlElement(name = "fromaccountholderid", type = Long.class, required = true)
    private long fromAccountHolderId;

    @Valid
    @NotNull
    @XmlElement(name = "tofri", type = FRIValue.class, required = true)
    private FRIValue toFRI;

    @Valid
    @NotNull
    @XmlElement(name = "toaccountholderid", type = Long.class, required = true)
    private long toAccountHolderId;

    // amountFrom and amountTo are optional and may stay null, unlike requestedAmount, which
    // @NotNull requires.
    @Valid
    @XmlElement(name = "amountfrom", type = MoneyDetails.class)
    private MoneyDetails amountFrom;

    @Valid
    @XmlElement(name = "amountto", type = MoneyDetails.class)
    private MoneyDetails amountTo;

    @Valid
    @NotNull
    @XmlElement(name = "requestedamount", type = MoneyDetails.class, required = true)
    private MoneyDetails requestedAmount;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = PreReservationStatus.class, required = true)
    private PreReservationStatus status;

    @Valid
    @NotNull
    @XmlElement(name = "creationdate", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime creationDate;

    @Valid
    @NotNull
    @XmlElement(name = "validto", type = Iso8601Date.class, required = true)
    private Iso8601Date validTo;

    // Nullable here, while getMessageToPayer turns null into Optional.empty for callers.
    @Valid
    @IsMultiWordString
    @XmlElement(name = "messagetopayer", type = String.class) //optional
    private String messageToPayer;

    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class) //optional
    private ClientReferenceIdValue referenceId;

    @Valid
    @NotNull
    @XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class, required = true)
    private ExternalTransactionIdValue externalTransactionId;

    public EntityId getId() {
        return id;
    }

    public void setId( final EntityId id ) {
        this.id = id;
    }

    public FRIValue getFromFRI() {
        return fromFRI;
    }

    public void setFromFRI( final FRIValue fromFRI ) {
        this.fromFRI = fromFRI;
    }

    public long getFromAccountHolderId() {
        return fromAccountHolderId;
    }

    public void setFromAccountHolderId( final long fromAccountHolderId ) {
        this.fromAccountHolderId = fromAccountHolderId;
    }

    public FRIValue getToFRI() {
        return toFRI;
    }

    public long getToAccountHolderId() {
        return toAccountHolderId;
    }

    public void setToAccountHolderId( final long toAccountHolderId ) {
        this.toAccountHolderId = toAccountHolderId;
    }

    public void setToFRI( final FRIValue toFRI ) {
        this.toFRI = toFRI;
    }

    public MoneyDetails getAmountFrom() {
        return amountFrom;
    }

    public void setAmountFrom( final MoneyDetails amountFrom ) {
        this.amountFrom = amountFrom;
    }

    public MoneyDetails getAmountTo() {
        return amountTo;
    }

    public void setAmountTo( final MoneyDetails amountTo ) {
        this.amountTo = amountTo;
    }

    public MoneyDetails getRequestedAmount() {
        return requestedAmount;
    }

    public void setRequestedAmount( final MoneyDetails requestedAmount ) {
        this.requestedAmount = requestedAmount;
    }

    public PreReservationStatus getStatus() {
        return status;
    }

    public void setStatus( final PreReservationStatus status ) {
        this.status = status;
    }

    public Iso8601DateTime getCreationDate() {
        return creationDate;
    }

    public void setCreationDate( final Iso8601DateTime creationDate ) {
        this.creationDate = creationDate;
    }

    public Iso8601Date getValidTo() {
        return validTo;
    }

    public void setValidTo( final Iso8601Date validTo ) {
        this.validTo = validTo;
    }

    // Wraps on every call rather than storing an Optional, which keeps the field a plain String
    // that JAXB and Java serialization can handle.
    public Optional<String> getMessageToPayer() {
        return Optional.ofNullable(messageToPayer);
    }

    // Passing null clears the message, and getMessageToPayer then returns Optional.empty.
    public void setMessageToPayer(@Nullable final String messageToPayer ) {
        this.messageToPayer = messageToPayer;
    }

    // Returns Optional.empty when no reference id was set, the same way getMessageToPayer does.
    public Optional<ClientReferenceIdValue> getReferenceId() {
        return Optional.ofNullable(referenceId);
    }

    public void setReferenceId(@Nullable final ClientReferenceIdValue referenceId ) {
        this.referenceId = referenceId;
    }

    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId( final ExternalTransactionIdValue externalTransactionId ) {
        this.externalTransactionId = externalTransactionId;
    }

    @Override
    public boolean equals( final Object o ) {
        // The identity check returns early before any field is compared.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check,
        // and an instance of a subclass can also match.
        if (!(o instanceof PreReservation)) {
            return false;
        }
        final PreReservation that = (PreReservation) o;
        // The two primitive ids are compared with == first, then each reference field with
        // Objects.equals, which counts two nulls as equal; for example, two reservations that
        // differ only in having null amountFrom on both sides are equal. status is compared by
        // reference.
        return fromAccountHolderId == that.fromAccountHolderId &&
                toAccountHolderId == that.toAccountHolderId &&
                Objects.equals(id, that.id) &&
                Objects.equals(fromFRI, that.fromFRI) &&
                Objects.equals(toFRI, that.toFRI) &&
                Objects.equals(amountFrom, that.amountFrom) &&
                Objects.equals(amountTo, that.amountTo) &&
                Objects.equals(requestedAmount, that.requestedAmount) &&
                status == that.status &&
                Objects.equals(creationDate, that.creationDate) &&
                Objects.equals(validTo, that.validTo) &&
                Objects.equals(messageToPayer, that.messageToPayer) &&
                Objects.equals(referenceId, that.referenceId) &&
                Objects.equals(externalTransactionId, that.externalTransactionId);
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, which keeps the two consistent:
        // equal objects give equal hashes. Objects.hash boxes the two long ids and counts null
        // fields as 0, so unset optional fields still give a stable hash.
        return Objects
                .hash(id, fromFRI, fromAccountHolderId, toFRI, toAccountHolderId, amountFrom, amountTo, requestedAmount, status, creationDate,
                        validTo, messageToPayer, referenceId, externalTransactionId);
    }
}

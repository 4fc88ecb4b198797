package com.ericsson.em.m3if.financial.v1_0.initiatecashin;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IsSenderChargesIncluded;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Value class for InitiateCashinRequest.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "initiatecashinrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "sendingFRI", "receivingFRI",
        "amount", "senderNote", "receiverMessage", "quoteId", "isSenderChargesIncluded", "clientReferenceId",
        "externalTransactionId" })
public class InitiateCashInRequest implements Serializable, QuoteRequest, Assistable {
    /** serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * Sending financial resource identifier.
     */
    @Valid
    @NotNull
    @XmlElement(name = "sendingfri", type = FRIValue.class, required = true)
    private FRIValue sendingFRI;

    /**
     * Receiving financial resource identifier.
     */
    @Valid
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = false)
    private FRIValue receivingFRI;

    /**
     * Amount of the money that will be transferred
     * to the receiving subscriber.
     */
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    /**
     * Note from the sending subscriber.
     */
    @Valid
    @XmlElement(name = "sendernote", type = MessageValue.class, required = false)
    private MessageValue senderNote;

    /**
     * Message for the receiving subscriber.
     */
    @Valid
    @XmlElement(name = "receivermessage", type = MessageValue.class, required = false)
    private MessageValue receiverMessage;

    /**
     * Quote id value.
     */
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    /**
     * Tells if the senders charges are included in the
     * amount.
     */
    @Valid
    @XmlElement(name = "issenderchargesincluded", type = IsSenderChargesIncluded.class, required = false)
    private IsSenderChargesIncluded isSenderChargesIncluded = IsSenderChargesIncluded.fromBoolean(false);

    /**
     * Client reference id value.
     */
    @Valid
    @XmlElement(name = "clientreferenceid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue clientReferenceId;

    /**
     * External transaction id value.
     */
    @Valid
    @XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue externalTransactionId;

    /**
     * Non-parameterized constructor.
     */
    public InitiateCashInRequest() {
    }

    /**
     * Constructor.
     *
     * @param from Source financial resource
     * @param to Target financial resource
     * @param amount Amount to transfer
     */
    public InitiateCashInRequest(final FRIValue from,
                                         final FRIValue to,
                                         final MoneyDetails amount) {
        // Chaining to the no-argument constructor keeps the field initialisers in one path, so
        // isSenderChargesIncluded starts as false here just as it does when the XML binding
        // creates the object empty.
        this();
        // No null check is made on the arguments; sendingFRI and amount are required only through
        // the @NotNull constraints, which are checked when the object is validated, not when it is
        // built.
        this.sendingFRI = from;
        this.receivingFRI = to;
        this.amount = amount;
    }

    /**
     * Constructor.
     *
     * @param from Source financial resource
     * @param to Target financial resource
     * @param amount Amount to transfer
     * @param senderNote Sender note
     * @param receiverMessage Receiver message
     */
    public InitiateCashInRequest(final FRIValue from,
                                         final FRIValue to,
                                         final MoneyDetails amount,
                                         final MessageValue senderNote,
                                         final MessageValue receiverMessage) {
        // Builds on the three-argument constructor, so the sender charges flag default and the FRI
        // and amount assignments stay in one place.
        this(from, to, amount);
        this.senderNote = senderNote;
        this.receiverMessage = receiverMessage;
    }

    /**
     * Getter for the sending financial resource identifier.
     *
     * @return sending financial resource identifier
     */
    public FRIValue getSendingFRI() {
        return this.sendingFRI;
    }

    /**
     * Setter for the sending financial resource
     * identifier.
     *
     * @param from sending financial resource details
     */
    public void setSendingFRI(final FRIValue from) {
        this.sendingFRI = from;
    }

    /**
     * Getter for the receiving financial resource identifier.
     *
     * @return receiving financial resource identifier
     */
    public Optional<FRIValue> getReceivingFRI() {
        // The receiving FRI is optional in the XML, so callers get an empty Optional rather than
        // null when the element was absent.
        return Optional.ofNullable(this.receivingFRI);
    }

    /**
     * Setter for the receiving financial resource
     * identifier.
     *
     * @param to receiving financial resource details
     */
    public void setReceivingFRI(final FRIValue to) {
        this.receivingFRI = to;
    }

    /**
     * Getter for the amount of money.
     *
     * @return amount of the money that will be transferred
     * to the receiving subscriber
     */
    public MoneyDetails getAmount() {
        // Returned as a plain value, not an Optional, because amount is required and must be
        // positive once validated; before validation it can still be null.
        return this.amount;
    }

    /**
     * Setter for the amount of the money that will be transferred
     * to the receiving subscriber.
     *
     * @param amount amount of the money that will be transferred
     * to the receiving subscriber
     */
    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * Getter for the note from the sending subscriber.
     *
     * @return the note from the sending subscriber
     */
    public Optional<MessageValue> getSenderNote() {
        return Optional.ofNullable(this.senderNote);
    }

    /**
     * Setter for the note from the sending subscriber.
     *
     * @param senderNote the note from the sending subscriber
     */
    public void setSenderNote(final MessageValue senderNote) {
        this.senderNote = senderNote;
    }

    /**
     * Getter for the message for the receiving subscriber.
     *
     * @return the message for the receiving subscriber
     */
    public Optional<MessageValue> getReceiverMessage() {
        return Optional.ofNullable(this.receiverMessage);
    }

    /**
     * Setter for the message for the receiving subscriber.
     *
     * @param message the message for the receiving subscriber
     */
    public void setReceiverMessage(final MessageValue message) {
        this.receiverMessage = message;
    }

    // Unlike the other optional fields, the quote id is returned bare from the QuoteRequest
    // contract, so callers must handle null themselves.
    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId) {
        // Setting null clears any earlier quote and leaves the element out of the marshalled XML.
        this.quoteId = quoteId;
    }

    /**
     * Getter for if fees should be paid by sender.
     *
     * @return tells if the senders charges are included in the
     * amount
     */
    public Optional<IsSenderChargesIncluded> getIsSenderChargesIncluded() {
        // The field starts as false, so this Optional is empty only after the setter has been
        // called with null explicitly.
        return Optional.ofNullable(this.isSenderChargesIncluded);
    }

    /**
     * Setter for if fees should be paid by sender.
     *
     * @param isSenderChargesIncluded tells if the senders charges
     * are included in the amount
     */
    public void setIsSenderChargesIncluded(final IsSenderChargesIncluded isSenderChargesIncluded) {
        // Passing null removes the default; the element is then left out of the XML and the getter
        // returns an empty Optional.
        this.isSenderChargesIncluded = isSenderChargesIncluded;
    }

    /**
     * Returns client reference id value.
     *
     * @return client reference id value
     */
    public Optional<ClientReferenceIdValue> getClientReferenceId() {
        // The client reference id has no required flag and no @NotNull, so an absent element gives
        // an empty Optional.
        return Optional.ofNullable(this.clientReferenceId);
    }

    /**
     * Sets client reference id value.
     *
     * @param clientReferenceId client reference id value
     */
    public void setClientReferenceId(final ClientReferenceIdValue clientReferenceId) {
        this.clientReferenceId = clientReferenceId;
    }

    /**
     * Getter for the external transaction id.
     *
     * @return external transaction id
     */
    public Optional<ExternalTransactionIdValue> getExternalTransactionId() {
        // The external transaction id is optional in the same way, so absence shows up as an empty
        // Optional, never as null.
        return Optional.ofNullable(this.externalTransactionId);
    }

    /**
     * Setter for the external transaction id.
     *
     * @param externalTransactionId external transaction id
     */
    public void setExternalTransactionId(final ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }
}

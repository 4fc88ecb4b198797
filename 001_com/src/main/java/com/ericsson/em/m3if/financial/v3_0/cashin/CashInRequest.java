/*
 * Carries the fields of a cash-in request as a JAXB root element in the v3_0 financial namespace.
 * The binding works field by field, so marshalling reads and writes the private fields directly
 * and emits them in propOrder sequence; any new bound field must also be added to propOrder. Bean
 * Validation marks the receiving FRI and the amount as required, and the amount is also checked by
 * @IsPositiveAmount. The quote id goes through the QuoteRequest overrides, and the client
 * reference and external transaction ids are returned wrapped in Optional.
 */
package com.ericsson.em.m3if.financial.v3_0.cashin;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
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
 * A Java class for a CashInRequest, that is a payload data structure for a cash-in request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v3_0", name = "cashinrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v3_0", name = "",
         propOrder = {
                       "sendingFRI",
                       "receivingFRI",
                       "amount",
                       "senderNote",
                       "receiverMessage",
                       "quoteId",
                       "includeOffNet",
                       "includeSenderCharges",
                       "clientReferenceId",
                       "externalTransactionId" })
public class CashInRequest
    implements Serializable, QuoteRequest, Assistable {

    private static final long serialVersionUID = 1L;

    // Optional in both the schema binding and validation; when the sender is null, JAXB leaves the
    // sendingfri element out of the XML.
    @Valid
    @XmlElement(name = "sendingfri", type = FRIValue.class, required = false)
    private FRIValue sendingFRI;

    // Required twice over: required=true makes the element mandatory in the schema, and @NotNull
    // makes validation reject a request whose receiver was never set, for example one built with
    // the no-arg constructor.
    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue receivingFRI;

    // Must be present, and @Valid cascades into the MoneyDetails so its own constraints are
    // checked together with @IsPositiveAmount.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "sendernote", type = MessageValue.class, required = false)
    private MessageValue senderNote;

    @Valid
    @XmlElement(name = "receivermessage", type = MessageValue.class, required = false)
    private MessageValue receiverMessage;

    // Read and written only through the overridden QuoteRequest accessors; it stays null unless a
    // quote id is set.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    // Both flags start as false, from the field initializer and from the XML defaultValue, so a
    // new instance and an absent element agree; the setters still accept null, and unboxing a null
    // getter result throws NullPointerException.
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = false;

    @XmlElement(name = "includesendercharges", defaultValue = "false")
    private Boolean includeSenderCharges = false;

    @Valid
    @XmlElement(name = "clientreferenceid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue clientReferenceId;

    @Valid
    @XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue externalTransactionId;

    // JAXB uses this constructor when unmarshalling; the field initializers still run, so both
    // flags begin as false.
    public CashInRequest() {
        // NOP
    }

    // Sets only the three core fields, and every other field keeps its default; from becomes the
    // sending FRI and to the receiving FRI, and because both have the same type, swapping the
    // arguments silently swaps the accounts.
    public CashInRequest(FRIValue from, FRIValue to, MoneyDetails amount) {
        this();
        this.sendingFRI = from;
        this.receivingFRI = to;
        this.amount = amount;
    }

    // Chains to the three-argument constructor, then adds the sender note and the receiver
    // message.
    public CashInRequest(FRIValue from, FRIValue to, MoneyDetails amount, MessageValue senderNote, MessageValue receiverMessage) {
        this(from, to, amount);
        this.senderNote = senderNote;
        this.receiverMessage = receiverMessage;
    }

    public FRIValue getSendingFRI() {
        return sendingFRI;
    }

    public void setSendingFRI(FRIValue from) {
        this.sendingFRI = from;
    }

    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    public void setReceivingFRI(FRIValue to) {
        this.receivingFRI = to;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public MessageValue getSenderNote() {
        return senderNote;
    }

    public void setSenderNote(MessageValue senderNote) {
        this.senderNote = senderNote;
    }

    public MessageValue getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(MessageValue receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    /**
     * @return the quoteId
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * @param quoteId
     *            the quoteId to set
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public Boolean getIncludeOffNet() {
        return includeOffNet;
    }

    public void setIncludeOffNet(Boolean includeOffNet) {
        this.includeOffNet = includeOffNet;
    }

    public Boolean getIncludeSenderCharges() {
        return includeSenderCharges;
    }

    public void setIncludeSenderCharges(Boolean includeSenderCharges) {
        this.includeSenderCharges = includeSenderCharges;
    }

    // Returns Optional.empty() when no client reference id was set or null was passed to the
    // setter; the field itself stays a plain nullable value so JAXB can bind it.
    public Optional<ClientReferenceIdValue> getClientReferenceId() {
        return Optional.ofNullable(clientReferenceId);
    }

    public void setClientReferenceId(ClientReferenceIdValue clientReferenceId) {
        this.clientReferenceId = clientReferenceId;
    }

    // Same wrapping as getClientReferenceId: a null field yields Optional.empty().
    public Optional<ExternalTransactionIdValue> getExternalTransactionId() {
        return Optional.ofNullable(externalTransactionId);
    }

    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

}

/*
 * Asks for a full refund of an earlier financial transaction, named by a required
 * FinancialTransactionId, with an optional refunder note, receiver message, quote id, client
 * reference id and external transaction id. Each field is a typed value object rather than a raw
 * string, and Valid on every field cascades validation into those objects. No constructor is
 * declared, so the implicit no-argument one serves JAXB, which fills the fields directly; callers
 * build an instance through the setters. Two getters wrap their field in Optional, while the rest
 * return the field as is, which may be null.
 */
package com.ericsson.em.m3if.financial.v1_0.fullrefund;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;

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
 * <p>
 * Java class for anonymous complex type.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "fullrefundrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "", propOrder = { "refunderNote", "receiverMessage", "financialTransactionId", "quoteId", "clientReferenceId", "externalTransactionId" })
public class FullRefundRequest implements Serializable, QuoteRequest {
    private static final long serialVersionUID = 1L;

    // The refunder note reuses the sender note value type, and the type attribute pins the element
    // to exactly that class.
    @Valid
    @XmlElement(name = "refundernote", type = SenderNoteValue.class)
    private SenderNoteValue refunderNote;

    @Valid
    @XmlElement(name = "receivermessage", type = ReceiverMessageValue.class)
    private ReceiverMessageValue receiverMessage;

    // This is the only field marked NotNull; every other field may be left null in a validated
    // request.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
  private QuoteId quoteId;

    @Valid
    @XmlElement(name = "clientreferenceid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue clientReferenceId;

    @Valid
    @XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue externalTransactionId;

    public SenderNoteValue getRefunderNote() {
        return refunderNote;
    }

    public void setRefunderNote(SenderNoteValue refunderNote) {
        this.refunderNote = refunderNote;
    }

    public ReceiverMessageValue getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(ReceiverMessageValue receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * @return the clientReferenceId
     */
    public Optional<ClientReferenceIdValue> getClientReferenceId() {
        // Optional.ofNullable turns a missing reference id into Optional.empty() instead of null;
        // JAXB reads the field, not this getter, so the wrapping affects only Java callers.
        return Optional.ofNullable(clientReferenceId);
    }

    // Takes the raw value, which may be null; a null then reads back as an empty Optional.
    public void setClientReferenceId(final ClientReferenceIdValue referenceId) {
        this.clientReferenceId = referenceId;
    }

    /**
     * @return the externalTransactionId
     */
    public Optional<ExternalTransactionIdValue> getExternalTransactionId() {
        // Uses the same null-to-empty mapping as the client reference id getter.
        return Optional.ofNullable(externalTransactionId);
    }

    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }
}

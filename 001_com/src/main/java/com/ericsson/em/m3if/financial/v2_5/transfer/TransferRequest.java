/*
 * Defines the XML and validation shape of a transfer request: who sends, who receives, how much,
 * plus optional notes, references, a schedule date, an extension, a quote id and three Boolean
 * options. JAXB fills the fields directly from XML, using the no-arg constructor and the element
 * names and order declared here. Bean Validation then enforces the field constraints, cascading
 * into each nested value. The two convenience constructors feed values through the setters, and
 * the quote id accessors satisfy the QuoteRequest interface.
 */
package com.ericsson.em.m3if.financial.v2_5.transfer;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.RequestReferenceId;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_3.common.ScheduledTransactionDate;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty XmlType name makes this an anonymous schema type, and propOrder fixes the element order
 * on marshalling. FIELD access means JAXB reads and writes the fields themselves, so the setters
 * below are not called during unmarshalling.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_5", name = "transferrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_5", name = "", propOrder = { "sendingFRI", "receivingFRI", "amount", "senderNote",
        "receiverMessage", "referenceId", "scheduled", "extension", "quoteId", "requestReferenceId",
        "includeOffNet", "includeSenderCharges", "amountThreshold" })
@Deprecated
public class TransferRequest implements Serializable, QuoteRequest, Assistable {
    private static final long serialVersionUID = 1L;

    // With no NotNull, a missing sending FRI passes validation; Valid checks the value only when
    // one is present.
    @Valid
    @XmlElement(name = "sendingfri", type = FRIValue.class, required = false)
    private FRIValue sendingFRI;
    // Required both by the schema mapping and by NotNull, so a request without a receiver fails
    // validation.
    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue receivingFRI;
    // Constructors do not check the amount; it is rejected only when validation runs, if it is
    // null or fails the IsPositiveAmount rule.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;
    @Valid
    @XmlElement(name = "sendernote", type = SenderNoteValue.class, required = false)
    private SenderNoteValue senderNote;
    @Valid
    @XmlElement(name = "receivermessage", type = ReceiverMessageValue.class, required = false)
    private ReceiverMessageValue receiverMessage;
    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class, required = false)
    private ClientReferenceIdValue referenceId;
    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class, required = false)
    private ScheduledTransactionDate scheduled;
    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    private ExtensionType extension;
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;
    @Valid
    @XmlElement(name = "requestreferenceid", type = RequestReferenceId.class, required = false)
    private RequestReferenceId requestReferenceId;
    // The field initialiser matters because JAXB keeps it when the element is absent, so a request
    // built in code or parsed without this element reads false, not null.
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = false;
    @XmlElement(name = "includesendercharges", defaultValue = "false")
    private Boolean includeSenderCharges = false;
    // Unlike the two flags above, this one has no initialiser and stays null when the element is
    // absent, so callers must handle null.
    @XmlElement(name = "amountthreshold", required = false)
    private Boolean amountThreshold;

    // JAXB needs this no-arg constructor to create instances before it fills the fields.
    public TransferRequest() {

    }

    // Sets only the three core values; the other fields stay null, and the two flags stay false.
    public TransferRequest(FRIValue sendingFRI, FRIValue receivingFRI, MoneyDetails amount) {
        setSendingFRI(sendingFRI);
        setReceivingFRI(receivingFRI);
        setAmount(amount);
    }

    // Each string is wrapped through its value type's fromString factory before it is stored;
    // scheduled, quoteId and requestReferenceId remain unset.
    public TransferRequest(FRIValue sendingFRI, FRIValue receivingFRI, MoneyDetails amount, String senderNote,
            String receiverMessage, String referenceId,
            ExtensionType extension) {
        this(sendingFRI, receivingFRI, amount);
        setSenderNote(SenderNoteValue.fromString(senderNote));
        setReceiverMessage(ReceiverMessageValue.fromString(receiverMessage));
        setReferenceId(ClientReferenceIdValue.fromString(referenceId));
        setExtension(extension);
    }

    public FRIValue getSendingFRI() {
        return sendingFRI;
    }

    public void setSendingFRI(FRIValue sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    public void setReceivingFRI(FRIValue receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public SenderNoteValue getSenderNote() {
        return senderNote;
    }

    public void setSenderNote(SenderNoteValue senderNote) {
        this.senderNote = senderNote;
    }

    public ReceiverMessageValue getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(ReceiverMessageValue receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public ClientReferenceIdValue getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(ClientReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    public ScheduledTransactionDate getScheduled() {
        return scheduled;
    }

    public void setScheduled(ScheduledTransactionDate scheduled) {
        this.scheduled = scheduled;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    // These two overrides are the QuoteRequest contract, which lets quote handling attach a quote
    // id to this transfer.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public RequestReferenceId getRequestReferenceId() {
        return requestReferenceId;
    }

    public void setRequestReferenceId(RequestReferenceId requestReferenceId) {
        this.requestReferenceId = requestReferenceId;
    }

    public Boolean getIncludeOffNet() {
        return includeOffNet;
    }

    // Passing null stores null and replaces the false default, so code that unboxes this value
    // must allow for it; the same holds for setIncludeSenderCharges.
    public void setIncludeOffNet(Boolean includeOffNet) {
        this.includeOffNet = includeOffNet;
    }

    public Boolean getIncludeSenderCharges() {
        return includeSenderCharges;
    }

    public void setIncludeSenderCharges(Boolean includeSenderCharges) {
        this.includeSenderCharges = includeSenderCharges;
    }

    public Boolean getAmountThreshold() {
        return amountThreshold;
    }

    public void setAmountThreshold(Boolean amountThreshold) {
        this.amountThreshold = amountThreshold;
    }
}

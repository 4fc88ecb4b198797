/*
 * Holds the data of a transfer request, bound to XML with field access in the order set by
 * propOrder. Only the receiving account and the amount are mandatory. The note, message and
 * reference are wrapper value types rather than Strings, and the convenience constructor builds
 * them from Strings with each type's fromString. Three Boolean flags control extra options, and
 * two of them start as false. It implements QuoteRequest, so quote-handling code can reach the
 * quote id through that interface.
 */
package com.ericsson.em.m3if.financial.v2_2.transfer;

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
import com.ericsson.em.m3if.v1_2.common.ScheduledTransactionDate;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated

@XmlRootElement(name = "transferrequest", namespace = "http://www.vendor.example/em/emm/financial/v2_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/financial/v2_2", propOrder = {"sendingFRI", "receivingFRI",
        "amount", "senderNote", "receiverMessage", "referenceId", "scheduled", "extension", "quoteId",
        "requestReferenceId", "includeOffNet", "includeFee", "amountThreshold"})
public class TransferRequest implements Serializable, QuoteRequest {
    // Fixed at 1, so Java serialization accepts streams from any build of this class.
    private static final long serialVersionUID = 1L;

    // Optional payer account; validated only when present.
    @Valid
    @XmlElement(name = "sendingfri", type = FRIValue.class, required = false)
    private FRIValue sendingFRI;

    // Mandatory payee: @NotNull fails validation on null, and required = true marks the element
    // mandatory in the schema.
    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue receivingFRI;

    // Mandatory amount, also subject to the project's IsPositiveAmount constraint.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    // A wrapper type rather than a String, so any length or content rules live in SenderNoteValue
    // and run through @Valid.
    @Valid
    @XmlElement(name = "sendernote", type = SenderNoteValue.class, required = false)
    private SenderNoteValue senderNote;

    @Valid
    @XmlElement(name = "receivermessage", type = ReceiverMessageValue.class, required = false)
    private ReceiverMessageValue receiverMessage;

    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class, required = false)
    private ClientReferenceIdValue referenceId;

    // The scheduled date type comes from the v1_2 common package, unlike the other types, which
    // come from v1_0.
    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class, required = false)
    private ScheduledTransactionDate scheduled;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    private ExtensionType extension;

    // Read and replaced through the QuoteRequest overrides below.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;
    
    @Valid
    @XmlElement(name = "requestreferenceid", type = RequestReferenceId.class, required = false)
    private RequestReferenceId requestReferenceId;

    // JAXB builds the object with the no-arg constructor, so when the element is absent this
    // initializer leaves the flag false. defaultValue applies when the element is present but
    // empty.
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = false;

    // Behaves like includeOffNet: false unless set, but setIncludeFee(null) stores null, and
    // unboxing the getter's result would then throw.
    @XmlElement(name = "includefee", defaultValue = "false")
    private Boolean includeFee = false;

    // Has no initializer, so unlike the two flags above it is null when the element is absent or
    // the object is built in code.
    @XmlElement(name = "amountthreshold", required = false)
    private Boolean amountThreshold;

    public TransferRequest() {
    }

    // Goes through the setters, which only assign; no null checks are made here.
    public TransferRequest(FRIValue sendingFRI, FRIValue receivingFRI, MoneyDetails amount) {
        setSendingFRI(sendingFRI);
        setReceivingFRI(receivingFRI);
        setAmount(amount);
    }

    // Runs the three-argument constructor first, then converts each String with the matching
    // fromString. The scheduled date, quoteId, requestReferenceId and amountThreshold stay unset.
    public TransferRequest(FRIValue sendingFRI, FRIValue receivingFRI, MoneyDetails amount, String senderNote,
            String receiverMessage, String referenceId, ExtensionType extension) {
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

    // Implements QuoteRequest for interface-based callers.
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

    // Returns the boxed value as stored, which is null if a caller set null.
    public Boolean getIncludeOffNet() {
        return includeOffNet;
    }

    public void setIncludeOffNet(Boolean includeOffNet) {
        this.includeOffNet = includeOffNet;
    }

    public Boolean getIncludeFee() {
        return includeFee;
    }

    public void setIncludeFee(Boolean includeFee) {
        this.includeFee = includeFee;
    }
    
    public Boolean getAmountThreshold() {
        return amountThreshold;
    }

    public void setAmountThreshold(Boolean amountThreshold) {
        this.amountThreshold = amountThreshold;
    }

}

/*
 * Models the XML body of a request to move money from one account to another. It is bound through
 * JAXB field access in the v3_0 financial namespace and checked by Bean Validation. Callers
 * construct it with sender, receiver and amount, optionally passing note, message and reference
 * strings that get wrapped into value types. JAXB instead uses the no-arg constructor and sets
 * fields directly. The quote id accessors implement QuoteRequest so quotation code can attach a
 * quote, and three Boolean flags select options: two default to false and amountThreshold stays
 * null unless given.
 */
package com.ericsson.em.m3if.financial.v3_0.transfer;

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
 *
 * This service provides functionality for transferring money from one account to another
 *
 *
 */
//@formatter:off
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v3_0", name = "transferrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v3_0", name = "", propOrder = { "sendingFRI", "receivingFRI", "amount", "senderNote", "receiverMessage",
        "referenceId", "scheduled", "extension", "quoteId", "requestReferenceId", "includeOffNet", "includeSenderCharges", "amountThreshold" })
//@formatter:on
public class TransferRequest implements Serializable, QuoteRequest, Assistable {

    // Fixed so that earlier serialized instances still deserialize; changing it breaks reading
    // them back.
    private static final long serialVersionUID = 1L;

    // The sender is optional in both schema and validation, so null is a legal value after
    // unmarshalling.
    @Valid
    @XmlElement(name = "sendingfri", type = FRIValue.class, required = false)
    private FRIValue sendingFRI;

    // The receiver is mandatory both in the schema (required=true) and under Bean Validation
    // (@NotNull), and @Valid cascades into FRIValue.
    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue receivingFRI;

    // Must be present and pass the IsPositiveAmount constraint, while @Valid applies the
    // MoneyDetails constraints as well.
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

    // A client-supplied reference mapped to the referenceid element; it has a different type from
    // requestReferenceId, and the two can be set independently.
    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class, required = false)
    private ClientReferenceIdValue referenceId;

    // An optional date; it stays null when the request carries no scheduled element.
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

    // The initializer gives false when the element is absent, since JAXB leaves unmentioned fields
    // at their constructed values; <includeoffnet>true</includeoffnet> turns it on.
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = false;

    // Follows the same pattern as includeOffNet: a request without an includesendercharges element
    // keeps false.
    @XmlElement(name = "includesendercharges", defaultValue = "false")
    private Boolean includeSenderCharges = false;

    // Has no initializer, so it is null when the element is absent; this gives three states, null,
    // false and true, and readers must test for null before unboxing.
    @XmlElement(name = "amountthreshold", required = false)
    private Boolean amountThreshold;

    // JAXB needs this to instantiate the class during unmarshalling.
    public TransferRequest() {
    }

    // Goes through the setters instead of assigning fields, so any logic placed in those setters
    // also applies to constructed instances.
    public TransferRequest(FRIValue sendingFRI, FRIValue receivingFRI, MoneyDetails amount) {
        setSendingFRI(sendingFRI);
        setReceivingFRI(receivingFRI);
        setAmount(amount);
    }

    // Chains to the three-argument constructor first so the core fields are set before the
    // optional ones; the three strings are wrapped via fromString, the extension is stored as
    // passed, and quoteId, requestReferenceId, scheduled and amountThreshold stay unset.
    public TransferRequest(FRIValue sendingFRI, FRIValue receivingFRI, MoneyDetails amount, String senderNote, String receiverMessage, String referenceId,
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

    // Overrides a supertype accessor, so code that works through QuoteRequest reads the same
    // quoteId field that JAXB maps.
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

    // Accepts null, which returns the flag to the same state as an absent element.
    public void setAmountThreshold(Boolean amountThreshold) {
        this.amountThreshold = amountThreshold;
    }

}

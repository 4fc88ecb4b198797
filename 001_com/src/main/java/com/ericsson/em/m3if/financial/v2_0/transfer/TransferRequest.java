/*
 * Describes a transfer from a sending to a receiving FRIValue for XML and Java serialization. It
 * carries an amount, optional notes, an external reference id, an optional scheduled date, an
 * extension block, a quote id and a request reference id. JAXB fills and writes the fields
 * directly in propOrder order. The Bean Validation annotations hold the input rules, so values are
 * checked only when a validator runs on the object. Both constructors route through the setters,
 * and the quote id accessors implement QuoteRequest, so quotation code can handle this request
 * without knowing its concrete type.
 */
package com.ericsson.em.m3if.financial.v2_0.transfer;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.RequestReferenceId;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionDate;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must list each bound field name exactly; JAXB rejects the class when a mapped field is
 * left out or a listed name has no matching field.
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/financial/v2_0", name = "transferrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/financial/v2_0", name = "", propOrder = {
        "sendingFRI",
        "receivingFRI",
        "amount",
        "senderNote",
        "receiverMessage",
        "referenceId",
        "scheduled",
        "extension",
        "quoteId",
        "requestReferenceId"
})
@Deprecated
public class TransferRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    // The sending FRI may be absent: there is no NotNull, so validation accepts a transfer that
    // names only the receiver.
    @Valid
    @XmlElement(name = "sendingfri")
    private FRIValue sendingFRI;

    // Unlike the merchant payment request, this element is also marked required, so a generated
    // schema and Bean Validation agree that the receiver must be present.
    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", required = true)
    private FRIValue receivingFRI;

    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote")
    private String senderNote;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage")
    private String receiverMessage;

    // Unlike the notes, the reference id has a lower Length bound of 1 as well as an upper bound
    // of 64, plus its own IsExternalReferenceString check.
    @Length(min = 1, max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "referenceid")
    private String referenceId;

    // The schedule date is optional; when it is null, JAXB writes no scheduled element.
    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class)
    private ScheduledTransactionDate scheduled;

    @Valid
    @XmlElement(name="extension")
    private ExtensionType extension;

    @Valid
    @XmlElement(name="quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "requestreferenceid", required = false)
    private RequestReferenceId requestReferenceId;

    public TransferRequest() {
    }

    // Routes values through the setters, so any logic added to a setter also applies to objects
    // built here; no checks run at construction.
    public TransferRequest(FRIValue sendingFRI,
                           FRIValue receivingFRI,
                           MoneyDetails amount) {
        setSendingFRI(sendingFRI);
        setReceivingFRI(receivingFRI);
        setAmount(amount);
    }

    // Builds on the three-argument constructor, then sets the notes, the reference id and the
    // extension. scheduled, quoteId and requestReferenceId stay null and need their own setters.
    // The sender note, receiver message and reference id are all String, so swapping them compiles
    // and misplaces the text.
    public TransferRequest(FRIValue sendingFRI,
                           FRIValue receivingFRI,
                           MoneyDetails amount,
                           String senderNote,
                           String receiverMessage,
                           String referenceId,
                           ExtensionType extension) {
        this(sendingFRI, receivingFRI, amount);
        setSenderNote(senderNote);
        setReceiverMessage(receiverMessage);
        setReferenceId(referenceId);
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

    public String getSenderNote() {
        return senderNote;
    }

    public void setSenderNote(String senderNote) {
        this.senderNote = senderNote;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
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

    // Implements QuoteRequest; the quote id is stored as given, with no check.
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
}

/*
 * Maps a merchant payment request (an optional payer FRI, a required payee FRI and an amount) to
 * and from XML through JAXB field access, with Bean Validation rules on the fields. Unmarshalling
 * uses the no-argument constructor and then writes the fields directly, so field initializers
 * alone set the defaults of a parsed request. The required elements are enforced only when the
 * object is validated, not while it is parsed. The quote id accessors implement QuoteRequest, so
 * code that works with that interface can read or attach the quote.
 */
package com.ericsson.em.m3if.financial.v2_3.merchantpayment;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Coupon;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.RequestReferenceId;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_1.common.ScheduledTransactionDate;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents a standard money request (merchant
 * payment request) involving sender, receiver and amount.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "merchantpaymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_3", name = "", propOrder = { "sendingFRI", "receivingFRI", "amount", "senderNote", "receiverMessage", "quoteId", "coupon", "requestReferenceId", "extension", "scheduled", "includeOffNet" })
public class MerchantPaymentRequest implements Serializable, QuoteRequest, Assistable {

    // Kept at 1L; changing it makes streams written with the old value fail to deserialize with
    // InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Optional payer: with no @NotNull here, a null value passes validation, and @Valid checks its
    // contents only when it is set.
    @Valid
    @XmlElement(name = "sendingfri", type = FRIValue.class, required = false)
    private FRIValue sendingFRI;

    // The required flag only marks the element as mandatory in a generated schema; a document
    // without receivingfri still unmarshals with this field null, and it is @NotNull that rejects
    // the request at validation.
    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue receivingFRI;

    // Must be present and must also satisfy the IsPositiveAmount constraint; @Valid carries
    // validation into the nested MoneyDetails.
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

    /**
     * Quote ID relevant for quote/service usage
     */
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "coupon", type = Coupon.class, required = false)
    private Coupon coupon;

    @Valid
    @XmlElement(name = "requestreferenceid", type = RequestReferenceId.class, required = false)
    private RequestReferenceId requestReferenceId;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    private ExtensionType extension;

    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class, required = false)
    private ScheduledTransactionDate scheduled;

    // Initialized to false because JAXB leaves the field untouched when includeoffnet is absent,
    // while defaultValue covers an empty includeoffnet element. In both cases a parsed request
    // holds false rather than null. The setter still accepts null, so callers that unbox the
    // getter must allow for it.
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = false;

    // Used by JAXB when unmarshalling; leaves every field null except includeOffNet.
    public MerchantPaymentRequest() {
    }

    // Assigns the three fields without any checks, so null arguments are stored as given and are
    // caught only if the object is later validated.
    public MerchantPaymentRequest(FRIValue from, FRIValue to, MoneyDetails amount) {
        this.sendingFRI = from;
        this.receivingFRI = to;
        this.amount = amount;
    }

    // Delegates to the three-argument constructor first, then wraps the note and message strings
    // through their value types' fromString factories. Quote id, coupon, request reference id and
    // schedule stay unset and need their setters.
    public MerchantPaymentRequest(FRIValue from, FRIValue to, MoneyDetails amount, String senderNote, String receiverMessage,
            ExtensionType extension) {
        this(from, to, amount);
        this.senderNote = SenderNoteValue.fromString(senderNote);
        this.receiverMessage = ReceiverMessageValue.fromString(receiverMessage);
        this.extension = extension;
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

    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public RequestReferenceId getRequestReferenceId() {
        return requestReferenceId;
    }

    public void setRequestReferenceId(RequestReferenceId requestReferenceId) {
        this.requestReferenceId = requestReferenceId;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    public ScheduledTransactionDate getScheduled() {
        return scheduled;
    }

    public void setScheduled(ScheduledTransactionDate scheduled) {
        this.scheduled = scheduled;
    }

    public Boolean getIncludeOffNet() {
        return includeOffNet;
    }

    public void setIncludeOffNet(Boolean includeOffNet) {
        this.includeOffNet = includeOffNet;
    }

}

/*
 * Models the XML body of a request to pay a merchant from an account. It is bound to the v3_0
 * financial namespace through JAXB field access and checked by Bean Validation before use. Callers
 * build it with a constructor, or with the no-arg constructor and setters. JAXB instead creates it
 * with the no-arg constructor and writes fields directly, so setters are bypassed on
 * unmarshalling. The propOrder list fixes the element order on the wire and must name every mapped
 * field, and the quote id accessors meet the QuoteRequest contract so quotation code can attach a
 * quote.
 */
package com.ericsson.em.m3if.financial.v3_0.merchantpayment;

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
 * This service provides functionality for paying a merchant from an account
 *
 *
 */
//@formatter:off
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v3_0", name = "merchantpaymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v3_0", name = "", propOrder = { "sendingFRI", "receivingFRI", "amount", "senderNote", "receiverMessage", 
        "quoteId", "coupon", "requestReferenceId", "extension", "scheduled", "includeOffNet" })
@Deprecated
//@formatter:on
public class MerchantPaymentRequest implements Serializable, QuoteRequest, Assistable {

    // Kept fixed so that Java serialization streams written earlier still deserialize; changing it
    // makes reading those streams fail with InvalidClassException.
    private static final long serialVersionUID = 1L;

    // The sender is optional in both the schema (required=false) and validation (no @NotNull), so
    // null is a legal value after unmarshalling and readers must allow for it.
    @Valid
    @XmlElement(name = "sendingfri", type = FRIValue.class, required = false)
    private FRIValue sendingFRI;

    // Required twice: required=true marks the element mandatory in the generated schema, and
    // @NotNull makes a Bean Validation run report a missing receiver; @Valid cascades into the
    // FRIValue's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue receivingFRI;

    // Must be present and pass the IsPositiveAmount constraint; @Valid also applies the
    // constraints declared on MoneyDetails itself.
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

    // Optional link to an earlier quote; it is read and written through the QuoteRequest accessors
    // further down.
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

    // The initializer supplies false when the element is absent, because JAXB builds the object
    // with the no-arg constructor and leaves unmentioned fields alone; an includeoffnet element of
    // true overrides it. The field is a Boolean, so a setter call can still make it null.
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = false;

    // JAXB needs this to instantiate the class during unmarshalling; every field except
    // includeOffNet starts null.
    public MerchantPaymentRequest() {
    }

    // Assigns the three fields directly rather than through the setters, so any logic later added
    // to those setters does not run on this path.
    public MerchantPaymentRequest(FRIValue from, FRIValue to, MoneyDetails amount) {
        this.sendingFRI = from;
        this.receivingFRI = to;
        this.amount = amount;
    }

    // Calls the three-field constructor first, then wraps the plain strings into their value types
    // via fromString; quoteId, coupon, requestReferenceId and scheduled stay null.
    public MerchantPaymentRequest(FRIValue from, FRIValue to, MoneyDetails amount, String senderNote, String receiverMessage, ExtensionType extension) {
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

    // Overrides a supertype accessor, so code that handles the request as a QuoteRequest reads the
    // same quoteId field that JAXB maps.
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

    // Accepts null, which replaces the false default; callers that unbox getIncludeOffNet must
    // then allow for a null result.
    public void setIncludeOffNet(final Boolean includeOffNet) {
        this.includeOffNet = includeOffNet;
    }
}

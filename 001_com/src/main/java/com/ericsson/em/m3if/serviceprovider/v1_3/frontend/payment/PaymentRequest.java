/*
 * Describes a deprecated payment request from an optional sending FRI to a required receiving FRI,
 * bound to XML by field in the fixed propOrder sequence. Bean validation requires the receiving
 * FRI and amount, checks the amount with @IsPositiveAmount, bounds the extension through
 * @ExtensionTypeLength and cascades into each value object marked @Valid. The class also serves
 * the QuoteRequest and Assistable contracts, and its quote id accessors are marked as overriding
 * one of them. Sender charges are a primitive flag switched by two methods, and the callback URL
 * is read back as an Optional.
 */
package com.ericsson.em.m3if.serviceprovider.v1_3.frontend.payment;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.ExtensionTypeLength;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.products.v1_0.common.ProductIdValue;
import com.ericsson.em.m3if.products.v1_0.common.ProductOfferingIdValue;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.NumberOfRetriesValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_1.common.UrlValue;
import com.ericsson.em.m3if.v1_3.common.ScheduledTransactionDate;
import com.ericsson.em.m3if.v2_1.common.TransferType;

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
 * Payment request.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_3/frontend", name = "paymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_3/frontend", name = "", propOrder = { "referenceId", "sendingFRI",
        "receivingFRI", "amount", "senderNote", "receiverMessage", "scheduled", "extension", "quoteId", "coupon", "maxNumberOfRetries",
        "includeSenderCharges", "transferType", "productId", "productOfferingId", "callbackUrl" })
public class PaymentRequest implements Serializable, QuoteRequest, Assistable {

    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue referenceId;

    // The sending FRI has no @NotNull, so a request may omit it; only the receiving side is
    // required.
    @Valid
    @XmlElement(name = "sendingfri", type = FRIValue.class)
    private FRIValue sendingFRI;

    // @NotNull makes a request without receivingfri fail bean validation; required = true marks
    // the element mandatory in the XML binding.
    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue receivingFRI;

    // The amount must be present and pass @IsPositiveAmount; @Valid also checks the MoneyDetails
    // object itself.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "sendernote", type = SenderNoteValue.class)
    private SenderNoteValue senderNote;

    @Valid
    @XmlElement(name = "receivermessage", type = ReceiverMessageValue.class)
    private ReceiverMessageValue receiverMessage;

    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class)
    private ScheduledTransactionDate scheduled;

    // @ExtensionTypeLength bounds the extension at max = 3959, measured as that validator defines;
    // an absent extension element leaves the field null.
    @Valid
    @ExtensionTypeLength(max = 3959)
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    // The coupon uses the same FRIValue type as the sending and receiving FRIs, so @Valid applies
    // the same value constraints to it.
    @Valid
    @XmlElement(name = "coupon", type = FRIValue.class)
    private FRIValue coupon;

    @Valid
    @XmlElement(name = "maxnumberofretries", type = NumberOfRetriesValue.class)
    private NumberOfRetriesValue maxNumberOfRetries;

    @Valid
    @XmlElement(name = "transfertype", type = TransferType.class)
    private TransferType transferType;

    @Valid
    @XmlElement(name = "productid", type = ProductIdValue.class)
    private ProductIdValue productId;

    @Valid
    @XmlElement(name = "productofferingid", type = ProductOfferingIdValue.class)
    private ProductOfferingIdValue productOfferingId;

    // Primitive, so it is never null: when the element is absent the field keeps its false
    // initializer, and defaultValue = false states the same default for the binding. There is no
    // plain setter; callers switch it with includeSenderCharges and excludeSenderCharges.
    @Valid
    @XmlElement(name = "includesendercharges", defaultValue = "false")
    private boolean includeSenderCharges = false;

    @Valid
    @XmlElement(name = "callbackurl", type = UrlValue.class)
    private UrlValue callbackUrl;

    public ClientReferenceIdValue getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(final ClientReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    public FRIValue getSendingFRI() {
        return sendingFRI;
    }

    public void setSendingFRI(final FRIValue sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    public void setReceivingFRI(final FRIValue receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    public SenderNoteValue getSenderNote() {
        return senderNote;
    }

    public void setSenderNote(final SenderNoteValue senderNote) {
        this.senderNote = senderNote;
    }

    public ReceiverMessageValue getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(final ReceiverMessageValue receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public ScheduledTransactionDate getScheduled() {
        return scheduled;
    }

    public void setScheduled(final ScheduledTransactionDate scheduled) {
        this.scheduled = scheduled;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

    // Marked @Override, so this pair fulfils accessors declared by QuoteRequest or Assistable;
    // code handling the request through either interface reads and writes the quote id here.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public FRIValue getCoupon() {
        return coupon;
    }

    public void setCoupon(final FRIValue coupon) {
        this.coupon = coupon;
    }

    public NumberOfRetriesValue getMaxNumberOfRetries() {
        return maxNumberOfRetries;
    }

    public void setMaxNumberOfRetries(final NumberOfRetriesValue maxNumberOfRetries) {
        this.maxNumberOfRetries = maxNumberOfRetries;
    }

    // Reports the flag as last set by the two methods below or by the XML binding, and false if
    // neither touched it.
    public boolean shallIncludeSenderCharges() {
        return includeSenderCharges;
    }

    // Both switches are idempotent: calling either one twice leaves the same state, and the last
    // call wins.
    public void includeSenderCharges() {
        includeSenderCharges = true;
    }

    public void excludeSenderCharges() {
        includeSenderCharges = false;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(final TransferType transferType) {
        this.transferType = transferType;
    }

    public ProductIdValue getProductId() {
        return productId;
    }

    public void setProductId(final ProductIdValue productId) {
        this.productId = productId;
    }

    public ProductOfferingIdValue getProductOfferingId() {
        return productOfferingId;
    }

    public void setProductOfferingId(final ProductOfferingIdValue productOfferingId) {
        this.productOfferingId = productOfferingId;
    }

    // Accepts null, which clears the URL; unlike the other getters, its getter does not return the
    // field directly.
    public void setCallbackUrl(UrlValue callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    // Wraps the field with Optional.ofNullable, so a missing URL becomes Optional.empty() and
    // callers never receive null here.
    public Optional<UrlValue> getCallbackUrl() {
        return Optional.ofNullable(callbackUrl);
    }

}

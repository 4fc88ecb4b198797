package com.ericsson.em.m3if.serviceprovider.v2_0.frontend.payment;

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
 * Field access means XML binding reads the fields directly, so getters such as the Optional
 * callback getter and the boolean flag methods do not shape the XML. The propOrder sets the
 * element order, so a new field must be added there as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v2_0/frontend", name = "", propOrder = {
        "referenceId", "sendingFRI", "receivingFRI", "amount", "senderNote", "receiverMessage", "scheduled", "extension",
        "quoteId", "coupon", "maxNumberOfRetries", "includeSenderCharges", "transferType", "productId", "productOfferingId", 
        "callbackUrl" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v2_0/frontend", name = "paymentrequest")
public class PaymentRequest implements Serializable, QuoteRequest, Assistable {
    // Serialization version of this request; bump it if the field set changes in a way that breaks
    // existing serialized instances.
    private static final long serialVersionUID = 1L;

    /**
     * The reference ID is an optional attribute that is used to ensure that the operation is only performed once.
     */
    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue referenceId;

    /**
     * Sending FRI is an optional attribute specifying the party sending money.
     */
    @Valid
    @XmlElement(name = "sendingfri", type = FRIValue.class)
    private FRIValue sendingFRI;

    /**
     * Receiving FRI is a mandatory attribute specifying the party receiving money.
     */
    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue receivingFRI;

    /**
     * The amount is a mandatory attribute specifying the amount to be sent to the receiving party.
     */
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    /**
     * Sender Note is an optional attribute that may hold a short text message related to the payment.
     */
    @Valid
    @XmlElement(name = "sendernote", type = SenderNoteValue.class)
    private SenderNoteValue senderNote;

    /**
     * Receiver Message is an optional attribute that may hold a short text message to be sent to the receiver of the
     * payment.
     */
    @Valid
    @XmlElement(name = "receivermessage", type = ReceiverMessageValue.class)
    private ReceiverMessageValue receiverMessage;

    /**
     * Scheduled is an optional attribute that is only used when requesting a scheduled transaction to be created.
     */
    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class)
    private ScheduledTransactionDate scheduled;

    /**
     * The extension field is optional and enables service-provider specific attributes to be specified.
     */
    @Valid
    @ExtensionTypeLength(max = 3959)
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    /**
     * This is used as a reference to a quotation.
     */
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    /**
     * A coupon to use for the requested payment.
     */
    @Valid
    @XmlElement(name = "coupon", type = FRIValue.class)
    private FRIValue coupon;

    /**
     * Maximum number of transaction outstate retries allowed before the transaction is aborted.
     */
    @Valid
    @XmlElement(name = "maxnumberofretries", type = NumberOfRetriesValue.class)
    private NumberOfRetriesValue maxNumberOfRetries;

    /**
     * If provided, this field signifies the transfer type.
     */
    @Valid
    @XmlElement(name = "transfertype", type = TransferType.class)
    private TransferType transferType;

    /**
     * Product identifier.
     */
    @Valid
    @XmlElement(name = "productid", type = ProductIdValue.class)
    private ProductIdValue productId;

    /**
     * Product offering identifier.
     */
    @Valid
    @XmlElement(name = "productofferingid", type = ProductOfferingIdValue.class)
    private ProductOfferingIdValue productOfferingId;

    /**
     * If this flag is set, the sender is charged for the transfer fee instead of the receiver.
     */
    @Valid
    @XmlElement(name = "includesendercharges", defaultValue = "false")
    private boolean includeSenderCharges = false;

    /**
     * Outstate callback Url
     */
    @Valid
    @XmlElement(name = "callbackurl", type = UrlValue.class)
    private UrlValue callbackUrl;
    
    /**
     * @return the reference ID
     */
    public ClientReferenceIdValue getReferenceId() {
        // May be null, since the reference ID is optional.
        return referenceId;
    }

    /**
     * @param referenceId the referenceId to set
     */
    public void setReferenceId(ClientReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * @return the sendingFRI
     */
    public FRIValue getSendingFRI() {
        return sendingFRI;
    }

    /**
     * @param sendingFRI the sendingFRI to set
     */
    public void setSendingFRI(FRIValue sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    /**
     * @return the receivingFRI
     */
    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    /**
     * @param receivingFRI the receivingFRI to set
     */
    public void setReceivingFRI(FRIValue receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    /**
     * @return the amount
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * @return the senderNote
     */
    public SenderNoteValue getSenderNote() {
        return senderNote;
    }

    /**
     * @param senderNote the senderNote to set
     */
    public void setSenderNote(SenderNoteValue senderNote) {
        this.senderNote = senderNote;
    }

    /**
     * @return the receiverMessage
     */
    public ReceiverMessageValue getReceiverMessage() {
        return receiverMessage;
    }

    /**
     * @param receiverMessage the receiverMessage to set
     */
    public void setReceiverMessage(ReceiverMessageValue receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    /**
     * @return the scheduled
     */
    public ScheduledTransactionDate getScheduled() {
        return scheduled;
    }

    /**
     * @param scheduled the scheduled to set
     */
    public void setScheduled(ScheduledTransactionDate scheduled) {
        this.scheduled = scheduled;
    }

    /**
     * @return the extension
     */
    public ExtensionType getExtension() {
        return extension;
    }

    /**
     * @param extension the extension to set
     */
    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }
    
    /**
     * @return the quoteId
     */
    @Override
    public QuoteId getQuoteId() {
        // Part of the quote request contract, which lets a payment refer to an earlier quotation
        // by its ID.
        return quoteId;
    }

    /**
     * @param quoteId the quoteId to set
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * @return the coupon
     */
    public FRIValue getCoupon() {
        return coupon;
    }

    /**
     * @param coupon the coupon to set
     */
    public void setCoupon(FRIValue coupon) {
        this.coupon = coupon;
    }
    
    /**
     * @return the maxNumberOfRetries
     */
    public NumberOfRetriesValue getMaxNumberOfRetries() {
        return maxNumberOfRetries;
    }

    /**
     * @param maxNumberOfRetries the maxNumberOfRetries to set
     */
    public void setMaxNumberOfRetries(NumberOfRetriesValue maxNumberOfRetries) {
        this.maxNumberOfRetries = maxNumberOfRetries;
    }

    /**
     * @return whether sender shall pay for transfer fee
     */
    public boolean shallIncludeSenderCharges() {
        // Defaults to false, both in the field and in the XML default value, when the element is
        // absent.
        return includeSenderCharges;
    }

    /**
     * Set sender to pay transfer fee 
     */
    public void includeSenderCharges() {
        // There is no boolean setter; these two methods are the only way to change the flag in
        // code.
        includeSenderCharges = true;
    }
    
    /**
     * Set receiver to pay transfer fee 
     */
    public void excludeSenderCharges() {
        // Restores the default, so the receiver pays the fee.
        includeSenderCharges = false;
    }

    /**
     * @return the transferType
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * @param transferType the transferType to set
     */
    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    /**
     * @return the productId
     */
    public ProductIdValue getProductId() {
        return productId;
    }

    /**
     * @param productId the productId to set
     */
    public void setProductId(ProductIdValue productId) {
        this.productId = productId;
    }
    
    /**
     * @return the productOfferingId
     */
    public ProductOfferingIdValue getProductOfferingId() {
        return productOfferingId;
    }

    /**
     * @param productOfferingId the productOfferingId to set
     */
    public void setProductOfferingId(ProductOfferingIdValue productOfferingId) {
        this.productOfferingId = productOfferingId;
    }

    /**
     * Set callback URL
     * @param callbackUrl callback URL
     */
    public void setCallbackUrl(UrlValue callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    /**
     *
     * @return Optional of callback URL
     */
    public Optional<UrlValue> getCallbackUrl() {
        // Wraps the field so an absent callback URL comes back as an empty Optional, not null. The
        // setter still takes a plain value, and null clears the URL.
        return Optional.ofNullable(callbackUrl);
    }

}

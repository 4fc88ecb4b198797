/*
 * Holds the body of a version 3.2 merchant payment request as an XML-bound, validated bean: who
 * pays, who receives, how much, and optional notes, quote, coupon, scheduling, transfer settings,
 * credentials and a priority list of FRI values. JAXB reads and writes the fields directly, in
 * propOrder sequence, while the Jakarta Validation annotations on the same fields are checked
 * separately before the request is used. The constructors fill only the core payment data, and
 * everything else goes through setters. Most getters for optional fields wrap the value in
 * Optional, while the amount, quote id, receiver identity, sending FRI and both lists are returned
 * as stored.
 */
package com.ericsson.em.m3if.financial.v3_2.merchantpayment;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.IsDefaultFriPriorityToBeUsed;
import com.ericsson.em.m3if.v1_0.common.Coupon;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialResourceCredentials;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReceiverIdentity;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.RequestReferenceId;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_3.common.ScheduledTransactionDate;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Used in the request to the MerchantPayment operation in service version 3.2.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v3_2", name = "merchantpaymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v3_2", name = "", propOrder = {
    "sendingFRI", "receivingFRI", "amount", "senderNote", "receiverMessage", "quoteId", "coupon",
    "requestReferenceId", "extension", "scheduled", "includeOffNet", "transferType",
    "receiverIdentity", "financialResourceCredentials", "friPriorityList",
    "isDefaultPriorityToBeUsed" })
public class MerchantPaymentRequest implements Serializable, QuoteRequest, Assistable {
    private static final long serialVersionUID = 1L;

    // Unlike receivingFRI this has no @NotNull, so a request without a sender FRI still passes
    // validation.
    @Valid
    @XmlElement(name = "sendingfri", type = FRIValue.class)
    private FRIValue            sendingFRI;

    // Required both in the schema and by validation, yet its getter still returns Optional because
    // an unvalidated instance, such as one built with the no-arg constructor, can hold null.
    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue            receivingFRI;

    // Besides being non-null and valid, the amount must pass the IsPositiveAmount constraint.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails        amount;

    @Valid
    @XmlElement(name = "sendernote", type = SenderNoteValue.class)
    private SenderNoteValue     senderNote;

    @Valid
    @XmlElement(name = "receivermessage", type = ReceiverMessageValue.class)
    private ReceiverMessageValue receiverMessage;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId             quoteId;

    @Valid
    @XmlElement(name = "coupon", type = Coupon.class)
    private Coupon              coupon;

    @Valid
    @XmlElement(name = "requestreferenceid", type = RequestReferenceId.class)
    private RequestReferenceId  requestReferenceId;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType       extension;

    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class)
    private ScheduledTransactionDate scheduled;

    // A Boolean rather than boolean, so setIncludeOffNet(null) is possible and getIncludeOffNet
    // then yields an empty Optional. JAXB builds the object through the no-arg constructor, so
    // when the element is missing from the XML the initializer's false remains.
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean     includeOffNet       = false;

    @Valid
    @XmlElement(name = "transfertype", type = TransferType.class)
    private TransferType        transferType;

    @Valid
    @XmlElement(name = "receiveridentity", type = ReceiverIdentity.class)
    private ReceiverIdentity    receiverIdentity;

    // Starts as an empty list so callers can add to it without a null check. Each entry is written
    // as a credentials element inside one financialresourcecredentials wrapper, and
    // @NoNullElements is applied to the entries.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "financialresourcecredentials")
    @XmlElements(
                 @XmlElement(name = "credentials", type = FinancialResourceCredentials.class))
    private List<FinancialResourceCredentials> financialResourceCredentials = new ArrayList<>();

    // Same wrapper pattern as the credentials list: frivalue elements inside friprioritylist,
    // starting empty and checked with @NoNullElements.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "friprioritylist")
    @XmlElements(
                 @XmlElement(name = "frivalue", type = FRIValue.class))
    private List<FRIValue>      friPriorityList     = new ArrayList<>();

    // Defaults to the false value made by fromBoolean, so the flag is set even when the XML omits
    // it.
    @Valid
    @XmlElement(name = "isdefaultprioritytobeused",
                type = IsDefaultFriPriorityToBeUsed.class)
    private IsDefaultFriPriorityToBeUsed isDefaultPriorityToBeUsed = IsDefaultFriPriorityToBeUsed
        .fromBoolean(false);

    // Required by JAXB to unmarshal. Apart from the initialized defaults, every field stays null
    // until set.
    public MerchantPaymentRequest() {
    }

    /**
     * @param from
     *            FRI ID of sender (resource to deduct).
     * @param to
     *            FRI ID of receiver (resource to add).
     * @param amount
     *            The amount to be deducted from the sender and credited to the
     *            receiver.
     */
    public MerchantPaymentRequest(final FRIValue from, final FRIValue to,
                                  final MoneyDetails amount) {
        // References are stored as given, with no copying or null checks; null here for
        // receivingFRI or amount is caught only by validation.
        this.sendingFRI = from;
        this.receivingFRI = to;
        this.amount = amount;
    }

    /**
     * @param from
     *            FRI ID of sender (resource to deduct).
     * @param to
     *            FRI ID of receiver (resource to add).
     * @param amount
     *            The amount to be deducted from the sender and credited to the
     *            receiver.
     * @param senderNote
     *            sender reference (which needs further handling)
     * @param receiverMessage
     *            reference / message to the receiver to learn more about the
     *            transaction
     * @param extension
     *            additional data to be added to the operation
     */
    public MerchantPaymentRequest(final FRIValue from, final FRIValue to,
                                  final MoneyDetails amount, final String senderNote,
                                  final String receiverMessage, final ExtensionType extension) {
        // Delegates the three core fields first, then converts the two strings with the value
        // types' fromString factories.
        this(from, to, amount);
        this.senderNote = SenderNoteValue.fromString(senderNote);
        this.receiverMessage = ReceiverMessageValue.fromString(receiverMessage);
        this.extension = extension;
    }

    public FRIValue getSendingFRI() {
        return sendingFRI;
    }

    public void setSendingFRI(final FRIValue sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    /**
     * @return Optional with receivingFRI inside
     */
    public Optional<FRIValue> getReceivingFRI() {
        // Optional.ofNullable gives an empty Optional instead of null, so callers must unwrap even
        // this required field.
        return Optional.ofNullable(receivingFRI);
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

    /**
     * @return Optional with senderNote inside
     */
    public Optional<SenderNoteValue> getSenderNote() {
        return Optional.ofNullable(senderNote);
    }

    public void setSenderNote(final SenderNoteValue senderNote) {
        this.senderNote = senderNote;
    }

    /**
     * @return Optional with receiverMessage inside
     */
    public Optional<ReceiverMessageValue> getReceiverMessage() {
        return Optional.ofNullable(receiverMessage);
    }

    public void setReceiverMessage(final ReceiverMessageValue receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    @Override
    public QuoteId getQuoteId() {
        // Returns the raw value, not an Optional, matching the signature this class overrides.
        return quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public Optional<Coupon> getCoupon() {
        return Optional.ofNullable(coupon);
    }

    public void setCoupon(final Coupon coupon) {
        this.coupon = coupon;
    }

    public Optional<RequestReferenceId> getRequestReferenceId() {
        return Optional.ofNullable(requestReferenceId);
    }

    public void setRequestReferenceId(final RequestReferenceId requestReferenceId) {
        this.requestReferenceId = requestReferenceId;
    }

    public Optional<ExtensionType> getExtension() {
        return Optional.ofNullable(extension);
    }

    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }
    
    /**
     * Get scheduling data.
     * 
     * @return a optional scheduled transaction date
     */
    public Optional<ScheduledTransactionDate> getScheduled() {
        return Optional.ofNullable(scheduled);
    }
    
    public void setScheduled(final ScheduledTransactionDate scheduled) {
        this.scheduled = scheduled;
    }

    public Optional<Boolean> getIncludeOffNet() {
        // Empty only if null was set explicitly, since the field starts as false.
        return Optional.ofNullable(includeOffNet);
    }

    public void setIncludeOffNet(final Boolean includeOffNet) {
        this.includeOffNet = includeOffNet;
    }

    public Optional<TransferType> getTransferType() {
        return Optional.ofNullable(transferType);
    }

    public void setTransferType(final TransferType transferType) {
        this.transferType = transferType;
    }

    /**
     * Returns the receiver identity.
     * 
     * @return the receiver identity
     */
    public ReceiverIdentity getReceiverIdentity() {
        // Returned as stored, so callers must handle null here, unlike most optional fields in
        // this class.
        return receiverIdentity;
    }

    /**
     * Sets the receiver identity.
     * 
     * @param receiverIdentity
     *            the receiver identity
     */
    public void setReceiverIdentity(final ReceiverIdentity receiverIdentity) {
        this.receiverIdentity = receiverIdentity;
    }

    public List<FinancialResourceCredentials> getFinancialResourceCredentials() {
        // Returns the live list, so changes made by the caller change this request. The setter
        // replaces the reference, and if it is set to null no wrapper element is written.
        return financialResourceCredentials;
    }

    public void setFinancialResourceCredentials(final List<FinancialResourceCredentials> financialResourceCredentials) {
        this.financialResourceCredentials = financialResourceCredentials;
    }

    public List<FRIValue> getFriPriorityList() {
        return friPriorityList;
    }

    public void setFriPriorityList(final List<FRIValue> friPriorityList) {
        this.friPriorityList = friPriorityList;
    }

    // Not a bean-style name, but with field access JAXB marshals the field directly and needs
    // neither this method nor its setter.
    public IsDefaultFriPriorityToBeUsed isDefaultPriorityToBeUsed() {
        return isDefaultPriorityToBeUsed;
    }

    public void setIsDefaultPriorityToBeUsed(final IsDefaultFriPriorityToBeUsed isDefaultPriorityToBeUsed) {
        this.isDefaultPriorityToBeUsed = isDefaultPriorityToBeUsed;
    }
}

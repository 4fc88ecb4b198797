/*
 * Describes the deprecated result of a payment: fee and discount, a transaction id and a scheduled
 * transaction id, the sender's balance afterwards, a payment token, a message, an extension,
 * loyalty data and offer identities, marshalled in the fixed propOrder sequence. It extends
 * AbstractOverdraftResponse, so the fields declared there travel with these. No field here carries
 * @NotNull; the constraints are on content, where fee and discount pass @IsPositiveAmount when
 * present, the extension is bounded by @ExtensionTypeLength and offer identities must hold no null
 * entries. The accessors are plain getters and setters that store and return references unchanged.
 */
package com.ericsson.em.m3if.serviceprovider.v1_3.frontend.payment;

import com.ericsson.em.m3if.operations.validation.ExtensionTypeLength;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.PaymentTokenValue;
import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Payment response.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_3/frontend", name = "paymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_3/frontend", name = "", propOrder = { "fee", "discount",
        "transactionId", "scheduledTransactionId", "senderBalanceAfter", "paymentToken", "message", "extension", "loyalty", "offerIdentities" })
public class PaymentResponse extends AbstractOverdraftResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Fee, discount and balance-after are optional, but when present IsPositiveAmount applies to
    // fee and discount; a balance may be zero, or negative under overdraft.
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fee", type = MoneyDetails.class)
    private MoneyDetails fee;

    @Valid
    @IsPositiveAmount
    @XmlElement(name = "discount", type = MoneyDetails.class)
    private MoneyDetails discount;

    // The transaction id and the scheduled transaction id are optional and independent here;
    // nothing in this class requires exactly one of them.
    @Valid
    @XmlElement(name = "transactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId transactionId;

    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class)
    private ScheduledTransactionIdValue scheduledTransactionId;

    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class)
    private MoneyDetails senderBalanceAfter;

    @Valid
    @XmlElement(name = "paymenttoken", type = PaymentTokenValue.class)
    private PaymentTokenValue paymentToken;

    // The message reuses SenderNoteValue, so @Valid checks it by the same rules as a request's
    // sender note.
    @Valid
    @XmlElement(name = "message", type = SenderNoteValue.class)
    private SenderNoteValue message;

    // Same 3959 bound as the extension in PaymentRequest, so an extension carried over from the
    // request meets the same check.
    @Valid
    @ExtensionTypeLength(max = 3959)
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    // @NoNullElements targets null entries, but with no @NotNull a null list itself passes bean
    // validation, even though the wrapper element is marked required = true in the binding.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities", required = true)
    @XmlElements(@XmlElement(name = "offeridentity", type = OfferIdentity.class))
    private List<OfferIdentity> offerIdentities;

    public MoneyDetails getFee() {
        return fee;
    }

    public void setFee(final MoneyDetails fee) {
        this.fee = fee;
    }

    public MoneyDetails getDiscount() {
        return discount;
    }

    public void setDiscount(final MoneyDetails discount) {
        this.discount = discount;
    }

    public FinancialTransactionId getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(final FinancialTransactionId transactionId) {
        this.transactionId = transactionId;
    }

    public ScheduledTransactionIdValue getScheduledTransactionId() {
        return scheduledTransactionId;
    }

    public void setScheduledTransactionId(final ScheduledTransactionIdValue scheduledTransactionId) {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    public MoneyDetails getSenderBalanceAfter() {
        return senderBalanceAfter;
    }

    public void setSenderBalanceAfter(final MoneyDetails senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    public PaymentTokenValue getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(final PaymentTokenValue paymentToken) {
        this.paymentToken = paymentToken;
    }

    public SenderNoteValue getMessage() {
        return message;
    }

    public void setMessage(final SenderNoteValue message) {
        this.message = message;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

    public Loyalty getLoyalty() {
        return loyalty;
    }

    public void setLoyalty(final Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    // Returns the stored list itself, possibly null; changes made through it alter this response.
    public List<OfferIdentity> getOfferIdentities() {
        return offerIdentities;
    }

    // Keeps the caller's list reference rather than a copy, so later changes by the caller show up
    // in the response.
    public void setOfferIdentities(final List<OfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }

}

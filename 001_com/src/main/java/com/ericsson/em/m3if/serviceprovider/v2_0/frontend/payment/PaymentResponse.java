package com.ericsson.em.m3if.serviceprovider.v2_0.frontend.payment;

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
import com.ericsson.em.m3if.v1_0.common.TaxDetail;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access and this propOrder set the XML element order; any field inherited from the
 * overdraft response is handled by that superclass.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v2_0/frontend", name = "", propOrder = { "fee",
        "discount", "transactionId", "scheduledTransactionId", "senderBalanceAfter", "paymentToken", "message",
        "extension", "loyalty", "offerIdentities", "taxDetails" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v2_0/frontend", name = "paymentresponse")
public class PaymentResponse extends AbstractOverdraftResponse implements Serializable {
    // Serialization version of this response; bump it if the field set changes in a way that
    // breaks existing serialized instances.
    private static final long serialVersionUID = 1L;

    /**
     * The fee charged for the transaction.
     */
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fee", type = MoneyDetails.class)
    private MoneyDetails fee;

    /**
     * The discount issued for the transaction.
     */
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "discount", type = MoneyDetails.class)
    private MoneyDetails discount;

    /**
     * The ID of the transaction.
     */
    @Valid
    @XmlElement(name = "transactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId transactionId;

    /**
     * The ID of the scheduled transaction.
     */
    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class)
    private ScheduledTransactionIdValue scheduledTransactionId;

    /**
     * Sender's balance after the transaction.
     */
    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class)
    private MoneyDetails senderBalanceAfter;

    /**
     * The pay token.
     */
    @Valid
    @XmlElement(name = "paymenttoken", type = PaymentTokenValue.class)
    private PaymentTokenValue paymentToken;

    /**
     * The message sent to the receiver during payment.
     */
    @Valid
    @XmlElement(name = "message", type = SenderNoteValue.class)
    private SenderNoteValue message;

    /**
     * The extension field is optional and enables service-provider specific attributes to be specified.
     */
    @Valid
    @ExtensionTypeLength(max = 3959)
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    /**
     * Loyalty points information
     */
    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    /**
     * Information about the offers of a payment
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities", required = true)
    @XmlElements(@XmlElement(name = "offeridentity", type = OfferIdentity.class))
    private List<OfferIdentity> offerIdentities = new ArrayList<>();

    /**
     * The tax details list of all the taxes applied for this payment
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails", required = true)
    @XmlElements(@XmlElement(name = "taxdetail", type = TaxDetail.class))
    private List<TaxDetail> taxDetails = new ArrayList<>();

    /**
     * @return the fee
     */
    public MoneyDetails getFee() {
        // Optional and must be a positive amount when present; a response with no fee leaves it
        // null.
        return fee;
    }

    /**
     * @param fee the fee to set
     */
    public void setFee(MoneyDetails fee) {
        this.fee = fee;
    }

    /**
     * @return the discount
     */
    public MoneyDetails getDiscount() {
        return discount;
    }

    /**
     * @param discount the discount to set
     */
    public void setDiscount(MoneyDetails discount) {
        this.discount = discount;
    }

    /**
     * @return the transactionId
     */
    public FinancialTransactionId getTransactionId() {
        return transactionId;
    }

    /**
     * @param transactionId the transactionId to set
     */
    public void setTransactionId(FinancialTransactionId transactionId) {
        this.transactionId = transactionId;
    }
    
    /**
     * @return the scheduledTransactionId
     */
    public ScheduledTransactionIdValue getScheduledTransactionId() {
        return scheduledTransactionId;
    }

    /**
     * @param scheduledTransactionId the scheduledTransactionId to set
     */
    public void setScheduledTransactionId(ScheduledTransactionIdValue scheduledTransactionId) {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    /**
     * @return the senderBalanceAfter
     */
    public MoneyDetails getSenderBalanceAfter() {
        // Null is allowed because the element is optional; a balance may be zero, or negative
        // under overdraft.
        return senderBalanceAfter;
    }

    /**
     * @param senderBalanceAfter the senderBalanceAfter to set
     */
    public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    /**
     * @return the paymentToken
     */
    public PaymentTokenValue getPaymentToken() {
        return paymentToken;
    }

    /**
     * @param paymentToken the paymentToken to set
     */
    public void setPaymentToken(PaymentTokenValue paymentToken) {
        this.paymentToken = paymentToken;
    }

    /**
     * @return the message
     */
    public SenderNoteValue getMessage() {
        return message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(SenderNoteValue message) {
        this.message = message;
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
     * @return the loyalty
     */
    public Loyalty getLoyalty() {
        return loyalty;
    }

    /**
     * @param loyalty the loyalty to set
     */
    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    /**
     * @return the offerIdentities
     */
    public List<OfferIdentity> getOfferIdentities() {
        // Returns the live list, not a copy. It starts empty and must stay non-null with no null
        // entries to pass validation.
        return offerIdentities;
    }

    /**
     * @param offerIdentities the offerIdentities to set
     */
    public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
        // Stores the reference as given; passing null fails the not-null constraint when the
        // response is validated.
        this.offerIdentities = offerIdentities;
    }
    
    /**
     * @return the taxDetails list
     */
    public List<TaxDetail> getTaxDetails() {
        // Returns the live list, not a copy. It starts empty so that a payment with no taxes still
        // has a valid, empty wrapper element.
        return this.taxDetails;
    }
    
    /**
     * @param taxDetails the taxDetails to set
     */
    public void setTaxDetails(List<TaxDetail> taxDetails) {
        // Stores the reference as given; passing null fails the not-null constraint when the
        // response is validated.
        this.taxDetails = taxDetails;
    }
}

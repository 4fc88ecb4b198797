/*
 * Carries the v2_1 frontend answer to a payment as a JAXB-bound, bean-validated object that
 * extends AbstractOverdraftResponse. With FIELD access the fields declared here are read and
 * written directly, in the order set by propOrder, which names only these fields. Fee and discount
 * may be absent but get a positive-amount check when set, while the offer-identity and tax-detail
 * lists are required and start empty. The accessors store and hand out the same objects they
 * receive, with no copying.
 */
package com.ericsson.em.m3if.serviceprovider.v2_1.frontend.payment;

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

/**
 * Transfer object for responding to payments for v2_1 of the frontend interface.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v2_1/frontend", name = "paymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v2_1/frontend", name = "", propOrder = {
        "fee", "discount", "transactionId", "scheduledTransactionId", "senderBalanceAfter", "paymentToken", "message",
        "extension", "loyalty", "offerIdentities", "taxDetails" })
public class PaymentResponse extends AbstractOverdraftResponse implements Serializable {

    // Pinning the UID keeps serialized responses compatible when unrelated edits would otherwise
    // change the computed one.
    private static final long serialVersionUID = 1L;

    // Having no @NotNull, a fee may be left out; when one is set it must pass IsPositiveAmount and
    // its own cascaded constraints.
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fee", type = MoneyDetails.class)
    private MoneyDetails fee;

    // The same rule as the fee applies: the discount is optional, but any value given goes through
    // the positive-amount check.
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "discount", type = MoneyDetails.class)
    private MoneyDetails discount;

    @Valid
    @XmlElement(name = "transactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId transactionId;

    // Nothing here links this id to transactionId, so either one, both or neither may be set.
    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class)
    private ScheduledTransactionIdValue scheduledTransactionId;

    // Optional. A balance may be zero, or negative under overdraft, so unlike the other amounts
    // it has no IsPositiveAmount check.
    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class)
    private MoneyDetails senderBalanceAfter;

    @Valid
    @XmlElement(name = "paymenttoken", type = PaymentTokenValue.class)
    private PaymentTokenValue paymentToken;

    // Uses SenderNoteValue, the type of the request's sender note, so the same value constraints
    // apply even though the element is called "message".
    @Valid
    @XmlElement(name = "message", type = SenderNoteValue.class)
    private SenderNoteValue message;

    // Carries the same 3959 cap as the request's extension, and the two should stay in step.
    @Valid
    @ExtensionTypeLength(max = 3959)
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class)
    private Loyalty loyalty;

    // It starts empty and carries @NotNull, so validation fails only if setOfferIdentities was
    // given null; each entry is written as an "offeridentity" child inside the wrapper element
    // marked required.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities", required = true)
    @XmlElements(value = @XmlElement(name = "offeridentity", type = OfferIdentity.class))
    private List<OfferIdentity> offerIdentities = new ArrayList<>();

    // Follows the offer-identity rules: non-null, starting empty, and each entry written as a
    // "taxdetail" child of the "taxdetails" wrapper.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "taxdetails", required = true)
    @XmlElements(value = @XmlElement(name = "taxdetail", type = TaxDetail.class))
    private List<TaxDetail> taxDetails = new ArrayList<>();

    /**
     * @return the fee
     */
    public MoneyDetails getFee() {
        return fee;
    }

    /**
     * @param fee
     *            the fee to set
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
     * @param discount
     *            the discount to set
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
     * @param transactionId
     *            the transactionId to set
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
     * @param scheduledTransactionId
     *            the scheduledTransactionId to set
     */
    public void setScheduledTransactionId(ScheduledTransactionIdValue scheduledTransactionId) {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    /**
     * @return the senderBalanceAfter
     */
    public MoneyDetails getSenderBalanceAfter() {
        return senderBalanceAfter;
    }

    /**
     * @param senderBalanceAfter
     *            the senderBalanceAfter to set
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
     * @param paymentToken
     *            the paymentToken to set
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
     * @param message
     *            the message to set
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
     * @param extension
     *            the extension to set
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
     * @param loyalty
     *            the loyalty to set
     */
    public void setLoyalty(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    // Returns the live list, so callers can add offer identities to it in place.
    public List<OfferIdentity> getOfferIdentities() {
        return offerIdentities;
    }

    // Stores the reference as given; null replaces the empty default and then fails the @NotNull
    // check.
    public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }

    // Returns the live list, so callers can add tax details to it directly.
    public List<TaxDetail> getTaxDetails() {
        return taxDetails;
    }

    // Stores the reference as given; a null list fails validation, as with the offer identities.
    public void setTaxDetails(List<TaxDetail> taxDetails) {
        this.taxDetails = taxDetails;
    }
}

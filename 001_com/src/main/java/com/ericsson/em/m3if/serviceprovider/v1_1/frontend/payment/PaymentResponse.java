/*
 * Carries the outcome of a payment back to the client as a JAXB-bound XML document that Jakarta
 * Bean Validation can check. It adds payment results such as charges, identifiers, the sender's
 * remaining balance, loyalty details and redeemed offers to what AbstractOverdraftResponse
 * contributes. JAXB maps the fields directly in propOrder order. Every element declared here is
 * optional, so an absent one leaves its field null. Nested values are validated through @Valid,
 * with extra checks on the fee, the discount and the offer list.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.payment;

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
 * propOrder fixes the order of this class's own elements. A new mapped field has to be added to
 * that list too, or JAXB rejects the mapping.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "paymentresponse")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "", propOrder = {
        "fee", "discount", "transactionId", "scheduledTransactionId", "senderBalanceAfter",
        "paymentToken", "message", "extension", "loyalty", "offerIdentities"
})
@Deprecated
public class PaymentResponse extends AbstractOverdraftResponse implements Serializable
{
    private static final long serialVersionUID = 0x01L;

    // Fee and discount carry the positive-amount check, so a response holding such a value fails
    // validation if it is not positive.
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
    private MoneyDetails fee;

    @Valid
    @IsPositiveAmount
    @XmlElement(name = "discount", type = MoneyDetails.class, required = false)
    private MoneyDetails discount;

    // The transaction id and the scheduled transaction id are independent here; nothing in this
    // class requires one of them or excludes the other.
    @Valid
    @XmlElement(name = "transactionid", type = FinancialTransactionId.class, required = false)
    private FinancialTransactionId transactionId;

    @Valid
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class, required = false)
    private ScheduledTransactionIdValue scheduledTransactionId;

    // Optional; a balance may be zero, or negative under overdraft, so it has no positive-amount
    // check.
    @Valid
    @XmlElement(name = "senderbalanceafter", type = MoneyDetails.class, required = false)
    private MoneyDetails senderBalanceAfter;

    @Valid
    @XmlElement(name = "paymenttoken", type = PaymentTokenValue.class, required = false)
    private PaymentTokenValue paymentToken;

    // The message element reuses the sender note value type, so it is held to the same constraints
    // as a sender note.
    @Valid
    @XmlElement(name = "message", type = SenderNoteValue.class, required = false)
    private SenderNoteValue message;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    private ExtensionType extension;

    /**
     * Contains details about any loyalty points earned during the transaction.
     */
    @Valid
    @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
    private Loyalty loyalty;

    /**
     * Contains details about any offers redeemed during the transaction.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "offeridentities")
    @XmlElements(@XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class))
    private List<OfferIdentity> offerIdentities;

    public MoneyDetails getFee ()
    {
        return fee;
    }

    // Like every setter here, this stores the value unchecked. The positive-amount rule on fee and
    // discount is enforced only when a validator runs on the response, so a zero fee set here
    // stands until then.
    public void setFee (final MoneyDetails fee)
    {
        this.fee = fee;
    }

    public MoneyDetails getDiscount ()
    {
        return discount;
    }

    public void setDiscount (final MoneyDetails discount)
    {
        this.discount = discount;
    }

    public FinancialTransactionId getTransactionId ()
    {
        return transactionId;
    }

    public void setTransactionId (final FinancialTransactionId transactionId)
    {
        this.transactionId = transactionId;
    }

    public ScheduledTransactionIdValue getScheduledTransactionId ()
    {
        return scheduledTransactionId;
    }

    public void setScheduledTransactionId (final ScheduledTransactionIdValue scheduledTransactionId)
    {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    // Null when no balance was set or the element was absent. Callers must handle a missing value.
    public MoneyDetails getSenderBalanceAfter ()
    {
        return senderBalanceAfter;
    }

    public void setSenderBalanceAfter (final MoneyDetails senderBalanceAfter)
    {
        this.senderBalanceAfter = senderBalanceAfter;
    }

    public PaymentTokenValue getPaymentToken ()
    {
        return paymentToken;
    }

    public void setPaymentToken (final PaymentTokenValue paymentToken)
    {
        this.paymentToken = paymentToken;
    }

    public SenderNoteValue getMessage ()
    {
        return message;
    }

    public void setMessage (final SenderNoteValue message)
    {
        this.message = message;
    }

    public ExtensionType getExtension ()
    {
        return extension;
    }

    public void setExtension (final ExtensionType extension)
    {
        this.extension = extension;
    }

    public Loyalty getLoyalty ()
    {
        return loyalty;
    }

    public void setLoyalty (Loyalty loyalty)
    {
        this.loyalty = loyalty;
    }

    // Returns the stored list itself, so a caller that changes it changes this response. With the
    // wrapper mapping, a null list writes no offeridentities element, while an empty list writes
    // an empty one.
    public List<OfferIdentity> getOfferIdentities ()
    {
        return offerIdentities;
    }

    // Stores the caller's list without copying. The NoNullElements and @Valid checks on the field
    // apply to its contents only when the response is validated.
    public void setOfferIdentities (List<OfferIdentity> offerIdentities)
    {
        this.offerIdentities = offerIdentities;
    }

}

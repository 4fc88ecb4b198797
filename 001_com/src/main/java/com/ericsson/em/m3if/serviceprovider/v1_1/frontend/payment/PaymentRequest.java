/*
 * Carries a payment request from a sending to a receiving financial resource. It is bound to XML
 * by JAXB and checked by Jakarta Bean Validation. JAXB reads and writes the fields directly, in
 * the order set by propOrder, so the getters and setters serve Java callers and take no part in
 * the XML mapping. Only the receiving FRI and the amount are required; any other absent element
 * leaves its field null, except the sender-charges flag, which stays false. Nested values are
 * validated through @Valid, and the quote id is reached through the QuoteRequest interface.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.frontend.payment;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.NumberOfRetriesValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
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
 * The root element name and namespace fix the document on the wire, so renaming either or
 * reordering propOrder changes the XML that clients send and receive.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "paymentrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/frontend", name = "", propOrder = {
        "referenceId", "sendingFRI", "receivingFRI", "amount", "senderNote", "receiverMessage", "scheduled",
        "extension", "quoteId", "coupon", "maxNumberOfRetries", "includeSenderCharges"
})
@Deprecated
public class PaymentRequest implements Serializable, QuoteRequest
{
    // Serialized streams are matched against this value, so it needs to change whenever a field
    // change makes earlier streams unreadable.
    private static final long serialVersionUID = 0x01L;

    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class, required = false)
    private ClientReferenceIdValue referenceId;

    @Valid
    @XmlElement(name = "sendingfri", type = FRIValue.class, required = false)
    private FRIValue sendingFRI;

    // Required in the schema and checked as non-null, so a request without a receiving FRI fails
    // validation. When it is present, its own constraints are checked through @Valid.
    @NotNull
    @Valid
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue receivingFRI;

    // The amount has three checks: it must be present, its nested fields must pass their own
    // constraints, and the whole value must pass the positive-amount check, so a zero or negative
    // amount is rejected.
    @NotNull
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "sendernote", type = SenderNoteValue.class, required = false)
    private SenderNoteValue senderNote;

    @Valid
    @XmlElement(name = "receivermessage", type = ReceiverMessageValue.class, required = false)
    private ReceiverMessageValue receiverMessage;

    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class, required = false)
    private ScheduledTransactionDate scheduled;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    private ExtensionType extension;

    // Reached through the QuoteRequest accessors below, which let quote-handling code read and set
    // it without depending on this class.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    /**
     * FRI value of a coupon to use for this payment, if any.
     */
    @Valid
    @XmlElement(name = "coupon", type = FRIValue.class, required = false)
    private FRIValue coupon;

    /**
     * Maximum number of retries for this payment; optional.
     */
    @Valid
    @XmlElement(name = "maxnumberofretries", type = NumberOfRetriesValue.class, required = false)
    private NumberOfRetriesValue maxNumberOfRetries;

    /**
     * Determines whether the sender charges should be included. If this property is not provided, it will default
     * to {@code false}.
     */
    @Valid
    @XmlElement(name = "includesendercharges", defaultValue = "false")
    private boolean includeSenderCharges = false;

    public ClientReferenceIdValue getReferenceId ()
    {
        return referenceId;
    }

    // Like the other setters, this stores the reference as given with no check. Constraints apply
    // only when a validator runs on the whole object.
    public void setReferenceId (ClientReferenceIdValue referenceId)
    {
        this.referenceId = referenceId;
    }

    public FRIValue getSendingFRI ()
    {
        return sendingFRI;
    }

    public void setSendingFRI (FRIValue sendingFRI)
    {
        this.sendingFRI = sendingFRI;
    }

    public FRIValue getReceivingFRI ()
    {
        return receivingFRI;
    }

    public void setReceivingFRI (FRIValue receivingFRI)
    {
        this.receivingFRI = receivingFRI;
    }

    public MoneyDetails getAmount ()
    {
        return amount;
    }

    public void setAmount (MoneyDetails amount)
    {
        this.amount = amount;
    }

    public SenderNoteValue getSenderNote ()
    {
        return senderNote;
    }

    public void setSenderNote (SenderNoteValue senderNote)
    {
        this.senderNote = senderNote;
    }

    public ReceiverMessageValue getReceiverMessage ()
    {
        return receiverMessage;
    }

    public void setReceiverMessage (ReceiverMessageValue receiverMessage)
    {
        this.receiverMessage = receiverMessage;
    }

    public ScheduledTransactionDate getScheduled ()
    {
        return scheduled;
    }

    public void setScheduled (ScheduledTransactionDate scheduled)
    {
        this.scheduled = scheduled;
    }

    public ExtensionType getExtension ()
    {
        return extension;
    }

    public void setExtension (ExtensionType extension)
    {
        this.extension = extension;
    }

    @Override
    public QuoteId getQuoteId ()
    {
        return quoteId;
    }

    @Override
    public void setQuoteId (QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }

    public FRIValue getCoupon ()
    {
        return coupon;
    }

    public void setCoupon (FRIValue coupon)
    {
        this.coupon = coupon;
    }

    public NumberOfRetriesValue getMaxNumberOfRetries ()
    {
        return maxNumberOfRetries;
    }

    public void setMaxNumberOfRetries (NumberOfRetriesValue maxNumberOfRetries)
    {
        this.maxNumberOfRetries = maxNumberOfRetries;
    }

    // False when the includesendercharges element was absent, since the field starts false and
    // JAXB only overwrites it when the element is present.
    public boolean shallIncludeSenderCharges ()
    {
        return includeSenderCharges;
    }

    // There is no plain boolean setter. Callers switch the flag with this method or
    // excludeSenderCharges, and each call overwrites the previous state.
    public void includeSenderCharges ()
    {
        includeSenderCharges = true;
    }

    public void excludeSenderCharges ()
    {
        includeSenderCharges = false;
    }
}

package com.ericsson.em.m3if.billmanager.v1_0.billpayment;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the main class of the Bill Payment Request interface. It contains the Sending FRI, Receiving FRI, Customer Reference, Bill Reference, Amount, Sender Note, Receiver Message and Quote Id.
 */
@XmlRootElement(namespace = "http://www.provider.example/em/emm/billmanager/v1_0", name = "billpaymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/billmanager/v1_0", name = "", propOrder = {"sendingFri", "receivingFri", "customerReference", "billReference", "amount", "senderNote", "receiverMessage", "quoteId"})
public class BillPaymentRequest implements Serializable, QuoteRequest
{
    private static final long serialVersionUID = 1L;
    // Both FRIs are required in the schema and @NotNull, and @Valid applies the FRIValue
    // constraints to each. Nothing here checks that sender and receiver differ.
    @Valid
    @NotNull
    @XmlElement(name = "sendingfri", type = FRIValue.class, required = true)
    private FRIValue sendingFri;

    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue receivingFri;

    // Customer and bill references are both optional. Each is limited to 50 characters and must
    // match the external reference format when given. Neither is required, so a request may carry
    // only the amount and the FRIs.
    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    @XmlElement(name = "customerreference")
    private String customerReference;

    @Valid
    @IsExternalReferenceString
    @Length(max = 50)
    @XmlElement(name = "billreference")
    private String billReference;

    // Mandatory. It must also satisfy @IsPositiveAmount, so a null amount fails through @NotNull
    // and a zero or negative amount fails through the positive-amount rule.
    @NotNull
    @Valid
    @IsPositiveAmount
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    // The sender note and receiver message are optional. Their own constraints apply only when
    // they are present, through @Valid.
    @Valid
    @XmlElement(name = "sendernote")
    private SenderNoteValue senderNote;

    @Valid
    @XmlElement(name = "receivermessage")
    private ReceiverMessageValue receiverMessage;

    // Optional quote link, exposed through the QuoteRequest interface. When it is null, the
    // request is not tied to any quote.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    /**
     * Gets the sender's FRI.
     *
     * @return The Sending FRI
     */
    public FRIValue getSendingFri()
    {
        return this.sendingFri;
    }

    /**
     * Sets the sender's FRI.
     *
     * @param sendingFri The Sending FRI
     */
    public void setSendingFri(FRIValue sendingFri)
    {
        this.sendingFri = sendingFri;
    }

    /**
     * Gets the receiver's/bill provider's FRI.
     *
     * @return The Receiving FRI
     */
    public FRIValue getReceivingFri()
    {
        return this.receivingFri;
    }

    /**
     * Sets the receiver's FRI.
     *
     * @param receivingFri The Receiving FRI
     */
    public void setReceivingFri(FRIValue receivingFri)
    {
        this.receivingFri = receivingFri;
    }

    /**
     * Gets the customer reference number.
     *
     * @return The Customer Reference number
     */
    public String getCustomerReference()
    {
        return this.customerReference;
    }

    /**
     * Sets the customer reference number.
     *
     * @param customerReference The Customer Reference number
     */
    public void setCustomerReference(String customerReference)
    {
        this.customerReference = customerReference;
    }

    /**
     * Gets the bill reference number.
     *
     * @return The Bill Reference number
     */
    public String getBillReference()
    {
        return this.billReference;
    }

    /**
     * Sets the bill reference number.
     *
     * @param billReference The Bill Reference number
     */
    public void setBillReference(String billReference)
    {
        this.billReference = billReference;
    }

    /**
     * Gets the bill amount.
     *
     * @return The Amount
     */
    public MoneyDetails getAmount()
    {
        return this.amount;
    }

    /**
     * Sets the bill amount.
     *
     * @param amount The Amount
     */
    public void setAmount(MoneyDetails amount)
    {
        this.amount = amount;
    }

    /**
     * Gets the sender note.
     *
     * @return The Sender Note
     */
    public SenderNoteValue getSenderNote()
    {
        return this.senderNote;
    }

    /**
     * Sets the sender note.
     *
     * @param senderNote The Sender Note
     */
    public void setSenderNote(SenderNoteValue senderNote)
    {
        this.senderNote = senderNote;
    }

    /**
     * Gets the receiver message.
     *
     * @return The Receiver Message
     */
    public ReceiverMessageValue getReceiverMessage()
    {
        return this.receiverMessage;
    }

    /**
     * Sets the receiver message.
     *
     * @param receiverMessage The Receiver Message
     */
    public void setReceiverMessage(ReceiverMessageValue receiverMessage)
    {
        this.receiverMessage = receiverMessage;
    }

    // Implements QuoteRequest, which lets quote-handling code read and set the quote id without
    // knowing it is a bill payment.
    @Override
    public QuoteId getQuoteId()
    {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }
}

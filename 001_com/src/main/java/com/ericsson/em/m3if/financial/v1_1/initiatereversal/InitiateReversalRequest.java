/*
 * Request to reverse an earlier financial transaction, naming it by transaction id and carrying a
 * mandatory message. Through the QuoteRequest interface it can also carry an optional quote id, so
 * code written against QuoteRequest handles this request the same way as others. propOrder fixes
 * the XML sequence as transaction id, message, then quote id. Bean validation requires the first
 * two and leaves the quote id nullable, and @Valid cascades into each value object that is
 * present.
 */
package com.ericsson.em.m3if.financial.v1_1.initiatereversal;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request message for the "initiate reversal" operation.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "initiatereversalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "transactionId",
        "message", "quoteId" })
public class InitiateReversalRequest implements Serializable, QuoteRequest
{
    private static final long serialVersionUID = 1L;

    // Identifies the transaction to reverse. It is required both in the XML and by @NotNull.
    @Valid
    @NotNull
    @XmlElement(name = "transactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId transactionId;

    // Unlike the optional message on the transfer request, the message here is mandatory.
    @Valid
    @NotNull
    @XmlElement(name = "message", type = MessageValue.class, required = true)
    private MessageValue message;

    // Optional quote id, so null is allowed. When it is present, @Valid still checks the QuoteId's
    // own constraints.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    /**
     * @return the transactionId
     */
    public FinancialTransactionId getTransactionId()
    {
        return this.transactionId;
    }

    /**
     * @param transactionId the transactionId to set
     */
    public void setTransactionId(FinancialTransactionId transactionId)
    {
        this.transactionId = transactionId;
    }

    /**
     * @return the message
     */
    public MessageValue getMessage()
    {
        return this.message;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(MessageValue message)
    {
        this.message = message;
    }

    // QuoteRequest accessor, letting quote-handling code read the quote id without knowing the
    // concrete request type.
    @Override
    public QuoteId getQuoteId()
    {
        return quoteId;
    }

    // QuoteRequest mutator, which lets code outside this class attach or replace the quote id.
    @Override
    public void setQuoteId(QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }
}

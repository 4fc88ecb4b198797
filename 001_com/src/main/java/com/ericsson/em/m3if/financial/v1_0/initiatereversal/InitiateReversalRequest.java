package com.ericsson.em.m3if.financial.v1_0.initiatereversal;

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
 * Value class for InitiateReversalRequest.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "initiatereversalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "",
        propOrder = {"transactionId", "message", "quoteId" })
public class InitiateReversalRequest implements Serializable, QuoteRequest {
    /** serialVersionUID. */
    private static final long serialVersionUID = 1L;

    /**
     * Transaction identifier that uniquely identifies
     * a financial transaction.
     */
    @Valid
    @NotNull
    @XmlElement(name = "transactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId transactionId;

    /**
     * Message from the initiator regarding the reversed transaction.
     */
    @Valid
    @NotNull
    @XmlElement(name = "message", type = MessageValue.class, required = true)
    private MessageValue message;

    /**
     * Quote id value.
     */
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    /**
     * Getter for the transaction identifier that uniquely identifies
     * a financial transaction.
     *
     * @return transaction identifier that uniquely identifies
     * a financial transaction
     */
    public FinancialTransactionId getTransactionId() {
        // The transaction id is required by both @NotNull and the schema; it names the transaction
        // that is to be reversed.
        return this.transactionId;
    }

    /**
     * Setter for the transaction identifier that uniquely identifies
     * a financial transaction.
     *
     * @param transactionId transaction identifier that uniquely identifies
     * a financial transaction
     */
    public void setTransactionId(final FinancialTransactionId transactionId) {
        this.transactionId = transactionId;
    }


    /**
     * Getter for the reversal message.
     *
     * @return reversal message
     */
    public MessageValue getMessage() {
        // Unlike the optional notes on other requests, the reversal message is mandatory, so a
        // reversal without one fails validation.
        return this.message;
    }

    /**
     * Setter for the reversal message.
     *
     * @param message reversal message
     */
    public void setMessage(final MessageValue message) {
        this.message = message;
    }

    // This comes from QuoteRequest, which lets the reversal carry a quote; the quote id is
    // optional and may be null.
    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId) {
        // Assigning null drops the quote id element from the marshalled request.
        this.quoteId = quoteId;
    }

}

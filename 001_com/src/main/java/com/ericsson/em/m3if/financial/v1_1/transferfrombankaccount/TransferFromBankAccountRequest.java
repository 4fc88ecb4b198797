/*
 * Holds a v1.1 request to move an amount from a bank account into the account named by
 * receivingFRI. It is bound to XML field by field, in the order given by propOrder. Field
 * constraints require the receiver and amount and bound message lengths, formats and the retry
 * count. Besides plain accessors, it overrides Optional-returning methods that expose the
 * receiver, an empty sender FRI and a text built from sendingIdentity.
 */
package com.ericsson.em.m3if.financial.v1_1.transferfrombankaccount;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsIntegerWithinRange;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "transferfrombankaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "sendingIdentity", "receivingFRI", "amount",
        "receiverMessage", "bankAccountMessage", "quoteId", "maxNumberOfRetries" })
public class TransferFromBankAccountRequest implements Serializable, QuoteRequest, ExpiredApprovalAware, Assistable {

    private static final long serialVersionUID = 1L;

    // Optional; when present it is not reported as a sending FRI but only as text through
    // getSupplementaryData.
    @IsIdentity
    @XmlElement(name = "sendingidentity", required = false)
    private String sendingIdentity;

    // Required. getReceivingFri wraps it with Optional.of, so it must be set before that method is
    // called.
    @IsFinancialResourceIdentifier
    @NotNull
    @XmlElement(name = "receivingfri", required = true)
    private String receivingFRI;

    // Required and checked by @IsPositiveAmount, with @Valid applying the constraints declared on
    // MoneyDetails.
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // Optional free text for the receiver, at most 256 characters of the restricted character set.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage", required = false)
    private String receiverMessage;

    // Optional text for the bank account side, capped lower than the receiver message at 100
    // characters.
    @Length(max = 100)
    @IsRestrictedString
    @XmlElement(name = "bankaccountmessage", required = false)
    private String bankAccountMessage;

    // Optional reference to an earlier quote, read and written through the overridden getQuoteId
    // and setQuoteId.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // Null means not given; when set it must be zero or more, and no upper limit is declared here.
    @IsIntegerWithinRange(min = 0)
    @XmlElement(name = "maxnumberofretries", required = false)
    private Integer maxNumberOfRetries;

    /**
     * Default constructor.
     */
    public TransferFromBankAccountRequest() {
    }

    /**
     * Constructor with parameters including amount.
     *
     * @param amount
     *            The amount to transfer.
     */
    public TransferFromBankAccountRequest(final MoneyDetails amount) {
        // Only amount is set; receivingFRI and every other field stay null until their setters
        // run.
        this.amount = amount;
    }

    public String getSendingIdentity() {
        return sendingIdentity;
    }

    public void setSendingIdentity(final String sendingIdentity) {
        this.sendingIdentity = sendingIdentity;
    }

    public String getReceivingFRI() {
        return receivingFRI;
    }

    public void setReceivingFRI(final String receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(final String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public String getBankAccountMessage() {
        return bankAccountMessage;
    }

    public void setBankAccountMessage(final String bankAccountMessage) {
        this.bankAccountMessage = bankAccountMessage;
    }

    public Integer getMaxNumberOfRetries() {
        return maxNumberOfRetries;
    }

    public void setMaxNumberOfRetries(final Integer maxNumberOfRetries) {
        this.maxNumberOfRetries = maxNumberOfRetries;
    }

    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    @Override
    public Optional<String> getSendingFri() {
        // No sending FRI is kept, so this is empty on every call; the sender is described only by
        // getSupplementaryData.
        return Optional.empty();
    }

    @Override
    public Optional<String> getReceivingFri() {
        // Optional.of throws NullPointerException when receivingFRI is null, for example on an
        // instance made with either constructor whose setReceivingFRI has not yet been called.
        return Optional.of(receivingFRI);
    }

    @Override
    public Optional<String> getSupplementaryData() {
        // Example: sendingIdentity "abc" gives Optional of "Sending identity: abc"; a null
        // sendingIdentity gives Optional.empty().
        return Optional.ofNullable(sendingIdentity == null ? null : "Sending identity: " + sendingIdentity);
    }
}

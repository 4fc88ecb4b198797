package com.ericsson.em.m3if.financial.v1_2.transfertobankaccount;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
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

/**
 * The amount to transfer to a customers own bank account identified with the bank account FRI specified in
 * to FRI of base request.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "transfertobankaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2", name = "", propOrder = { "sendingIdentity", "sendingFRI", "amount",
        "senderNote", "receiverMessage", "quoteId" })
public class TransferToBankAccountRequest implements Serializable, QuoteRequest, ExpiredApprovalAware {

    /**
     * The constant serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unique identifier of the sending party
     */
    @IsIdentity
    @XmlElement(name = "sendingidentity")
    private String sendingIdentity;

    /**
     * The amount of transferred money
     */
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    /**
     * FRI of Sending account
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    /**
     * Note to sending party if any, max length 256 characters
     */
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote", required = false)
    private String senderNote;

    /**
     * Note to receiving party if any, max length 100 characters
     */
    @Length(max = 100)
    @IsRestrictedString
    @XmlElement(name = "receivermessage", required = false)
    private String receiverMessage;

    /**
     * Identifier of the quote
     */
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    /**
     * Default constructor
     */
    public TransferToBankAccountRequest() {
    }

    /**
     * @param sendingIdentity
     *            the unique identity of the sending entity
     * @param amount
     *            the amount of transferred money
     */
    public TransferToBankAccountRequest(String sendingIdentity, MoneyDetails amount) {
        // The no-arg constructor leaves amount null, so a request built that way fails the NotNull
        // check on amount until setAmount is called.
        super();
        this.sendingIdentity = sendingIdentity;
        this.amount = amount;
    }

    /**
     * @return the identifier of the sending entity.
     */
    public String getSendingIdentity() {
        return sendingIdentity;
    }

    // The identity is not checked when set; the IsIdentity rule only applies when the bean is
    // validated.
    public void setSendingIdentity(String sendingIdentity) {
        this.sendingIdentity = sendingIdentity;
    }

    /**
     * @return the amount of money to be transferred.
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * @param amount
     *            the amount of money to be set.
     */
    public void setAmount(MoneyDetails amount) {
        // Setting null is accepted here but makes the request fail the NotNull and
        // IsPositiveAmount rules on validation.
        this.amount = amount;
    }

    /**
     * @return the sending FRI of the transaction
     */
    public String getSendingFRI() {
        return sendingFRI;
    }

    public void setSendingFRI(String sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    /**
     * @return sender note if provided, null otherwise.
     */
    public String getSenderNote() {
        return senderNote;
    }

    // Length limits of 256 for the sender note and 100 for the receiver message are enforced only
    // on validation, not by these setters.
    public void setSenderNote(String senderNote) {
        this.senderNote = senderNote;
    }

    /**
     * @return the receiver message if provided, null otherwise.
     */
    public String getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    // Quote id is optional here: it carries Valid but not NotNull, so a null quote id passes
    // validation.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    @Override
    public Optional<String> getSendingFri() {
        // Wraps the same field that getSendingFRI returns raw; a null FRI becomes an empty
        // Optional rather than null.
        return Optional.ofNullable(sendingFRI);
    }

    @Override
    public Optional<String> getReceivingFri() {
        // This request names no receiving FRI field, so the quote view always sees an empty
        // receiving side.
        return Optional.empty();
    }

    @Override
    public Optional<String> getSupplementaryData() {
        // Returns empty when no sending identity is set; otherwise a labelled text such as
        // "Sending identity: " followed by the identity, for use as quote supplementary data.
        return Optional.ofNullable((sendingIdentity == null ? null : "Sending identity: " + sendingIdentity));
    }

}

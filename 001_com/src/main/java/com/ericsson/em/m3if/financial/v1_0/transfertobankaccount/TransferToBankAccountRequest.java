package com.ericsson.em.m3if.financial.v1_0.transfertobankaccount;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for moving money to a bank account when no receiving account details are sent; the
 * sender is named by identity, by FRI, or both, and neither is required here.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.provider.example/em/emm/financial/v1_0",
        name = "transfertobankaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/financial/v1_0",
        name = "",
        propOrder = {"sendingIdentity", "sendingFRI", "amount", "senderNote", "receiverMessage", "quoteId"})
public class TransferToBankAccountRequest implements Serializable, QuoteRequest, ExpiredApprovalAware {

    // Changing this breaks Java deserialization of instances written with the current value.
    private static final long serialVersionUID = 1L;

    /**
     * The current version of this API.
     */
    @XmlAttribute
    public static final String version = "1.0";

    @IsIdentity
    @XmlElement(name = "sendingidentity")
    private String sendingIdentity;

    // allowNull = false makes IsAmount itself reject a missing amount, matching required = true on
    // the element.
    @IsAmount(allowNull = false)
    @XmlElement(name = "amount",
            required = true)
    private BigDecimal amount;

    // Optional here, unlike the any-bank-account request, so getSendingFri must tolerate null.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote",
            required = false)
    private String senderNote;

    @Length(max = 100)
    @IsRestrictedString
    @XmlElement(name = "receivermessage",
            required = false)
    private String receiverMessage;

    // Valid cascades validation into the QuoteId's own constraints when one is supplied.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    /**
     * Default constructor.
     */
    public TransferToBankAccountRequest() {

    }

    /**
     * Constructor.
     *
     * @param sendingIdentity
     *            A unique identifier for the identity who is sending the Transfer
     * @param amount
     *            amount
     */
    public TransferToBankAccountRequest(String sendingIdentity, BigDecimal amount) {
        // sendingFRI, note, message and quote id stay null until set.
        this.sendingIdentity = sendingIdentity;
        this.amount = amount;
    }

    /**
     * Getter.
     *
     * @return A unique identifier for the identity who is sending the Transfer
     */
    public String getSendingIdentity() {
        return sendingIdentity;
    }

    /**
     * Setter.
     *
     * @param sendingIdentity
     *            A unique identifier for the identity who is sending the Transfer
     */
    public void setSendingIdentity(String sendingIdentity) {
        this.sendingIdentity = sendingIdentity;
    }

    /**
     * Getter.
     *
     * @return amount to transfer
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Setter.
     *
     * @param amount
     *            amount to transfer
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Getter.
     *
     * @return Unique identifier for the source account, a.k.a. FRI (Financial Resource Identifier)
     */
    public String getSendingFRI() {
        return sendingFRI;
    }

    /**
     * Setter.
     *
     * @param sendingFRI
     *            Unique identifier for the source account, a.k.a. FRI (Financial Resource Identifier)
     */
    public void setSendingFRI(String sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    /**
     * Getter.
     *
     * @return sender defined note
     */
    public String getSenderNote() {
        return senderNote;
    }

    /**
     * Setter.
     *
     * @param senderNote
     *            sender defined note
     */
    public void setSenderNote(String senderNote) {
        this.senderNote = senderNote;
    }

    /**
     * Getter.
     *
     * @return message for the receiver
     */
    public String getReceiverMessage() {
        return receiverMessage;
    }

    /**
     * Setter.
     *
     * @param receiverMessage
     *            message for the receiver
     */
    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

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
        // ofNullable because the sending FRI may be absent; an empty Optional is returned then.
        return Optional.ofNullable(sendingFRI);
    }

    @Override
    public Optional<String> getReceivingFri() {
        // The receiver is a bank account rather than an FRI, so there is never a receiving FRI to
        // report.
        return Optional.empty();
    }

    @Override
    public Optional<String> getSupplementaryData() {
        // The null check avoids producing "Sending identity: null"; without an identity the result
        // is empty.
        return Optional.ofNullable(sendingIdentity == null ? null : "Sending identity: " + sendingIdentity);
    }

}

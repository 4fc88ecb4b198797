package com.ericsson.em.m3if.financial.v1_0.transfertoanybankaccount;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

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
 * Request for moving money from an account identified by FRI to a bank account given by number and
 * an optional clearing number. The element order on the wire is fixed by propOrder, so adding a
 * field means adding its name there too.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.provider.example/em/emm/financial/v1_0",
        name = "transfertoanybankaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/financial/v1_0",
        name = "",
        propOrder = {"amount", "sendingFRI", "receivingAccountNumber", "receivingClearingNumber", "senderNote",
            "receiverMessage", "quoteId"})
public class TransferToAnyBankAccountRequest implements Serializable, QuoteRequest, ExpiredApprovalAware {

    // Changing this breaks Java deserialization of instances written with the current value.
    private static final long serialVersionUID = 1L;

    /**
     * The current version of this API.
     */
    @XmlAttribute
    public static final String version = "1.0";

    // Both NotNull and IsAmount apply, so a missing amount fails validation here even if IsAmount
    // would accept null on its own.
    @NotNull
    @IsAmount
    @XmlElement(name = "amount",
            required = true)
    private BigDecimal amount;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri",
            required = true)
    private String sendingFRI;

    // Must be non-blank, digits only per IsNumericString, and at most 64 characters.
    @NotBlank
    @Length(max = 64)
    @IsNumericString
    @XmlElement(name = "receivingaccountnumber",
            required = true)
    private String receivingAccountNumber;

    // Optional on the wire; only checked by IsBankCode when present.
    @IsBankCode
    @XmlElement(name = "receivingclearingnumber")
    private String receivingClearingNumber;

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
     * Encapsulates parameters necessary to transfer money to an arbitrary bank account.
     */
    public TransferToAnyBankAccountRequest() {

    }

    /**
     * Encapsulates parameters necessary to transfer money to an arbitrary bank account.
     *
     * @param amount
     *            amount
     * @param sendingFRI
     *            FRI of the sending account
     * @param receivingAccountNumber
     *            number of the receiving account
     * @param receivingClearingNumber
     *            clearing number (bank code) of the receiving account
     */
    public TransferToAnyBankAccountRequest(BigDecimal amount, String sendingFRI, String receivingAccountNumber,
            String receivingClearingNumber) {
        // The optional note, message and quote id are left null here and set through their
        // setters.
        this.amount = amount;
        this.sendingFRI = sendingFRI;
        this.receivingAccountNumber = receivingAccountNumber;
        this.receivingClearingNumber = receivingClearingNumber;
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
     *
     */
    public String getSendingFRI() {
        return sendingFRI;
    }

    /**
     * Setter.
     *
     * @param sendingFRI
     *            Unique identifier for the source account, a.k.a. FRI (Financial Resource Identifier)
     *
     */
    public void setSendingFRI(String sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    /**
     * Getter.
     *
     * @return number of the receiving account
     */
    public String getReceivingAccountNumber() {
        return receivingAccountNumber;
    }

    /**
     * Setter.
     *
     * @param receivingAccountNumber
     *            number of the receiving account
     */
    public void setReceivingAccountNumber(String receivingAccountNumber) {
        this.receivingAccountNumber = receivingAccountNumber;
    }

    /**
     * Getter.
     *
     * @return clearing number (bank code) of the receiving account
     */
    public String getReceivingClearingNumber() {
        return receivingClearingNumber;
    }

    /**
     * Setter.
     *
     * @param receivingClearingNumber
     *            clearing number (bank code) of the receiving account
     */
    public void setReceivingClearingNumber(String receivingClearingNumber) {
        this.receivingClearingNumber = receivingClearingNumber;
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
        // Optional.of throws NullPointerException if sendingFRI is null, so this must only be
        // called after validation has rejected a missing sending FRI.
        return Optional.of(sendingFRI);
    }

    @Override
    public Optional<String> getReceivingFri() {
        // The receiver is a bank account rather than an FRI, so there is never a receiving FRI to
        // report.
        return Optional.empty();
    }

    @Override
    public Optional<String> getSupplementaryData() {
        // Always present; if the account number is null the text reads "Receiving account number:
        // null".
        return Optional.of("Receiving account number: " + receivingAccountNumber);
    }
}

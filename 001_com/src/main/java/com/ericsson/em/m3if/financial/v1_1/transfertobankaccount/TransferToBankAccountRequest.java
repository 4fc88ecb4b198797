/*
 * Carries a request to transfer money to a bank account from a sender named by an identity, a
 * financial resource identifier, both or neither, since only the amount is required. JAXB reads
 * and writes the fields directly in the propOrder sequence, and Bean Validation checks them. The
 * Optional-returning overrides let interface-based code read the sender, an always-empty receiver
 * and a summary built from the identity without null checks.
 */
package com.ericsson.em.m3if.financial.v1_1.transfertobankaccount;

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
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data Transfer Object representing a TransferToBankAccount request.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "transfertobankaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "sendingIdentity", "sendingFRI", "amount", "senderNote", "receiverMessage", "quoteId" })
public class TransferToBankAccountRequest implements Serializable, QuoteRequest, ExpiredApprovalAware {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.1";

    // Optional, with no @NotNull; when null, getSupplementaryData returns an empty Optional.
    @IsIdentity
    @XmlElement(name = "sendingidentity")
    private String sendingIdentity;

    // The only required field: it must be non-null and positive, and its own constraints are
    // checked through @Valid.
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // Optional here, unlike in the any-bank-account request; the constructor does not set it, so
    // only XML or setSendingFRI fills it.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote", required = false)
    private String senderNote;

    @Length(max = 100)
    @IsRestrictedString
    @XmlElement(name = "receivermessage", required = false)
    private String receiverMessage;

    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    public TransferToBankAccountRequest() {
        // Jaxb constructor.
    }

    // Leaves sendingFRI, the notes and the quote id null; set them afterwards if the request needs
    // them.
    public TransferToBankAccountRequest(String sendingIdentity, MoneyDetails amount) {
        this.sendingIdentity = sendingIdentity;
        this.amount = amount;
    }

    public String getSendingIdentity() {
        return sendingIdentity;
    }

    public void setSendingIdentity(String sendingIdentity) {
        this.sendingIdentity = sendingIdentity;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public String getSendingFRI() {
        return sendingFRI;
    }

    public void setSendingFRI(String sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    public String getSenderNote() {
        return senderNote;
    }

    public void setSenderNote(String senderNote) {
        this.senderNote = senderNote;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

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

    // Optional.ofNullable turns a missing sendingFRI into an empty Optional rather than an
    // exception.
    @Override
    public Optional<String> getSendingFri() {
        return Optional.ofNullable(sendingFRI);
    }

    @Override
    public Optional<String> getReceivingFri() {
        return Optional.empty();
    }

    @Override
    public Optional<String> getSupplementaryData() {
        // Builds the text only when an identity exists: "abc" gives "Sending identity: abc", while
        // null yields an empty Optional instead of the word null.
        return Optional.ofNullable(sendingIdentity == null ? null : ("Sending identity: " + sendingIdentity));
    }

}

/*
 * Carries a request to move money from a sending financial resource to a bank account given by
 * account number and optional clearing number. JAXB binds the fields directly, writing elements in
 * the propOrder sequence, and Bean Validation checks the constraints on them. The
 * Optional-returning overrides are not written to XML. They let code working through the
 * implemented interfaces read the sender, an always-empty receiver and a text summary of the
 * target account.
 */
package com.ericsson.em.m3if.financial.v1_1.transfertoanybankaccount;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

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
 * Data Transfer Object representing a TransferToAnyBankAccount request.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "transfertoanybankaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "amount", "sendingFRI", "receivingAccountNumber", "receivingClearingNumber", "senderNote", "receiverMessage", "quoteId" })
public class TransferToAnyBankAccountRequest implements Serializable, QuoteRequest, ExpiredApprovalAware {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.1";

    // Required and cascaded: @Valid makes the validator also check the constraints declared inside
    // MoneyDetails, while @IsPositiveAmount applies to the amount as a whole.
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri", required = true)
    private String sendingFRI;

    // The only mandatory detail about the receiver: it must be non-blank and numeric, with a
    // length of at most 64. It is also the value echoed by getSupplementaryData.
    @NotBlank
    @Length(max = 64)
    @IsNumericString
    @XmlElement(name = "receivingaccountnumber", required = true)
    private String receivingAccountNumber;

    // Has no @NotNull and no required flag, so it may be left out of the XML and stay null.
    @IsBankCode
    @XmlElement(name = "receivingclearingnumber")
    private String receivingClearingNumber;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote", required = false)
    private String senderNote;

    @Length(max = 100)
    @IsRestrictedString
    @XmlElement(name = "receivermessage", required = false)
    private String receiverMessage;

    // Optional quote reference, read and written through the overridden getQuoteId/setQuoteId;
    // @Valid cascades validation into it when present.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    public TransferToAnyBankAccountRequest() {
        // Jaxb constructor
    }

    // Sets the four core fields; sender note, receiver message and quote id stay null until their
    // setters are called.
    public TransferToAnyBankAccountRequest(MoneyDetails amount, String sendingFRI, String receivingAccountNumber, String receivingClearingNumber) {
        this.amount = amount;
        this.sendingFRI = sendingFRI;
        this.receivingAccountNumber = receivingAccountNumber;
        this.receivingClearingNumber = receivingClearingNumber;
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

    public String getReceivingAccountNumber() {
        return receivingAccountNumber;
    }

    public void setReceivingAccountNumber(String receivingAccountNumber) {
        this.receivingAccountNumber = receivingAccountNumber;
    }

    public String getReceivingClearingNumber() {
        return receivingClearingNumber;
    }

    public void setReceivingClearingNumber(String receivingClearingNumber) {
        this.receivingClearingNumber = receivingClearingNumber;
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

    // Optional.of throws NullPointerException on null, so call this only after sendingFRI is set,
    // as its @NotNull constraint requires; the getter above, not this one, is the plain accessor.
    @Override
    public Optional<String> getSendingFri() {
        return Optional.of(sendingFRI);
    }

    // Always empty, since the receiver is given by account and clearing numbers rather than by an
    // FRI field.
    @Override
    public Optional<String> getReceivingFri() {
        return Optional.empty();
    }

    @Override
    public Optional<String> getSupplementaryData() {
        // Always present, built by plain concatenation: account number 12345 gives "Receiving
        // account number: 12345", a null field gives "Receiving account number: null", and the
        // clearing number is left out.
        return Optional.of("Receiving account number: " + receivingAccountNumber);
    }

}

/*
 * Request body for a transfer from a sending financial resource to a bank account number, bound to
 * XML by field and checked through bean validation annotations. It also takes part in quoting and
 * approval flows through the QuoteRequest and ExpiredApprovalAware interfaces. Through them it
 * exposes the sending identifier, no receiving identifier, and the account number as supplementary
 * text. The class is marked @Deprecated.
 */
package com.ericsson.em.m3if.financial.v1_3.transfertoanybankaccount;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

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
 * propOrder fixes the order of elements in the XML, so a new mapped field must be listed here as
 * well as declared, or JAXB rejects the class.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "transfertoanybankaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3", name = "", propOrder = {"amount", "sendingFRI", "receivingAccountNumber", "receivingBankCode", "senderNote", "receiverMessage", "receiverFirstName", "receiverSurName", "receiverMsisdn", "quoteId"})
public class TransferToAnyBankAccountRequest implements Serializable, QuoteRequest, ExpiredApprovalAware {

    private static final long serialVersionUID = 1L;

    // Required and must be a positive amount; @Valid also validates the nested MoneyDetails
    // fields.
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri", required = true)
    private String sendingFRI;

    // Required, non-blank, numeric only and at most 64 characters. It is the only receiver field
    // that is mandatory, and it is echoed in getSupplementaryData.
    @NotBlank
    @Length(max = 64)
    @IsNumericString
    @XmlElement(name = "receivingaccountnumber", required = true)
    private String receivingAccountNumber;

    // Optional in both the XML and validation, since there is no @NotNull or @NotBlank.
    @IsBankCode
    @XmlElement(name = "receivingbankcode", required = false)
    private String receivingBankCode;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote", required = false)
    private String senderNote;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage", required = false)
    private String receiverMessage;

    @IsFirstname
    @XmlElement(name = "receiverfirstname", required = false)
    private String receiverFirstName;

    @IsSurname
    @XmlElement(name = "receiversurname", required = false)
    private String receiverSurName;

    @IsMSISDN
    @Length(max = 16)
    @XmlElement(name = "receivermsisdn", required = false)
    private String receiverMsisdn;

    // Optional reference to an earlier quote; @Valid cascades into it when present, and it is read
    // and written through the QuoteRequest overrides below.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // No-argument constructor used by JAXB when unmarshalling.
    public TransferToAnyBankAccountRequest() {
    }

    // Sets only the four core fields; the notes, receiver details and quoteId stay null until they
    // are set.
    public TransferToAnyBankAccountRequest(final MoneyDetails amount, final String sendingFRI, final String receivingAccountNumber, final String receivingBankCode) {
        this.amount = amount;
        this.sendingFRI = sendingFRI;
        this.receivingAccountNumber = receivingAccountNumber;
        this.receivingBankCode = receivingBankCode;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    public String getSendingFRI() {
        return sendingFRI;
    }

    public void setSendingFRI(final String sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    public String getReceivingAccountNumber() {
        return receivingAccountNumber;
    }

    public void setReceivingAccountNumber(final String receivingAccountNumber) {
        this.receivingAccountNumber = receivingAccountNumber;
    }

    public String getReceivingBankCode() {
        return receivingBankCode;
    }

    public void setReceivingBankCode(final String receivingBankCode) {
        this.receivingBankCode = receivingBankCode;
    }

    public String getSenderNote() {
        return senderNote;
    }

    public void setSenderNote(final String senderNote) {
        this.senderNote = senderNote;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(final String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public String getReceiverFirstName() {
        return receiverFirstName;
    }

    public void setReceiverFirstName(final String receiverFirstName) {
        this.receiverFirstName = receiverFirstName;
    }

    public String getReceiverSurName() {
        return receiverSurName;
    }

    public void setReceiverSurName(final String receiverSurName) {
        this.receiverSurName = receiverSurName;
    }

    public String getReceiverMsisdn() {
        return receiverMsisdn;
    }

    public void setReceiverMsisdn(final String receiverMsisdn) {
        this.receiverMsisdn = receiverMsisdn;
    }

    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    // Wraps sendingFRI with Optional.of, which throws NullPointerException if the field is null,
    // so call it only on a request that has passed the @NotNull check.
    @Override
    public Optional<String> getSendingFri() {
        return Optional.of(sendingFRI);
    }

    // Always empty, because the receiver here is a bank account and not a financial resource
    // identifier.
    @Override
    public Optional<String> getReceivingFri() {
        return Optional.empty();
    }

    // Builds text from the account number: account 12345 gives "Receiving account number: 12345",
    // and a null number yields "Receiving account number: null" rather than an empty Optional.
    @Override
    public Optional<String> getSupplementaryData() {
        return Optional.of("Receiving account number: " + receivingAccountNumber);
    }

}

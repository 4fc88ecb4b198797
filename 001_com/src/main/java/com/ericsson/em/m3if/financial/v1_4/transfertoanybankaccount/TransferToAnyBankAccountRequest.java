/*
 * Holds the request for a v1_4 transfer to any bank account. JAXB reads and writes it as XML
 * directly through its fields, and Jakarta Bean Validation checks the field annotations, with
 * @Valid also checking inside the nested amount and quote id. Besides plain getters and setters,
 * the class implements the quotation and approval interfaces. Through them it offers the sending
 * FRI wrapped in an Optional, never reports a receiving FRI, and turns the receiving account
 * number into a supplementary text line. Fields are filled either by JAXB through the no-argument
 * constructor, or by the four-argument constructor for the core transfer fields plus setters.
 */
package com.ericsson.em.m3if.financial.v1_4.transfertoanybankaccount;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIntegerWithinRange;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsPersonalName;
import com.ericsson.em.validators.IsRestrictedString;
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
 * Root element and type share the v1_4 financial namespace, and name = "" makes the XML type
 * anonymous. propOrder fixes the output element order and must name every bound field exactly,
 * since JAXB fails on a missing or unknown name, so it has to change with any field rename or
 * addition.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_4", name = "transfertoanybankaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.vendor.example/em/emm/financial/v1_4",
        name = "",
        propOrder = { "amount", "sendingFRI", "receivingAccountNumber", "receivingBankCode",
                "senderNote", "receiverMessage", "receiverFirstName", "receiverSurName",
                "receiverMsisdn", "quoteId", "maxNumberOfRetries" })

public class TransferToAnyBankAccountRequest
        implements Serializable, QuoteRequest, ExpiredApprovalAware, Assistable {
    private static final long serialVersionUID = 1L;

    // Required: @NotNull rejects a missing amount, and @Valid also runs the constraints declared
    // inside MoneyDetails. required = true only marks the element mandatory in generated schemas;
    // JAXB itself does not reject its absence when reading.
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // Optional in XML; when null, getSendingFri yields an empty Optional.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    // The one string the transfer cannot do without: @NotBlank must pass, and its value also feeds
    // getSupplementaryData.
    @NotBlank
    @IsBankAccount
    @XmlElement(name = "receivingaccountnumber", required = true)
    private String receivingAccountNumber;

    @IsBankCode
    @XmlElement(name = "receivingbankcode", required = false)
    private String receivingBankCode;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote", required = false)
    private String senderNote;

    @Length(max = 100)
    @IsRestrictedString
    @XmlElement(name = "receivermessage", required = false)
    private String receiverMessage;

    @IsPersonalName
    @Length(max = 48)
    @XmlElement(name = "receiverfirstname", required = false)
    private String receiverFirstName;

    @IsPersonalName
    @Length(max = 512)
    @XmlElement(name = "receiversurname", required = false)
    private String receiverSurName;

    @IsMSISDN
    @Length(max = 16)
    @XmlElement(name = "receivermsisdn", required = false)
    private String receiverMsisdn;

    // Set through the overridden quote accessors; @Valid checks the nested QuoteId only when one
    // is present.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // A boxed Integer, so an absent element stays null rather than becoming 0; the range
    // constraint carries only min = 0.
    @IsIntegerWithinRange(min = 0)
    @XmlElement(name = "maxnumberofretries", required = false)
    private Integer maxNumberOfRetries;

    // JAXB instantiates through this constructor and then fills fields directly, so every field
    // starts null.
    public TransferToAnyBankAccountRequest() {
        // required by JAXB
    }

    // Sets only the four core fields. Notes, receiver details, quote id and retry count stay null
    // until their setters run, and no validation happens here.
    public TransferToAnyBankAccountRequest(MoneyDetails pAmount, String pSendingFRI, String pReceivingAccountNumber,
            String pReceivingBankCode) {
        this.amount = pAmount;
        this.sendingFRI = pSendingFRI;
        this.receivingAccountNumber = pReceivingAccountNumber;
        this.receivingBankCode = pReceivingBankCode;
    }

    /**
     * @return the amount
     */
    public MoneyDetails getAmount() {
        return this.amount;
    }

    /**
     * @param pamount the amount to set
     */
    public void setAmount(final MoneyDetails pamount) {
        this.amount = pamount;
    }

    /**
     * @return the sendingFRI
     */
    public String getSendingFRI() {
        return this.sendingFRI;
    }

    /**
     * @param psendingFRI the sendingFRI to set
     */
    public void setSendingFRI(final String psendingFRI) {
        this.sendingFRI = psendingFRI;
    }

    /**
     * @return the receivingAccountNumber
     */
    public String getReceivingAccountNumber() {
        return this.receivingAccountNumber;
    }

    /**
     * @param preceivingAccountNumber the receivingAccountNumber to set
     */
    public void setReceivingAccountNumber(final String preceivingAccountNumber) {
        this.receivingAccountNumber = preceivingAccountNumber;
    }

    /**
     * @return the receivingBankCode
     */
    public String getReceivingBankCode() {
        return this.receivingBankCode;
    }

    /**
     * @param preceivingBankCode the receivingBankCode to set
     */
    public void setReceivingBankCode(final String preceivingBankCode) {
        this.receivingBankCode = preceivingBankCode;
    }

    public String getSenderNote() {
        return this.senderNote;
    }

    public void setSenderNote(final String psenderNote) {
        this.senderNote = psenderNote;
    }

    public String getReceiverMessage() {
        return this.receiverMessage;
    }

    public void setReceiverMessage(final String preceiverMessage) {
        this.receiverMessage = preceiverMessage;
    }

    public String getReceiverFirstName() {
        return this.receiverFirstName;
    }

    public void setReceiverFirstName(final String preceiverFirstName) {
        this.receiverFirstName = preceiverFirstName;
    }

    public String getReceiverSurName() {
        return this.receiverSurName;
    }

    public void setReceiverSurName(final String preceiverSurName) {
        this.receiverSurName = preceiverSurName;
    }

    /**
     * @return the receiverMsisdn
     */
    public String getReceiverMsisdn() {
        return this.receiverMsisdn;
    }

    /**
     * @param receiverMsisdn the receiverMsisdn to set
     */
    public void setReceiverMsisdn(final String receiverMsisdn) {
        this.receiverMsisdn = receiverMsisdn;
    }

    /**
     * Gets the value of the maxNumberOfRetries property.
     *
     * @return possible object is {@link Integer}
     */
    public Integer getMaxNumberOfRetries() {
        return this.maxNumberOfRetries;
    }

    /**
     * Sets the value of the maxNumberOfRetries property.
     *
     * @param value allowed object is {@link Integer}
     */
    public void setMaxNumberOfRetries(final Integer value) {
        this.maxNumberOfRetries = value;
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
        // Reads the same field as getSendingFRI, wrapped so that a null FRI becomes
        // Optional.empty() instead of null.
        return Optional.ofNullable(this.sendingFRI);
    }

    @Override
    public Optional<String> getReceivingFri() {
        // This request has no receiving FRI field, so the result is always empty whatever else is
        // set.
        return Optional.empty();
    }

    @Override
    public Optional<String> getSupplementaryData() {
        // Always present, even when the account number is null: account "12345" gives "Receiving
        // account number: 12345", and null gives "Receiving account number: null".
        return Optional.of("Receiving account number: " + this.receivingAccountNumber);
    }
}

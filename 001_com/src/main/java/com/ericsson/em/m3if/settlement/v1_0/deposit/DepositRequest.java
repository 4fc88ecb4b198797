/*
 * Binds a request to deposit money into a FRI to and from XML, with fields written in the listed
 * propOrder and checked by Jakarta Bean Validation plus the project's own validator annotations.
 * Every convenience constructor delegates down to the nine-argument one, filling the omitted bank
 * code, sender fields or message with null. Receiver first name and surname are set only through
 * their setters. As an ExpiredApprovalAware it reports the receiver as the receiving FRI, no
 * sending FRI, and the bank transaction id as supplementary text. SignedElements lists the element
 * names and amount sub-paths that are signed, a subset of the bound elements.
 */
package com.ericsson.em.m3if.settlement.v1_0.deposit;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.AccountNumber;
import com.ericsson.em.m3if.v1_0.common.BankCode;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Payment instruction to deposit money to a FRI <br/>
 *
 * <pre>{@code
 *   <BankCode>[0..1]bankCode Bank Code
 *   "
 *   <AccountNumber>[1..1]accountNumber Account Number for which the money is deposited
 *   "
 *   <TransactionTimeStamp>[1..1]DateTimeValue Transaction Timestamp
 *   "
 *   <Amount>[1..1]MoneyDetails Amount to deposit
 *   "
 *   <Receiver>[1..1]string Information as contained in the Financial Resource Identifier (FRI) of the customer
 *   identifying the maintainer of the FRI
 *   "
 *   <BankTransactionId>[1..1]string Identifier of the bank transaction
 *   "
 * }
 * </pre>
 * 
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "depositrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = {
        "bankCode",
        "accountNumber",
        "senderBankCode",
        "senderAccountNumber",
        "transactionTimeStamp",
        "amount",
        "receiver",
        "bankTransactionId",
        "receiverFirstname",
        "receiverSurname",
        "message"
})
@SignedElements({
        "bankcode",
        "accountnumber",
        "amount/amount",
        "amount/currency",
        "receiver",
        "banktransactionid"
})
public class DepositRequest implements ExpiredApprovalAware {

    // Fixed at 1.0 for every instance, in line with the v1_0 package and namespace; no constructor
    // or setter changes it.
    @XmlAttribute
    public static final String version = "1.0";

    // Optional, with no NotNull and required set to false, so null is accepted. Valid runs
    // BankCode's own constraints only when a value is present.
    @Valid
    @XmlElement(name = "bankcode", type = BankCode.class, required = false)
    private BankCode bankCode;

    // Mandatory both for validation and in the XML binding. Valid also checks the AccountNumber's
    // own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "accountnumber", type = AccountNumber.class, required = true)
    private AccountNumber accountNumber;

    // Optional sender bank code. Only the nine-argument constructor or the setter fills it, and it
    // is not among the signed elements.
    @Valid
    @XmlElement(name = "senderbankcode", type = BankCode.class)
    private BankCode senderBankCode;

    // Optional sender account, filled the same way as the sender bank code and likewise not
    // signed.
    @Valid
    @XmlElement(name = "senderaccountnumber", type = AccountNumber.class)
    private AccountNumber senderAccountNumber;

    // Required timestamp; IsDateTimeValue adds a check on the value beyond its mere presence.
    @Valid
    @NotNull
    @IsDateTimeValue
    @XmlElement(name = "transactiontimestamp", required = true)
    private DateTimeValue transactionTimeStamp;

    // Must be present and pass IsPositiveAmount. Its amount and currency sub-elements are both
    // signed.
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // Checked with NotNull rather than NotBlank, limited to 100 characters, and it must pass the
    // FRI format check. getReceivingFri returns it.
    @NotNull
    @Length(max = 100)
    @IsFinancialResourceIdentifier
    @XmlElement(name = "receiver", required = true)
    private String receiver;

    // Checked with NotBlank, unlike receiver, and limited to 100 characters. Its value is embedded
    // in getSupplementaryData.
    @NotBlank
    @Length(max = 100)
    @IsExternalTransactionIdString
    @XmlElement(name = "banktransactionid", required = true)
    private String bankTransactionId;

    // Optional, and no constructor sets it, so it stays null unless setReceiverFirstname is called
    // or XML supplies it.
    @IsFirstname
    @XmlElement(name = "receiverfirstname", required = false)
    private String receiverFirstname;

    // Optional and set only by its setter or by XML, as with the first name.
    @IsSurname
    @XmlElement(name = "receiversurname", required = false)
    private String receiverSurname;

    // Optional free text of at most 100 characters, restricted by IsRestrictedString.
    @Length(max = 100)
    @IsRestrictedString
    @XmlElement(name = "message", required = false)
    private String message;

    // No-argument constructor, which JAXB needs in order to create the instance before it fills
    // fields on unmarshalling.
    public DepositRequest() {
    }

    public DepositRequest(final AccountNumber accountNumber, final DateTimeValue transactionTimeStamp, final MoneyDetails amount, final String receiver,
            final String bankTransactionId,
            final String message) {
        // Leaves bank code null, then continues to the seven-argument constructor.
        this(null, accountNumber, transactionTimeStamp, amount, receiver, bankTransactionId, message);
    }

    public DepositRequest(final BankCode bankCode, final AccountNumber accountNumber, final DateTimeValue transactionTimeStamp, final MoneyDetails amount,
            final String receiver,
            final String bankTransactionId) {
        // Leaves the message null.
        this(bankCode, accountNumber, transactionTimeStamp, amount, receiver, bankTransactionId, null);
    }

    public DepositRequest(final AccountNumber accountNumber, final DateTimeValue transactionTimeStamp, final MoneyDetails amount, final String receiver,
            final String bankTransactionId) {
        // Leaves both bank code and message null.
        this(null, accountNumber, transactionTimeStamp, amount, receiver, bankTransactionId, null);
    }

    public DepositRequest(final BankCode bankCode, final AccountNumber accountNumber, final DateTimeValue transactionTimeStamp, final MoneyDetails amount,
            final String receiver,
            final String bankTransactionId,
            final String message) {
        // Leaves sender bank code and sender account null before the full assignment.
        this(bankCode, accountNumber, null, null, transactionTimeStamp, amount, receiver, bankTransactionId, message);
    }

    // Assigns every field except receiverFirstname and receiverSurname and performs no validation,
    // so constraint violations surface only when a validator is run afterwards.
    public DepositRequest(final BankCode bankCode, final AccountNumber accountNumber, final BankCode senderBankCode, final AccountNumber senderAccountNumber,
            final DateTimeValue transactionTimeStamp, final MoneyDetails amount, final String receiver,
            final String bankTransactionId,
            final String message) {

        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        this.senderBankCode = senderBankCode;
        this.senderAccountNumber = senderAccountNumber;
        this.transactionTimeStamp = transactionTimeStamp;
        this.amount = amount;
        this.receiver = receiver;
        this.bankTransactionId = bankTransactionId;
        this.message = message;
    }

    public BankCode getBankCode() {
        return bankCode;
    }

    public void setBankCode(final BankCode bankCode) {
        this.bankCode = bankCode;
    }

    public AccountNumber getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(final AccountNumber accountNumber) {
        this.accountNumber = accountNumber;
    }

    public DateTimeValue getTransactionTimeStamp() {
        return transactionTimeStamp;
    }

    public void setTransactionTimeStamp(final DateTimeValue transactionTimeStamp) {
        this.transactionTimeStamp = transactionTimeStamp;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(final String receiver) {
        this.receiver = receiver;
    }

    public String getBankTransactionId() {
        return bankTransactionId;
    }

    public void setBankTransactionId(final String bankTransactionId) {
        this.bankTransactionId = bankTransactionId;
    }

    public String getReceiverFirstname() {
        return receiverFirstname;
    }

    public void setReceiverFirstname(final String receiverFirstname) {
        this.receiverFirstname = receiverFirstname;
    }

    public String getReceiverSurname() {
        return receiverSurname;
    }

    public void setReceiverSurname(final String receiverSurname) {
        this.receiverSurname = receiverSurname;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public BankCode getSenderBankCode() {
        return senderBankCode;
    }

    public void setSenderBankCode(final BankCode senderBankCode) {
        this.senderBankCode = senderBankCode;
    }

    public AccountNumber getSenderAccountNumber() {
        return senderAccountNumber;
    }

    public void setSenderAccountNumber(final AccountNumber senderAccountNumber) {
        this.senderAccountNumber = senderAccountNumber;
    }

    @Override
    public Optional<String> getSendingFri() {
        // A deposit names no sending FRI, so this is empty for every instance.
        return Optional.empty();
    }

    @Override
    public Optional<String> getReceivingFri() {
        // Optional.of throws NullPointerException when receiver is null, so call this only once
        // receiver is set, for example on a request that has passed validation.
        return Optional.of(receiver);
    }

    @Override
    public Optional<String> getSupplementaryData() {
        // Built by string concatenation: bankTransactionId "BT-77" gives "Bank transaction id:
        // BT-77", and a null id gives "Bank transaction id: null", not an empty Optional.
        return Optional.of("Bank transaction id: " + bankTransactionId);
    }
}

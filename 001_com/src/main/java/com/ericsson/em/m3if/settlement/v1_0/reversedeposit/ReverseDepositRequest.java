/*
 * Describes the reversal of a deposit: the bank account, this reversal's own bank transaction and
 * timestamp, and the original transaction's id, receiver and amount, plus an optional message.
 * JAXB binds the private fields in propOrder sequence, and Bean Validation checks them, with
 * @Valid carrying the check into the nested DateTimeValue and MoneyDetails. The @SignedElements
 * list names elements by XML path, reaching into originalamount for amount and currency;
 * transactiontimestamp and message are not listed. Through ExpiredApprovalAware the class also
 * reports a sending account, a receiving account and a text summary, all derived from the same
 * fields when those methods are called.
 */
package com.ericsson.em.m3if.settlement.v1_0.reversedeposit;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;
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
 * Reverse deposit request.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "reversedepositrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "bankCode", "accountNumber", "bankTransactionId", "transactionTimeStamp", "originalBankTransactionId",
        "originalReceiver", "originalAmount", "message" })
@SignedElements({"bankcode", "accountnumber", "banktransactionid", "originalbanktransactionid", "originalreceiver", "originalamount/amount", "originalamount/currency"})
public class ReverseDepositRequest implements ExpiredApprovalAware {

    // A static final constant shared by every instance that no setter can change; it is declared
    // as an XML attribute.
    @XmlAttribute
    public static final String version = "1.0";

    // Optional: it has no @NotNull, and each constructor that lacks a bank code parameter stores
    // null here.
    @IsBankCode
    @XmlElement(name = "bankcode", required = false)
    private String bankCode;

    @NotNull
    @IsBankAccount
    @XmlElement(name = "accountnumber", required = true)
    private String accountNumber;

    // Id of this reversal's own bank transaction, distinct from originalBankTransactionId below;
    // both are capped at 100 characters but carry different string constraints.
    @NotBlank
    @Length(max = 100)
    @IsExternalTransactionIdString
    @XmlElement(name = "banktransactionid", required = true)
    private String bankTransactionId;

    // @Valid makes validation descend into the DateTimeValue's own constraints, in addition to the
    // field-level @IsDateTimeValue check.
    @Valid
    @NotNull
    @IsDateTimeValue
    @XmlElement(name = "transactiontimestamp", required = true)
    private DateTimeValue transactionTimeStamp;

    @NotBlank
    @Length(max = 100)
    @IsExternalReferenceString
    @XmlElement(name = "originalbanktransactionid", required = true)
    private String originalBankTransactionId;

    // Also returned by getSendingFri, so it must be set before that method is called.
    @NotNull
    @Length(max = 100)
    @IsFinancialResourceIdentifier
    @XmlElement(name = "originalreceiver", required = true)
    private String originalReceiver;

    // @Valid cascades into MoneyDetails; its amount and currency are the two parts listed in
    // @SignedElements.
    @NotNull
    @Valid
    @XmlElement(name = "originalamount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails originalAmount;

    @Length(max = 100)
    @IsRestrictedString
    @XmlElement(name = "message", required = false)
    private String message;


    public ReverseDepositRequest() {
        // To satisfy Jaxb.
    }

    // Form without a bank code: passes null for bankCode and keeps the message. The two
    // seven-argument constructors are told apart by parameter position: a DateTimeValue in third
    // place selects this one, and a DateTimeValue in fourth place selects the bank-code form.
    public ReverseDepositRequest(String accountNumber, String bankTransactionId, DateTimeValue transactionTimeStamp,
                                 String originalBankTransactionId, String originalReceiver, MoneyDetails originalAmount,
                                 String message) {
        this(null, accountNumber, bankTransactionId, transactionTimeStamp, originalBankTransactionId, originalReceiver, originalAmount, message);
    }

    // Six-argument form: both bankCode and message become null.
    public ReverseDepositRequest(String accountNumber, String bankTransactionId, DateTimeValue transactionTimeStamp,
                                 String originalBankTransactionId, String originalReceiver, MoneyDetails originalAmount) {
        this(null, accountNumber, bankTransactionId, transactionTimeStamp, originalBankTransactionId, originalReceiver, originalAmount, null);
    }

    // Form with a bank code and no message, which is stored as null.
    public ReverseDepositRequest(String bankCode, String accountNumber, String bankTransactionId, DateTimeValue transactionTimeStamp,
                                 String originalBankTransactionId, String originalReceiver, MoneyDetails originalAmount) {
        this(bankCode, accountNumber, bankTransactionId, transactionTimeStamp, originalBankTransactionId,
                originalReceiver, originalAmount, null);
    }

    // Every other constructor delegates here. It stores all eight values as given, with no checks,
    // so the constraints are enforced only when the object is validated.
    public ReverseDepositRequest(String bankCode, String accountNumber, String bankTransactionId, DateTimeValue transactionTimeStamp,
                                 String originalBankTransactionId, String originalReceiver, MoneyDetails originalAmount,
                                 String message) {

        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        this.bankTransactionId = bankTransactionId;
        this.transactionTimeStamp = transactionTimeStamp;
        this.originalBankTransactionId = originalBankTransactionId;
        this.originalReceiver = originalReceiver;
        this.originalAmount = originalAmount;
        this.message = message;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getBankTransactionId() {
        return bankTransactionId;
    }

    public void setBankTransactionId(String bankTransactionId) {
        this.bankTransactionId = bankTransactionId;
    }

    public DateTimeValue getTransactionTimeStamp() {
        return transactionTimeStamp;
    }

    public void setTransactionTimeStamp(DateTimeValue transactionTimeStamp) {
        this.transactionTimeStamp = transactionTimeStamp;
    }

    public String getOriginalBankTransactionId() {
        return originalBankTransactionId;
    }

    public void setOriginalBankTransactionId(String originalBankTransactionId) {
        this.originalBankTransactionId = originalBankTransactionId;
    }

    public String getOriginalReceiver() {
        return originalReceiver;
    }

    public void setOriginalReceiver(String originalReceiver) {
        this.originalReceiver = originalReceiver;
    }

    public MoneyDetails getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(MoneyDetails originalAmount) {
        this.originalAmount = originalAmount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    // Reports the original receiver as the sending side. Optional.of throws NullPointerException
    // when originalReceiver is null, so callers depend on the @NotNull constraint having held.
    @Override
    public Optional<String> getSendingFri() {
        return Optional.of(getOriginalReceiver());
    }

    // No receiving account is reported; the result is always empty.
    @Override
    public Optional<String> getReceivingFri() {
        return Optional.empty();
    }

    // Appends the original id to a fixed label, e.g. "Original bank transaction id: TX42". A null
    // id reads "Original bank transaction id: null", because string concatenation prints null.
    @Override
    public Optional<String> getSupplementaryData() {
        return Optional.of("Original bank transaction id: " + originalBankTransactionId);
    }
}

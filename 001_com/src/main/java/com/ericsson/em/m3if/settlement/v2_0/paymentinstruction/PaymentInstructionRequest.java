/*
 * Describes a payment instruction: an amount, an instruction id and the receiver's bank and
 * personal details. It is JAXB-bound by field, validated with Bean Validation and implements the
 * generic IPaymentInstructionRequest. The constructors fill the core fields only; the receiver
 * MSISDN, transmission counter and transaction id can be set only through setters. The interface's
 * generic accessors, such as getBankCode, getAccountNumber and getBankInstructionId, delegate to
 * the receiver-prefixed accessors, so both names read and write the same field. requestClass and
 * responseClass pair this request with PaymentInstructionResponse from the same package.
 */
package com.ericsson.em.m3if.settlement.v2_0.paymentinstruction;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.settlement.any.paymentinstruction.IPaymentInstructionRequest;
import com.ericsson.em.m3if.settlement.any.paymentinstruction.IPaymentInstructionResponse;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsIntegerStringWithinRange;
import com.ericsson.em.validators.IsLongString;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The identity-trace hint names paymentInstructionId as its field, with action REGISTER and
 * grouping paymentinstruction. SignedElements lists XML element paths written with the lowercase
 * element names, not the Java field names. amount/amount and amount/currency reach into the
 * MoneyDetails child. The receiver's names, message, MSISDN, counter, timestamp and transaction id
 * are not in that list. propOrder must name every bound field and fixes the output order.
 */
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "paymentInstructionId", grouping = "paymentinstruction")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "paymentinstructionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "", propOrder =
        {"transactionTimeStamp",
                "amount",
                "paymentInstructionId",
                "receiverBankCode",
                "receiverAccountNumber",
                "receiverFirstname",
                "receiverSurname",
                "message",
                "receiverMsisdn",
                "transmissionCounter",
                "transactionId"})
@SignedElements(value =
        {"amount/amount",
                "amount/currency",
                "paymentinstructionid",
                "receiverbankcode",
                "receiveraccountnumber"})
public class PaymentInstructionRequest implements IPaymentInstructionRequest
{

    // NotNull makes the timestamp required. Valid cascades into it and IsDateTimeValue adds the
    // project's date-time check.
    @Valid
    @IsDateTimeValue
    @NotNull
    @XmlElement(name = "transactiontimestamp", required = true)
    private DateTimeValue transactionTimeStamp;

    // Required. Valid cascades into MoneyDetails, and IsPositiveAmount applies the project's
    // positive-amount check.
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // Must be non-blank, at most 32 characters and pass IsLongString with negative values
    // disallowed. transactionId and the response's paymentInstructionId carry the same limits.
    @NotBlank
    @Length(max = 32)
    @IsLongString(allowNegativeValue = false)
    @XmlElement(name = "paymentinstructionid", required = true)
    private String paymentInstructionId;

    // Optional in the schema, so it may be null. getBankCode and setBankCode read and write this
    // same field.
    @IsBankCode
    @XmlElement(name = "receiverbankcode", required = false)
    private String receiverBankCode;

    // Required: NotNull and checked as a bank account. It is also exposed through
    // getAccountNumber.
    @NotNull
    @IsBankAccount
    @XmlElement(name = "receiveraccountnumber", required = true)
    private String receiverAccountNumber;

    @IsFirstname
    @XmlElement(name = "receiverfirstname", required = false)
    private String receiverFirstname;

    @IsSurname
    @XmlElement(name = "receiversurname", required = false)
    private String receiverSurname;

    // Optional free text, capped at 100 characters and limited by IsRestrictedString.
    @Length(max = 100)
    @IsRestrictedString
    @XmlElement(name = "message", required = false)
    private String message;

    // Optional. It can be set only through setReceiverMsisdn or setMsisdn, because neither
    // constructor takes it.
    @IsMSISDN
    @XmlElement(name = "receivermsisdn", required = false)
    private String receiverMsisdn;

    // Held as a string and checked by IsIntegerStringWithinRange with a minimum of 0. NotBlank
    // makes it required, but no constructor sets it, so setTransmissionCounter must be called
    // before the object is validated.
    @NotBlank
    @IsIntegerStringWithinRange(min = 0)
    @XmlElement(name = "transmissioncounter", required = true)
    private String transmissionCounter;

    // Required like transmissionCounter and, like it, left null by both constructors. Its limits
    // match paymentInstructionId.
    @NotBlank
    @Length(max = 32)
    @IsLongString(allowNegativeValue = false)
    @XmlElement(name = "transactionid", required = true)
    private String transactionId;

    // Leaves every field null. JAXB needs this constructor to create the object when
    // unmarshalling.
    public PaymentInstructionRequest() {

    }

    // Passes null for the receiver's first name, surname and message to the full constructor.
    public PaymentInstructionRequest(DateTimeValue transactionTimeStamp,
                                     MoneyDetails amount,
                                     String paymentInstructionId,
                                     String receiverBankCode,
                                     String receiverAccountNumber) {
        this(transactionTimeStamp, amount, paymentInstructionId, receiverBankCode, receiverAccountNumber, null, null, null);
    }

    // Sets the eight core fields. receiverMsisdn, transmissionCounter and transactionId stay null
    // until their setters are called.
    public PaymentInstructionRequest(DateTimeValue transactionTimeStamp,
                                     MoneyDetails amount,
                                     String paymentInstructionId,
                                     String receiverBankCode,
                                     String receiverAccountNumber,
                                     String receiverFirstname,
                                     String receiverSurname,
                                     String message) {
        super();
        this.transactionTimeStamp = transactionTimeStamp;
        this.amount = amount;
        this.paymentInstructionId = paymentInstructionId;
        this.receiverBankCode = receiverBankCode;
        this.receiverAccountNumber = receiverAccountNumber;
        this.receiverFirstname = receiverFirstname;
        this.receiverSurname = receiverSurname;
        this.message = message;
    }

    @Override
    public DateTimeValue getTransactionTimeStamp() {
        return transactionTimeStamp;
    }

    @Override
    public void setTransactionTimeStamp(DateTimeValue transactionTimeStamp) {
        this.transactionTimeStamp = transactionTimeStamp;
    }

    @Override
    public MoneyDetails getAmount() {
        return amount;
    }

    @Override
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    @Override
    public String getPaymentInstructionId() {
        return paymentInstructionId;
    }

    @Override
    public void setPaymentInstructionId(String paymentInstructionId) {
        this.paymentInstructionId = paymentInstructionId;
    }

    @Override
    public String getReceiverBankCode() {
        return receiverBankCode;
    }

    @Override
    public void setReceiverBankCode(String receiverBankCode) {
        this.receiverBankCode = receiverBankCode;
    }

    @Override
    public String getReceiverAccountNumber() {
        return receiverAccountNumber;
    }

    @Override
    public void setReceiverAccountNumber(String receiverAccountNumber) {
        this.receiverAccountNumber = receiverAccountNumber;
    }

    @Override
    public String getReceiverFirstname() {
        return receiverFirstname;
    }

    @Override
    public void setReceiverFirstname(String receiverFirstname) {
        this.receiverFirstname = receiverFirstname;
    }

    @Override
    public String getReceiverSurname() {
        return receiverSurname;
    }

    @Override
    public void setReceiverSurname(String receiverSurname) {
        this.receiverSurname = receiverSurname;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getReceiverMsisdn() {
        return receiverMsisdn;
    }

    @Override
    public void setReceiverMsisdn(String msisdn) {
        this.receiverMsisdn = msisdn;
    }

    @Override
    public String getTransmissionCounter() {
        return transmissionCounter;
    }

    @Override
    public void setTransmissionCounter(String transmissionCounter) {
        this.transmissionCounter = transmissionCounter;
    }

    @Override
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String getTransactionId() {
        return transactionId;
    }

    // Returns this class itself. Together with responseClass, it pairs the request with
    // PaymentInstructionResponse from the same package.
    @Override
    public Class<? extends IPaymentInstructionRequest> requestClass() {
        return PaymentInstructionRequest.class;
    }

    @Override
    public Class<? extends IPaymentInstructionResponse> responseClass() {
        return PaymentInstructionResponse.class;
    }

    // The bank instruction id is the payment instruction id. Both accessor pairs share
    // paymentInstructionId, so setting one changes the other.
    @Override
    public String getBankInstructionId() {
        return getPaymentInstructionId();
    }

    @Override
    public void setBankInstructionId(String instructionId) {
        setPaymentInstructionId(instructionId);
    }

    // The generic bank code maps to the receiver's bank code. The generic accessors below follow
    // the same pattern for account number, first name, surname and MSISDN.
    @Override
    public String getBankCode() {
        return getReceiverBankCode();
    }

    @Override
    public void setBankCode(String bankCode) {
        setReceiverBankCode(bankCode);
    }

    @Override
    public String getAccountNumber() {
        return getReceiverAccountNumber();
    }

    @Override
    public void setAccountNumber(String accountNumber) {
        setReceiverAccountNumber(accountNumber);
    }

    @Override
    public String getFirstname() {
        return getReceiverFirstname();
    }

    @Override
    public void setFirstname(String firstname) {
        setReceiverFirstname(firstname);
    }

    @Override
    public String getSurname() {
        return getReceiverSurname();
    }

    @Override
    public void setSurname(String surname) {
        setReceiverSurname(surname);
    }

    @Override
    public String getMsisdn() {
        return getReceiverMsisdn();
    }

    @Override
    public void setMsisdn(String msisdn) {
        setReceiverMsisdn(msisdn);
    }
}

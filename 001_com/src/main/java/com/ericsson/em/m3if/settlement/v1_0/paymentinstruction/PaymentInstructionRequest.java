/*
 * Holds a version 1.0 settlement request that asks for an amount to be paid into a receiver's bank
 * account, mapped field by field to and from XML in the settlement v1_0 namespace. The class
 * annotations fix the element order, list the elements covered by the signature and name
 * paymentInstructionId as the field used for identity tracing. The field annotations carry the
 * validation rules. The receiver-prefixed accessors own the data, and the generic accessors
 * required by IPaymentInstructionRequest forward to them, so both names see one field. Fields the
 * generic interface has but v1.0 lacks always read as null and drop writes.
 */
package com.ericsson.em.m3if.settlement.v1_0.paymentinstruction;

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
import com.ericsson.em.validators.IsLongString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This message is used to transfer money to a bank account.
 */
@Deprecated
@IdentityTraceAsynchronousHint(grouping = "paymentinstruction", field = "paymentInstructionId", action = IdentityTraceAction.REGISTER)
@XmlRootElement(name = "paymentinstructionrequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = { "transactionTimeStamp", "amount", "paymentInstructionId", "receiverBankCode", "receiverAccountNumber", "receiverFirstname", "receiverSurname", "message" })
@SignedElements(value = { "amount/amount", "amount/currency", "paymentinstructionid", "receiverbankcode", "receiveraccountnumber" })
public class PaymentInstructionRequest implements IPaymentInstructionRequest {
    // Constant exposed as an XML attribute that identifies the message version; it is the same for
    // every instance and has no setter.
    @XmlAttribute
    public static final String version = "1.0";

    // Required transaction timestamp; @Valid cascades validation into the DateTimeValue itself, on
    // top of the @IsDateTimeValue check on the whole value.
    @Valid
    @IsDateTimeValue
    @NotNull
    @XmlElement(name = "transactiontimestamp", required = true)
    private DateTimeValue transactionTimeStamp;

    // Required amount, which must pass the positive-amount check. Its amount and currency children
    // are named in the class-level signed list by XML path, so renaming either element means
    // updating that list as well.
    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true, type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails amount;

    // Caller-supplied instruction identifier: it must be non-blank, at most 32 characters, and
    // pass IsLongString with negative values disallowed. It is signed, it is the field named for
    // tracing, and the bank-instruction-id accessors read and write it.
    @NotBlank
    @Length(max = 32)
    @IsLongString(allowNegativeValue = false)
    @XmlElement(name = "paymentinstructionid", required = true)
    private String paymentInstructionId;

    // Optional receiver bank code, yet still in the signed list; getBankCode and setBankCode use
    // this field.
    @IsBankCode
    @XmlElement(name = "receiverbankcode", required = false)
    private String receiverBankCode;

    // Required destination account, checked by IsBankAccount and covered by the signature.
    @NotNull
    @IsBankAccount
    @XmlElement(name = "receiveraccountnumber", required = true)
    private String receiverAccountNumber;

    // Optional first name, not in the signed list; the five-argument constructor leaves it null.
    @IsFirstname
    @XmlElement(name = "receiverfirstname", required = false)
    private String receiverFirstname;

    // Optional surname, also unsigned and left null by the five-argument constructor.
    @IsSurname
    @XmlElement(name = "receiversurname", required = false)
    private String receiverSurname;

    // Optional free text of at most 100 characters, limited by IsRestrictedString and not signed.
    @Length(max = 100)
    @IsRestrictedString
    @XmlElement(name = "message", required = false)
    private String message;

    /**
     * Default constructor
     */
    public PaymentInstructionRequest() {

    }

    /**
     * Convenience constructor
     * @param transactionTimeStamp
     * @param amount
     * @param paymentInstructionId
     * @param receiverBankCode
     * @param receiverAccountNumber
     */
    public PaymentInstructionRequest(DateTimeValue transactionTimeStamp, MoneyDetails amount, String paymentInstructionId, String receiverBankCode, String receiverAccountNumber) {
        // Chains to the full constructor with null first name, surname and message, all three of
        // which are optional elements.
        this(transactionTimeStamp, amount, paymentInstructionId, receiverBankCode, receiverAccountNumber, null, null, null);
    }

    /**
     * Convenience constructor
     * @param transactionTimeStamp
     * @param amount
     * @param paymentInstructionId
     * @param receiverBankCode
     * @param receiverAccountNumber
     * @param receiverFirstname
     * @param receiverSurname
     * @param message
     */
    public PaymentInstructionRequest(DateTimeValue transactionTimeStamp, MoneyDetails amount, String paymentInstructionId, String receiverBankCode, String receiverAccountNumber, String receiverFirstname, String receiverSurname, String message) {
        // Stores the arguments as given and checks none of them here; the annotation constraints
        // take effect only when a validator is run over the object.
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

    // This version has no field or element for the receiver MSISDN, so getMsisdn also returns null
    // and setMsisdn discards its value.
    @Override
    public String getReceiverMsisdn() {
        // not supported in v1.0
        return null;
    }

    @Override
    public void setReceiverMsisdn(final String msisdn) {
        // not supported in v1.0
    }

    // Always returns null. The matching setter ignores its argument, so a value set through the
    // interface is lost for this message version.
    @Override
    public String getTransactionId() {
        return null;
    }

    @Override
    public void setTransactionId(final String transactionId) {
        // v1_0 does not support this field
    }

    // Same as the transaction id: always null, and a value passed to the setter is not kept.
    @Override
    public String getTransmissionCounter() {
        return null;
    }

    @Override
    public void setTransmissionCounter(final String transmissionCounter) {
        // v1_0 does not support this field
    }

    // Together with responseClass, this pairs the request type with the v1.0 response type for
    // callers that work only through the interfaces.
    @Override
    public Class<? extends IPaymentInstructionRequest> requestClass() {
        return PaymentInstructionRequest.class;
    }

    @Override
    public Class<? extends IPaymentInstructionResponse> responseClass() {
        return PaymentInstructionResponse.class;
    }

    // From here to the end, each generic interface accessor forwards to the receiver-prefixed one,
    // so a subclass that overrides a receiver accessor changes the generic one too.
    @Override
    public String getBankInstructionId() {
        return getPaymentInstructionId();
    }

    @Override
    public void setBankInstructionId(String instructionId) {
        this.setPaymentInstructionId(instructionId);
    }

    @Override
    public void setBankCode(String bankCode) {
        this.setReceiverBankCode(bankCode);
    }

    @Override
    public String getBankCode() {
        return this.getReceiverBankCode();
    }

    @Override
    public String getAccountNumber() {
        return this.getReceiverAccountNumber();
    }

    @Override
    public void setAccountNumber(String accountNumber) {
        this.setReceiverAccountNumber(accountNumber);
    }

    @Override
    public String getFirstname() {
        return this.getReceiverFirstname();
    }

    @Override
    public void setFirstname(String firstname) {
        this.setReceiverFirstname(firstname);
    }

    @Override
    public String getSurname() {
        return this.getReceiverSurname();
    }

    @Override
    public void setSurname(String surname) {
        this.setReceiverSurname(surname);
    }

    // Forwards to getReceiverMsisdn, so it always returns null in this version.
    @Override
    public String getMsisdn() {
        return this.getReceiverMsisdn();
    }

    // Forwards to setReceiverMsisdn, which ignores the value.
    @Override
    public void setMsisdn(String msisdn) {
        this.setReceiverMsisdn(msisdn);
    }
}

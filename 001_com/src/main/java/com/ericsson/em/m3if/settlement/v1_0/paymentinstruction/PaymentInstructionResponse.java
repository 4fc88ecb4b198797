/*
 * Holds the version 1.0 reply to a payment instruction request, mapped to XML in the same
 * settlement v1_0 namespace. It carries a status, the echoed instruction identifier, the bank's
 * transaction identifier, two timestamps and the amount. The class annotations fix the element
 * order and list the status, both identifiers, and the amount's amount and currency as signed. The
 * two-argument constructor builds a FAILED reply that holds only the identifiers, while the
 * five-argument one builds a SUCCESS reply with every field set. Setters allow any field, the
 * status included, to be changed afterwards.
 */
package com.ericsson.em.m3if.settlement.v1_0.paymentinstruction;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.settlement.any.paymentinstruction.IPaymentInstructionResponse;
import com.ericsson.em.m3if.settlement.v2_0.common.PaymentInstructionResult;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsLongString;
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
 * This message is returned in response to the PaymentInstructionRequest.
 */
@Deprecated
@XmlRootElement(name = "paymentinstructionresponse", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = { "status", "paymentInstructionId", "bankTransactionId", "transactionTimeStamp", "bookingTimeStamp", "amount" })
@SignedElements(value = { "status", "paymentinstructionid", "banktransactionid", "amount/amount", "amount/currency" })
public class PaymentInstructionResponse implements IPaymentInstructionResponse {
    // Constant version attribute, the same for every response.
    @XmlAttribute
    public static final String version = "1.0";

    // Outcome of the instruction. Unlike the other fields it has no validation annotations, but it
    // is still signed.
    @XmlElement(name = "status", required = true)
    private PaymentInstructionResult status;

    // Follows the same rules as the request's identifier: non-blank, at most 32 characters,
    // negative values disallowed. It is also the value getBankInstructionId returns.
    @NotBlank
    @Length(max = 32)
    @IsLongString(allowNegativeValue = false)
    @XmlElement(name = "paymentinstructionid", required = true)
    private String paymentInstructionId;

    // Identifier assigned by the bank: non-blank, at most 100 characters, and checked by
    // IsExternalTransactionIdString.
    @NotBlank
    @Length(max = 100)
    @IsExternalTransactionIdString
    @XmlElement(name = "banktransactionid", required = true)
    private String bankTransactionId;

    // When the transaction took place, as distinct from bookingTimeStamp below; both timestamps
    // are required and validated in depth through @Valid.
    @Valid
    @NotNull
    @IsDateTimeValue
    @XmlElement(name = "transactiontimestamp", required = true)
    private DateTimeValue transactionTimeStamp;

    @Valid
    @NotNull
    @IsDateTimeValue
    @XmlElement(name = "bookingtimestamp", required = true)
    private DateTimeValue bookingTimeStamp;

    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true, type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails amount;

    /**
     * Default constructor
     */
    public PaymentInstructionResponse() {

    }

    /**
     * Creates an Unsuccessful response
     * @param paymentInstructionId
     * @param bankTransactionId
     */
    public PaymentInstructionResponse(String paymentInstructionId, String bankTransactionId) {
        // Failure reply: the timestamps and amount stay null, so only the status and the two
        // identifiers are filled in.
        this.status = PaymentInstructionResult.FAILED;
        this.paymentInstructionId = paymentInstructionId;
        this.bankTransactionId = bankTransactionId;
    }

    /**
     * Creates a successful response
     * @param paymentInstructionId
     * @param bankTransactionId
     */
    public PaymentInstructionResponse(String paymentInstructionId, String bankTransactionId, DateTimeValue transactionTimeStamp, DateTimeValue bookingTimeStamp, MoneyDetails amount) {
        // Success reply: every field is set from the arguments, and none of them is checked here.
        this.status = PaymentInstructionResult.SUCCESS;
        this.paymentInstructionId = paymentInstructionId;
        this.bankTransactionId = bankTransactionId;
        this.transactionTimeStamp = transactionTimeStamp;
        this.bookingTimeStamp = bookingTimeStamp;
        this.amount = amount;
    }

    @Override
    public PaymentInstructionResult getStatus() {
        return status;
    }

    @Override
    public void setStatus(PaymentInstructionResult status) {
        this.status = status;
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
    public String getBankTransactionId() {
        return bankTransactionId;
    }

    @Override
    public void setBankTransactionId(String bankTransactionId) {
        this.bankTransactionId = bankTransactionId;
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
    public DateTimeValue getBookingTimeStamp() {
        return bookingTimeStamp;
    }

    @Override
    public void setBookingTimeStamp(DateTimeValue bookingTimeStamp) {
        this.bookingTimeStamp = bookingTimeStamp;
    }

    @Override
    public MoneyDetails getAmount() {
        return amount;
    }

    @Override
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    // Interface alias that reads and writes the same paymentInstructionId field as the named
    // accessors.
    @Override
    public String getBankInstructionId() {
        return this.getPaymentInstructionId();
    }

    @Override
    public void setBankInstructionId(String instructionId) {
        this.setPaymentInstructionId(instructionId);
    }
}

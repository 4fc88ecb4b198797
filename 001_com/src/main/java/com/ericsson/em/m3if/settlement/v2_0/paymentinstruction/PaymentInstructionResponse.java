/*
 * Reports the outcome of a payment instruction: a status, the echoed instruction id and the bank's
 * transaction id. The success constructor also sets the transaction and booking timestamps and the
 * booked amount. The two constructors with arguments choose the status themselves: FAILED for the
 * id-only form and SUCCESS for the full form. getBankInstructionId and setBankInstructionId alias
 * paymentInstructionId for the generic IPaymentInstructionResponse.
 */
package com.ericsson.em.m3if.settlement.v2_0.paymentinstruction;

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
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts status first and must name every bound field. SignedElements covers the status,
 * both ids, and the amount's value and currency through amount/amount and amount/currency, using
 * XML element names. The two timestamps are not listed.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "paymentinstructionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "", propOrder =
        {"status", "paymentInstructionId", "bankTransactionId", "transactionTimeStamp", "bookingTimeStamp", "amount"})
@SignedElements(value =
        {"status", "paymentinstructionid", "banktransactionid", "amount/amount", "amount/currency"})
public class PaymentInstructionResponse implements IPaymentInstructionResponse
{

    // Required. The constructors with arguments set it to FAILED or SUCCESS, while the no-argument
    // constructor leaves it null until setStatus is called.
    @XmlElement(name = "status", required = true)
    @NotNull
    private PaymentInstructionResult status;

    // Same limits as the request's instruction id: non-blank, at most 32 characters, and
    // IsLongString with no negative values.
    @NotBlank
    @Length(max = 32)
    @IsLongString(allowNegativeValue = false)
    @XmlElement(name = "paymentinstructionid", required = true)
    private String paymentInstructionId;

    // Allows more than the instruction id: up to 100 characters, checked by
    // IsExternalTransactionIdString. Both constructors with arguments set it.
    @NotBlank
    @Length(max = 100)
    @IsExternalTransactionIdString
    @XmlElement(name = "banktransactionid", required = true)
    private String bankTransactionId;

    // Declared NotNull, but only the five-argument constructor sets it. After the two-argument
    // constructor it stays null unless setTransactionTimeStamp is called.
    @Valid
    @NotNull
    @IsDateTimeValue
    @XmlElement(name = "transactiontimestamp", required = true)
    private DateTimeValue transactionTimeStamp;

    // Like transactionTimeStamp, it is set only by the success constructor or its own setter.
    @Valid
    @NotNull
    @IsDateTimeValue
    @XmlElement(name = "bookingtimestamp", required = true)
    private DateTimeValue bookingTimeStamp;

    // Required and checked as a positive amount. The failed-response constructor leaves it null.
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // Leaves every field null, status included. JAXB needs this constructor to create the object
    // when unmarshalling.
    public PaymentInstructionResponse() {
        super();
    }

    // Builds a failed response holding status FAILED and the two ids. The timestamps and amount
    // are left null.
    public PaymentInstructionResponse(String paymentInstructionId, String bankTransactionId) {
        super();
        this.status = PaymentInstructionResult.FAILED;
        this.paymentInstructionId = paymentInstructionId;
        this.bankTransactionId = bankTransactionId;
    }

    // Builds a successful response with status SUCCESS and every other field taken from the
    // arguments.
    public PaymentInstructionResponse(String paymentInstructionId,
                                      String bankTransactionId,
                                      DateTimeValue transactionTimeStamp,
                                      DateTimeValue bookingTimeStamp,
                                      MoneyDetails amount) {
        super();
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

    // The bank instruction id is another name for paymentInstructionId. Both accessor pairs share
    // that one field.
    @Override
    public String getBankInstructionId() {
        return getPaymentInstructionId();
    }

    @Override
    public void setBankInstructionId(String instructionId) {
        setPaymentInstructionId(instructionId);
    }
}

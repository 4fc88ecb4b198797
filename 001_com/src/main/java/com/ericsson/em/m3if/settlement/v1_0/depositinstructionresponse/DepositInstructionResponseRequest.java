/*
 * Binds the message in which the bank reports the outcome of an earlier deposit instruction,
 * correlated through depositInstructionId. The class has only the implicit no-argument constructor
 * and plain accessors, so JAXB or a caller fills each field, and Bean Validation enforces the
 * constraints afterwards. The identity-trace hint points at the depositInstructionId field with
 * LOG action and grouping "depositinstruction". Signing covers status, both identifiers, and the
 * amount's value and currency, but neither timestamp.
 */
package com.ericsson.em.m3if.settlement.v1_0.depositinstructionresponse;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.settlement.v2_0.common.DepositInstructionResult;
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
 * Report the status of an external deposit<br/>
 *
 * <pre>{@code
 *   <Status>[1..1]DepositInstructionResult Status of the external deposit instruction.
 *   "
 *   <DepositInstructionId>[1..1]string Correlates a deposit instruction response to an external deposit
 *   "
 *   <BankTransactionId>[1..1]string Deposit transaction id used by the bank as part of the external deposit processing.
 *   "
 *   <TransactionTimeStamp>[1..1]DateTimeValue the date and time when the payment was signalled from the bank
 *   "
 *   <BookingTimeStamp>[1..1]DateTimeValue the date and time the bank booked the transaction
 *   "
 *   <Amount>[1..1]MoneyDetails money amount
 *   "
 * }
 * </pre>
 */
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.LOG, field = "depositInstructionId", grouping = "depositinstruction")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "depositinstructionresponserequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = {
        "status",
        "depositInstructionId",
        "bankTransactionId",
        "transactionTimeStamp",
        "bookingTimeStamp",
        "amount" })
@SignedElements({
        "status",
        "depositinstructionid",
        "banktransactionid",
        "amount/amount",
        "amount/currency" })
public class DepositInstructionResponseRequest {

    // Required in both the XML binding and validation.
    @NotNull
    @XmlElement(name = "status", required = true)
    private DepositInstructionResult status;

    // Must be non-blank, at most 32 characters, and readable as a long with negative values
    // disallowed. This is the field that the identity-trace hint uses for correlation.
    @NotBlank
    @Length(max = 32)
    @IsLongString(allowNegativeValue = false)
    @XmlElement(name = "depositinstructionid", required = true)
    private String depositInstructionId;

    // The bank's own transaction id, with the same non-blank, 100-character and format rules as on
    // a deposit request.
    @NotBlank
    @Length(max = 100)
    @IsExternalTransactionIdString
    @XmlElement(name = "banktransactionid", required = true)
    private String bankTransactionId;

    // When the bank signalled the payment. Required, and checked by IsDateTimeValue.
    @Valid
    @NotNull
    @IsDateTimeValue
    @XmlElement(name = "transactiontimestamp", required = true)
    private DateTimeValue transactionTimeStamp;

    // When the bank booked the transaction, a separate required timestamp. Nothing here compares
    // it with transactionTimeStamp.
    @Valid
    @NotNull
    @IsDateTimeValue
    @XmlElement(name = "bookingtimestamp", required = true)
    private DateTimeValue bookingTimeStamp;

    // Required, positive amount. Its value and currency are signed elements.
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    public DepositInstructionResult getStatus() {
        return status;
    }

    public void setStatus(final DepositInstructionResult status) {
        this.status = status;
    }

    public String getDepositInstructionId() {
        return depositInstructionId;
    }

    public void setDepositInstructionId(final String depositInstructionId) {
        this.depositInstructionId = depositInstructionId;
    }

    public String getBankTransactionId() {
        return bankTransactionId;
    }

    public void setBankTransactionId(final String bankTransactionId) {
        this.bankTransactionId = bankTransactionId;
    }

    public DateTimeValue getTransactionTimeStamp() {
        return transactionTimeStamp;
    }

    public void setTransactionTimeStamp(final DateTimeValue transactionTimeStamp) {
        this.transactionTimeStamp = transactionTimeStamp;
    }

    public DateTimeValue getBookingTimeStamp() {
        return bookingTimeStamp;
    }

    public void setBookingTimeStamp(final DateTimeValue bookingTimeStamp) {
        this.bookingTimeStamp = bookingTimeStamp;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

}

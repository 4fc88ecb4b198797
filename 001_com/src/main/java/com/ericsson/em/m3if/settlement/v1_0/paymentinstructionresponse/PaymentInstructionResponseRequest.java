package com.ericsson.em.m3if.settlement.v1_0.paymentinstructionresponse;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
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
 * Request object for paymentinstructionresponse.
 */
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.LOG, field = "paymentInstructionId",
        grouping = "paymentinstruction")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "paymentinstructionresponserequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "status", "paymentInstructionId",
        "bankTransactionId", "transactionTimeStamp", "bookingTimeStamp", "amount" })
@SignedElements(value = { "status",
                          "paymentinstructionid",
                          "banktransactionid",
                          "amount/amount",
                          "amount/currency" })
public class PaymentInstructionResponseRequest {

    // Serialized as an attribute on the root element; being static final, every instance reports
    // the same value and nothing can change it per message.
    @XmlAttribute
    public static final String version = "1.0";

    /**
     * The status of the payment instruction.
     */
    @XmlElement(name = "status", required = true)
    private com.ericsson.em.m3if.settlement.v2_0.common.PaymentInstructionResult status;

    /**
     * The id identifying the payment instruction.
     */
    @NotBlank
    @Length(max = 32)
    @IsLongString(allowNegativeValue = false)
    @XmlElement(name = "paymentinstructionid", required = true)
    private String paymentInstructionId;

    /**
     * The bank transaction id.
     */
    @NotBlank
    @Length(max = 100)
    @IsExternalTransactionIdString
    @XmlElement(name = "banktransactionid", required = true)
    private String bankTransactionId;

    /**
     * The time of payment.
     */
    @NotNull
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "transactiontimestamp", required = true)
    private DateTimeValue transactionTimeStamp;

    /**
     * The time of booking.
     */
    @NotNull
    @Valid
    @IsDateTimeValue
    @XmlElement(name = "bookingtimestamp", required = true)
    private DateTimeValue bookingTimeStamp;

    /**
     * The amount of the payment instruction.
     */
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    /**
     * Default constructor
     */
    public PaymentInstructionResponseRequest() {
    }

    /**
     * Constructor
     *
     * @param paymentInstructionId
     *            String
     * @param bankTransactionId
     *            String
     */
    public PaymentInstructionResponseRequest(final String paymentInstructionId, final String bankTransactionId) {
        // This constructor always reports FAILED and leaves both timestamps and the amount null,
        // so a result built here fails the @NotNull and @Valid checks on those fields if
        // validated.
        this.status = PaymentInstructionResult.FAILED;
        this.paymentInstructionId = paymentInstructionId;
        this.bankTransactionId = bankTransactionId;
    }

    /**
     * Constructor
     *
     * @param paymentInstructionId
     *            String
     * @param bankTransactionId
     *            String
     * @param transactionTimeStamp
     *            DateTimeValue
     * @param bookingTimeStamp
     *            DateTimeValue
     * @param amount
     *            MoneyDetails
     */
    public PaymentInstructionResponseRequest(final String paymentInstructionId, final String bankTransactionId,
            final DateTimeValue transactionTimeStamp, final DateTimeValue bookingTimeStamp,
            final MoneyDetails amount) {
        // This constructor always reports SUCCESS; callers that need another outcome must call
        // setStatus afterwards.
        this.status = PaymentInstructionResult.SUCCESS;
        this.paymentInstructionId = paymentInstructionId;
        this.bankTransactionId = bankTransactionId;
        // The timestamps and amount are stored as passed, not copied, so later changes to those
        // objects by the caller show up in this request.
        this.transactionTimeStamp = transactionTimeStamp;
        this.bookingTimeStamp = bookingTimeStamp;
        this.amount = amount;
    }

    /**
     * Gets the status
     *
     * @return status The status of the payment instruction.
     */
    public com.ericsson.em.m3if.settlement.v2_0.common.PaymentInstructionResult getStatus() {
        return status;
    }

    /**
     * Sets the status
     *
     * @param status
     *            PaymentInstructionResult
     */
    public void setStatus(final PaymentInstructionResult status) {
        // Status has no validation constraint, so null is accepted here even though the element is
        // marked required for XML.
        this.status = status;
    }

    /**
     * Gets the paymentInstructionId
     *
     * @return paymentInstructionId The paymentInstructionId
     */
    public String getPaymentInstructionId() {
        return paymentInstructionId;
    }

    /**
     * Sets the paymentInstructionId
     *
     * @param paymentInstructionId
     *            String
     */
    public void setPaymentInstructionId(final String paymentInstructionId) {
        // Validation expects a non-blank, non-negative long value of at most 32 characters; this
        // setter does not check it.
        this.paymentInstructionId = paymentInstructionId;
    }

    /**
     * Gets the bankTransactionId
     *
     * @return bankTransactionId String
     */
    public String getBankTransactionId() {
        return bankTransactionId;
    }

    /**
     * Sets the bankTransactionId
     *
     * @param bankTransactionId
     *            String
     */
    public void setBankTransactionId(final String bankTransactionId) {
        // Validation expects a non-blank external transaction id of at most 100 characters; this
        // setter does not check it.
        this.bankTransactionId = bankTransactionId;
    }

    /**
     * Gets the transactionTimeStamp
     *
     * @return transactionTimeStamp DateTimeValue
     */
    public DateTimeValue getTransactionTimeStamp() {
        return transactionTimeStamp;
    }

    /**
     * Sets the transactionTimeStamp
     *
     * @param transactionTimeStamp
     *            DateTimeValue
     */
    public void setTransactionTimeStamp(final DateTimeValue transactionTimeStamp) {
        this.transactionTimeStamp = transactionTimeStamp;
    }

    /**
     * Gets the bookingTimeStamp
     *
     * @return bookingTimeStamp DateTimeValue
     */
    public DateTimeValue getBookingTimeStamp() {
        return bookingTimeStamp;
    }

    /**
     * Sets the bookingTimeStamp
     *
     * @param bookingTimeStamp
     *            DateTimeValue
     */
    public void setBookingTimeStamp(final DateTimeValue bookingTimeStamp) {
        this.bookingTimeStamp = bookingTimeStamp;
    }

    /**
     * Gets the amount
     *
     * @return amount MoneyDetails
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Sets the amount
     *
     * @param amount
     *            MoneyDetails
     */
    public void setAmount(final MoneyDetails amount) {
        // The amount must pass @IsPositiveAmount on validation, and only amount/amount and
        // amount/currency are among the signed elements.
        this.amount = amount;
    }
}

package com.ericsson.em.m3if.settlement.v2_0.depositinstruction;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.settlement.any.depositinstruction.IDepositInstructionResponse;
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
 * Response to DepositInstructionRequest. It echoes the depositinstructionid and adds the bank's
 * own transaction id.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "depositinstructionresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v2_0", name = "", propOrder = {"status", "depositInstructionId", "bankTransactionId",
            "transactionTimeStamp", "bookingTimeStamp", "amount" })
@SignedElements({
    "status",
    "depositinstructionid",
    "banktransactionid",
    "amount/amount",
    "amount/currency" })
public class DepositInstructionResponse
    implements IDepositInstructionResponse
{

    // Required result of the instruction.
    @XmlElement(name = "status", required = true)
    @NotNull
    private DepositInstructionResult status;
    // Carries the same rules as the request's depositInstructionId: at most 32 characters and a
    // non-negative long.
    @NotBlank
    @Length(max = 32)
    @IsLongString(allowNegativeValue = false)
    @XmlElement(name = "depositinstructionid", required = true)
    private String depositInstructionId;
    // The bank's reference may be up to 100 characters, longer than the internal ids. Its format
    // is checked by the external transaction id rule.
    @NotBlank
    @Length(max = 100)
    @IsExternalTransactionIdString
    @XmlElement(name = "banktransactionid", required = true)
    private String bankTransactionId;
    // Both timestamps are required and each is validated in depth. The booking time is carried
    // separately from the transaction time.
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
    // Required and positive. The amount and currency parts are both signed.
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     *         {@link DepositInstructionResult }
     *
     */
    @Override
    public DepositInstructionResult getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *            allowed object is
     *            {@link DepositInstructionResult }
     *
     */
    @Override
    public void setStatus(DepositInstructionResult value) {
        this.status = value;
    }

    /**
     * Gets the value of the depositInstructionId property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    @Override
    public String getDepositInstructionId() {
        return depositInstructionId;
    }

    /**
     * Sets the value of the depositInstructionId property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    @Override
    public void setDepositInstructionId(String value) {
        this.depositInstructionId = value;
    }

    /**
     * Gets the value of the bankTransactionId property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    @Override
    public String getBankTransactionId() {
        return bankTransactionId;
    }

    /**
     * Sets the value of the bankTransactionId property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    @Override
    public void setBankTransactionId(String value) {
        this.bankTransactionId = value;
    }

    /**
     * Gets the value of the transactionTimeStamp property.
     *
     * @return possible object is
     *         {@link DateTimeValue }
     *
     */
    @Override
    public DateTimeValue getTransactionTimeStamp() {
        return transactionTimeStamp;
    }

    /**
     * Sets the value of the transactionTimeStamp property.
     *
     * @param value
     *            allowed object is
     *            {@link DateTimeValue }
     *
     */
    @Override
    public void setTransactionTimeStamp(DateTimeValue value) {
        this.transactionTimeStamp = value;
    }

    /**
     * Gets the value of the bookingTimeStamp property.
     *
     * @return possible object is
     *         {@link DateTimeValue }
     *
     */
    @Override
    public DateTimeValue getBookingTimeStamp() {
        return bookingTimeStamp;
    }

    /**
     * Sets the value of the bookingTimeStamp property.
     *
     * @param value
     *            allowed object is
     *            {@link DateTimeValue }
     *
     */
    @Override
    public void setBookingTimeStamp(DateTimeValue value) {
        this.bookingTimeStamp = value;
    }

    /**
     * Gets the value of the amount property.
     *
     * @return possible object is
     *         {@link MoneyDetails }
     *
     */
    @Override
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     *
     * @param value
     *            allowed object is
     *            {@link MoneyDetails }
     *
     */
    @Override
    public void setAmount(MoneyDetails value) {
        this.amount = value;
    }

    // Maps the generic instruction id onto depositInstructionId, so both names read and write the
    // same field.
    @Override
    public String getBankInstructionId() {
        return getDepositInstructionId();
    }

    @Override
    public void setBankInstructionId(String instructionId) {
        setDepositInstructionId(instructionId);
    }

}

package com.ericsson.em.m3if.financial.v1_3.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_3.common.ScheduledTransactionDate;
import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines a scheduled transaction
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3/common", name = "scheduledtransaction", propOrder =
{
    "scheduledTransactionId",
    "fromFri",
    "toFri",
    "amount",
    "fromMessage",
    "toMessage",
    "financialOperation",
    "scheduleDate",
    "amountThreshold"
})
public class ScheduledTransaction implements Serializable {

    private static final long serialVersionUID = 1L;

    // Identity, source FRI, amount, operation, schedule date and threshold flag are all required;
    // only the target FRI and the two messages may be left out.
    @Valid
    @NotNull
    @XmlElement(name = "scheduledtransactionid", type = ScheduledTransactionIdValue.class, required = true)
    private ScheduledTransactionIdValue scheduledTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "fromfri", type = FRIValue.class, required = true)
    private FRIValue fromFri;

    @Valid
    @XmlElement(name = "tofri", type = FRIValue.class)
    private FRIValue toFri;

    // The amount must be present and, through IsPositiveAmount, positive for the scheduled
    // transaction to validate.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "frommessage", type = SenderNoteValue.class, required = false)
    private SenderNoteValue fromMessage;

    @Valid
    @XmlElement(name = "tomessage", type = ReceiverMessageValue.class, required = false)
    private ReceiverMessageValue toMessage;

    @Valid
    @NotNull
    @XmlElement(name = "financialoperation", type = FinancialInstructionType.class, required = true)
    private FinancialInstructionType financialOperation;

    @Valid
    @NotNull
    @XmlElement(name = "scheduledate", type = ScheduledTransactionDate.class, required = true)
    private ScheduledTransactionDate scheduleDate;

    // A boxed Boolean is used so that a missing value stays null and is caught by NotNull instead
    // of quietly defaulting to false.
    @Valid
    @NotNull
    @XmlElement(name = "amountthreshold", type = Boolean.class, required = true)
    private Boolean amountThreshold;

    /**
     * Get the scheduledTransaction ID.
     *
     * @return scheduledTransactionId associated with this ScheduledTransaction.
     */
    public ScheduledTransactionIdValue getScheduledTransactionId() {
        return scheduledTransactionId;
    }

    /**
     * Set the scheduledTransaction ID for this ScheduledTransaction.
     *
     * @param scheduledTransactionId The scheduledTransaction ID to be set.
     */
    public void setScheduledTransactionId(ScheduledTransactionIdValue scheduledTransactionId) {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    /**
     * Get the source FRI associated with this ScheduledTransaction.
     *
     * @return fromFri associated with this ScheduledTransaction.
     */
    public FRIValue getFromFri() {
        return fromFri;
    }

    /**
     * Set the source FRI associated with this ScheduledTransaction.
     *
     * @param fromFri The source FRI to be set.
     */
    public void setFromFri(FRIValue fromFri) {
        this.fromFri = fromFri;
    }

    /**
     * Get the target FRI associated with this ScheduledTransaction.
     *
     * @return toFri associated with this ScheduledTransaction.
     */
    public FRIValue getToFri() {
        return toFri;
    }

    /**
     * Set the target FRI associated with this ScheduledTransaction.
     *
     * @param toFri The target FRI to be set.
     */
    public void setToFri(FRIValue toFri) {
        this.toFri = toFri;
    }

    /**
     * Get the amount for the ScheduledTransaction.
     *
     * @return amount in this ScheduledTransaction.
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Set the amount for this ScheduledTransaction.
     *
     * @param amount The amount to be set.
     */
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * Get the message associated with the originator of this ScheduledTransaction.
     * @return fromMessage associated with this ScheduledTransaction.
     */
    public SenderNoteValue getFromMessage() {
        return fromMessage;
    }

    /**
     * Set the message associated with the originator of this ScheduledTransaction.
     * @param fromMessage the message to set
     */
    public void setFromMessage(SenderNoteValue fromMessage) {
        this.fromMessage = fromMessage;
    }

    /**
     * Get the message associated with the recipient of this ScheduledTransaction.
     * @return toMessage associated with this ScheduledTransaction.
     */
    public ReceiverMessageValue getToMessage() {
        return toMessage;
    }

    /**
     * Set the message associated with the recipient of this ScheduledTransaction.
     * @param toMessage the message to set.
     */
    public void setToMessage(ReceiverMessageValue toMessage) {
        this.toMessage = toMessage;
    }

    /**
     * Get the financialOperation associated with this ScheduledTransaction.
     * @return financialOperation associated with this ScheduledTransaction.
     */
    public FinancialInstructionType getFinancialOperation() {
        return financialOperation;
    }

    /**
     * Set the financialOperation associated with this ScheduledTransaction.
     * @param financialOperation the FinancialInstructionType value to set.
     */
    public void setFinancialOperation(FinancialInstructionType financialOperation) {
        this.financialOperation = financialOperation;
    }

    /**
     * Get the scheduledDate is the date of the scheduledTransaction
     * @return scheduleDate.
     */
    public ScheduledTransactionDate getScheduleDate() {
        return scheduleDate;
    }

    /**
     * Set the scheduledDate of this scheduledTransaction
     * @param scheduleDate - Date of the scheduledTransaction
     */
    public void setScheduleDate(ScheduledTransactionDate scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    /**
     * Get the amountThreshold for this scheduled transaction. 
     * @return true/false.
     */
    public Boolean getAmountThreshold() {
        return amountThreshold;
    }

    /**
     * Set the amountThreshold for this scheduled transaction.
     * @param amountThreshold boolean value set to true/false.
     */
    public void setAmountThreshold(Boolean amountThreshold) {
        this.amountThreshold = amountThreshold;
    }
}

/*
 * Request to mark a bank instruction as manually completed, bound as a
 * manualbankinstructioncompletedrequest element. It names a transaction and a command, plus an
 * optional bank transaction id and an optional reason. It also implements ExpiredApprovalAware: it
 * supplies no sending or receiving FRI, and its supplementary text is built from the transaction
 * id and the bank transaction id. The transaction id must be set before getSupplementaryData is
 * called.
 */
package com.ericsson.em.m3if.settlement.v1_0.manualbankinstructioncompleted;

import com.ericsson.em.m3if.operations.approvals.ExpiredApprovalAware;
import com.ericsson.em.m3if.settlement.v1_0.common.CommandType;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v1_0.common.TransactionId;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Manually complete transaction operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "manualbankinstructioncompletedrequest",
                namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(
         name = "",
         namespace = "http://www.ericsson.com/em/emm/settlement/v1_0",
         propOrder = {
                 "transactionId",
                 "command",
                 "bankTransactionId",
                 "reason" })
public class ManualBankInstructionCompletedRequest implements Serializable, ExpiredApprovalAware {

    private static final long serialVersionUID = 1L;

    // Required by validation and by the XML binding. getSupplementaryData dereferences it, so a
    // null value there throws NullPointerException.
    @NotNull
    @Valid
    @XmlElement(
                name = "transactionid",
                type = TransactionId.class,
                required = true)
    private TransactionId transactionId;

    // Required, and validated in depth through Valid.
    @NotNull
    @Valid
    @XmlElement(
                name = "command",
                type = CommandType.class,
                required = true)
    private CommandType command;

    // Optional, but when present it is limited to 100 characters and checked by
    // IsExternalTransactionIdString. A null value only changes the supplementary text; it does not
    // cause a failure.
    @Length(max = 100)
    @IsExternalTransactionIdString
    @XmlElement(
                name = "banktransactionid",
                required = false)
    private String bankTransactionId;

    // Optional. When present, it is validated in depth.
    @Valid
    @XmlElement(
                name = "reason",
                type = ReasonValue.class,
                required = false)
    private ReasonValue reason;

    public TransactionId getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(final TransactionId transactionId) {
        this.transactionId = transactionId;
    }

    public CommandType getCommand() {
        return command;
    }

    public void setCommand(final CommandType command) {
        this.command = command;
    }

    public String getBankTransactionId() {
        return bankTransactionId;
    }

    public void setBankTransactionId(final String bankTransactionId) {
        this.bankTransactionId = bankTransactionId;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(final ReasonValue reason) {
        this.reason = reason;
    }

    // Both FRI accessors return an empty Optional, because the request holds no such field.
    @Override
    public Optional<String> getSendingFri() {
        return Optional.empty();
    }

    @Override
    public Optional<String> getReceivingFri() {
        return Optional.empty();
    }

    @Override
    public Optional<String> getSupplementaryData() {
        // The suffix is chosen only by whether the value is null. An empty string still takes the
        // "Bank transaction id: " form, with nothing after it.
        final String transactionMessage = bankTransactionId == null ?
                ", No bank transaction id provided" :
                ", Bank transaction id: " + bankTransactionId;
        // With a transaction id value of 42 and bank id B7, the result is "Transaction id: 42,
        // Bank transaction id: B7". With no bank id, it is "Transaction id: 42, No bank
        // transaction id provided".
        return Optional.of("Transaction id: " + transactionId.getValue() + transactionMessage);
    }
}

package com.ericsson.em.m3if.financial.v1_4.common;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FileNameValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsPositiveLong;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class GetCustodyAccountTransactionHistoryEntry.
 */
@XmlType(name = "getcustodyaccounttransactionhistoryentrytype", namespace = "http://www.ericsson.com/em/emm/financial/v1_4/common",
propOrder = {
        "financialTransactionId",
        "transactionStatus",
        "transferType",
        "startDate",
        "commitDate",
        "initiatingUser",
        "realUser",
        "initiatingAccountHolder",
        "realAccountHolder",
        "direction",
        "from",
        "fromAccount",
        "fromAmount",
        "fromNote",
        "fromAccountHolder",
        "originalAmount",
        "amount",
        "to",
        "toAccount",
        "toAmount",
        "toMessage",
        "mainInstructionId",
        "instructionId",
        "externalTransactionId",
        "toAccountHolder",
        "settlementFileName",
        "bankTransactionId",
        "bankTransactionType"
        })
@XmlAccessorType(XmlAccessType.FIELD)
public class GetCustodyAccountTransactionHistoryEntry implements Serializable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -6927049921330378311L;

    /** financial transaction id */
    @IsPositiveLong(allowZero = false)
    @XmlElement(name = "financialtransactionid")
    private Long financialTransactionId = null;

    /** status */
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    /** transfer type */
    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;

    /** start time */
    @Valid
    @XmlElement(name = "startdate")
    private Iso8601DateTime startDate;

    /** commit time */
    @Valid
    @XmlElement(name = "commitdate")
    private Iso8601DateTime commitDate;

    /** initiating user's identity */
    @Valid
    @XmlElement(name = "initiatinguser")
    private IdentityValue initiatingUser;

    /** real user's identity */
    @Valid
    @XmlElement(name = "realuser")
    private IdentityValue realUser;

    /** initiating account holder */
    @Valid
    @XmlElement(name = "initiatingaccountholder")
    private IdentityValue initiatingAccountHolder;

    /** real Account holder */
    @Valid
    @XmlElement(name = "realaccountholder")
    private IdentityValue realAccountHolder;

    /** direction */
    @XmlElement(name = "direction")
    private Direction direction;

    /** from location FRI */
    @Valid
    @XmlElement(name = "from")
    private FRIValue from;

    /** like from but its an account based fri */
    @Valid
    @XmlElement(name = "fromaccount")
    private FRIValue fromAccount;

    /** from amount */
    @Valid
    @XmlElement(name = "fromamount")
    @IsPositiveAmount
    private MoneyDetails fromAmount;

    /** from note */
    @Valid
    @XmlElement(name = "fromnote")
    private SenderNoteValue fromNote;

    /** from account holder */
    @Valid
    @XmlElement(name = "fromaccountholder")
    private IdentityValue fromAccountHolder;

    /** original amount */
    @Valid
    @XmlElement(name = "originalamount")
    @IsPositiveAmount
    private MoneyDetails originalAmount;

    /** amount */
    @Valid
    @XmlElement(name = "amount")
    @IsPositiveAmount
    private MoneyDetails amount;

    /** to location FRI */
    @Valid
    @XmlElement(name = "to")
    private FRIValue to;

    /** like to but its account based fri */
    @Valid
    @XmlElement(name = "toaccount")
    private FRIValue toAccount;

    /** to amount */
    @Valid
    @XmlElement(name = "toamount")
    @IsPositiveAmount
    private MoneyDetails toAmount;

    /** receiver message */
    @Valid
    @XmlElement(name = "tomessage")
    private ReceiverMessageValue toMessage;

    /** main instruction id */
    @XmlElement(name = "maininstructionid")
    private Long mainInstructionId;

    /** Instruction Id */
    @XmlElement(name = "instructionid")
    private Long instructionId;

    /** external transaction id */
    @Valid
    @XmlElement(name = "externaltransactionid")
    private ExternalTransactionIdValue externalTransactionId;

    /** to account holder */
    @Valid
    @XmlElement(name = "toaccountholder")
    private IdentityValue toAccountHolder;

    /** settlement file name */
    @Valid
    @XmlElement(name = "settlementfilename")
    private FileNameValue settlementFileName;

    /** Bank transaction id */
    @Valid
    @XmlElement(name = "banktransactionid")
    private ExternalTransactionIdValue bankTransactionId;

    /** Bank transaction type */
    @Valid
    @XmlElement(name = "banktransactiontype")
    private TransferType bankTransactionType;

    
    /**
     * Gets the financial transaction id.
     *
     * @return the financialTransactionId
     */
    public Long getFinancialTransactionId() {
        // The value is optional, but when present @IsPositiveLong(allowZero = false) requires it
        // to be strictly greater than zero. For example, 1 passes while 0 and -5 fail.
        return financialTransactionId;
    }

    /**
     * Sets the financial transaction id.
     *
     * @param financialTransactionId
     *            the financialTransactionId to set
     */
    public void setFinancialTransactionId(Long financialTransactionId) {
        // Nothing is checked here. The positive-value rule applies only when a bean validator runs
        // over the entry.
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Gets the transaction status.
     *
     * @return the transactionStatus
     */
    public FinancialTransactionStatus getTransactionStatus() {
        // This field has no @Valid, so the status is marshalled as given and its nested
        // constraints are not checked.
        return transactionStatus;
    }

    /**
     * Sets the transaction status.
     *
     * @param transactionStatus
     *            the transactionStatus to set
     */
    public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * Gets the transfer type.
     *
     * @return the transferType
     */
    public TransferType getTransferType() {
        // Because of @Valid, validation cascades into the TransferType value when it is non-null.
        return transferType;
    }

    /**
     * Sets the transfer type.
     *
     * @param transferType
     *            the transferType to set
     */
    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    /**
     * Gets the start date.
     *
     * @return the startDate
     */
    public Iso8601DateTime getStartDate() {
        // startDate and commitDate are validated separately. Nothing here requires commitDate to
        // be after startDate or requires either one to be set.
        return startDate;
    }

    /**
     * Sets the start date.
     *
     * @param startDate
     *            the startDate to set
     */
    public void setStartDate(Iso8601DateTime startDate) {
        this.startDate = startDate;
    }

    /**
     * Gets the commit date.
     *
     * @return the commitDate
     */
    public Iso8601DateTime getCommitDate() {
        return commitDate;
    }

    /**
     * Sets the commit date.
     *
     * @param commitDate
     *            the commitDate to set
     */
    public void setCommitDate(Iso8601DateTime commitDate) {
        this.commitDate = commitDate;
    }

    /**
     * Gets the initiating user.
     *
     * @return the initiatingUser
     */
    public IdentityValue getInitiatingUser() {
        // The four identity fields (initiating and real user, and initiating and real account
        // holder) are separate values, and any of them may be null.
        return initiatingUser;
    }

    /**
     * Sets the initiating user.
     *
     * @param initiatingUser
     *            the initiatingUser to set
     */
    public void setInitiatingUser(IdentityValue initiatingUser) {
        this.initiatingUser = initiatingUser;
    }

    /**
     * Gets the real user.
     *
     * @return the realUser
     */
    public IdentityValue getRealUser() {
        return realUser;
    }

    /**
     * Sets the real user.
     *
     * @param realUser
     *            the realUser to set
     */
    public void setRealUser(IdentityValue realUser) {
        this.realUser = realUser;
    }

    /**
     * Gets the initiating account holder.
     *
     * @return the initiatingAccountHolder
     */
    public IdentityValue getInitiatingAccountHolder() {
        return initiatingAccountHolder;
    }

    /**
     * Sets the initiating account holder.
     *
     * @param initiatingAccountHolder
     *            the initiatingAccountHolder to set
     */
    public void setInitiatingAccountHolder(IdentityValue initiatingAccountHolder) {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    /**
     * Gets the real account holder.
     *
     * @return the realAccountHolder
     */
    public IdentityValue getRealAccountHolder() {
        return realAccountHolder;
    }

    /**
     * Sets the real account holder.
     *
     * @param realAccountHolder
     *            the realAccountHolder to set
     */
    public void setRealAccountHolder(IdentityValue realAccountHolder) {
        this.realAccountHolder = realAccountHolder;
    }

    /**
     * Gets the direction.
     *
     * @return the direction
     */
    public Direction getDirection() {
        // Direction is not marked @Valid, so only the value itself is marshalled. Any nested
        // constraints are not cascaded.
        return direction;
    }

    /**
     * Sets the direction.
     *
     * @param direction
     *            the direction to set
     */
    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    /**
     * Gets the from.
     *
     * @return the from
     */
    public FRIValue getFrom() {
        return from;
    }

    /**
     * Sets the from.
     *
     * @param from
     *            the from to set
     */
    public void setFrom(FRIValue from) {
        this.from = from;
    }

    /**
     * Gets the from account.
     *
     * @return the fromAccount
     */
    public FRIValue getFromAccount() {
        // This is the account-based counterpart of from. Both fields are independent and either or
        // both may be null.
        return fromAccount;
    }

    /**
     * Sets the from account.
     *
     * @param fromAccount
     *            the fromAccount to set
     */
    public void setFromAccount(FRIValue fromAccount) {
        this.fromAccount = fromAccount;
    }

    /**
     * Gets the from amount.
     *
     * @return the fromAmount
     */
    public MoneyDetails getFromAmount() {
        // @IsPositiveAmount applies to fromAmount, originalAmount, amount and toAmount. Each may
        // differ from the others, and nothing here requires them to be equal or consistent.
        return fromAmount;
    }

    /**
     * Sets the from amount.
     *
     * @param fromAmount
     *            the fromAmount to set
     */
    public void setFromAmount(MoneyDetails fromAmount) {
        this.fromAmount = fromAmount;
    }

    /**
     * Gets the from note.
     *
     * @return the fromNote
     */
    public SenderNoteValue getFromNote() {
        return fromNote;
    }

    /**
     * Sets the from note.
     *
     * @param fromNote
     *            the fromNote to set
     */
    public void setFromNote(SenderNoteValue fromNote) {
        this.fromNote = fromNote;
    }

    /**
     * Gets the from account holder.
     *
     * @return the fromAccountHolder
     */
    public IdentityValue getFromAccountHolder() {
        // In propOrder, fromaccountholder sits after fromnote and before originalamount.
        return fromAccountHolder;
    }

    /**
     * Sets the from account holder.
     *
     * @param fromAccountHolder
     *            the fromAccountHolder to set
     */
    public void setFromAccountHolder(IdentityValue fromAccountHolder) {
        this.fromAccountHolder = fromAccountHolder;
    }

    /**
     * Gets the original amount.
     *
     * @return the originalAmount
     */
    public MoneyDetails getOriginalAmount() {
        // This is one of four amount fields that are kept separately. Setting one never updates
        // another.
        return originalAmount;
    }

    /**
     * Sets the original amount.
     *
     * @param originalAmount
     *            the originalAmount to set
     */
    public void setOriginalAmount(MoneyDetails originalAmount) {
        this.originalAmount = originalAmount;
    }

    /**
     * Gets the amount.
     *
     * @return the amount
     */
    public MoneyDetails getAmount() {
        // The field is marshalled under the element name "amount" and sits between originalamount
        // and to in propOrder.
        return amount;
    }

    /**
     * Sets the amount.
     *
     * @param amount
     *            the amount to set
     */
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * Gets the to.
     *
     * @return the to
     */
    public FRIValue getTo() {
        return to;
    }

    /**
     * Sets the to.
     *
     * @param to
     *            the to to set
     */
    public void setTo(FRIValue to) {
        this.to = to;
    }

    /**
     * Gets the to account.
     *
     * @return the toAccount
     */
    public FRIValue getToAccount() {
        // This is the account-based counterpart of to. It has no link to to in code.
        return toAccount;
    }

    /**
     * Sets the to account.
     *
     * @param toAccount
     *            the toAccount to set
     */
    public void setToAccount(FRIValue toAccount) {
        this.toAccount = toAccount;
    }

    /**
     * Gets the to amount.
     *
     * @return the toAmount
     */
    public MoneyDetails getToAmount() {
        return toAmount;
    }

    /**
     * Sets the to amount.
     *
     * @param toAmount
     *            the toAmount to set
     */
    public void setToAmount(MoneyDetails toAmount) {
        this.toAmount = toAmount;
    }

    /**
     * Gets the to message.
     *
     * @return the toMessage
     */
    public ReceiverMessageValue getToMessage() {
        // The receiver message is paired in the element order with toamount, just before the
        // instruction ids.
        return toMessage;
    }

    /**
     * Sets the to message.
     *
     * @param toMessage
     *            the toMessage to set
     */
    public void setToMessage(ReceiverMessageValue toMessage) {
        this.toMessage = toMessage;
    }

    /**
     * Gets the main instruction id.
     *
     * @return the mainInstructionId
     */
    public Long getMainInstructionId() {
        // mainInstructionId and instructionId carry no validation annotations, so any Long,
        // including zero, a negative value or null, is accepted.
        return mainInstructionId;
    }

    /**
     * Sets the main instruction id.
     *
     * @param mainInstructionId
     *            the mainInstructionId to set
     */
    public void setMainInstructionId(Long mainInstructionId) {
        this.mainInstructionId = mainInstructionId;
    }

    /**
     * Gets the instructionId.
     *
     * @return the instructionId
     */
    public Long getInstructionId() {
        return instructionId;
    }

    /**
     * Sets the instructionId.
     *
     * @param instructionId
     *            the instructionId to set
     */
    public void setInstructionId(Long instructionId) {
        this.instructionId = instructionId;
    }

    /**
     * Gets the external transaction id.
     *
     * @return the externalTransactionId
     */
    public ExternalTransactionIdValue getExternalTransactionId() {
        // This field is validated through @Valid on ExternalTransactionIdValue.
        return externalTransactionId;
    }

    /**
     * Sets the external transaction id.
     *
     * @param externalTransactionId
     *            the externalTransactionId to set
     */
    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    /**
     * Gets the to account holder.
     *
     * @return the toAccountHolder
     */
    public IdentityValue getToAccountHolder() {
        return toAccountHolder;
    }

    /**
     * Sets the to account holder.
     *
     * @param toAccountHolder
     *            the toAccountHolder to set
     */
    public void setToAccountHolder(IdentityValue toAccountHolder) {
        // In propOrder, toaccountholder comes after externaltransactionid, not next to the other
        // "to" fields, so the XML element order differs from the field grouping.
        this.toAccountHolder = toAccountHolder;
    }

    /**
     * Gets the settlementFileName.
     *
     * @return the settlementFileName
     */
    public FileNameValue getSettlementFileName() {
        // The field is marshalled after toaccountholder and before the bank fields. Changing the
        // order here has no effect unless propOrder on the class is also changed.
        return settlementFileName;
    }

    /**
     * Sets the settlementFileName.
     *
     * @param settlementFileName
     *            the settlementFileName to set
     */
    public void setSettlementFileName(FileNameValue settlementFileName) {
        this.settlementFileName = settlementFileName;
    }

    /**
     * Gets the bankTransactionId.
     *
     * @return the bankTransactionId
     */
    public ExternalTransactionIdValue getBankTransactionId() {
        // This field reuses ExternalTransactionIdValue, so it follows the same nested @Valid rules
        // as externalTransactionId.
        return bankTransactionId;
    }

    /**
     * Sets the bankTransactionId.
     *
     * @param bankTransactionId
     *            the bankTransactionId to set
     */
    public void setBankTransactionId(ExternalTransactionIdValue bankTransactionId) {
        this.bankTransactionId = bankTransactionId;
    }

    /**
     * Gets the bankTransactionType.
     *
     * @return the bankTransactionType
     */
    public TransferType getBankTransactionType() {
        // This field reuses TransferType, the same type as transferType, but the two are stored
        // and validated independently.
        return bankTransactionType;
    }

    /**
     * Sets the bankTransactionType.
     *
     * @param bankTransactionType
     *            the bankTransactionType to set
     */
    public void setBankTransactionType(TransferType bankTransactionType) {
        this.bankTransactionType = bankTransactionType;
    }

}

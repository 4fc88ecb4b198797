package com.ericsson.em.m3if.financial.v1_3.common;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFilesystemPath;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Represents a transaction from the transaction history resource.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3/common", name = "getcustodyaccounttransactionhistoryentrytype", propOrder = { "financialTransactionId", "transactionStatus", "transferType", "startDate", "commitDate", "initiatingUser", "realUser", "initiatingAccountHolder", "realAccountHolder", "direction", "from",
        "fromAccount", "fromAmount", "fromNote", "fromAccountHolder", "originalAmount", "to", "toAccount", "toAmount", "toMessage",
        "mainInstructionId", "instructionId", "externalTransactionId", "toAccountHolder","settlementFileName", "bankTransactionId", "bankTransactionType" })
public class GetCustodyAccountTransactionHistoryEntry implements Serializable {

    /**
     * The serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * the transaction identifier for this transfer
     */
    @IsNumericString
    @XmlElement(name = "financialtransactionid")
    private String financialTransactionId = null;

    /**
     * the status of this transaction
     */
    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    /**
     * the transfer type for this transfer
     */
    @Valid
    @XmlElement(name = "transfertype")
    private TransferType transferType;

    /**
     * Timestamp when the transfer was started by the user
     */
    @XmlElement(name = "startdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(value = DateAdapter.class)
    private Date startDate;

    /**
     * Timestamp of the commit date of the transfer
     */
    @XmlElement(name = "commitdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(value = DateAdapter.class)
    private Date commitDate;

    /**
     * the initiating user, identity of the user that created the request
     */
    @IsIdentity
    @XmlElement(name = "initiatinguser")
    private String initiatingUser;

    /**
     * the real user, identity of the real user who is making the request
     */
    @IsIdentity
    @XmlElement(name = "realuser")
    private String realUser;

    /**
     * the initiating account holder
     */
    @IsIdentity
    @XmlElement(name = "initiatingaccountholder")
    private String initiatingAccountHolder;

    /**
     * the real account holder
     */
    @IsIdentity
    @XmlElement(name = "realaccountholder")
    private String realAccountHolder;

    /**
     * the direction for a accountOwner for this transfer
     */
    @XmlElement(name = "direction")
    private Direction direction;

    /**
     * the source for the transfer, that is the sender
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "from")
    private String from;

    /**
     * the sending account identifier within the transfer, as a FRI.
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromaccount")
    private String fromAccount;

    /**
     * The amount sent with this transfer.
     */
    @Valid
    @XmlElement(name = "fromamount")
    @IsPositiveAmount
    private MoneyDetails fromAmount;

    /**
     * The note to the sender for this transfer if any
     */
    @IsRestrictedString
    @XmlElement(name = "fromnote")
    private String fromNote;

    /**
     * the sending account holder, a unique id of the account holder that sent the transfer
     */
    @IsIdentity
    @XmlElement(name = "fromaccountholder")
    private String fromAccountHolder;

    /**
     * The original amount sent.
     */
    @Valid
    @XmlElement(name = "originalamount")
    @IsPositiveAmount
    private MoneyDetails originalAmount;

    /**
     * the target for the transfer, that is the receiver
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "to")
    private String to;

    /**
     * the receiving account identifier within the transfer, as a FRI
     */
    @IsFinancialResourceIdentifier
    @XmlElement(name = "toaccount")
    private String toAccount;

    /**
     * The amount received by the receiver with this transfer.
     */
    @Valid
    @XmlElement(name = "toamount")
    @IsPositiveAmount
    private MoneyDetails toAmount;

    /**
     * The note to the receiver for this transfer
     */
    @IsRestrictedString
    @XmlElement(name = "tomessage")
    private String toMessage;

    /**
     * The instruction identifier of this transfer.
     */
    @XmlElement(name = "instructionid")
    private Long instructionId;

    /**
     * The main instruction identifier for this transfer.
     */
    @XmlElement(name = "maininstructionid")
    private Long mainInstructionId;

    /**
     * The external transaction id of this transfer.
     */
    @IsExternalTransactionIdString
    @XmlElement(name = "externaltransactionid")
    private String externalTransactionId;

    /**
     * the receiving account holder, a unique id of the account holder that received the transfer
     */
    @IsIdentity
    @XmlElement(name = "toaccountholder")
    private String toAccountHolder;

    /**
     * Name of settlement file connected to this entry.
     */
    @IsFilesystemPath
    @XmlElement(name = "settlementfilename")
    private String settlementFileName;

    /**
     * the bank transaction id for this transfer
     */
    @IsExternalTransactionIdString
    @XmlElement(name = "banktransactionid")
    private String bankTransactionId;

    /**
     * the bank transaction type for this transfer
     */
    @Valid
    @XmlElement(name = "banktransactiontype")
    private TransferType bankTransactionType;

    // Held as a String but must be numeric under IsNumericString; it starts null.
    public String getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(String financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    // Stored as java.util.Date for XML through DateAdapter but exposed as Joda DateTime; the
    // conversion is done by DateHelper on every get and set.
    public DateTime getStartDate() {
        return DateHelper.fromDate(startDate);
    }

    // The value is converted once when set; later changes are read back through DateHelper, so the
    // getter returns a new DateTime each time.
    public void setStartDate(DateTime startDate) {
        this.startDate = DateHelper.toDate(startDate);
    }

    public MoneyDetails getFromAmount() {
        return fromAmount;
    }

    public void setFromAmount(MoneyDetails fromAmount) {
        this.fromAmount = fromAmount;
    }

    public String getFrom() {
        return from;
    }

    // Parameter names differ from the field names here, but each setter still writes the matching
    // field.
    public void setFrom(String source) {
        from = source;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String target) {
        to = target;
    }

    public String getFromNote() {
        return fromNote;
    }

    public void setFromNote(String fromNote) {
        this.fromNote = fromNote;
    }

    // Receiving amount can differ from fromAmount; both are optional but must be positive when
    // present.
    public void setToAmount(MoneyDetails targetAmount) {
        toAmount = targetAmount;
    }

    public MoneyDetails getToAmount() {
        return toAmount;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public String getToMessage() {
        return toMessage;
    }

    public void setToMessage(String receiverMessage) {
        toMessage = receiverMessage;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public String getInitiatingUser() {
        return initiatingUser;
    }

    public void setInitiatingUser(String initiatingUser) {
        this.initiatingUser = initiatingUser;
    }

    public String getRealUser() {
        return realUser;
    }

    public void setRealUser(String real) {
        realUser = real;
    }

    public String getInitiatingAccountHolder() {
        return initiatingAccountHolder;
    }

    public void setInitiatingAccountHolder(String initiatingAccountHolder) {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }

    public String getRealAccountHolder() {
        return realAccountHolder;
    }

    public void setRealAccountHolder(String realAccountHolder) {
        this.realAccountHolder = realAccountHolder;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    // Same Date to DateTime conversion as the start date; a null commit date is passed straight to
    // DateHelper.
    public DateTime getCommitDate() {
        return DateHelper.fromDate(commitDate);
    }

    public void setCommitDate(DateTime commitDate) {
        this.commitDate = DateHelper.toDate(commitDate);
    }

    // Main and instruction ids are boxed Long so an absent element stays null instead of zero.
    public Long getMainInstructionId() {
        return mainInstructionId;
    }

    public void setMainInstructionId(Long mainInstructionId) {
        this.mainInstructionId = mainInstructionId;
    }

    public Long getInstructionId() {
        return instructionId;
    }

    public void setInstructionId(Long instructionId) {
        this.instructionId = instructionId;
    }

    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public String getFromAccountHolder() {
        return fromAccountHolder;
    }

    public void setFromAccountHolder(String fromAccountHolder) {
        this.fromAccountHolder = fromAccountHolder;
    }

    public String getToAccountHolder() {
        return toAccountHolder;
    }

    public void setToAccountHolder(String toAccountHolder) {
        this.toAccountHolder = toAccountHolder;
    }

    // The original amount is kept apart from fromAmount and is optional, positive when present.
    public MoneyDetails getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(MoneyDetails originalAmount) {
        this.originalAmount = originalAmount;
    }

    // Must pass IsFilesystemPath when validated; null is allowed.
    public void setSettlementFileName(String settlementFileName) {
        this.settlementFileName = settlementFileName;
    }

    public String getSettlementFileName() {
        return settlementFileName;
    }

    public String getBankTransactionId() {
        return bankTransactionId;
    }

    public void setBankTransactionId(String bankTransactionId) {
        this.bankTransactionId = bankTransactionId;
    }

    // Bank transaction type reuses TransferType, the same type as transferType, but is a separate
    // optional element.
    public void setBankTransactionType(TransferType bankTransactionType) {
        this.bankTransactionType = bankTransactionType;
    }

    public TransferType getBankTransactionType() {
        return bankTransactionType;
    }

}

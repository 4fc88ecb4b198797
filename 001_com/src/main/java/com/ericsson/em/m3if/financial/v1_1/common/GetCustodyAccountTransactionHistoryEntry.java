package com.ericsson.em.m3if.financial.v1_1.common;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_2.common.TransferType;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFilesystemPath;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;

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
 * A single entry of a custody account transaction history.
 *
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", name = "getcustodyaccounttransactionhistoryentrytype", propOrder = {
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
public class GetCustodyAccountTransactionHistoryEntry implements Serializable {

    // Instances are marshalled by JAXB and are Serializable, so field order matters only through
    // propOrder, while renaming or retyping a field changes the serialized form.
    private static final long serialVersionUID = 1L;

    // Initialized to null explicitly, like every other field, so it is left out of the XML until
    // set; the validator only checks a value that is present.
    @IsNumericString
    @XmlElement(name = "financialtransactionid")
    private String financialTransactionId = null;

    @XmlElement(name = "transactionstatus")
    private FinancialTransactionStatus transactionStatus;

    @XmlElement(name = "transfertype")
    private TransferType transferType;

    // Kept as java.util.Date so JAXB can marshal it through DateAdapter as an xs:dateTime, while
    // the public accessors expose Joda DateTime and convert on every call.
    @XmlElement(name = "startdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date startDate;

    // Stored and converted the same way as startDate: Date in the field, DateTime at the
    // accessors.
    @XmlElement(name = "commitdate")
    @XmlSchemaType(name = "dateTime")
    @XmlJavaTypeAdapter(DateAdapter.class)
    private Date commitDate;

    @IsUsername
    @XmlElement(name = "initiatinguser")
    private String initiatingUser;

    @IsUsername
    @XmlElement(name = "realuser")
    private String realUser;

    @IsIdentity
    @XmlElement(name = "initiatingaccountholder")
    private String initiatingAccountHolder;

    @IsIdentity
    @XmlElement(name = "realaccountholder")
    private String realAccountHolder;

    @XmlElement(name = "direction")
    private Direction direction;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "from")
    private String from;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "fromaccount")
    private String fromAccount;

    // Valid cascades into the MoneyDetails constraints, and IsPositiveAmount adds a sign check; a
    // null amount skips the nested validation.
    @Valid
    @XmlElement(name = "fromamount")
    @IsPositiveAmount
    private MoneyDetails fromAmount;

    @IsRestrictedString
    @XmlElement(name = "fromnote")
    private String fromNote;

    @IsIdentity
    @XmlElement(name = "fromaccountholder")
    private String fromAccountHolder;

    // Validated like fromAmount, both nested and for a positive value, but kept separately, so it
    // can differ from the from and to amounts.
    @Valid
    @XmlElement(name = "originalamount")
    @IsPositiveAmount
    private MoneyDetails originalAmount;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "to")
    private String to;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "toaccount")
    private String toAccount;

    @Valid
    @XmlElement(name = "toamount")
    @IsPositiveAmount
    private MoneyDetails toAmount;

    @IsRestrictedString
    @XmlElement(name = "tomessage")
    private String toMessage;

    // Declared before mainInstructionId, but propOrder writes maininstructionid first; the XML
    // element order follows propOrder, not the field order.
    @XmlElement(name = "instructionid")
    private Long instructionId;

    @XmlElement(name = "maininstructionid")
    private Long mainInstructionId;

    @IsExternalTransactionIdString
    @XmlElement(name = "externaltransactionid")
    private String externalTransactionId;

    @IsIdentity
    @XmlElement(name = "toaccountholder")
    private String toAccountHolder;

    @IsFilesystemPath
    @XmlElement(name = "settlementfilename")
    private String settlementFileName;

    @IsExternalTransactionIdString
    @XmlElement(name = "banktransactionid")
    private String bankTransactionId;

    // Shares the TransferType enum with transferType, so any value valid there also passes here.
    @XmlElement(name = "banktransactiontype")
    private TransferType bankTransactionType;



    /**
     * Get the {@link String} financialTransactionId identifier of the transaction
     *
     * @return
     *         the financial transaction id
     */
    public String getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * Sets the {@link String} financialTransactionId identifier of the transaction
     *
     * @param financialTransactionId
     *            the financial transaction id
     */
    public void setFinancialTransactionId(String financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * Get the {@link FinancialTransactionStatus} transaction status
     *
     * @return
     *         the transaction status
     */
    public FinancialTransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    /**
     * Sets the {@link FinancialTransactionStatus} transaction status
     *
     * @param transactionStatus
     *            the status of the transaction
     */
    public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    /**
     * Returns the start date of the transaction as a {@code JodaTime DateTime}
     * object
     * 
     * @return
     *         a JodaTime DateTime object
     */
    public DateTime getStartDate() {
        // Converted again on every call, so each call returns a new DateTime; changing the
        // returned object does not touch the stored date.
        return DateHelper.fromDate(startDate);
    }

    /**
     * Sets the start date of the transaction by a {@code JodaTime DateTime}
     * object.
     * 
     * @param startDate
     *            a {@code JodaTime DateTime} object, optional
     */
    public void setStartDate(DateTime startDate) {
        // Stored as a Date so that JAXB marshals the Date field and not the DateTime argument.
        this.startDate = DateHelper.toDate(startDate);
    }

    /**
     * Sets the {@link MoneyDetails} fromAmount of the transaction.
     *
     *
     * @param fromAmount
     *            amount on the source side
     */
    public void setFromAmount(final MoneyDetails fromAmount) {
        this.fromAmount = fromAmount;
    }

    /**
     * Returns the actual {@link MoneyDetails}fromAmount of the transaction
     *
     * @return the account amount
     */
    public MoneyDetails getFromAmount() {
        return this.fromAmount;
    }

    /**
     * Get the {@link String} financial Resource Identifier of source of a financial transaction.
     * 
     * @return FRI string.
     */
    public String getFrom() {
        return from;
    }

    /**
     * Set the {@link String} financial Resource Identifier of source of a
     * financial transaction
     * 
     * @param source
     *            Identifies the source account of a financial transaction.
     */
    public void setFrom(final String source) {
        this.from = source;
    }

    /**
     * Get the {@link String} financial Resource Identifier of target of a financial transaction.
     * 
     * @return FRI string.
     */
    public String getTo() {
        return to;
    }

    /**
     * Set the {@link String} financial Resource Identifier of target of a
     * financial transaction
     * 
     * @param target
     *            Identifies the target account of a financial transaction.
     */
    public void setTo(final String target) {
        this.to = target;
    }

    /**
     * Returns the note added by the debtor {@link String} about the money
     * 
     * @return the note of the debtor
     */
    public String getFromNote() {
        return fromNote;
    }

    /**
     * Set the note added by the debtor {@link String} about the money
     * 
     * @param fromNote
     */
    public void setFromNote(String fromNote) {
        this.fromNote = fromNote;
    }

    /**
     * Sets the {@link MoneyDetails} toAmount of the transaction.
     *
     *
     * @param targetAmount
     *            amount on the target side
     */
    public void setToAmount(final MoneyDetails targetAmount) {
        this.toAmount = targetAmount;
    }

    /**
     * Returns the actual {@link MoneyDetails}toAmount of the transaction
     *
     * @return the account amount
     */
    public MoneyDetails getToAmount() {
        return this.toAmount;
    }

    /**
     * @param transferType
     *            the transferType to set
     */
    public void setTransferType(final TransferType transferType) {
        this.transferType = transferType;
    }

    /**
     * @return the transferType
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * The message added by the creditor {@link String} about the money
     * 
     * @return The related message to receiver
     */
    public String getToMessage() {
        return toMessage;
    }

    /**
     * Set the message added by the creditor {@link String} about the money
     * 
     * @param receiverMessage
     */
    public void setToMessage(String receiverMessage) {
        this.toMessage = receiverMessage;
    }

    /**
     * Gets the {@link String} String FRI of the source account
     * 
     * @return
     *         the source account FRI string
     */
    public String getFromAccount() {
        return fromAccount;
    }

    /**
     * Sets the {@link String} String FRI of the source account
     * 
     * @param fromAccount
     *            the source account FRI string
     */
    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    /**
     * Gets the {@link String} String FRI of the target account
     * 
     * @return
     *         the target account FRI string
     */
    public String getToAccount() {
        return toAccount;
    }

    /**
     * Sets the {@link String} String FRI of the target account
     * 
     * @param toAccount
     *            the target account FRI string
     */
    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    /**
     * Returns identifier of the user that initiated the transaction.
     * 
     * @return an identifier of a user entity
     */
    public String getInitiatingUser() {
        return initiatingUser;
    }

    /**
     * Set identifier of the user that initiated the transaction.
     * 
     */
    public void setInitiatingUser(String initiatingUser) {
        this.initiatingUser = initiatingUser;
    }

    /**
     * Returns the real entity that initiated the transaction on behalf of the effective entity
     * 
     * @return the real entity username
     */
    public String getRealUser() {
        return realUser;
    }

    /**
     * Set the real entity that initiated the transaction on behalf of the effective entity
     * 
     * @param real
     *            the real entity username
     */
    public void setRealUser(final String real) {
        this.realUser = real;
    }

    /**
     * Returns a unique identifier on the client application platform for the account holder whose initiated the
     * transaction
     * 
     * @return the client application account holder id
     */
    public String getInitiatingAccountHolder() {
        return initiatingAccountHolder;
    }

    /**
     * Set a unique identifier on the client application platform for the account holder whose initiated the
     * transaction
     * 
     * @param initiatingAccountHolder
     *            the client application id
     */
    public void setInitiatingAccountHolder(final String initiatingAccountHolder) {
        this.initiatingAccountHolder = initiatingAccountHolder;
    }
    
    /**
     * Returns a unique identifier on the client application platform for the account holder this account belongs to
     * 
     * @return the client application account holder id
     */
    public String getRealAccountHolder() {
        return realAccountHolder;
    }

    /**
     * Set a unique identifier on the client application platform for the account holder this account belongs to
     * 
     * @param realAccountHolder
     *            the client application id
     */
    public void setRealAccountHolder(final String realAccountHolder) {
        this.realAccountHolder = realAccountHolder;
    }
    
    /**
     * @return the direction of the transaction
     */
    public Direction getDirection() {
        return direction;
    }

    /**
     * Set this value to indicate that this account is debtor or creditor in
     * this transaction
     * 
     * @param direction
     *            indicate transaction direction
     */
    public void setDirection(final Direction direction) {
        this.direction = direction;
    }
    
    /**
     * Returns the commit date of the transaction as a {@code JodaTime DateTime}
     * object
     * 
     * @return
     *         a JodaTime DateTime object
     */
    public DateTime getCommitDate() {
        // Converted from the stored Date on every call, like getStartDate.
        return DateHelper.fromDate(commitDate);
    }

    /**
     * Sets the commit date of the transaction by a {@code JodaTime DateTime}
     * object.
     * 
     * @param commitDateTime
     *            a {@code JodaTime DateTime} object, optional
     */
    public void setCommitDate(final DateTime commitDateTime) {
        // Stored as a Date for JAXB, the same way as setStartDate.
        this.commitDate = DateHelper.toDate(commitDateTime);
    }
    
    /**
     * Get the main instruction id.
     * 
     * @return
     *         main instruction id.
     */
    public Long getMainInstructionId() {
        return mainInstructionId;
    }

    /**
     * Set the {@link Long} main instruction identifier
     *
     * @param mainInstructionId
     *            the main instruction id
     */
    public void setMainInstructionId(Long mainInstructionId) {
        this.mainInstructionId = mainInstructionId;
    }

    /**
     * Get the instruction id.
     * 
     * @return
     *         instruction id.
     */
    public Long getInstructionId() {
        return instructionId;
    }

    /**
     * Set the {@link Long} instruction identifier
     *
     * @param instructionId
     *            the instruction id
     */
    public void setInstructionId(Long instructionId) {
        this.instructionId = instructionId;
    }

    /**
     * Get the {@link String} external transaction identifier
     *
     * @return external transaction id
     */
    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * Set the {@link String} external transaction identifier.
     *
     * @param externalInstructionId
     *            the external transaction id
     */
    public void setExternalTransactionId(final String externalInstructionId) {
        this.externalTransactionId = externalInstructionId;
    }

    /**
     * Returns the account holder of the source account
     * 
     * @return the account holder of the source account
     */
    public String getFromAccountHolder() {
        return fromAccountHolder;
    }

    /**
     * Sets the account holder of the source account
     * 
     * @param fromAccountHolder
     *            account holder of the source account
     */
    public void setFromAccountHolder(String fromAccountHolder) {
        this.fromAccountHolder = fromAccountHolder;
    }

    /**
     * Returns the accountHolder who should receive the money
     * 
     * @return the accountHolder who should receive the money
     */
    public String getToAccountHolder() {
        return toAccountHolder;
    }

    /**
     * Sets the accountHolder who should receive the money
     * 
     * @param toAccountHolder
     *            accountHolder who should receive the money
     */
    public void setToAccountHolder(String toAccountHolder) {
        this.toAccountHolder = toAccountHolder;
    }
    
    /**
     * Sets the {@link MoneyDetails} originalAmount of the transaction.
     *
     *
     * @param originalAmount
     *            the original amount
     */
    public void setOriginalAmount(final MoneyDetails originalAmount) {
        this.originalAmount = originalAmount;
    }

    /**
     * Returns the {@link MoneyDetails} originalAmount of the transaction
     *
     * @return the original amount
     */
    public MoneyDetails getOriginalAmount() {
        return this.originalAmount;
    }

    /**
     * Set settlement fileName
     * @param settlementFileName settlement fileName
     */
    public void setSettlementFileName(String settlementFileName) {
        this.settlementFileName = settlementFileName;
    }

    /**
     * Returns set settlement fileName
     * @return settlement fileName
     */
    public String getSettlementFileName() {
        return settlementFileName;
    }

    /**
     * Returns bank transaction id
     * @return bank transaction id
     */
    public String getBankTransactionId() {
        return bankTransactionId;
    }

    /**
     * Set bank transaction id
     * @param bankTransactionId bank transaction id
     */
    public void setBankTransactionId(String bankTransactionId) {
        this.bankTransactionId = bankTransactionId;
    }

    /**
     * Set bank transaction type
     * @param bankTransactionType bank transaction type
     */
    public void setBankTransactionType(TransferType bankTransactionType) {
        this.bankTransactionType = bankTransactionType;
    }

    /**
     * Returns bank transaction type
     * @return bank transaction type
     */
    public TransferType getBankTransactionType() {
        return bankTransactionType;
    }
}

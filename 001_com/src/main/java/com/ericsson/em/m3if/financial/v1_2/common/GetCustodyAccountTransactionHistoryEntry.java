package com.ericsson.em.m3if.financial.v1_2.common;

import com.ericsson.em.m3if.financial.v1_0.common.Direction;
import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_0.common.TransferType;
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
 * History entry with 27 ordered elements; dates are stored as java.util.Date for JAXB and exposed
 * as Joda DateTime through DateHelper.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2/common", name = "getcustodyaccounttransactionhistoryentrytype", propOrder = {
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
    "bankTransactionType" })
public class GetCustodyAccountTransactionHistoryEntry implements Serializable {

  // Kept at 1L; changing it breaks deserialization of previously serialized entries.
  private static final long serialVersionUID = 1L;

  /**
   * The financial transaction id of the unique financial transaction.
   *
   */
  @IsNumericString
  @XmlElement(name = "financialtransactionid")
  private String financialTransactionId = null;

  /**
   * The status of the financial transaction
   *
   */
  @XmlElement(name = "transactionstatus")
  private FinancialTransactionStatus transactionStatus;

  /**
   * The type of the financial transaction, indicating originating and receiving
   * payment methods, this is the original committed type of the transaction. If
   * the transaction is related to card/channel stock management
   * TransferType.PURCHASE and TransferType.REVERSE_PURCHASE transfer types will
   * be presented.
   *
   */
  @XmlElement(name = "transfertype")
  private TransferType transferType;

  /**
   * The transaction start timestamp.
   *
   */
  @XmlElement(name = "startdate")
  @XmlSchemaType(name = "dateTime")
  @XmlJavaTypeAdapter(DateAdapter.class)
  private Date startDate;

  /**
   * The transaction committed timestamp. This field becomes present only when
   * the transaction is finished processing. When the transaction is present in
   * get custody account history, the commitDate will not be null. Depending on
   * the use case this date can be before or at the same time startDate, but not
   * after.
   *
   */
  @XmlElement(name = "commitdate")
  @XmlSchemaType(name = "dateTime")
  @XmlJavaTypeAdapter(DateAdapter.class)
  private Date commitDate;

  /**
   * The user that initiated the transaction.
   *
   */
  @IsUsername
  @XmlElement(name = "initiatinguser")
  private String initiatingUser;

  /**
   * The real user of the transaction.
   *
   */
  @IsUsername
  @XmlElement(name = "realuser")
  private String realUser;

  /**
   * The account holder on behalf of whom the transaction has been committed. In
   * case when the transaction was committed on behalf of a subscriber, this
   * field holds the msisdn/IMSI of the subscriber and realAcocuntHolder does
   * not exist.
   *
   */
  @IsIdentity
  @XmlElement(name = "initiatingaccountholder")
  private String initiatingAccountHolder;

  /**
   * The identifier of the real account holder who committed the transaction.
   * This field is present only when the initiating account holder is another
   * subscriber.
   *
   */
  @IsIdentity
  @XmlElement(name = "realaccountholder")
  private String realAccountHolder;

  /**
   * The direction of the transaction entry with respect to the queried
   * FinancialUser account: DEBIT or CREDIT.
   *
   */
  @XmlElement(name = "direction")
  private Direction direction;

  /**
   * The financial resource identifier (FRI) of the sending financial resource (a
   * financial user, channel or other system).
   *
   */
  @IsFinancialResourceIdentifier
  @XmlElement(name = "from")
  private String from;

  /**
   * The primary account of the FRI of the sending financial resource (a
   * financial user, channel or other system).
   *
   */
  @IsFinancialResourceIdentifier
  @XmlElement(name = "fromaccount")
  private String fromAccount;

  /**
   * The amount and currency for the transaction. Note the field exists only for
   * debited transactions.
   *
   */
  @Valid
  @XmlElement(name = "fromamount")
  @IsPositiveAmount
  private MoneyDetails fromAmount;

  /**
   * The transaction note to the initiator.
   *
   */
  @IsRestrictedString
  @XmlElement(name = "fromnote")
  private String fromNote;

  /**
   * The account holder of the sending financial user. In case when the sender is
   * not a financial user, this field does not exist.
   *
   */
  @IsIdentity
  @XmlElement(name = "fromaccountholder")
  private String fromAccountHolder;

  /**
   * This is the original amount before any rounding is performed. Current use
   * case only applies if there was a currency conversion.
   *
   */
  @Valid
  @XmlElement(name = "originalamount")
  @IsPositiveAmount
  private MoneyDetails originalAmount;

  /**
   * The financial resource identifier (FRI) of the receiving financial resource
   * (a financial user, channel or other system).
   *
   */
  @IsFinancialResourceIdentifier
  @XmlElement(name = "to")
  private String to;

  /**
   * The primary account of the FRI of the receiving financial resource (a
   * financial user, channel or other system).
   *
   */
  @IsFinancialResourceIdentifier
  @XmlElement(name = "toaccount")
  private String toAccount;

  /**
   * The amount and currency for the transaction. Note the field exists only for
   * the credited transactions.
   *
   */
  @Valid
  @XmlElement(name = "toamount")
  @IsPositiveAmount
  private MoneyDetails toAmount;

  /**
   * The transaction note to the receiver.
   *
   */
  @IsRestrictedString
  @XmlElement(name = "tomessage")
  private String toMessage;

  /**
   * The financial transfer level instruction identifier of the transaction. This
   * is the instruction id of the credit/debit leg of the transaction.
   *
   */
  @XmlElement(name = "instructionid")
  private Long instructionId;

  /**
   * The financial transfer level instruction identifier of the main transaction
   * (which should be visible to the client)
   *
   */
  @XmlElement(name = "maininstructionid")
  private Long mainInstructionId;

  /**
   * The external transaction id used for identifying the financial transaction
   * in the external client system.
   *
   */
  @IsExternalTransactionIdString
  @XmlElement(name = "externaltransactionid")
  private String externalTransactionId;

  /**
   * The account holder of the receiving financial user. In case when the receiver
   * is not a financial user, this field does not exist.
   *
   */
  @IsIdentity
  @XmlElement(name = "toaccountholder")
  private String toAccountHolder;

  /**
   * The name of the settlement file if the transaction is related to settlement
   * process.
   */
  @IsFilesystemPath
  @XmlElement(name = "settlementfilename")
  private String settlementFileName;

  /**
   * The external bank transaction id. Useful information if the transfer is over
   * IPTC.
   */
  @IsExternalTransactionIdString
  @XmlElement(name = "banktransactionid")
  private String bankTransactionId;

  /**
   * The bank transaction type, e.g. swish, card, ctc. NULL if not over IPTC.
   */
  @XmlElement(name = "banktransactiontype")
  private TransferType bankTransactionType;

  /**
   * Gets the financial transaction id.
   *
   * @return the financial transaction id
   */
  public String getFinancialTransactionId() {
    return financialTransactionId;
  }

  /**
   * Sets the financial transaction id.
   *
   * @param financialTransactionId
   *          the new financial transaction id
   */
  public void setFinancialTransactionId(String financialTransactionId) {
    this.financialTransactionId = financialTransactionId;
  }

  /**
   * Gets the transaction status of this entry.
   *
   * @return the transaction status
   */
  public FinancialTransactionStatus getTransactionStatus() {
    return transactionStatus;
  }

  /**
   * Sets the transaction status of this entry.
   *
   * @param transactionStatus
   *          the new transaction status
   */
  public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
    this.transactionStatus = transactionStatus;
  }

  /**
   * Gets the start date.
   *
   * @return the start date
   */
  public DateTime getStartDate() {
    return DateHelper.fromDate(startDate);
  }

  /**
   * Sets the start date.
   *
   * @param startDate
   *          the startDate to set
   */
  public void setStartDate(DateTime startDate) {
    this.startDate = DateHelper.toDate(startDate);
  }

  /**
   * Gets the from amount.
   *
   * @return the fromAmount
   */
  public MoneyDetails getFromAmount() {
    return fromAmount;
  }

  /**
   * Sets the from amount.
   *
   * @param fromAmount
   *          the fromAmount to set
   */
  public void setFromAmount(MoneyDetails fromAmount) {
    this.fromAmount = fromAmount;
  }

  /**
   * Gets the source for the transaction.
   *
   * @return the from FRI
   */
  public String getFrom() {
    return this.from;
  }

  /**
   * Sets the transaction source.
   *
   * @param source
   *          the source FRI of the entry
   */
  public void setFrom(String source) {
    this.from = source;
  }

  /**
   * Gets the target of the transaction.
   *
   * @return the to FRI
   */
  public String getTo() {
    return to;
  }

  /**
   * Sets the transaction target (receiver).
   *
   * @param target
   *          the target of the transaction
   */
  public void setTo(String target) {
    this.to = target;
  }

  /**
   * Gets the from note.
   *
   * @return the transaction note
   */
  public String getFromNote() {
    return fromNote;
  }

  /**
   * Sets the from note.
   *
   * @param fromNote
   *          the new from note
   */
  public void setFromNote(String fromNote) {
    this.fromNote = fromNote;
  }

  /**
   * @param targetAmount
   *          the toAmount to set
   */
  public void setToAmount(MoneyDetails targetAmount) {
    this.toAmount = targetAmount;
  }

  /**
   * @return the toAmount
   */
  public MoneyDetails getToAmount() {
    return toAmount;
  }

  /**
   * @param transferType
   *          the transferType to set
   */
  public void setTransferType(TransferType transferType) {
    this.transferType = transferType;
  }

  /**
   * @return the transferType
   */
  public TransferType getTransferType() {
    return transferType;
  }

  /**
   * @return the toMessage
   */
  public String getToMessage() {
    return toMessage;
  }

  /**
   * @param receiverMessage
   *          the toMessage to set
   */
  public void setToMessage(String receiverMessage) {
    this.toMessage = receiverMessage;
  }

  /**
   * @return the fromAccount
   */
  public String getFromAccount() {
    return fromAccount;
  }

  /**
   * @param fromAccount
   *          the fromAccount to set
   */
  public void setFromAccount(String fromAccount) {
    this.fromAccount = fromAccount;
  }

  /**
   * @return the toAccount
   */
  public String getToAccount() {
    return toAccount;
  }

  /**
   * @param toAccount
   *          the toAccount to set
   */
  public void setToAccount(String toAccount) {
    this.toAccount = toAccount;
  }

  /**
   * @return the initiatingUser
   */
  public String getInitiatingUser() {
    return initiatingUser;
  }

  /**
   * @param initiatingUser
   *          the initiatingUser to set
   */
  public void setInitiatingUser(String initiatingUser) {
    this.initiatingUser = initiatingUser;
  }

  /**
   * Gets the real user.
   *
   * @return real user
   */
  public String getRealUser() {
    return realUser;
  }

  /**
   * Sets the real user.
   *
   * @param real
   *          the new real user
   */
  public void setRealUser(String real) {
    this.realUser = real;
  }

  /**
   * @return the initiatingAccountHolder
   */
  public String getInitiatingAccountHolder() {
    return initiatingAccountHolder;
  }

  /**
   * Sets the initiating account holder.
   *
   * @param initiatingAccountHolder
   *          the new initiating account holder
   */
  public void setInitiatingAccountHolder(String initiatingAccountHolder) {
    this.initiatingAccountHolder = initiatingAccountHolder;
  }

  /**
   * @return the realAccountHolder
   */
  public String getRealAccountHolder() {
    return realAccountHolder;
  }

  /**
   * @param realAccountHolder
   *          the realAccountHolder to set
   */
  public void setRealAccountHolder(String realAccountHolder) {
    this.realAccountHolder = realAccountHolder;
  }

  /**
   * Gets the direction of the transaction entry.
   *
   * @return the direction
   */
  public Direction getDirection() {
    return direction;
  }

  /**
   * Sets the direction of the transaction entry.
   *
   * @param direction
   *          the new direction
   */
  public void setDirection(Direction direction) {
    this.direction = direction;
  }

  /**
   * @return the commitDate
   */
  public DateTime getCommitDate() {
    return DateHelper.fromDate(commitDate);
  }

  /**
   * Sets the commit date.
   *
   * @param commitDate
   *          the commitDate to set
   */
  public void setCommitDate(DateTime commitDate) {
    this.commitDate = DateHelper.toDate(commitDate);
  }

  /**
   * Gets the main instruction id.
   *
   * @return the mainInstructionId
   */
  public Long getMainInstructionId() {
    return mainInstructionId;
  }

  /**
   * Sets the main instruction id.
   *
   * @param mainInstructionId
   *          the mainInstructionId to set
   */
  public void setMainInstructionId(Long mainInstructionId) {
    this.mainInstructionId = mainInstructionId;
  }

  /**
   * Gets the instruction id.
   *
   * @return the instructionId
   */
  public Long getInstructionId() {
    return instructionId;
  }

  /**
   * Sets the instruction id.
   *
   * @param instructionId
   *          the instructionId to set
   */
  public void setInstructionId(Long instructionId) {
    this.instructionId = instructionId;
  }

  /**
   * Gets the external transaction id.
   *
   * @return the external transation id
   */
  public String getExternalTransactionId() {
    return externalTransactionId;
  }

  /**
   * Sets the external transaction for the unique financial transaction.
   *
   * @param externalTransactionId
   *          the new external transaction id
   */
  public void setExternalTransactionId(String externalTransactionId) {
    this.externalTransactionId = externalTransactionId;
  }

  /**
   * @return the fromAccountHolder
   */
  public String getFromAccountHolder() {
    return fromAccountHolder;
  }

  /**
   * @param fromAccountHolder
   *          the fromAccountHolder to set
   */
  public void setFromAccountHolder(String fromAccountHolder) {
    this.fromAccountHolder = fromAccountHolder;
  }

  /**
   * @return the toAccountHolder
   */
  public String getToAccountHolder() {
    return toAccountHolder;
  }

  /**
   * @param toAccountHolder
   *          the toAccountHolder to set
   */
  public void setToAccountHolder(String toAccountHolder) {
    this.toAccountHolder = toAccountHolder;
  }

  // Only set when a currency conversion took place; otherwise null.
  public MoneyDetails getOriginalAmount() {
    return originalAmount;
  }

  public void setOriginalAmount(MoneyDetails originalAmount) {
    this.originalAmount = originalAmount;
  }

  public void setSettlementFileName(String settlementFileName) {
    this.settlementFileName = settlementFileName;
  }

  public String getSettlementFileName() {
    return settlementFileName;
  }

  /**
   * Gets the external bank transaction id.
   *
   * @return the external bank transation id
   */
  public String getBankTransactionId() {
    return bankTransactionId;
  }

  /**
   * Sets the external bank transaction id.
   *
   * @param bankTransactionId
   *          the new external bank transaction id
   */
  public void setBankTransactionId(String bankTransactionId) {
    this.bankTransactionId = bankTransactionId;
  }

  /**
   * @param bankTransactionType
   *          the bankTransactionType to set
   */
  public void setBankTransactionType(TransferType bankTransactionType) {
    this.bankTransactionType = bankTransactionType;
  }

  /**
   * @return the bankTransactionType
   */
  public TransferType getBankTransactionType() {
    return bankTransactionType;
  }

}

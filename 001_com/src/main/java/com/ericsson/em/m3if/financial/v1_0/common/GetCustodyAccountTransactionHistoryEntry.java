/*
 * Holds one custody account transaction history entry for XML exchange: who started it, where
 * value moved from and to, amounts, timing, and settlement and bank references. JAXB reads the
 * fields directly and writes them in the propOrder sequence. Every field must appear in that list,
 * so a new field needs an entry there too. Field constraints run only under bean validation; the
 * accessors store and return values as given. The two dates are the exception: they are kept as
 * java.util.Date for DateAdapter but exposed as Joda DateTime through DateHelper.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_1.common.TransferType;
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
 * General information about a custody account transaction history entry.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
    name = "getcustodyaccounttransactionhistoryentrytype",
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
        "bankTransactionType"})
public class GetCustodyAccountTransactionHistoryEntry implements Serializable {
  // Fixed so that Java serialization does not derive the version from the class shape; changing it
  // would make previously serialized entries fail to deserialize.
  private static final long serialVersionUID = 1L;

  /**
   * The financial transaction id.
   */
  @IsNumericString
  @XmlElement(name = "financialtransactionid")
  private String financialTransactionId = null;

  /**
   * The status of the financial transaction.
   */
  @XmlElement(name = "transactionstatus")
  private FinancialTransactionStatus transactionStatus;

  /**
   * The type of the financial transaction.
   */
  @XmlElement(name = "transfertype")
  private TransferType transferType;

  /**
   * The date and time when the transaction started.
   */
  @XmlElement(name = "startdate")
  @XmlSchemaType(name="dateTime")
  @XmlJavaTypeAdapter(DateAdapter.class)
  private Date startDate;

  /**
   * The date and time when the transaction was committed.
   */
  @XmlElement(name = "commitdate")
  @XmlSchemaType(name="dateTime")
  @XmlJavaTypeAdapter(DateAdapter.class)
  private Date commitDate;

  /**
   * The username of the user initiating the transaction.
   */
  @IsUsername
  @XmlElement(name = "initiatinguser")
  private String initiatingUser;

  /**
   * The username of the real user behind the transaction.
   */
  @IsUsername
  @XmlElement(name = "realuser")
  private String realUser;

  /**
   * The identity of the account holder initiating the transaction.
   */
  @IsIdentity
  @XmlElement(name = "initiatingaccountholder")
  private String initiatingAccountHolder;

  /**
   * The identity of the real account holder behind the transaction.
   */
  @IsIdentity
  @XmlElement(name = "realaccountholder")
  private String realAccountHolder;

  /**
   * The direction of the transaction.
   */
  @XmlElement(name = "direction")
  private Direction direction;

  /**
   * The source identification for the transaction.
   */
  @IsFinancialResourceIdentifier
  @XmlElement(name = "from")
  private String from;

  /**
   * The account identifier for the source of the transaction.
   */
  @IsFinancialResourceIdentifier
  @XmlElement(name = "fromaccount")
  private String fromAccount;

  /**
   * The amount transferred from the source.
   */
  @Valid
  @XmlElement(name = "fromamount")
  @IsPositiveAmount
  private MoneyDetails fromAmount;

  /**
   * Optional note for the source account holder.
   */
  @IsRestrictedString
  @XmlElement(name = "fromnote")
  private String fromNote;

  /**
   * The identifier of the source account holder.
   */
  @IsIdentity
  @XmlElement(name = "fromaccountholder")
  private String fromAccountHolder;

  /**
   * The original amount related to this transaction.
   */
  @Valid
  @XmlElement(name = "originalamount")
  @IsPositiveAmount
  private MoneyDetails originalAmount;

  /**
   * The destination identification for the transaction.
   */
  @IsFinancialResourceIdentifier
  @XmlElement(name = "to")
  private String to;

  /**
   * The account identifier for the destination of the transaction.
   */
  @IsFinancialResourceIdentifier
  @XmlElement(name = "toaccount")
  private String toAccount;

  /**
   * The amount transferred to the destination.
   */
  @Valid
  @XmlElement(name = "toamount")
  @IsPositiveAmount
  private MoneyDetails toAmount;

  /**
   * Optional message for the destination account holder.
   */
  @IsRestrictedString
  @XmlElement(name = "tomessage")
  private String toMessage;

  /**
   * The id of the instruction initiating the transaction.
   */
  @XmlElement(name = "instructionid")
  private Long instructionId;

  /**
   * The id of the main instruction of the transaction.
   */
  @XmlElement(name = "maininstructionid")
  private Long mainInstructionId;

  /**
   * The external transaction id.
   */
  @IsExternalTransactionIdString
  @XmlElement(name = "externaltransactionid")
  private String externalTransactionId;

  /**
   * The identifier of the destination account holder.
   */
  @IsIdentity
  @XmlElement(name = "toaccountholder")
  private String toAccountHolder;

  /**
   * The name of the settlement file that contains this transaction.
   */
  @IsFilesystemPath
  @XmlElement(name = "settlementfilename")
  private String settlementFileName;

  /**
   * The bank transaction id.
   */
  @IsExternalTransactionIdString
  @XmlElement(name = "banktransactionid")
  private String bankTransactionId;

  /**
   * The type of the bank transaction.
   */
  @XmlElement(name = "banktransactiontype")
  private TransferType bankTransactionType;

  // Returns the id as a string; the @IsNumericString constraint on the field is checked by a
  // validator, not by this accessor pair.
  public String getFinancialTransactionId() {
    return financialTransactionId;
  }

  // Accepts any string, null included, since nothing in the setter enforces the field constraint.
  public void setFinancialTransactionId(String financialTransactionId) {
    this.financialTransactionId = financialTransactionId;
  }

  // The status is bound as the transactionstatus element, second in the XML order after the
  // financial transaction id.
  public FinancialTransactionStatus getTransactionStatus() {
    return transactionStatus;
  }

  public void setTransactionStatus(FinancialTransactionStatus transactionStatus) {
    this.transactionStatus = transactionStatus;
  }

  // Converts the stored java.util.Date to a Joda DateTime through DateHelper.fromDate on every
  // call. JAXB uses field access and never calls this getter; it marshals the Date field through
  // DateAdapter.
  public DateTime getStartDate() {
    return DateHelper.fromDate(startDate);
  }

  // Converts the Joda value back with DateHelper.toDate before storing it, so the Date in the
  // field, not the DateTime passed in, is what later reaches the XML.
  public void setStartDate(DateTime startDate) {
    this.startDate = DateHelper.toDate(startDate);
  }

  // Returns the stored MoneyDetails reference, so changes made through it alter this entry; @Valid
  // and @IsPositiveAmount on the field are checked only when the entry is validated.
  public MoneyDetails getFromAmount() {
    return fromAmount;
  }

  public void setFromAmount(MoneyDetails fromAmount) {
    this.fromAmount = fromAmount;
  }

  // The source identification is its own element, separate from fromAccount and fromAccountHolder,
  // which hold the account and the holder identity.
  public String getFrom() {
    return from;
  }

  // The parameter name differs from the field, but the value lands in from and is written as the
  // from element.
  public void setFrom(final String source) {
    this.from = source;
  }

  public String getTo() {
    return to;
  }

  // Stored in to; like from, it is checked against @IsFinancialResourceIdentifier only at
  // validation time.
  public void setTo(final String target) {
    this.to = target;
  }

  public String getFromNote() {
    return fromNote;
  }

  // The note is subject to @IsRestrictedString only when validated; the setter stores any string.
  public void setFromNote(String fromNote) {
    this.fromNote = fromNote;
  }

  // The setter comes before the getter here, but member order has no effect on the XML, which
  // follows propOrder.
  public void setToAmount(final MoneyDetails targetAmount) {
    this.toAmount = targetAmount;
  }

  // Returns the same reference that was stored, as with the source amount.
  public MoneyDetails getToAmount() {
    return toAmount;
  }

  // TransferType is shared with bankTransactionType, so both elements take their values from the
  // same enum.
  public void setTransferType(final TransferType transferType) {
    this.transferType = transferType;
  }

  public TransferType getTransferType() {
    return transferType;
  }

  public String getToMessage() {
    return toMessage;
  }

  // The receiver message is stored in toMessage, which @IsRestrictedString constrains during
  // validation.
  public void setToMessage(final String receiverMessage) {
    this.toMessage = receiverMessage;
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

  // Initiating and real users are kept apart, so one user can act on behalf of another and both
  // names are recorded.
  public String getInitiatingUser() {
    return initiatingUser;
  }

  public void setInitiatingUser(final String initiatingUser) {
    this.initiatingUser = initiatingUser;
  }

  public String getRealUser() {
    return realUser;
  }

  // The argument is stored as realUser, distinct from initiatingUser.
  public void setRealUser(final String real) {
    this.realUser = real;
  }

  public String getInitiatingAccountHolder() {
    return initiatingAccountHolder;
  }

  // Holder identities go through @IsIdentity only during validation; this setter stores the value
  // unchanged.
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

  // Direction is written after the real account holder and before the source fields in the XML.
  public void setDirection(Direction direction) {
    this.direction = direction;
  }

  // Same conversion as the start date: the field stays a java.util.Date for DateAdapter, and
  // callers receive the value DateHelper.fromDate builds.
  public DateTime getCommitDate() {
    return DateHelper.fromDate(commitDate);
  }

  // Converted with DateHelper.toDate before storing, mirroring setStartDate.
  public void setCommitDate(DateTime commitDate) {
    this.commitDate = DateHelper.toDate(commitDate);
  }

  // mainInstructionId is written before instructionId in the XML because propOrder lists it first,
  // although its field is declared second.
  public Long getMainInstructionId() {
    return mainInstructionId;
  }

  public void setMainInstructionId(Long mainInstructionId) {
    this.mainInstructionId = mainInstructionId;
  }

  public Long getInstructionId() {
    return instructionId;
  }

  // Both instruction ids are boxed Long values, so either can stay null and be left out of the
  // XML.
  public void setInstructionId(Long instructionId) {
    this.instructionId = instructionId;
  }


  public String getExternalTransactionId() {
    return this.externalTransactionId;
  }

  // The external id is constrained by @IsExternalTransactionIdString, the same check applied to
  // bankTransactionId.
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

  // Returns the stored reference, with the same @Valid and @IsPositiveAmount checks as the other
  // amounts, applied only at validation.
  public MoneyDetails getOriginalAmount() {
    return originalAmount;
  }

  public void setOriginalAmount(MoneyDetails originalAmount) {
    this.originalAmount = originalAmount;
  }

  // The file name is constrained by @IsFilesystemPath at validation time; the setter accepts any
  // string.
  public void setSettlementFileName(String settlementFileName) {
    this.settlementFileName = settlementFileName;
  }

  public String getSettlementFileName() {
    return settlementFileName;
  }

  public String getBankTransactionId() {
    return bankTransactionId;
  }

  // Stored unchecked; like the external transaction id, the bank transaction id is checked only
  // during validation.
  public void setBankTransactionId(String bankTransactionId) {
    this.bankTransactionId = bankTransactionId;
  }

  // Uses TransferType, the same enum as transferType, and is written last in the XML order.
  public void setBankTransactionType(final TransferType bankTransactionType) {
    this.bankTransactionType = bankTransactionType;
  }

  public TransferType getBankTransactionType() {
    return bankTransactionType;
  }
}

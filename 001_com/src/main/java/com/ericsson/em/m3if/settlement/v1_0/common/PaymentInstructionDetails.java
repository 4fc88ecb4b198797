package com.ericsson.em.m3if.settlement.v1_0.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsPositiveLong;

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
 * Payment Instruction Details object
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common",
        name = "paymentinstructiondetails",
        propOrder = { "financialTransactionId", "identity", "paymentInstructionId",
            "externalTransactionId", "callerIdentifier", "custodyAccountClearingNumber",
            "custodyAccountNumber", "timestamp", "amount", "status",
            "accountHolderClearingNumber", "accountHolderAccountNumber", "fromFri",
            "lastUpdatedTimeStamp" })
public class PaymentInstructionDetails implements Serializable {

  // Fixed version for Java serialization of this details object.
  private static final long serialVersionUID = 1L;

  // XML element is "financialtransaction", not "financialtransactionid"; the value must be greater
  // than zero when present.
  @XmlElement(name = "financialtransaction")
  @IsPositiveLong(allowZero = false)
  private Long financialTransactionId;

  @XmlElement(name = "identity")
  @IsIdentity
  private String identity;

  // Must be greater than zero when present; null is allowed since nothing here marks it @NotNull.
  @XmlElement(name = "paymentinstructionid")
  @IsPositiveLong(allowZero = false)
  private Long paymentInstructionId;

  @XmlElement(name = "externaltransactionid")
  @IsExternalTransactionIdString
  private String externalTransactionId;

  @XmlElement(name = "calleridentifier")
  @IsMultiWordString
  private String callerIdentifier;

  @XmlElement(name = "custodyaccountclearingnumber")
  @IsBankCode
  private String custodyAccountClearingNumber;

  // Marked required for the schema only; without @NotNull, bean validation accepts null.
  @XmlElement(name = "custodyaccountnumber", required = true)
  @IsBankAccount
  private String custodyAccountNumber;

  // Kept as java.util.Date so JAXB can marshal it through DateAdapter as xs:dateTime; the
  // accessors convert to and from Joda DateTime.
  @XmlElement(name = "timestamp")
  @XmlSchemaType(name = "dateTime")
  @XmlJavaTypeAdapter(DateAdapter.class)
  private Date timestamp;

  @XmlElement(name = "amount")
  @Valid
  @IsPositiveAmount
  private MoneyDetails amount;

  // Required in the schema only; bean validation does not reject a null status.
  @XmlElement(name = "status", required = true)
  private PaymentInstructionStatus status;

  // Clearing number uses the bank code rule; here it matches accountHolderBankCode in
  // PaymentInstruction.
  @XmlElement(name = "accountholderclearingnumber")
  @IsBankCode
  private String accountHolderClearingNumber;

  @XmlElement(name = "accountholderaccountnumber")
  @IsBankAccount
  private String accountHolderAccountNumber;

  @XmlElement(name = "fromfri")
  @IsFinancialResourceIdentifier
  private String fromFri;

  // XML element "lastupdatetimestamp" matches PaymentInstruction, so both classes use the same
  // element name.
  @XmlElement(name = "lastupdatetimestamp")
  @XmlSchemaType(name = "dateTime")
  @XmlJavaTypeAdapter(DateAdapter.class)
  private Date lastUpdatedTimeStamp;

  /**
   * Gets the FinancialTransaction id
   *
   * @return the FinancialTransaction id
   */
  public Long getFinancialTransactionId() {
    return financialTransactionId;
  }

  /**
   * Sets the financial transaction Id
   *
   * @param financialTransactionId
   *          the financialTransactionId
   */
  public void setFinancialTransactionId(final Long financialTransactionId) {
    this.financialTransactionId = financialTransactionId;
  }

  /**
   * Gets the Identity
   *
   * @return the Identity
   */
  public String getIdentity() {
    return identity;
  }

  /**
   * Sets the identity
   *
   * @param identity
   *          the identity
   */
  public void setIdentity(final String identity) {
    this.identity = identity;
  }

  /**
   * Gets the PaymentInstruction id
   *
   * @return the PaymentInstruction id
   */
  public Long getPaymentInstructionId() {
    return paymentInstructionId;
  }

  /**
   * Sets the PaymentInstruction id
   *
   * @param paymentInstructionId
   *          the PaymentInstructionId
   */
  public void setPaymentInstructionId(final Long paymentInstructionId) {
    this.paymentInstructionId = paymentInstructionId;
  }

  /**
   * Gets the External transaction Id
   *
   * @return the External transaction Id
   */
  public String getExternalTransactionId() {
    return externalTransactionId;
  }

  /**
   * Sets the External Transaction Id
   *
   * @param externalTransactionId
   *          the External Transaction Id
   */
  public void setExternalTransactionId(final String externalTransactionId) {
    this.externalTransactionId = externalTransactionId;
  }

  /**
   * Gets the caller identifier
   *
   * @return the caller identifier
   */
  public String getCallerIdentifier() {
    return callerIdentifier;
  }

  /**
   * Sets the caller identifier
   *
   * @param callerIdentifier
   *          the caller identifier
   */
  public void setCallerIdentifier(final String callerIdentifier) {
    this.callerIdentifier = callerIdentifier;
  }

  /**
   * Gets the CustodyAccountClearing number
   *
   * @return the CustodyAccountClearing number
   */
  public String getCustodyAccountClearingNumber() {
    return custodyAccountClearingNumber;
  }

  /**
   * Sets the CustodyAccountClearing number
   *
   * @param custodyAccountClearingNumber
   *          the CustodyAccountClearing number
   */
  public void setCustodyAccountClearingNumber(final String custodyAccountClearingNumber) {
    this.custodyAccountClearingNumber = custodyAccountClearingNumber;
  }

  /**
   * Gets the CustodyAccountNumber
   *
   * @return the CustodyAccountNumber
   */
  public String getCustodyAccountNumber() {
    return custodyAccountNumber;
  }

  /**
   * Sets the CustodyAccountNumber
   *
   * @param custodyAccountNumber
   *          the CustodyAccountNumber
   */
  public void setCustodyAccountNumber(final String custodyAccountNumber) {
    this.custodyAccountNumber = custodyAccountNumber;
  }

  /**
   * Gets the timestamp
   *
   * @return the timestamp
   */
  public DateTime getTimestamp() {
    // The stored Date is converted on every call, so the getter returns a DateTime built from it
    // rather than a stored DateTime.
    return DateHelper.fromDate(timestamp);
  }

  /**
   * Sets the timestamp
   *
   * @param timestamp
   *          the timestamp
   */
  public void setTimestamp(final DateTime timestamp) {
    // The timestamp is stored as a Date through DateHelper, so only what Date holds survives, and
    // the time zone of the DateTime is not kept.
    this.timestamp = DateHelper.toDate(timestamp);
  }

  /**
   * Gets the Amount
   *
   * @return the Amount
   */
  public MoneyDetails getAmount() {
    return amount;
  }

  /**
   * Sets the Amount
   *
   * @param amount
   *          the Amount
   */
  public void setAmount(final MoneyDetails amount) {
    this.amount = amount;
  }

  /**
   * Gets the Status
   *
   * @return the Status
   */
  public PaymentInstructionStatus getStatus() {
    return status;
  }

  /**
   * Sets the Status
   *
   * @param status
   *          the Status
   */
  public void setStatus(final PaymentInstructionStatus status) {
    this.status = status;
  }

  /**
   * Gets the AccountHolderClearingNumber
   *
   * @return the AccountHolderClearingNumber
   */
  public String getAccountHolderClearingNumber() {
    return accountHolderClearingNumber;
  }

  /**
   * Sets the AccountHolderClearingNumber
   *
   * @param accountHolderClearingNumber
   *          the AccountHolderClearingNumber
   */
  public void
         setAccountHolderClearingNumber(final String accountHolderClearingNumber) {
    this.accountHolderClearingNumber = accountHolderClearingNumber;
  }

  /**
   * Gets the AccountHolderAccountNumber
   *
   * @return the AccountHolderAccountNumber
   */
  public String getAccountHolderAccountNumber() {
    return accountHolderAccountNumber;
  }

  /**
   * Sets the AccountHolderAccountNumber
   *
   * @param accountHolderAccountNumber
   *          the AccountHolderAccountNumber
   */
  public void setAccountHolderAccountNumber(final String accountHolderAccountNumber) {
    this.accountHolderAccountNumber = accountHolderAccountNumber;
  }

  /**
   * Gets the fromFri
   *
   * @return the fromFri
   */
  public String getFromFri() {
    return fromFri;
  }

  /**
   * Sets the fromFri
   *
   * @param fromFri
   *          the fromFri
   */
  public void setFromFri(final String fromFri) {
    this.fromFri = fromFri;
  }

  /**
   * Gets the lastUpdateTimeStamp
   *
   * @return the lastUpdateTimeStamp
   */
  public DateTime getLastUpdatedTimeStamp() {
    // Same conversion as getTimestamp: the DateTime is rebuilt from the stored Date each time.
    return DateHelper.fromDate(lastUpdatedTimeStamp);
  }

  /**
   * Sets the lastUpdateTimeStamp
   *
   * @param lastUpdateTimeStamp
   *          the lastUpdateTimeStamp
   */
  public void setLastUpdatedTimeStamp(final DateTime lastUpdateTimeStamp) {
    // The setter parameter is named "lastUpdateTimeStamp" while the field is
    // "lastUpdatedTimeStamp"; the value is stored as a Date through DateHelper.
    this.lastUpdatedTimeStamp = DateHelper.toDate(lastUpdateTimeStamp);
  }
}

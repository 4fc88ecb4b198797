package com.ericsson.em.m3if.settlement.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsSurname;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The PaymentInstruction to which payment details are added
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paymentinstruction",
        namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common",
        propOrder = { "accountHolderAccountNumber",
            "accountHolderBankCode", "amount", "callerIdentifier", "custodyAccount",
            "externalTransactionId", "financialTransactionId", "firstName", "fromFri",
            "id", "identity", "lastUpdatedTimestamp", "maxRetries", "message", "msisdn",
            "rollbackTransmissionCounter", "startedTimestamp", "status", "surname",
            "transmissionCounter" })
public class PaymentInstruction implements Serializable {

  // Fixed version for Java serialization; adjust it when changing fields incompatibly.
  private static final long serialVersionUID = 1L;

  // Required account number; the bank code below is optional, so validation does not require the
  // pair together.
  @XmlElement(name = "accountholderaccountnumber", required = true)
  @IsBankAccount
  @NotNull
  private String accountHolderAccountNumber;

  @XmlElement(name = "accountholderbankcode")
  @IsBankCode
  private String accountHolderBankCode;

  // Optional, but when present it must be positive and its nested fields valid.
  @XmlElement(name = "amount")
  @Valid
  @IsPositiveAmount
  private MoneyDetails amount;

  @XmlElement(name = "calleridentifier")
  @IsMultiWordString
  private String callerIdentifier;

  // Required custody account; @Valid applies that object's own constraints as well.
  @XmlElement(name = "custodyaccount", required = true)
  @Valid
  @NotNull
  private CustodyAccount custodyAccount;

  @XmlElement(name = "externaltransactionid")
  @IsExternalTransactionIdString
  private String externalTransactionId;

  // Required, and @Valid cascades into FinancialTransactionId, unlike the plain Long id in
  // PaymentInstructionDetails.
  @XmlElement(name = "financialtransactionid", required = true)
  @Valid
  @NotNull
  private FinancialTransactionId financialTransactionId;

  @XmlElement(name = "firstname")
  @IsFirstname
  private String firstName;

  // Required source FRI, validated by the financial resource identifier rule.
  @XmlElement(name = "fromfri", required = true)
  @IsFinancialResourceIdentifier
  @NotNull
  private String fromFri;

  @XmlElement(name = "id", required = true)
  @Valid
  @NotNull
  private EntityId id;

  // Required identity, validated by the identity rule.
  @XmlElement(name = "identity", required = true)
  @IsIdentity
  @NotNull
  private String identity;

  // XML element name is "lastupdatetimestamp" without the "d" in the field name; documents must
  // use the annotated name.
  @XmlElement(name = "lastupdatetimestamp")
  @Valid
  @IsDateTimeValue
  private DateTimeValue lastUpdatedTimestamp;

  // No range constraint, so null, zero or negative retry counts pass validation.
  @XmlElement(name = "maxretries")
  private Long maxRetries;

  @XmlElement(name = "message")
  @IsMultiWordString
  private String message;

  // Validated only as a multi-word string, with no number-format rule.
  @XmlElement(name = "msisdn")
  @IsMultiWordString
  private String msisdn;

  // No constraints; null means the counter was not supplied.
  @XmlElement(name = "rollbacktransmissioncounter")
  private Long rollbackTransmissionCounter;

  // Required; marks when transmission started and must be a valid date-time value.
  @XmlElement(name = "startedtimestamp", required = true)
  @Valid
  @IsDateTimeValue
  @NotNull
  private DateTimeValue startedTimestamp;

  // Required enum; the schema allows only the enum's constants.
  @XmlElement(name = "status", required = true)
  @Valid
  @NotNull
  private PaymentInstructionStatus status;

  @XmlElement(name = "surname")
  @IsSurname
  private String surname;

  // Unconstrained counter; it can be null and nothing here links it to maxRetries.
  @XmlElement(name = "transmissioncounter")
  private Long transmissionCounter;

  /**
   * Get the AccountHolderAccountNumber of the PaymentInstruction
   *
   * @return the account holder's account number
   */
  public String getAccountHolderAccountNumber() {
    return accountHolderAccountNumber;
  }

  /**
   * Gets the AccountHolderBankCode of the PaymentInstruction
   *
   * @return the BankCode of the AccountHolder
   */
  public String getAccountHolderBankCode() {
    return accountHolderBankCode;
  }

  /**
   * Gets the Amount of the PaymentInstruction
   *
   * @return the MoneyDetails of the PaymentInstruction
   */
  public MoneyDetails getAmount() {
    return amount;
  }

  /**
   * Gets the Caller Identifier of the PaymentInstruction
   *
   * @return the calleridentifier of the PaymentInstruction
   */
  public String getCallerIdentifier() {
    return callerIdentifier;
  }

  /**
   * Gets the CustodyAccount of the PaymentInstruction
   *
   * @return the CustodyAccount of the PaymentInstruction
   */
  public CustodyAccount getCustodyAccount() {
    return custodyAccount;
  }

  /**
   * Gets the ExternalTransactionId of the PaymentInstruction
   *
   * @return the ExternalTransactionId of the PaymentInstruction
   */
  public String getExternalTransactionId() {
    return externalTransactionId;
  }

  /**
   * Gets the FinancialTransactionId of the PaymentInstruction
   *
   * @return the FinancialTransactionId of the PaymentInstruction
   */
  public FinancialTransactionId getFinancialTransactionId() {
    return financialTransactionId;
  }

  /**
   * Gets the FirstName of of the AccountHolder of the PaymentInstruction
   *
   * @return the FirstName of the AccountHolder of the PaymentInstruction
   */
  public String getFirstName() {
    return firstName;
  }

  /**
   * Gets the FromFri of the PaymentInstruction
   *
   * @return the FromFri of the PaymentInstruction
   */
  public String getFromFri() {
    return fromFri;
  }

  /**
   * Gets the Id of the PaymentInstruction
   *
   * @return the Id of the PaymentInstruction
   */
  public EntityId getId() {
    return id;
  }

  /**
   * Gets the Identity of the PaymentInstruction
   *
   * @return the identity of the PaymentInstruction
   */
  public String getIdentity() {
    return identity;
  }

  /**
   * Get the latest time when the status of a PaymentInstruction object has changed.
   *
   * @return the timestamp of the date when the status of this PaymentInstruction has last changed
   */
  public DateTimeValue getLastUpdatedTimestamp() {
    return lastUpdatedTimestamp;
  }

  /**
   * Get the maximum number of retries for a PaymentInstruction object.
   *
   * @return the maximum number of retries for a PaymentInstruction object.
   */
  public Long getMaxRetries() {
    return maxRetries;
  }

  /**
   * Gets the Message of the PaymentInstruction
   *
   * @return the Message of the PaymentInstruction
   */
  public String getMessage() {
    return message;
  }

  /**
   * Gets the Msisdn of the PaymentInstruction
   *
   * @return the Msisdn of the PaymentInstruction
   */
  public String getMsisdn() {
    return msisdn;
  }

  /**
   * This is the current number of rollback transmissions for a PaymentInstruction
   *
   * @return On how many rollbacks the PI object has had.
   */
  public Long getRollbackTransmissionCounter() {
    return rollbackTransmissionCounter;
  }

  /**
   * Gets the date when this PaymentInstruction started to transmit.
   *
   * @return the a timestamp of the date when this PaymentInstruction started to transmit
   */
  public DateTimeValue getStartedTimestamp() {
    return startedTimestamp;
  }

  /**
   * Gets the status of the PaymentInstruction
   *
   * @return the enum Status of the PaymentInstruction
   */
  public PaymentInstructionStatus getStatus() {
    return status;
  }

  /**
   * Gets the Surname of the PaymentInstruction
   *
   * @return the Surname of the PaymentInstruction
   */
  public String getSurname() {
    return surname;
  }

  /**
   * This is the current number of synch requests sent for a PaymentInstruction
   *
   * @return On how many synch request the PI object has had.
   */
  public Long getTransmissionCounter() {
    return transmissionCounter;
  }

  /**
   * Sets the AccountHolderAccountNumber of the PaymentInstruction
   *
   * @param accountHolderAccountNumber
   *          the account holder's account number
   */
  public void setAccountHolderAccountNumber(final String accountHolderAccountNumber) {
    this.accountHolderAccountNumber = accountHolderAccountNumber;
  }

  /**
   * Sets the AccountHolderBankCode of the PaymentInstruction
   *
   * @param accountHolderBankCode
   *          the bank code of the AccountHolder
   */
  public void setAccountHolderBankCode(final String accountHolderBankCode) {
    this.accountHolderBankCode = accountHolderBankCode;
  }

  /**
   * Sets the Amount of the PaymentInstruction
   *
   * @param amount
   *          the MoneyDetails of the PaymentInstruction
   */
  public void setAmount(final MoneyDetails amount) {
    this.amount = amount;
  }

  /**
   * Sets the CallerIdentifier of the PaymentInstruction
   *
   * @param callerIdentifier
   *          the callerIdentifier of the PaymentInstruction
   */
  public void setCallerIdentifier(final String callerIdentifier) {
    this.callerIdentifier = callerIdentifier;
  }

  /**
   * Sets the CustodyAccount of the PaymentInstruction
   *
   * @param custodyAccount
   *          the CustodyAccount
   */
  public void setCustodyAccount(final CustodyAccount custodyAccount) {
    this.custodyAccount = custodyAccount;
  }

  /**
   * Sets the ExternalTransactionId of the PaymentInstruction
   *
   * @param externalTransactionId
   *          the ExternalTransactionId of the PaymentInstruction
   */
  public void setExternalTransactionId(final String externalTransactionId) {
    this.externalTransactionId = externalTransactionId;
  }

  /**
   * Sets the FinancialTransactionId of the PaymentInstruction
   *
   * @param financialTransactionId
   *          the FinancialTransactionId of the PaymentInstruction
   */
  public void
         setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
    this.financialTransactionId = financialTransactionId;
  }

  /**
   * Sets the FirstName of the AccountHolder of the PaymentInstruction
   *
   * @param firstName
   *          the FirstName of the AccountHolder of the PaymentInstruction
   */
  public void setFirstName(final String firstName) {
    this.firstName = firstName;
  }

  /**
   * Sets the FromFri of the PaymentInstruction
   *
   * @param fromFri
   *          the FromFri of the PaymentInstruction
   */
  public void setFromFri(final String fromFri) {
    this.fromFri = fromFri;
  }

  /**
   * Sets the Id of the PaymentInstruction
   *
   * @param id
   *          the Id of the PaymentInstruction
   */
  public void setId(final EntityId id) {
    this.id = id;
  }

  /**
   * Sets the Identity of the PaymentInstruction
   *
   * @param identity
   *          the Identity of the PaymentInstruction
   */
  public void setIdentity(final String identity) {
    this.identity = identity;
  }

  /**
   * Set the latest time when the status of a PaymentInstruction object has changed.
   *
   * @param lastUpdatedTimestamp
   *          when the PaymentInstruction was updated
   */
  public void setLastUpdatedTimestamp(final DateTimeValue lastUpdatedTimestamp) {
    this.lastUpdatedTimestamp = lastUpdatedTimestamp;
  }

  /**
   * Set the maximum number of retries for a PaymentInstruction object.
   *
   * @param maxRetries
   *          the maximum number of retries for a PaymentInstruction object.
   */
  public void setMaxRetries(final Long maxRetries) {
    this.maxRetries = maxRetries;
  }

  /**
   * Sets the Message of the PaymentInstruction
   *
   * @param message
   *          the Message of the PaymentInstruction
   */
  public void setMessage(final String message) {
    this.message = message;
  }

  /**
   * Sets the Msisdn of the PaymentInstruction
   *
   * @param msisdn
   *          the Msisdn of the PaymentInstruction
   */
  public void setMsisdn(final String msisdn) {
    this.msisdn = msisdn;
  }

  /**
   * This is the current number of rollback transmissions for a PaymentInstruction
   *
   * @param rollbackTransmissionCounter
   *          On how many rollbacks the PI object has had.
   */
  public void setRollbackTransmissionCounter(final Long rollbackTransmissionCounter) {
    this.rollbackTransmissionCounter = rollbackTransmissionCounter;
  }

  /**
   * Sets the date when this PaymentInstruction started to transmit.
   *
   * @param startedTimestamp
   *          the a timestamp of the date when this PaymentInstruction started to transmit
   */
  public void setStartedTimestamp(final DateTimeValue startedTimestamp) {
    this.startedTimestamp = startedTimestamp;
  }

  /**
   * Sets the status of the PaymentInstruction
   *
   * @param status
   *          the PaymentInstructionStatus of the PaymentInstruction
   */
  public void setStatus(final PaymentInstructionStatus status) {
    this.status = status;
  }

  /**
   * Sets the Surname of the PaymentInstruction
   *
   * @param surname
   *          the Surname of the PaymentInstruction
   */
  public void setSurname(final String surname) {
    this.surname = surname;
  }

  /**
   * This is the current number of synch requests sent for a PaymentInstruction
   *
   * @param transmissionCounter
   *          On how many synch requests the PI object has had.
   */
  public void setTransmissionCounter(final Long transmissionCounter) {
    this.transmissionCounter = transmissionCounter;
  }
}

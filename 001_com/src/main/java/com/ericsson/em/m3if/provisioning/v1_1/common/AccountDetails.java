package com.ericsson.em.m3if.provisioning.v1_1.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.AccountType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This object type is used to get the fundamental information of an account.
 *
 * Type: com.ericsson.em.m3if.provisioning.v1_1.common.AccountDetails
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "accountdetailstype", propOrder = { "fri", "status", "type", "profileName", "referenceProfileName", "balance", "committedBalance", "totalReservation", "totalPositiveReservation",
    "description", "bankDomainName" })
public class AccountDetails implements Serializable {
  // Keep this in step with the field layout. Serialized instances fail to deserialize after an
  // incompatible change without bumping it.
  private static final long serialVersionUID = 1L;

  /**
   * The Financial Resource Identifier
   */
  @IsFinancialResourceIdentifier
  @XmlElement(name = "fri")
  private String fri;

  /**
   * The status of the account
   */
  @XmlElement(name = "accountstatus")
  private AccountStatus status;

  /**
   * The type of account that it is
   */
  @XmlElement(name = "accounttype")
  private AccountType type;

  /**
   * The name of the charging profile
   */
  @IsProfileName
  @XmlElement(name = "profilename")
  private String profileName;

  /**
   * The name of the referenced charging profile
   */
  @IsProfileName
  @XmlElement(name = "referenceprofilename")
  private String referenceProfileName;

  /**
   * The money available in the account
   */
  @Valid
  @XmlElement(name = "balance")
  @IsPositiveAmount
  private MoneyDetails balance;

  /**
   * The money that is committed.
   */
  @XmlElement(name = "committedbalance")
  @Valid
  @IsPositiveAmount
  private MoneyDetails committedBalance;

  /**
   * The total money that has been reserved for the account
   */
  @Valid
  @XmlElement(name = "totalreservation")
  @IsPositiveAmount
  private MoneyDetails totalReservation;

  /**
   * The total positive reservation for the account
   */
  @Valid
  @XmlElement(name = "totalpositivereservation")
  @IsPositiveAmount
  private MoneyDetails totalPositiveReservation;

  /**
   * The account description
   */
  @IsRestrictedString
  @XmlElement(name = "description")
  private String description;

  /**
   * Bank Domain Name
   */
  @IsBankDomain
  @XmlElement(name = "bankdomainname")
  private String bankDomainName;

  /**
   * @return the status
   */
  public AccountStatus getStatus() {
    // May be null, because the accountstatus element is optional.
    return status;
  }

  /**
   * @param status
   *        the status to set
   */
  public void setStatus(AccountStatus status) {
    // Status is not checked against the account type. Any enum value is accepted.
    this.status = status;
  }

  /**
   * @return the type
   */
  public AccountType getType() {
    return type;
  }

  /**
   * @param accountType
   *        the type to set
   */
  public void setType(AccountType accountType) {
    this.type = accountType;
  }

  /**
   * @return the balance
   */
  public MoneyDetails getBalance() {
    // The balance element is checked by IsPositiveAmount only when a validator runs. This getter
    // returns whatever was set.
    return balance;
  }

  /**
   * @param balance
   *        the balance to set
   */
  public void setBalance(MoneyDetails balance) {
    // Setting a value here skips IsPositiveAmount and the cascaded MoneyDetails checks until
    // validation is run explicitly.
    this.balance = balance;
  }

  /**
   * @return the committedBalance
   */
  public MoneyDetails getCommittedBalance() {
    return committedBalance;
  }

  /**
   * @param committedBalance
   *        the committedBalance to set
   */
  public void setCommittedBalance(MoneyDetails committedBalance) {
    this.committedBalance = committedBalance;
  }

  /**
   * @return the totalReservation
   */
  public MoneyDetails getTotalReservation() {
    // This is only the total reservation. The positive share is reported separately in
    // totalPositiveReservation.
    return totalReservation;
  }

  /**
   * @param totalReservation
   *        the totalReservation to set
   */
  public void setTotalReservation(MoneyDetails totalReservation) {
    this.totalReservation = totalReservation;
  }

  /**
   * @return the totalPositiveReservation
   */
  public MoneyDetails getTotalPositiveReservation() {
    return totalPositiveReservation;
  }

  /**
   * @param totalPositiveReservation
   *        the totalPositiveReservation to set
   */
  public void setTotalPositiveReservation(MoneyDetails totalPositiveReservation) {
    this.totalPositiveReservation = totalPositiveReservation;
  }

  /**
   * @return the fri
   */
  public String getFri() {
    // The FRI must satisfy IsFinancialResourceIdentifier when validated. Null passes because no
    // NotNull is declared.
    return fri;
  }

  /**
   * @param fri
   *        the fri to set
   */
  public void setFri(String fri) {
    this.fri = fri;
  }

  /**
   * @return the profileName
   */
  public String getProfileName() {
    return profileName;
  }

  /**
   * @param profileName
   *        the profileName to set
   */
  public void setProfileName(String profileName) {
    this.profileName = profileName;
  }

  /**
   * @param referenceProfileName
   *        the referenceProfileName to set
   */
  public void setReferenceProfileName(String referenceProfileName) {
    this.referenceProfileName = referenceProfileName;
  }

  /**
   * @return the referenceProfileName
   */
  public String getReferenceProfileName() {
    // Uses the same IsProfileName rule as profileName, but it is independent of it. Both may be
    // null.
    return referenceProfileName;
  }

  /**
   * @param description - the description to set
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * @return the description
   */
  public String getDescription() {
    return description;
  }

  /**
   * @return the bankDomainName
   */
  public String getBankDomainName() {
    // The bank domain is optional. Null skips the IsBankDomain check.
    return bankDomainName;
  }

  /**
   * @param bankDomainName
   *        the bankDomainName to set
   */
  public void setBankDomainName(String bankDomainName) {
    this.bankDomainName = bankDomainName;
  }
}

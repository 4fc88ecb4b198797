package com.ericsson.em.m3if.provisioning.v1_1.common;

import com.ericsson.em.m3if.v1_0.common.SecretTextValue;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsAlias;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsHomeChargingRegion;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotAllBlank;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the accountholder registration details.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "accountholderregistrationdetails", propOrder = { "msisdn", "msisdnVerificationCode", "username", "alias", "email", "emailVerificationCode",
    "parentAccountHolderId", "bankAccount", "clearingNumber", "profileName", "securityQuestion", "securityQuestionAnswer", "timeout", "externalId", "bankDomainName",
    "homeChargingRegionName" })
@NotAllBlank(properties = { "msisdn", "username", "externalId", "email" })
public class AccountHolderRegistrationDetails implements Serializable {

  // Bump this when serialized fields change, because the class is Serializable.
  private static final long serialVersionUID = 1L;

  /**
   * The login/contact MSISDN to be used.
   */
  @Length(max = 16)
  @IsMSISDN
  @XmlElement(name = "msisdn")
  private String msisdn;

  /**
   * The verification code for the MSISDN.
   */
  @Length(max = 64)
  @IsASCIIToken
  @XmlElement(name = "msisdnverificationcode")
  private String msisdnVerificationCode;

  /**
   * The login/contact username to be used.
   */
  @Length(max = 64)
  @IsUsername
  @XmlElement(name = "username")
  private String username;

  /**
   * The alias of the accountHolder
   */
  @IsAlias
  @XmlElement(name = "alias")
  private String alias;

  /**
   * The login/e-mail address to be used.
   */
  @IsEmail
  @XmlElement(name = "email")
  private String email;

  /**
   * The verification code for the e-mail address.
   */
  @Length(max = 64)
  @IsASCIIToken
  @XmlElement(name = "emailverificationcode")
  private String emailVerificationCode;

  /**
   * The internal identity of the parent accountholder
   */
  @IsIdentity
  @XmlElement(name = "parentaccountholderid")
  private String parentAccountHolderId;

  /**
   * The bank account associated with the account holder
   */
  @Length(max = 64)
  @IsNumericString
  @XmlElement(name = "bankaccount")
  private String bankAccount;

  /**
   * The bank clearing number
   */
  @IsBankCode
  @XmlElement(name = "clearingnumber")
  private String clearingNumber;

  /**
   * Name of the charging profile which shall be applied.
   */
  @Length(max = 64)
  @IsProfileName
  @XmlElement(name = "profilename")
  private String profileName;

  /**
   * The security question which shall be applied.
   */
  @Length(max = 512)
  @IsRestrictedString
  @XmlElement(name = "securityquestion")
  private String securityQuestion;

  /**
   * The answer to the security question which shall be applied.
   */
  @Valid
  @XmlElement(name = "securityquestionanswer", type = SecretTextValue.class)
  private SecretTextValue securityQuestionAnswer;

  /**
   * The timeout, 30 by default.
   */
  @XmlElement(name = "timeout", defaultValue = "30")
  private int timeout = 30;

  /**
   * The external reference string of the account holder.
   */
  @Length(max = 30)
  @IsExternalReferenceString
  @XmlElement(name = "externalid")
  private String externalId;

  /**
   * The BankDomain the account holder is associated with.
   */
  @IsBankDomain
  @XmlElement(name = "bankdomainname")
  private String bankDomainName;

  /**
   * Name of the home charging region.
   */
  @IsHomeChargingRegion
  @Length(max = 64)
  @XmlElement(name = "homechargingregionname")
  private String homeChargingRegionName;

  /**
   * Default constructor for the registration details.
   */
  public AccountHolderRegistrationDetails() {
    // Nothing to do here
  }

  /**
   * Constructor for the registration details.
   *
   * @param msisdn
   *        The login/contact MSISDN to be used.
   */
  public AccountHolderRegistrationDetails(String msisdn) {
    // Only sets the MSISDN, which alone satisfies NotAllBlank. Every other field keeps its
    // default, with timeout at 30.
    this.msisdn = msisdn;
  }

  /**
   * @return the msisdn associated with the account holder
   */
  public String getMsisdn() {
    // At least one of msisdn, username, externalId or email must be non-blank, or the object fails
    // NotAllBlank validation.
    return msisdn;
  }

  /**
   * @param msisdn
   *        - the msisdn associated with the account holder to set
   */
  public void setMsisdn(String msisdn) {
    // Limited to 16 characters. Clearing it may cause NotAllBlank to fail if the other three are
    // also blank.
    this.msisdn = msisdn;
  }

  /**
   * @return the msisdnVerificationCode
   */
  public String getMsisdnVerificationCode() {
    return msisdnVerificationCode;
  }

  /**
   * @param msisdnVerificationCode
   *        the msisdnVerificationCode to set
   */
  public void setMsisdnVerificationCode(String msisdnVerificationCode) {
    // An ASCII token of at most 64 characters. No pairing with msisdn is enforced here.
    this.msisdnVerificationCode = msisdnVerificationCode;
  }

  /**
   * @return the username associated with the account holder
   */
  public String getUsername() {
    return username;
  }

  /**
   * @param username
   *        - the username associated with the account holder to set
   */
  public void setUsername(String username) {
    this.username = username;
  }

  /**
   * @return the alias
   */
  public String getAlias() {
    return alias;
  }

  /**
   * @param alias
   *        the alias to set
   */
  public void setAlias(String alias) {
    this.alias = alias;
  }

  /**
   * @return the e-mail address
   */
  public String getEmail() {
    return email;
  }

  /**
   * @param email
   *        - the e-mail address to set
   */
  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * @return the emailVerificationCode
   */
  public String getEmailVerificationCode() {
    return emailVerificationCode;
  }

  /**
   * @param emailVerificationCode
   *        the emailVerificationCode to set
   */
  public void setEmailVerificationCode(String emailVerificationCode) {
    // Same limits as the MSISDN code: at most 64 ASCII token characters.
    this.emailVerificationCode = emailVerificationCode;
  }

  /**
   * @return the parentAccountHolderId
   */
  public String getParentAccountHolderId() {
    return parentAccountHolderId;
  }

  /**
   * @param parentAccountHolderId
   *        the parentAccountHolderId to set
   */
  public void setParentAccountHolderId(String parentAccountHolderId) {
    this.parentAccountHolderId = parentAccountHolderId;
  }

  /**
   * @return the bank account number
   */
  public String getBankAccount() {
    return bankAccount;
  }

  /**
   * @param bankAccount
   *        - the bank account number to set
   */
  public void setBankAccount(String bankAccount) {
    // Digits only, at most 64 characters. This is stricter than the IsBankAccount rule used in
    // AccountHolderDetails.
    this.bankAccount = bankAccount;
  }

  /**
   * @return the bank clearing number
   */
  public String getClearingNumber() {
    return clearingNumber;
  }

  /**
   * @param clearingNumber
   *        - the bank clearing number to set
   */
  public void setClearingNumber(String clearingNumber) {
    this.clearingNumber = clearingNumber;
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
   * @return the securityQuestion
   */
  public String getSecurityQuestion() {
    return securityQuestion;
  }

  /**
   * @param securityQuestion
   *        the securityQuestion to set
   */
  public void setSecurityQuestion(String securityQuestion) {
    this.securityQuestion = securityQuestion;
  }

  /**
   * @return the securityQuestionAnswer
   */
  public SecretTextValue getSecurityQuestionAnswer() {
    // Wrapped in SecretTextValue and validated through Valid, so the inner constraints apply.
    return securityQuestionAnswer;
  }

  /**
   * @param securityQuestionAnswer
   *        the securityQuestionAnswer to set
   */
  public void setSecurityQuestionAnswer(SecretTextValue securityQuestionAnswer) {
    this.securityQuestionAnswer = securityQuestionAnswer;
  }

  /**
   * @return the timeout
   */
  public int getTimeout() {
    // The field initializer and the XML defaultValue both give 30. If the element is absent, the
    // value remains 30.
    return timeout;
  }

  /**
   * @param timeout
   *        the timeout to set
   */
  public void setTimeout(int timeout) {
    // No range check is applied. Zero or negative values are accepted as given.
    this.timeout = timeout;
  }

  /**
   * @return the externalId
   */
  public String getExternalId() {
    return externalId;
  }

  /**
   * @param externalId
   *        the externalId to set
   */
  public void setExternalId(String externalId) {
    // At most 30 characters. This field counts toward the NotAllBlank requirement.
    this.externalId = externalId;
  }

  /**
   * @return the bankDomainName
   */
  public String getBankDomainName() {
    return bankDomainName;
  }

  /**
   * @param bankDomainName
   *        the bankDomainName to set
   */
  public void setBankDomainName(String bankDomainName) {
    this.bankDomainName = bankDomainName;
  }

  // Optional. When present it must pass IsHomeChargingRegion and be at most 64 characters.
  public String getHomeChargingRegionName() {
    return homeChargingRegionName;
  }

  public void setHomeChargingRegionName(String homeChargingRegionName) {
    this.homeChargingRegionName = homeChargingRegionName;
  }
}

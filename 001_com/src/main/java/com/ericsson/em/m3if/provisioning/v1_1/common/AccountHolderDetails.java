package com.ericsson.em.m3if.provisioning.v1_1.common;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.provisioning.v1_0.common.AliasValue;
import com.ericsson.em.m3if.provisioning.v1_0.common.BlackListStatus;
import com.ericsson.em.m3if.v1_0.common.AccountHolderAttributes;
import com.ericsson.em.m3if.v1_0.common.AccountHolderStatus;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSecretString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * The details of an accountholder, with credentials given as CredentialTypeDetails.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "accountholderdetailstype", propOrder = { "profileName", "securityQuestion",
    "securityQuestionAnswer", "email", "msisdn", "username", "internalIdentity", "externalId", "defaultFRI", "parentAccountHolderid", "clearingNumber", "bankAccount",
    "acceptedTcVersion", "accountHolderAttributes",
    "accountHolderStatus", "blacklistStatus", "aliases", "credentials", "recruiterIdentity", "accountHolderType" })
public class AccountHolderDetails implements Serializable {

  // Changing the field set or types requires a new version id, because instances are Serializable.
  private static final long serialVersionUID = 1L;

  /**
   * The name of the charging profile related to the accountholder
   */
  @IsProfileName
  @XmlElement(name = "profilename")
  private String profileName;

  // The question text is limited to the restricted character set. It is stored in clear, unlike
  // the answer.
  @IsRestrictedString
  @XmlElement(name = "securityquestion")
  private String securityQuestion;

  /**
   * The answer to the security question
   */
  @IsSecretString
  @SensitiveValue
  @XmlElement(name = "securityanswer")
  private String securityQuestionAnswer;

  /**
   * The login/contact email address to be used.
   */
  @IsEmail
  @XmlElement(name = "email")
  private String email;

  /**
   * The login/contact MSISDN to be used.
   */
  @IsMSISDN
  @XmlElement(name = "msisdn")
  private String msisdn;

  /**
   * The login/contact username to be used.
   */
  @IsUsername
  @XmlElement(name = "username")
  private String username;

  // The internal identity uses the same identity format as the parent and recruiter identities.
  @IsIdentity
  @XmlElement(name = "internalidentity")
  private String internalIdentity;

  /**
   * The external id of the accountholder
   */
  @IsRestrictedString
  @XmlElement(name = "externalid")
  private String externalId;

  // The default account for the holder must follow the FRI format.
  @IsFinancialResourceIdentifier
  @XmlElement(name = "defaultfri")
  private String defaultFRI;

  /**
   * The identity of the parent accountholder
   */
  @IsIdentity
  @XmlElement(name = "parentaccountholderid")
  private String parentAccountHolderid;

  /**
   * The bank clearing number
   */
  @IsBankCode
  @XmlElement(name = "clearingnumber")
  private String clearingNumber;

  /**
   * The bank account associated with the account holder
   */
  @IsBankAccount
  @XmlElement(name = "bankaccount")
  private String bankAccount;

  // The accepted terms-and-conditions version is free text within the restricted character set. No
  // ordering or format of versions is enforced.
  @IsRestrictedString
  @XmlElement(name = "acceptedtcversion")
  private String acceptedTcVersion;

  /**
   * A collection of attributes of the account holder
   */
  @Valid
  @XmlElement(name = "accountholderattributes")
  private AccountHolderAttributes accountHolderAttributes;

  /**
   * The account holders status
   */
  @XmlElement(name = "accountholderstatus")
  private AccountHolderStatus accountHolderStatus;

  /**
   * The black list status value
   */
  @XmlElement(name = "blackliststatus")
  private BlackListStatus blacklistStatus;

  /**
   * A collection of Alias values of the account holder
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "aliases")
  @XmlElements(value = {
      @XmlElement(name = "alias", type = AliasValue.class),
  })
  private List<AliasValue> aliases;

  /**
   * A collection of Credentials of the Accountholder
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "credentials")
  @XmlElements(value = {
      @XmlElement(name = "credential", type = CredentialTypeDetails.class),
  })
  private List<CredentialTypeDetails> credentials;

  /**
   * The identity of the recruiting accountholder
   */
  @IsIdentity
  @XmlElement(name = "recruiteridentity")
  private String recruiterIdentity;

  /**
   * The type of the accountholder.
   */
  @IsSingleWordString
  @XmlElement(name = "accountholdertype")
  private String accountHolderType;

  /**
   * @return the ID of the parent accountholder
   */
  public String getParentAccountHolderid() {
    // The odd capitalisation "Holderid" is part of the public accessor name. Renaming it changes
    // the API.
    return parentAccountHolderid;
  }

  /**
   * @param parentAccountHolderid
   *        the ID of the parent accountholder to set
   */
  public void setParentAccountHolderid(String parentAccountHolderid) {
    // The parent is not checked for existence or cycles here. Only the identity format is
    // validated.
    this.parentAccountHolderid = parentAccountHolderid;
  }

  // May be null when the holder has not accepted any terms.
  public String getAcceptedTcVersion() {
    return acceptedTcVersion;
  }

  public void setAcceptedTcVersion(String acceptedTcVersion) {
    this.acceptedTcVersion = acceptedTcVersion;
  }

  /**
   * @return the profileName
   */
  public String getProfileName() {
    return profileName;
  }

  /**
   * @param profileName
   *        - the profileName to set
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
  public String getSecurityQuestionAnswer() {
    // This value is marked SensitiveValue. Avoid logging or echoing it when adding handling code.
    return securityQuestionAnswer;
  }

  /**
   * @param securityQuestionAnswer
   *        the securityQuestionAnswer to set
   */
  public void setSecurityQuestionAnswer(String securityQuestionAnswer) {
    // Stored as a plain String here, whereas the registration type wraps the answer in
    // SecretTextValue.
    this.securityQuestionAnswer = securityQuestionAnswer;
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
   * @return the msisdn
   */
  public String getMsisdn() {
    return msisdn;
  }

  /**
   * @param msisdn
   *        the msisdn to set
   */
  public void setMsisdn(String msisdn) {
    this.msisdn = msisdn;
  }

  /**
   * @return the username
   */
  public String getUsername() {
    return username;
  }

  /**
   * @param username
   *        the username to set
   */
  public void setUsername(String username) {
    this.username = username;
  }

  /**
   * @return the internalIdentity
   */
  public String getInternalIdentity() {
    return internalIdentity;
  }

  /**
   * @param internalIdentity
   *        the internalIdentity to set
   */
  public void setInternalIdentity(String internalIdentity) {
    this.internalIdentity = internalIdentity;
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
    this.externalId = externalId;
  }

  /**
   * @return the FRI set to default
   */
  public String getDefaultFRI() {
    return defaultFRI;
  }

  /**
   * @param defaultFRI
   *        - the FRI to set to default
   */
  public void setDefaultFRI(String defaultFRI) {
    this.defaultFRI = defaultFRI;
  }

  /**
   * @return the attributes of the account holder
   */
  public AccountHolderAttributes getAccountHolderAttributes() {
    return accountHolderAttributes;
  }

  /**
   * @param accountHolderAttributes
   *        - the attributes of the account holder to set
   */
  public void setAccountHolderAttributes(AccountHolderAttributes accountHolderAttributes) {
    this.accountHolderAttributes = accountHolderAttributes;
  }

  /**
   * @return the bank clearing number
   */
  public String getClearingNumber() {
    return clearingNumber;
  }

  /**
   * @param clearingNumber - the bank clearing number to set
   */
  public void setClearingNumber(String clearingNumber) {
    this.clearingNumber = clearingNumber;
  }

  /**
   * @return the bank account number
   */
  public String getBankAccount() {
    return bankAccount;
  }

  /**
   * @param bankAccount - the bank account number to set
   */
  public void setBankAccount(String bankAccount) {
    this.bankAccount = bankAccount;
  }

  /**
   * @return the accountHolderStatus
   */
  public AccountHolderStatus getAccountHolderStatus() {
    return this.accountHolderStatus;
  }

  /**
   * @param accountHolderStatus
   *        the accountHolderStatus to set
   */
  public void setAccountHolderStatus(AccountHolderStatus accountHolderStatus) {
    this.accountHolderStatus = accountHolderStatus;
  }

  /**
   * @return the BlackListStatus
   */
  public BlackListStatus getBlacklistStatus() {
    return this.blacklistStatus;
  }

  /**
   * @param blacklistStatus
   *        the BlackListStatus to set
   */
  public void setBlacklistStatus(BlackListStatus blacklistStatus) {
    this.blacklistStatus = blacklistStatus;
  }

  /**
   * @return List aliases
   */
  public List<AliasValue> getAliases() {
    // Returns the live list, not a copy. Callers that modify it change this object. Null means no
    // aliases element was present.
    return this.aliases;
  }

  /**
   * @param aliases
   *        the aliases to set
   */
  public void setAliases(List<AliasValue> aliases) {
    // The list must contain no null elements to pass validation. An empty list is allowed.
    this.aliases = aliases;
  }

  /**
   * @return List credentials
   */
  public List<CredentialTypeDetails> getCredentials() {
    // Returns the live list and may be null. Each element is validated through Valid.
    return this.credentials;
  }

  /**
   * @param credentials
   *        the credentials to set
   */
  public void setCredentials(List<CredentialTypeDetails> credentials) {
    // The list is held by reference. Later changes by the caller show up here.
    this.credentials = credentials;
  }

  /**
   * @return the recruiterIdentity
   */
  public String getRecruiterIdentity() {
    return recruiterIdentity;
  }

  /**
   * @param recruiteridentity
   *        the recruiterIdentity to set
   */
  public void setRecruiterIdentity(String recruiteridentity) {
    // The parameter name differs in case from the field, so the assignment uses the field name.
    this.recruiterIdentity = recruiteridentity;
  }

  /**
   * @return the AccountHolderType
   */
  public String getAccountHolderType() {
    return accountHolderType;
  }

  /**
   * @param accountHolderType
   *        the accountHolderType to set
   */
  public void setAccountHolderType(String accountHolderType) {
    // The account holder type must be a single word. No enumeration of allowed values is applied
    // here.
    this.accountHolderType = accountHolderType;
  }
}

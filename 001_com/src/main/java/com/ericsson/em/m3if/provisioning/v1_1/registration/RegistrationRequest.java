package com.ericsson.em.m3if.provisioning.v1_1.registration;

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
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsNumericString;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotAllBlank;

import iso.std.iso._20022.tech.xsd.IndividualPerson10;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request class for creating an Account holder
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "registrationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {"msisdn", "msisdnVerificationCode",
        "username", "email", "emailVerificationCode", "alias", "accountHolder", "parentAccountHolderId", "bankAccount",
        "clearingNumber", "profileName", "taxNumber", "acceptedTCVersion", "securityQuestion", "securityQuestionAnswer",
        "timeout", "externalId", "bankDomainName", "homeChargingRegionName"})
@NotAllBlank(properties = { "msisdn", "username", "externalId",  "email" })
public class RegistrationRequest implements Serializable {

    /**
     * Version UID
     */
    private static final long serialVersionUID = 3L;

    // A static field is not an instance property, so under FIELD access this attribute may not be
    // written for each instance; it is public and final, so every request reports "1.1".
    @XmlAttribute
    public static final String version = "1.1";

    // At least one of msisdn, username, externalId or email must be non-blank, as the class-level
    // @NotAllBlank requires; any one of them is enough.
    @Length(max = 16)
    @IsMSISDN
    @XmlElement(name = "msisdn")
    private String msisdn;

    @Length(max = 64)
    @IsASCIIToken
    @XmlElement(name = "msisdnverificationcode")
    private String msisdnVerificationCode;

    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "username")
    private String username;

    // Without a @Length bound, any limit on this value comes only from @IsAlias.
    @IsAlias
    @XmlElement(name = "alias")
    private String alias;

    // Unlike username and msisdn, email carries no @Length here, so any length limit comes from
    // @IsEmail alone.
    @IsEmail
    @XmlElement(name = "email")
    private String email;

    @Length(max = 64)
    @IsASCIIToken
    @XmlElement(name = "emailverificationcode")
    private String emailVerificationCode;

    // @Valid carries validation into the nested ISO 20022 person; a null accountHolder is accepted
    // and not checked.
    @Valid
    @XmlElement(name = "accountholder")
    private IndividualPerson10 accountHolder;

    @IsIdentity
    @XmlElement(name = "parentaccountholderid")
    private String parentAccountHolderId;

    @Length(max = 64)
    @IsNumericString
    @XmlElement(name = "bankaccount")
    private String bankAccount;

    @IsBankCode()
    @XmlElement(name = "clearingnumber")
    private String clearingNumber;

    @Length(max = 64)
    @IsProfileName
    @XmlElement(name = "profilename")
    private String profileName;

    @Length(max = 64)
    @IsMultiWordString
    @XmlElement(name = "taxnumber")
    private String taxNumber;

    @Length(max = 16)
    @IsMultiWordString
    @XmlElement(name = "acceptedtcversion")
    private String acceptedTCVersion;

    @Length(max = 512)
    @IsRestrictedString
    @XmlElement(name = "securityquestion")
    private String securityQuestion;

    // Kept as SecretTextValue rather than String, and @Valid validates the wrapped answer when
    // present.
    @Valid
    @XmlElement(name = "securityquestionanswer", type = SecretTextValue.class)
    private SecretTextValue securityQuestionAnswer;

    // Primitive with an initializer: a request whose timeout element is absent keeps 30, and no
    // range is enforced, so zero or negative values pass.
    @XmlElement(name = "timeout", defaultValue = "30")
    private int timeout = 30;

    @Length(max = 30)
    @IsExternalReferenceString
    @XmlElement(name = "externalid")
    private String externalId;

    @IsBankDomain()
    @XmlElement(name = "bankdomainname")
    private String bankDomainName;

    // Both checks apply: the value must satisfy @IsHomeChargingRegion and be at most 64
    // characters.
    @IsHomeChargingRegion()
    @Length(max = 64)
    @XmlElement(name = "homechargingregionname")
    private String homeChargingRegionName;

    /**
     * Empty constructor, mandatory according to JAX-B specification
     */
    public RegistrationRequest() {
        // Leaves msisdn unset so that the caller or JAXB can fill it in; the field would be null
        // in any case.
        this.msisdn = null;
    }

    /**
     * Constructor
     *
     * @param msisdn
     *            the msisdn of the account holder
     */
    public RegistrationRequest(final String msisdn) {
        // No check is made here; the msisdn constraints apply only when the bean is validated
        // later.
        this.msisdn = msisdn;
    }

    public IndividualPerson10 getAccountHolder() {
        return accountHolder;
    }

    /**
     * @param accountHolder the account holder
     */
    public void setAccountHolder(final IndividualPerson10 accountHolder) {
        this.accountHolder = accountHolder;
    }

    /**
     * @return profileName getter
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * @param profileName
     *            profileName setter
     */
    public void setProfileName(final String profileName) {
        this.profileName = profileName;
    }

    /**
     * @return bankAccount getter
     */
    public String getBankAccount() {
        return bankAccount;
    }

    /**
     * @param bankAccount
     *            bankAccount setter
     */
    public void setBankAccount(final String bankAccount) {
        this.bankAccount = bankAccount;
    }

    /**
     * @return clearingNumber getter
     */
    public String getClearingNumber() {
        return clearingNumber;
    }

    /**
     * @param clearingNumber
     *            setter
     */
    public void setClearingNumber(final String clearingNumber) {
        this.clearingNumber = clearingNumber;
    }

    /**
     * @return TaxNumber getter
     */
    public String getTaxNumber() {
        return taxNumber;
    }

    /**
     * @param taxNumber
     *            taxNumber setter
     */
    public void setTaxNumber(final String taxNumber) {
        this.taxNumber = taxNumber;
    }

    /**
     * @param acceptedTCVersion
     *            setter
     */
    public void setAcceptedTCVersion(final String acceptedTCVersion) {
        this.acceptedTCVersion = acceptedTCVersion;
    }

    /**
     * @return acceptedTCVersion getter
     */
    public String getAcceptedTCVersion() {
        return acceptedTCVersion;
    }

    /**
     * gets the security question
     *
     * @return the security question
     */
    public String getSecurityQuestion() {
        return securityQuestion;
    }

    /**
     * sets the security question
     *
     * @param securityQuestion
     *            The security question string
     */
    public void setSecurityQuestion(final String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    /**
     * get the security answer
     *
     * @return the security answer
     */
    public SecretTextValue getSecurityQuestionAnswer() {
        return securityQuestionAnswer;
    }

    /**
     * set the security answer
     *
     * @param securityQuestionAnswer
     *            The security answer
     */
    public void setSecurityQuestionAnswer(final SecretTextValue securityQuestionAnswer) {
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    /**
     * Get the username
     *
     * @return The username of the account holder
     */
    public String getUsername() {
        return username;
    }

    /**
     * Set the username
     *
     * @param username
     *            The username
     */
    public void setUsername(final String username) {
        this.username = username;
    }

    /**
     * Get the email address
     *
     * @return The email address of the account holder
     */
    public String getEmail() {
        return email;
    }

    /**
     * Set the email address of the account holder
     *
     * @param email
     *            The email address
     */
    public void setEmail(final String email) {
        this.email = email;
    }

    /**
     * Gets the msisdn
     *
     * @return The msisdn of the account holder
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     * Set the msisdn
     *
     * @param msisdn
     *            the msisdn
     */
    public void setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Get the parent accountholderid
     *
     * @return the parent accountholderid
     */
    public String getParentAccountHolderId() {
        return parentAccountHolderId;
    }

    /**
     * Set the parent accountholderid
     *
     * @param parentAccountHolderId
     *            the parent accountholderid
     */
    public void setParentAccountHolderId(final String parentAccountHolderId) {
        this.parentAccountHolderId = parentAccountHolderId;
    }

    /**
     * Gets the msisdn verification code
     *
     * @return The msisdn verification code
     */
    public String getMsisdnVerificationCode() {
        return msisdnVerificationCode;
    }

    /**
     * Sets the msisdn verification code
     *
     * @param msisdnVerificationCode
     *            the msisdn verification code
     */
    public void setMsisdnVerificationCode(final String msisdnVerificationCode) {
        this.msisdnVerificationCode = msisdnVerificationCode;
    }

    /**
     * Gets the email verification code
     *
     * @return the email verification code
     */
    public String getEmailVerificationCode() {
        return emailVerificationCode;
    }

    /**
     * Sets the email verification code
     *
     * @param emailVerificationCode
     *            the email verification code
     */
    public void setEmailVerificationCode(final String emailVerificationCode) {
        this.emailVerificationCode = emailVerificationCode;
    }

    /**
     * Gets the msisdn alias
     *
     * @return the msisdn alias
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Sets the msisdn alias
     *
     * @param alias
     *            The msisdn alias to set
     */
    public void setAlias(final String alias) {
        this.alias = alias;
    }

    /**
     * @return timeout getter
     */
    public int getTimeout() {
        return timeout;
    }

    /**
     * @param timeout
     *            the timeout, 30 by default
     */
    public void setTimeout(final int timeout) {
        // Accepts any int, since the field declares no range constraint.
        this.timeout = timeout;
    }

    /**
     * Set the external id for the account holder
     *
     * @param mExternalId
     *            the external id
     */
    public void setExternalId(final String mExternalId) {
        this.externalId = mExternalId;

    }

    /**
     * Get the external id of the account holder
     *
     * @return the external id
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Get the bank domain code.
     *
     * @return bankDomainName
     */
    public String getBankDomainName() {
        return bankDomainName;
    }

    /**
     * Set the bank domain code.
     *
     * @param bankDomainName
     *            the bank domain name
     */
    public void setBankDomainName(final String bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

    /**
     * @return the home chargingregion name
     */
    public String getHomeChargingRegionName() {
        return homeChargingRegionName;
    }

    /**
     * @param homeChargingRegionName
     *            the home charging region name
     */
    public void setHomeChargingRegionName(final String homeChargingRegionName) {
        this.homeChargingRegionName = homeChargingRegionName;
    }

}

/*
 * Account holder profile block, marked deprecated, grouping login, contact, identity, banking,
 * status and relationship data. JAXB binds each field directly and writes the twenty elements in
 * propOrder sequence. None is declared required, so an absent element leaves its field null. The
 * nested attributes object and the two lists are validated by cascading with @Valid, and both
 * lists are also marked @NoNullElements. The accessors are plain get/set pairs that store and
 * return references without copying.
 */
package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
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
 * propOrder entries are field names and must match them exactly, including the mixed case of
 * parentAccountHolderid and defaultFRI. JAXB refuses to build a context when an entry names no
 * property.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "accountholderdetailstype", propOrder = {
        "profileName",
        "securityQuestion",
        "securityQuestionAnswer",
        "email",
        "msisdn",
        "username",
        "internalIdentity",
        "externalId",
        "defaultFRI",
        "parentAccountHolderid",
        "clearingNumber",
        "bankAccount",
        "acceptedTcVersion",
        "accountHolderAttributes",
        "accountHolderStatus",
        "blacklistStatus",
        "aliases",
        "credentials",
        "recruiterIdentity",
        "accountHolderType" })
public class AccountHolderDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    @IsProfileName
    @XmlElement(name = "profilename")
    private String profileName;

    // The question is checked only as a restricted string. Its answer below carries a different
    // constraint.
    @IsRestrictedString
    @XmlElement(name = "securityquestion")
    private String securityQuestion;

    // The answer is written under the element securityanswer rather than the field name, and it is
    // marked both @IsSecretString and @SensitiveValue.
    @IsSecretString
    @SensitiveValue
    @XmlElement(name = "securityanswer")
    private String securityQuestionAnswer;

    @IsEmail
    @XmlElement(name = "email")
    private String email;

    @IsMSISDN
    @XmlElement(name = "msisdn")
    private String msisdn;

    @IsUsername
    @XmlElement(name = "username")
    private String username;

    // internalIdentity, parentAccountHolderid and recruiterIdentity all carry @IsIdentity, so the
    // same identity rule applies to all three fields.
    @IsIdentity
    @XmlElement(name = "internalidentity")
    private String internalIdentity;

    @IsRestrictedString
    @XmlElement(name = "externalid")
    private String externalId;

    // Written as defaultfri. The same @IsFinancialResourceIdentifier constraint is used on account
    // FRIs elsewhere in the provisioning types.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "defaultfri")
    private String defaultFRI;

    @IsIdentity
    @XmlElement(name = "parentaccountholderid")
    private String parentAccountHolderid;

    // clearingNumber and bankAccount are independent fields with separate constraints. Nothing
    // here requires the two to be present together.
    @IsBankCode
    @XmlElement(name = "clearingnumber")
    private String clearingNumber;

    @IsBankAccount
    @XmlElement(name = "bankaccount")
    private String bankAccount;

    @IsRestrictedString
    @XmlElement(name = "acceptedtcversion")
    private String acceptedTcVersion;

    // @Valid cascades into AccountHolderAttributes only when the element is present. A null value
    // is not validated further.
    @Valid
    @XmlElement(name = "accountholderattributes")
    private AccountHolderAttributes accountHolderAttributes;

    // The holder status and the blacklist status carry no validation annotation, so only their
    // types limit their values.
    @XmlElement(name = "accountholderstatus")
    private AccountHolderStatus accountHolderStatus;

    @XmlElement(name = "blackliststatus")
    private BlackListStatus blacklistStatus;

    // The wrapper produces an aliases element with one alias child per list entry, and the
    // single-entry @XmlElements binds every child to AliasValue. The list is null until it is set
    // or unmarshalled.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "aliases")
    @XmlElements(
            @XmlElement(name = "alias", type = AliasValue.class))
    private List<AliasValue> aliases;

    // Same layout as aliases: a credentials wrapper holding credential children. Each child is
    // bound to CredentialTypeDetails and cascaded by @Valid.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "credentials")
    @XmlElements(
            @XmlElement(name = "credential", type = CredentialTypeDetails.class))
    private List<CredentialTypeDetails> credentials;

    @IsIdentity
    @XmlElement(name = "recruiteridentity")
    private String recruiterIdentity;

    // The holder type is kept as a plain string checked by @IsSingleWordString, not as a typed
    // value.
    @IsSingleWordString
    @XmlElement(name = "accountholdertype")
    private String accountHolderType;

    public String getParentAccountHolderid() {
        return parentAccountHolderid;
    }

    public void setParentAccountHolderid(
            final String parentAccountHolderid) {
        this.parentAccountHolderid = parentAccountHolderid;
    }

    public String getAcceptedTcVersion() {
        return acceptedTcVersion;
    }

    public void setAcceptedTcVersion(final String acceptedTcVersion) {
        this.acceptedTcVersion = acceptedTcVersion;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(final String profileName) {
        this.profileName = profileName;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public void setSecurityQuestion(final String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    // Returns the stored answer as it is; this accessor applies no masking of its own.
    public String getSecurityQuestionAnswer() {
        return securityQuestionAnswer;
    }

    public void setSecurityQuestionAnswer(
            final String securityQuestionAnswer) {
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public String getInternalIdentity() {
        return internalIdentity;
    }

    public void setInternalIdentity(final String internalIdentity) {
        this.internalIdentity = internalIdentity;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(final String externalId) {
        this.externalId = externalId;
    }

    public String getDefaultFRI() {
        return defaultFRI;
    }

    public void setDefaultFRI(final String defaultFRI) {
        this.defaultFRI = defaultFRI;
    }

    public AccountHolderAttributes getAccountHolderAttributes() {
        return accountHolderAttributes;
    }

    public void setAccountHolderAttributes(
            final AccountHolderAttributes accountHolderAttributes) {
        this.accountHolderAttributes = accountHolderAttributes;
    }

    public String getClearingNumber() {
        return clearingNumber;
    }

    public void setClearingNumber(final String clearingNumber) {
        this.clearingNumber = clearingNumber;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(final String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public AccountHolderStatus getAccountHolderStatus() {
        return accountHolderStatus;
    }

    public void setAccountHolderStatus(
            final AccountHolderStatus accountHolderStatus) {
        this.accountHolderStatus = accountHolderStatus;
    }

    public BlackListStatus getBlacklistStatus() {
        return blacklistStatus;
    }

    public void setBlacklistStatus(final BlackListStatus blacklistStatus) {
        this.blacklistStatus = blacklistStatus;
    }

    // Returns the live list held by the field, so changes the caller makes alter this object's
    // aliases.
    public List<AliasValue> getAliases() {
        return aliases;
    }

    // Stores the caller's list itself. Later changes to that list show up here and in marshalled
    // output.
    public void setAliases(final List<AliasValue> aliases) {
        this.aliases = aliases;
    }

    // Like getAliases, this returns the live list rather than a copy.
    public List<CredentialTypeDetails> getCredentials() {
        return credentials;
    }

    public void setCredentials(
            final List<CredentialTypeDetails> credentials) {
        this.credentials = credentials;
    }

    public String getRecruiterIdentity() {
        return recruiterIdentity;
    }

    // The parameter is spelled in lowercase, but the value is stored in recruiterIdentity and
    // written as recruiteridentity.
    public void setRecruiterIdentity(final String recruiteridentity) {
        this.recruiterIdentity = recruiteridentity;
    }

    public String getAccountHolderType() {
        return accountHolderType;
    }

    public void setAccountHolderType(final String accountHolderType) {
        this.accountHolderType = accountHolderType;
    }
}

/*
 * Holds everything needed to register an account holder, as a serializable object that JAXB binds
 * field by field to XML in the fixed propOrder sequence, with each field's format and length rules
 * set by constraint annotations for a bean validator. The class-level NotAllEmpty constraint names
 * msisdn, username, externalId, email, alias and aliases together. Most accessors just read or
 * write their field. Two have logic: getAliases turns a null list into an empty one, and
 * getAllAliases merges the single alias with the alias list into one case-insensitive set.
 */
package com.ericsson.em.m3if.provisioning.v1_4.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.AliasValue;
import com.ericsson.em.m3if.provisioning.v1_0.common.BusinessContactInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.ExternalDocument;
import com.ericsson.em.m3if.provisioning.v1_0.common.RelativeInformation;
import com.ericsson.em.m3if.provisioning.v1_1.common.CompanyInformation;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.SecretTextValue;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsAlias;
import com.ericsson.em.validators.IsBankAccount;
import com.ericsson.em.validators.IsBankCode;
import com.ericsson.em.validators.IsBankDomain;
import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsHomeChargingRegion;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsUsername;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotAllEmpty;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * This class describes all data used to register an account holder or a collection of account holders
 * in the application.
 */
//@formatter:off
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4/common",
        name = "accountholderregistrationdetails",
        propOrder = {"msisdn",
                     "msisdnVerificationCode",
                     "username",
                     "alias",
                     "email",
                     "emailVerificationCode",
                     "parentAccountHolderId",
                     "bankAccount",
                     "clearingNumber",
                     "profileName",
                     "securityQuestion",
                     "securityQuestionAnswer",
                     "timeout",
                     "externalId",
                     "bankDomainName",
                     "homeChargingRegionName",
                     "companyInformation",
                     "guardianInformation",
                     "nextOfKinInformation",
                     "externalDocument",
                     "notificationMsisdn",
                     "providerCategory",
                     "aliases",
                     "notificationEmail",
                     "businessContactInformation",
        })
@NotAllEmpty(properties = { "msisdn", "username", "externalId", "email", "alias", "aliases" })
//@formatter:on
public class AccountHolderRegistrationDetails implements Serializable {

    // Changing this value stops previously serialized instances from deserializing into this
    // class.
    private static final long serialVersionUID = 1L;

    // Limited to 16 characters and checked by IsMSISDN. It is the only field the one-argument
    // constructor sets.
    @Length(max = 16)
    @IsMSISDN
    @XmlElement(name = "msisdn")
    private String msisdn;

    // Serialized as msisdnverificationcode and limited to 64 characters of IsASCIIToken text, the
    // same rules emailVerificationCode has.
    @Length(max = 64)
    @IsASCIIToken
    @XmlElement(name = "msisdnverificationcode")
    private String msisdnVerificationCode;

    /**
     * This username is a value that may be duplicated across different instances.
     * The Wallet service should check the uniqueness of the username across an organisation based on
     * the uid of the caller.
     */
    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "username")
    private String username;

    /**
     * An external crypted alias (e.g. MD5 of e164 formatted MSISDN).
     */
    @IsAlias
    @XmlElement(name = "alias")
    private String alias;

    // Has no Length limit here, unlike username, so its size is bounded only by whatever IsEmail
    // enforces.
    @IsEmail
    @XmlElement(name = "email")
    private String email;

    // Pairs with email the way msisdnVerificationCode pairs with msisdn, with identical length and
    // token rules.
    @Length(max = 64)
    @IsASCIIToken
    @XmlElement(name = "emailverificationcode")
    private String emailVerificationCode;

    // Kept as a plain String checked by IsIdentity, so this class holds only the identifier and
    // never a linked object.
    @IsIdentity
    @XmlElement(name = "parentaccountholderid")
    private String parentAccountHolderId;

    // Nothing in this class requires bankAccount and clearingNumber to be given together. Each is
    // checked only by its own annotation.
    @IsBankAccount
    @XmlElement(name = "bankaccount")
    private String bankAccount;

    @IsBankCode
    @XmlElement(name = "clearingnumber")
    private String clearingNumber;

    // Limited to 64 characters, the same limit as username and homeChargingRegionName.
    @Length(max = 64)
    @IsProfileName
    @XmlElement(name = "profilename")
    private String profileName;

    /**
     * The security question that the IdP can use to verify a user.
     * It is a service provider set question.
     */
    @Length(max = 512)
    @IsRestrictedString
    @XmlElement(name = "securityquestion")
    private String securityQuestion;

    /**
     * This element is the verification answer the IdP can use to verify a user.
     */
    @Valid
    @XmlElement(name = "securityquestionanswer", type = SecretTextValue.class)
    private SecretTextValue securityQuestionAnswer;

    /**
     * This is the length of time that can pass without a connection to the exchange before the account
     * can be closed. If it is zero the account will not be closed.
     */
    @XmlElement(name = "timeout", defaultValue = "30")
    private int timeout = 30;

    /**
     * External id of the account holder, in the same format as externalid elsewhere in the M3IF API.
     */
    @Length(max = 30)
    @IsExternalReferenceString
    @XmlElement(name = "externalid")
    private String externalId;

    // Has no Length limit, unlike homeChargingRegionName, so only IsBankDomain constrains it.
    @IsBankDomain
    @XmlElement(name = "bankdomainname")
    private String bankDomainName;

    /**
     * Name of the home charging region this account holder belongs to.
     * If not set the default home charging region should be used.
     *
     * <p>Optional.
     */
    @IsHomeChargingRegion
    @Length(max = 64)
    @XmlElement(name = "homechargingregionname")
    private String homeChargingRegionName;

    // Valid cascades validation into the nested object's own constraints. A null value is not
    // cascaded, so leaving it out passes.
    @Valid
    @XmlElement(name = "companyinformation")
    private CompanyInformation companyInformation;

    // Guardian and next-of-kin data share the RelativeInformation type and differ only in their
    // XML element names.
    @Valid
    @XmlElement(name = "guardianinformation")
    private RelativeInformation guardianInformation;

    @Valid
    @XmlElement(name = "nextofkininformation")
    private RelativeInformation nextOfKinInformation;

    // Validated by cascade like the other nested objects. A null value is allowed.
    @Valid
    @XmlElement(name = "externaldocument")
    private ExternalDocument externalDocument;

    /**
     * Optional.
     *
     * <p>The notification msisdn that is needed to receive dynamic pin and so on. For companies it might be used
     * by employees to receive dynamic pin/sms messages.
     */
    @Length(max = 16)
    @IsMSISDN
    @XmlElement(name = "notificationmsisdn")
    private String notificationMsisdn;
    
    // Typed as ProviderCategory and cascaded with Valid. A null value leaves it out of the output.
    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory;
    
    // The wrapper produces an aliases element holding repeated alias children, which keeps these
    // apart from the top-level alias element that has the same child name.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "aliases")
    @XmlElements({
        // Each alias child is unmarshalled into an AliasValue, the only element type this list
        // accepts.
        @XmlElement(name = "alias", type = AliasValue.class)
    })
    private List<AliasValue> aliases;
    
    /**
     * Optional.
     *
     * <p>The notification e-mail is used for receiving dynamic pin, e-mail and so on.
     */
    @IsEmail
    @XmlElement(name = "notificationemail")
    private String notificationEmail;

    // Cascaded with Valid like the other nested objects. A null value is skipped by validation.
    @Valid
    @XmlElement(name = "businesscontactinformation")
    private BusinessContactInformation businessContactInformation;
    
    // JAXB needs this no-argument constructor to build instances while unmarshalling. Every field
    // starts null except timeout, which starts at 30.
    public AccountHolderRegistrationDetails() {
    }

    // Only msisdn is set. timeout still defaults to 30, and all other fields are null.
    public AccountHolderRegistrationDetails(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMsisdnVerificationCode() {
        return msisdnVerificationCode;
    }

    public void setMsisdnVerificationCode(String msisdnVerificationCode) {
        this.msisdnVerificationCode = msisdnVerificationCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailVerificationCode() {
        return emailVerificationCode;
    }

    public void setEmailVerificationCode(String emailVerificationCode) {
        this.emailVerificationCode = emailVerificationCode;
    }

    public String getParentAccountHolderId() {
        return parentAccountHolderId;
    }

    public void setParentAccountHolderId(String parentAccountHolderId) {
        this.parentAccountHolderId = parentAccountHolderId;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getClearingNumber() {
        return clearingNumber;
    }

    public void setClearingNumber(String clearingNumber) {
        this.clearingNumber = clearingNumber;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public SecretTextValue getSecurityQuestionAnswer() {
        return securityQuestionAnswer;
    }

    public void setSecurityQuestionAnswer(SecretTextValue securityQuestionAnswer) {
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    public int getTimeout() {
        return timeout;
    }

    // No range check is done, so any int is stored, negatives included.
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getBankDomainName() {
        return bankDomainName;
    }

    public void setBankDomainName(String bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

    public String getHomeChargingRegionName() {
        return homeChargingRegionName;
    }

    public void setHomeChargingRegionName(String homeChargingRegionName) {
        this.homeChargingRegionName = homeChargingRegionName;
    }

    public CompanyInformation getCompanyInformation() {
        return companyInformation;
    }

    public void setCompanyInformation(CompanyInformation companyInformation) {
        this.companyInformation = companyInformation;
    }

    public RelativeInformation getGuardianInformation() {
        return guardianInformation;
    }

    public void setGuardianInformation(RelativeInformation guardianInformation) {
        this.guardianInformation = guardianInformation;
    }

    public RelativeInformation getNextOfKinInformation() {
        return nextOfKinInformation;
    }

    public void setNextOfKinInformation(RelativeInformation nextOfKinInformation) {
        this.nextOfKinInformation = nextOfKinInformation;
    }

    public ExternalDocument getExternalDocument() {
        return externalDocument;
    }

    public void setExternalDocument(ExternalDocument externalDocument) {
        this.externalDocument = externalDocument;
    }

    public String getNotificationMsisdn() {
        return notificationMsisdn;
    }

    public void setNotificationMsisdn(String notificationMsisdn) {
        this.notificationMsisdn = notificationMsisdn;
    }

    public String getNotificationEmail() {
        return notificationEmail;
    }

    public void setNotificationEmail(String notificationEmail) {
        this.notificationEmail = notificationEmail;
    }
    
    public void setProviderCategory(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }
    
    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }
    
    // A null field yields Collections.emptyList(), which is immutable, so calling add on it throws
    // UnsupportedOperationException. A non-null field is returned as the same list, so changes
    // made through it alter this object.
    public List<AliasValue> getAliases() {
        return aliases != null ? aliases : Collections.<AliasValue> emptyList();
    }
    
    // The list reference is stored as given. Passing null is allowed, and getAliases then returns
    // an empty list.
    public void setAliases(List<AliasValue> aliases) {
        this.aliases = aliases;
    }
    
    // Builds a new set on each call from the alias field and the alias list, skipping null and
    // blank values. For example, alias "AbC" with list ["abc", "xyz"] gives ["AbC", "xyz"].
    public Collection<String> getAllAliases() {
        // CASE_INSENSITIVE_ORDER makes the set treat values that differ only in case as duplicates
        // and keep the first one added, so the spelling of the alias field wins over list entries.
        Set<String> allAliases = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        
        // The trim is used only for the blank test, and the untrimmed value is added. " abc" and
        // "abc" are therefore kept as two separate entries.
        if (alias != null && !alias.trim().isEmpty()) {
            allAliases.add(alias);
        }
        
        if (aliases != null && !aliases.isEmpty()) {
            for (AliasValue aliasValue : aliases) {
                // Each element must be non-null, because getAlias is called on it directly.
                if (aliasValue.getAlias() != null && !aliasValue.getAlias().trim().isEmpty()) {
                    allAliases.add(aliasValue.getAlias());
                }
            }
        }
        
        // The returned TreeSet is sorted case-insensitively and mutable. Changing it leaves this
        // object untouched, since each call builds a fresh set.
        return allAliases;
    }
    
    public BusinessContactInformation getBusinessContactInformation() {
        return businessContactInformation;
    }

    public void setBusinessContactInformation(BusinessContactInformation businessContactInformation) {
        this.businessContactInformation = businessContactInformation;
    }
}

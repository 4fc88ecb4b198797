/*
 * Carries an account holder registration request as a JAXB-bound, Bean Validation-annotated bean,
 * with its private fields mapped directly to XML elements in the declared propOrder. The
 * class-level NotAllEmpty ties six identifier fields together, so a validator can reject a request
 * that gives none of them. The field-level annotations check the format and length of each value.
 * Most accessors are plain pass-throughs. getAliases substitutes an empty list for null, and
 * getAllAliases merges the single alias with the aliases list into one case-insensitive,
 * de-duplicated set. Timeout starts at 30, both in the Java initializer and as the declared XML
 * default.
 */
package com.ericsson.em.m3if.provisioning.v1_3.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.AliasValue;
import com.ericsson.em.m3if.provisioning.v1_0.common.BusinessContactInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.CompanyInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.ExternalDocument;
import com.ericsson.em.m3if.provisioning.v1_0.common.RelativeInformation;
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
 * The account holder registration request. Includes information about the
 * account holder and the data related to subscriber account profile
 * configuration.
 * <p>
 * An account holder may be given a primary alias through 'alias' and any
 * number of additional aliases through 'aliases'. At least one of msisdn,
 * username, externalId, email, alias or aliases must be given.
 * 
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_3/common", name = "accountholderregistrationdetails", propOrder = { "msisdn", "msisdnVerificationCode", "username", "alias", "email",
        "emailVerificationCode", "parentAccountHolderId", "bankAccount", "clearingNumber", "profileName", "securityQuestion", "securityQuestionAnswer", "timeout", "externalId", "bankDomainName",
        "homeChargingRegionName", "companyInformation", "guardianInformation", "nextOfKinInformation", "externalDocument", "notificationMsisdn", "providerCategory", "aliases", "notificationEmail",
        "businessContactInformation" })
@NotAllEmpty(properties = { "msisdn", "username", "externalId", "email", "alias", "aliases" })
public class AccountHolderRegistrationDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    // Capped at 16 characters and checked against the MSISDN format; there is no NotNull here,
    // because presence of an identifier is required only jointly through the class-level
    // NotAllEmpty.
    @Length(max = 16)
    @IsMSISDN
    @XmlElement(name = "msisdn")
    private String msisdn;

    // Up to 64 characters under the ASCII-token rule; no constraint in this class ties it to
    // msisdn, so it can arrive without one.
    @Length(max = 64)
    @IsASCIIToken
    @XmlElement(name = "msisdnverificationcode")
    private String msisdnVerificationCode;

    @Length(max = 64)
    @IsUsername
    @XmlElement(name = "username")
    private String username;

    // Primary alias and one of the six NotAllEmpty properties; getAllAliases merges it with the
    // aliases list.
    @IsAlias
    @XmlElement(name = "alias")
    private String alias;

    // Another NotAllEmpty identifier; unlike username it has no Length cap here, only the IsEmail
    // format check.
    @IsEmail
    @XmlElement(name = "email")
    private String email;

    @Length(max = 64)
    @IsASCIIToken
    @XmlElement(name = "emailverificationcode")
    private String emailVerificationCode;

    // Checked with IsIdentity only; this class does not check that the referenced account holder
    // exists.
    @IsIdentity
    @XmlElement(name = "parentaccountholderid")
    private String parentAccountHolderId;

    @IsBankAccount
    @XmlElement(name = "bankaccount")
    private String bankAccount;

    @IsBankCode
    @XmlElement(name = "clearingnumber")
    private String clearingNumber;

    @Length(max = 64)
    @IsProfileName
    @XmlElement(name = "profilename")
    private String profileName;

    // The question is a restricted string of up to 512 characters, while its answer below is a
    // SecretTextValue validated through Valid cascading.
    @Length(max = 512)
    @IsRestrictedString
    @XmlElement(name = "securityquestion")
    private String securityQuestion;

    @Valid
    @XmlElement(name = "securityquestionanswer", type = SecretTextValue.class)
    private SecretTextValue securityQuestionAnswer;

    // Initialised to 30 so an instance built in code starts at the value the XML mapping declares
    // as default; as a primitive it is never null, and no constraint limits its range, so zero or
    // negative values pass validation.
    @XmlElement(name = "timeout", defaultValue = "30")
    private int timeout = 30;

    // Up to 30 characters of external-reference text; also one of the NotAllEmpty identifiers.
    @Length(max = 30)
    @IsExternalReferenceString
    @XmlElement(name = "externalid")
    private String externalId;

    @IsBankDomain
    @XmlElement(name = "bankdomainname")
    private String bankDomainName;

    @IsHomeChargingRegion
    @Length(max = 64)
    @XmlElement(name = "homechargingregionname")
    private String homeChargingRegionName;

    // This and the three nested information objects that follow are optional, and each is
    // validated through Valid cascading only when present.
    @Valid
    @XmlElement(name = "companyinformation")
    private CompanyInformation companyInformation;

    @Valid
    @XmlElement(name = "guardianinformation")
    private RelativeInformation guardianInformation;

    @Valid
    @XmlElement(name = "nextofkininformation")
    private RelativeInformation nextOfKinInformation;

    @Valid
    @XmlElement(name = "externaldocument")
    private ExternalDocument externalDocument;

    @Length(max = 16)
    @IsMSISDN
    @XmlElement(name = "notificationmsisdn")
    private String notificationMsisdn;

    @Valid
    @XmlElement(name = "providercategory")
    private ProviderCategory providerCategory;

    // Extra aliases, written inside an aliases wrapper element with one alias child per
    // AliasValue. NoNullElements rejects null entries and Valid cascades into each entry.
    // getAllAliases dereferences every entry, so null entries must be rejected before that method
    // is called.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "aliases")
    @XmlElements(value = { @XmlElement(name = "alias", type = AliasValue.class) })
    private List<AliasValue> aliases;

    // Uses the same IsEmail check as email but is not among the NotAllEmpty properties, so it
    // alone does not satisfy the identifier requirement.
    @IsEmail
    @XmlElement(name = "notificationemail")
    private String notificationEmail;

    @Valid
    @XmlElement(name = "businesscontactinformation")
    private BusinessContactInformation businessContactInformation;

    // JAXB needs this no-argument constructor to create the object before it fills the fields.
    public AccountHolderRegistrationDetails() {
    }

    // Sets only msisdn; every other field keeps its default, including timeout at 30.
    public AccountHolderRegistrationDetails(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMsisdnVerificationCode() {
        return msisdnVerificationCode;
    }

    public void setMsisdnVerificationCode(final String msisdnVerificationCode) {
        this.msisdnVerificationCode = msisdnVerificationCode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(final String username) {
        this.username = username;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(final String alias) {
        this.alias = alias;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getEmailVerificationCode() {
        return emailVerificationCode;
    }

    public void setEmailVerificationCode(final String emailVerificationCode) {
        this.emailVerificationCode = emailVerificationCode;
    }

    public String getParentAccountHolderId() {
        return parentAccountHolderId;
    }

    public void setParentAccountHolderId(final String parentAccountHolderId) {
        this.parentAccountHolderId = parentAccountHolderId;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(final String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getClearingNumber() {
        return clearingNumber;
    }

    public void setClearingNumber(final String clearingNumber) {
        this.clearingNumber = clearingNumber;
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

    public SecretTextValue getSecurityQuestionAnswer() {
        return securityQuestionAnswer;
    }

    public void setSecurityQuestionAnswer(final SecretTextValue securityQuestionAnswer) {
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(final int timeout) {
        this.timeout = timeout;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(final String externalId) {
        this.externalId = externalId;
    }

    public String getBankDomainName() {
        return bankDomainName;
    }

    public void setBankDomainName(final String bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

    public String getHomeChargingRegionName() {
        return homeChargingRegionName;
    }

    public void setHomeChargingRegionName(final String homeChargingRegionName) {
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

    /**
     * @return the notificationEmail
     */
    public String getNotificationEmail() {
        return notificationEmail;
    }

    /**
     * @param notificationEmail
     *        the notificationEmail to set
     */
    public void setNotificationEmail(String notificationEmail) {
        this.notificationEmail = notificationEmail;
    }

    /**
     * Sets the provider category.
     * 
     * @param providerCategory
     *        the new provider category
     */
    public void setProviderCategory(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

    /**
     * Gets the provider category.
     * 
     * @return the provider category
     */
    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    /**
     * Sets the multiple aliases of a single account holder.
     * 
     * @param aliases
     *        List of aliases.
     */
    public void setAliases(List<AliasValue> aliases) {
        // Stores the caller's list reference without copying, so later changes to that list show
        // through; null is stored as null.
        this.aliases = aliases;
    }

    /**
     * Gets the multiple additional aliases of an accountholder.
     * 
     * @return List of additional aliases, empty if none are set.
     */
    public List<AliasValue> getAliases() {
        // Returns the stored list itself when one is set, so callers can change it. For null it
        // returns the immutable empty list, so adding to that result throws.
        return aliases != null ? aliases : Collections.<AliasValue> emptyList();
    }

    /**
     * Gets the multiple aliases of an accountholder. It merges the primary
     * alias and all additional aliases into a collection, ignoring blank
     * values and case-insensitive duplicates.
     * 
     * @return Merged list of all aliases.
     */
    public Collection<String> getAllAliases() {
        // A TreeSet with CASE_INSENSITIVE_ORDER treats strings that differ only in case as equal,
        // keeps the first one added and iterates in case-insensitive order. Example: alias "Bob"
        // plus aliases ["bob", "Alice"] yields [Alice, Bob].
        Set<String> allAliases = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

        // The trim is used only for the blank test and the alias is stored untrimmed, so " bob"
        // and "bob" stay as two separate entries. The primary alias goes in first, so on a clash
        // that differs only in case its spelling wins over the list's.
        if (alias != null && !alias.trim().isEmpty()) {
            allAliases.add(alias);
        }

        if (this.aliases != null && !this.aliases.isEmpty()) {
            for (AliasValue aliasValue : this.aliases) {
                // Null and blank alias strings in the list are skipped, but a null AliasValue
                // entry itself would throw NullPointerException at this call.
                if (aliasValue.getAlias() != null && !aliasValue.getAlias().trim().isEmpty()) {
                    allAliases.add(aliasValue.getAlias());
                }
            }
        }

        // Returns the TreeSet built for this call, so changes to it do not reach the stored alias
        // fields.
        return allAliases;
    }

    /**
     * Gets the business contact information.
     * 
     * @return the business contact information
     */
    public BusinessContactInformation getBusinessContactInformation() {
        return businessContactInformation;
    }

    /**
     * Sets the business contact information.
     * 
     * @param businessContactInformation
     *        the new business contact information
     */
    public void setBusinessContactInformation(final BusinessContactInformation businessContactInformation) {
        this.businessContactInformation = businessContactInformation;
    }
}

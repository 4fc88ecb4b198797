package com.ericsson.em.m3if.provisioning.v1_5.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.ExternalDocument;
import com.ericsson.em.m3if.provisioning.v1_0.common.RelativeInformation;
import com.ericsson.em.m3if.provisioning.v1_1.common.BusinessContactInformation;
import com.ericsson.em.m3if.provisioning.v1_1.common.CompanyInformation;
import com.ericsson.em.m3if.security.v1_0.common.SecurityQuestion;
import com.ericsson.em.m3if.security.v1_0.common.SecurityQuestionAnswer;
import com.ericsson.em.m3if.v1_0.common.AccountNumber;
import com.ericsson.em.m3if.v1_0.common.AliasValue;
import com.ericsson.em.m3if.v1_0.common.BankCode;
import com.ericsson.em.m3if.v1_0.common.BankDomainNameValue;
import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.HomeChargingRegionName;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.RegistrationProfileName;
import com.ericsson.em.m3if.v1_0.common.Timeout;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.m3if.v1_0.common.VerificationCode;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Class for Account Holder Registration Details for the Create.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5/common",
        name = "accountholderregistrationdetails",
        propOrder = { "msisdn", "msisdnVerificationCode", "username", "alias", "email", "emailVerificationCode", "parentAccountHolderId", "bankAccount", "clearingNumber",
                "profileName", "securityQuestion", "securityQuestionAnswer", "timeout", "externalId", "bankDomainName", "homeChargingRegionName", "companyInformation",
                "guardianInformation", "nextOfKinInformation", "externalDocument", "notificationMsisdn", "providerCategory", "aliases", "notificationEmail",
                "businessContactInformation" })
public class AccountHolderRegistrationDetails implements Serializable {

    // This must be changed whenever a change to the fields would break reading serialized copies
    // stored under the old form.
    private static final long serialVersionUID = 1L;

    // Every field here is optional for marshalling and validation. @Valid only cascades into
    // values that are present, so a null passes.
    @Valid
    @XmlElement(name = "msisdn", type = MsisdnValue.class)
    private MsisdnValue msisdn;

    @Valid
    @XmlElement(name = "msisdnverificationcode", type = VerificationCode.class)
    private VerificationCode msisdnVerificationCode;

    @Valid
    @XmlElement(name = "username", type = UsernameValue.class)
    private UsernameValue username;

    @Valid
    @XmlElement(name = "alias", type = AliasValue.class)
    private AliasValue alias;

    @Valid
    @XmlElement(name = "email", type = EmailAddress.class)
    private EmailAddress email;

    @Valid
    @XmlElement(name = "emailverificationcode", type = VerificationCode.class)
    private VerificationCode emailVerificationCode;

    @Valid
    @XmlElement(name = "parentaccountholderid", type = IdentityValue.class)
    private IdentityValue parentAccountHolderId;

    @Valid
    @XmlElement(name = "bankaccount", type = AccountNumber.class)
    private AccountNumber bankAccount;

    @Valid
    @XmlElement(name = "clearingnumber", type = BankCode.class)
    private BankCode clearingNumber;

    @Valid
    @XmlElement(name = "profilename", type = RegistrationProfileName.class)
    private RegistrationProfileName profileName;

    @Valid
    @XmlElement(name = "securityquestion", type = SecurityQuestion.class)
    private SecurityQuestion securityQuestion;

    @Valid
    @XmlElement(name = "securityquestionanswer", type = SecurityQuestionAnswer.class)
    private SecurityQuestionAnswer securityQuestionAnswer;

    // The field starts at "30" so a Java-built request carries the same timeout as the schema
    // defaultValue. If one of the two is changed, the other must change with it. setTimeout(null)
    // clears this default.
    @Valid
    @XmlElement(name = "timeout", defaultValue = "30", type = Timeout.class)
    private Timeout timeout = Timeout.fromString("30");

    @Valid
    @XmlElement(name = "externalid", type = ExternalIdValue.class)
    private ExternalIdValue externalId;

    @Valid
    @XmlElement(name = "bankdomainname", type = BankDomainNameValue.class)
    private BankDomainNameValue bankDomainName;

    @Valid
    @XmlElement(name = "homechargingregionname", type = HomeChargingRegionName.class)
    private HomeChargingRegionName homeChargingRegionName;

    @Valid
    @XmlElement(name = "companyinformation", type = CompanyInformation.class)
    private CompanyInformation companyInformation;

    @Valid
    @XmlElement(name = "guardianinformation", type = RelativeInformation.class)
    private RelativeInformation guardianInformation;

    @Valid
    @XmlElement(name = "nextofkininformation", type = RelativeInformation.class)
    private RelativeInformation nextOfKinInformation;

    @Valid
    @XmlElement(name = "externaldocument", type = ExternalDocument.class)
    private ExternalDocument externalDocument;

    @Valid
    @XmlElement(name = "notificationmsisdn", type = MsisdnValue.class)
    private MsisdnValue notificationMsisdn;

    @Valid
    @XmlElement(name = "providercategory", type = ProviderCategory.class)
    private ProviderCategory providerCategory;

    // When marshalled, the list is written as an "aliases" wrapper with one "alias" child per
    // entry. That child name is the same as the single alias field's name, but they sit at
    // different nesting levels. @NoNullElements rejects null entries during validation.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "aliases")
    @XmlElements(@XmlElement(name = "alias", type = AliasValue.class))
    private List<AliasValue> aliases;

    @Valid
    @XmlElement(name = "notificationemail", type = EmailAddress.class)
    private EmailAddress notificationEmail;

    @Valid
    @XmlElement(name = "businesscontactinformation", type = BusinessContactInformation.class)
    private BusinessContactInformation businessContactInformation;

    /**
     * Default constructor.
     */
    public AccountHolderRegistrationDetails() {
    }

    /**
     * Construct a simple instance; only msisdn.
     *
     * @param msisdn
     *            msisdn of the person.
     */
    public AccountHolderRegistrationDetails(String msisdn) {
        // This constructor sets only the MSISDN. Every other field stays null, except timeout,
        // which keeps its field default of 30.
        super();
        // The string goes through MsisdnValue.fromString, so any rules for malformed input are
        // those of that factory. This constructor adds no checks of its own.
        this.msisdn = MsisdnValue.fromString(msisdn);
    }

    /**
     * Gets the msisdn of the person.
     *
     * @return msisdn of the person.
     */
    public MsisdnValue getMsisdn() {
        return this.msisdn;
    }

    /**
     * Sets the msisdn of the person.
     *
     * @param msisdn of the person.
     */
    public void setMsisdn(MsisdnValue msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Gets the MSISDN verification code of the person.
     *
     * @return MSISDN verification code of the person.
     */
    public VerificationCode getMsisdnVerificationCode() {
        return this.msisdnVerificationCode;
    }

    /**
     * Sets the MSISDN verification code of the person.
     *
     * @param msisdnVerificationCode
     *            MSISDN verification code of the person.
     */
    public void setMsisdnVerificationCode(VerificationCode msisdnVerificationCode) {
        this.msisdnVerificationCode = msisdnVerificationCode;
    }

    /**
     * Gets the username of the person.
     *
     * @return Username of the person.
     */
    public UsernameValue getUsername() {
        return this.username;
    }

    /**
     * Sets the username of the subscriber.
     *
     * @param username
     *            username of the subscriber.
     */
    public void setUsername(UsernameValue username) {
        this.username = username;
    }

    /**
     * Gets the alias of the person.
     *
     * @return Alias of the person.
     */
    public AliasValue getAlias() {
        return this.alias;
    }

    /**
     * Sets the alias of the person.
     *
     * @param alias
     *            Alias of the person.
     */
    public void setAlias(AliasValue alias) {
        this.alias = alias;
    }

    /**
     * Gets the email address of the person.
     *
     * @return the email address.
     */
    public EmailAddress getEmail() {
        return this.email;
    }

    /**
     * Sets the email address of the person.
     *
     * @param email
     *            address of the person.
     */
    public void setEmail(EmailAddress email) {
        this.email = email;
    }

    /**
     * Gets the email verification code of the person.
     *
     * @return the email verification code of the person.
     */
    public VerificationCode getEmailVerificationCode() {
        return this.emailVerificationCode;
    }

    /**
     * Sets the email verification code of the person.
     *
     * @param emailVerificationCode
     *            verification code of the person.
     */
    public void setEmailVerificationCode(VerificationCode emailVerificationCode) {
        this.emailVerificationCode = emailVerificationCode;
    }

    /**
     * Gets the parent id of the account holder.
     *
     * @return parentAccountHolderId. Parent id of the account holder.
     */
    public IdentityValue getParentAccountHolderId() {
        return this.parentAccountHolderId;
    }

    /**
     * Sets the parent id of the account holder.
     *
     * @param parentAccountHolderId
     *            Parent id of the account holder.
     */
    public void setParentAccountHolderId(IdentityValue parentAccountHolderId) {
        this.parentAccountHolderId = parentAccountHolderId;
    }

    /**
     * Gets the bank account number of the person.
     *
     * @return Bank account number of the person.
     */
    public AccountNumber getBankAccount() {
        return this.bankAccount;
    }

    /**
     * Sets the bank account number of the person.
     *
     * @param bankAccount
     *            Bank account number of the person.
     */
    public void setBankAccount(AccountNumber bankAccount) {
        this.bankAccount = bankAccount;
    }

    /**
     * Gets the clearing number of the bank.
     *
     * @return clearingNumber of the bank.
     */
    public BankCode getClearingNumber() {
        return this.clearingNumber;
    }

    /**
     * Sets the clearing number of the bank.
     *
     * @param clearingNumber
     *            Clearing number of the bank.
     */
    public void setClearingNumber(BankCode clearingNumber) {
        this.clearingNumber = clearingNumber;
    }

    /**
     * Gets profile name of the account holder.
     *
     * @return profileName.
     */
    public RegistrationProfileName getProfileName() {
        return this.profileName;
    }

    /**
     * Sets profile name of the account holder.
     *
     * @param profileName
     *            Name of the profile.
     */
    public void setProfileName(RegistrationProfileName profileName) {
        this.profileName = profileName;
    }

    /**
     * Gets the security question of the person.
     *
     * @return securityQuestion of the person.
     */
    public SecurityQuestion getSecurityQuestion() {
        return this.securityQuestion;
    }

    /**
     * Sets the security question of the person.
     *
     * @param securityQuestion
     *            Security question of the person.
     */
    public void setSecurityQuestion(SecurityQuestion securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    /**
     * Gets the answer of the security question of the person.
     *
     * @return the answer of the security question of the person.
     */
    public SecurityQuestionAnswer getSecurityQuestionAnswer() {
        return this.securityQuestionAnswer;
    }

    /**
     * Sets the security question answer of the person.
     *
     * @param securityQuestionAnswer
     *            answer of the security question of the person.
     */
    public void setSecurityQuestionAnswer(SecurityQuestionAnswer securityQuestionAnswer) {
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    /**
     * Gets the timeout.
     *
     * @return timeout.
     */
    public Timeout getTimeout() {
        return this.timeout;
    }

    /**
     * Sets the timeout.
     *
     * @param timeout
     *            the timeout.
     */
    public void setTimeout(Timeout timeout) {
        this.timeout = timeout;
    }

    /**
     * Gets the external ID.
     *
     * @return external ID.
     */
    public ExternalIdValue getExternalId() {
        return this.externalId;
    }

    /**
     * Sets the external ID.
     *
     * @param externalId
     *            external ID.
     */
    public void setExternalId(ExternalIdValue externalId) {
        this.externalId = externalId;
    }

    /**
     * Gets the name of the bank domain.
     *
     * @return Bank domain name.
     */
    public BankDomainNameValue getBankDomainName() {
        return this.bankDomainName;
    }

    /**
     * Sets the name of the bank domain.
     *
     * @param bankDomainName
     *            Bank domain name.
     */
    public void setBankDomainName(BankDomainNameValue bankDomainName) {
        this.bankDomainName = bankDomainName;
    }

    /**
     * Gets the name of the home charging region.
     *
     * @return Home charging region name.
     */
    public HomeChargingRegionName getHomeChargingRegionName() {
        return this.homeChargingRegionName;
    }

    /**
     * Sets the name of the home charging region.
     *
     * @param homeChargingRegionName
     *            Home charging region name.
     */
    public void setHomeChargingRegionName(HomeChargingRegionName homeChargingRegionName) {
        this.homeChargingRegionName = homeChargingRegionName;
    }

    /**
     * Gets the information of the company.
     *
     * @return Company information.
     */
    public CompanyInformation getCompanyInformation() {
        return this.companyInformation;
    }

    /**
     * Sets the information of the company.
     *
     * @param companyInformation
     *            Company information.
     */
    public void setCompanyInformation(CompanyInformation companyInformation) {
        this.companyInformation = companyInformation;
    }

    /**
     * Gets the information of the guardian.
     *
     * @return Guardian information.
     */
    public RelativeInformation getGuardianInformation() {
        return this.guardianInformation;
    }

    /**
     * Sets the information of the guardian.
     *
     * @param guardianInformation
     *            Guardian information.
     */
    public void setGuardianInformation(RelativeInformation guardianInformation) {
        this.guardianInformation = guardianInformation;
    }

    /**
     * Gets the information of the next of kin.
     *
     * @return Next of kin information.
     */
    public RelativeInformation getNextOfKinInformation() {
        return this.nextOfKinInformation;
    }

    /**
     * Sets the information of the next of kin.
     *
     * @param nextOfKinInformation
     *            Next of kin information.
     */
    public void setNextOfKinInformation(RelativeInformation nextOfKinInformation) {
        this.nextOfKinInformation = nextOfKinInformation;
    }

    /**
     * Gets the external document.
     *
     * @return External document.
     */
    public ExternalDocument getExternalDocument() {
        return this.externalDocument;
    }

    /**
     * Sets the external document.
     *
     * @param externalDocument
     *            External document.
     */
    public void setExternalDocument(ExternalDocument externalDocument) {
        this.externalDocument = externalDocument;
    }

    /**
     * Gets the notification MSISDN.
     *
     * @return notification MSISDN.
     */
    public MsisdnValue getNotificationMsisdn() {
        return this.notificationMsisdn;
    }

    /**
     * Sets the notification MSISDN.
     *
     * @param notificationMsisdn
     *            notification MSISDN.
     */
    public void setNotificationMsisdn(MsisdnValue notificationMsisdn) {
        this.notificationMsisdn = notificationMsisdn;
    }

    /**
     * Gets the notification email.
     *
     * @return notificationEmail.
     */
    public EmailAddress getNotificationEmail() {
        return this.notificationEmail;
    }

    /**
     * Sets the notification email.
     *
     * @param notificationEmail
     *            notification email.
     */
    public void setNotificationEmail(EmailAddress notificationEmail) {
        this.notificationEmail = notificationEmail;
    }

    /**
     * Sets the provider category of the person.
     *
     * @param providerCategory
     *            provider category of the person.
     */
    public void setProviderCategory(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

    /**
     * Gets the provider category of the person.
     *
     * @return provider category of the person.
     */
    public ProviderCategory getProviderCategory() {
        return this.providerCategory;
    }

    /**
     * Returns the list of aliases of the subscriber.
     *
     * @return aliases.
     */
    public List<AliasValue> getAliases() {
        // A null list becomes an immutable empty list, so callers can loop over it without a null
        // check. They must not add to the result, because it is immutable when empty and is the
        // live stored list otherwise.
        return this.aliases != null ? this.aliases : Collections.<AliasValue>emptyList();
    }

    /**
     * Set the list of aliases of the person.
     *
     * @param aliases
     *            aliases of the person.
     */
    public void setAliases(List<AliasValue> aliases) {
        // The list is stored by reference and not copied. Changes the caller makes to it
        // afterwards show up in getAliases and getAllAliases.
        this.aliases = aliases;
    }

    /**
     * Gets all aliases of the person, both from alias and aliases. The
     * returned collection is sorted according to {@code String.CASE_INSENSITIVE_ORDER}
     * and aliases are only returned once (unique in case insensitive order).
     *
     * @return All aliases.
     */
    public Collection<String> getAllAliases() {
        // The set uses String.CASE_INSENSITIVE_ORDER, so "Bob" and "bob" count as one alias and
        // the result comes back sorted without regard to case. On a tie the first string added is
        // the one kept, which is why the single alias goes in before the list.
        final Set<String> allAliases = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        // The single alias is skipped when it is null or holds only whitespace. Only the trim is
        // used for that test; the value stored keeps its spaces, so " a" and "a" stay two distinct
        // entries.
        if (this.alias != null && !this.alias.toString().trim().isEmpty()) {
            allAliases.add(this.alias.toString());
        }
        // A null or empty list adds nothing, and the result then holds at most the single alias.
        // It is never null.
        if (this.aliases != null && !this.aliases.isEmpty()) {
            for (final AliasValue aliasValue : this.aliases) {
                // Null list elements are skipped here even though @NoNullElements rejects them on
                // validation, because this method can run on an object that was never validated.
                // Blank entries are dropped by the same rule as the single alias.
                if ((aliasValue != null) && aliasValue.toString() != null && !aliasValue.toString().trim().isEmpty()) {
                    allAliases.add(aliasValue.toString());
                }
            }
        }
        // The live TreeSet is returned and not copied, so callers can change it. Each call builds
        // a new set, though, so a change never reaches this object's fields.
        return allAliases;
    }

    /**
     * Gets businessContactInformation of the person.
     *
     * @return businessContactInformation of the person.
     */
    public BusinessContactInformation getBusinessContactInformation() {
        return this.businessContactInformation;
    }

    /**
     * Sets the businessContactInformation of the person.
     *
     * @param businessContactInformation
     *            businessContactInformation of the person.
     */
    public void setBusinessContactInformation(BusinessContactInformation businessContactInformation) {
        this.businessContactInformation = businessContactInformation;
    }
}

/*
 * Carries a registration request in the v2_2 provisioning namespace as a JAXB-bound bean, and
 * takes part in quoting through the QuoteRequest quoteId accessors. Every field is optional to
 * validation; @Valid cascades checks into whichever nested values are present, and list fields
 * must not contain null entries. Most members are plain accessors, but several add behaviour:
 * additionalInformation and documentReferenceInformationList are created empty on first read,
 * additional information can be read, upserted and removed by a case-insensitive name, and
 * getAllAliases merges the single alias with the aliases list. Timeout starts at 30 for every
 * instance, while all other fields start null.
 */
package com.ericsson.em.m3if.provisioning.v2_2.registration;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.BusinessContactInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.ExternalDocument;
import com.ericsson.em.m3if.provisioning.v1_0.common.RelativeInformation;
import com.ericsson.em.m3if.provisioning.v1_1.common.CompanyInformation;
import com.ericsson.em.m3if.security.v1_0.common.SecurityQuestionAnswer;
import com.ericsson.em.m3if.v1_0.common.AcceptedTCVersion;
import com.ericsson.em.m3if.v1_0.common.AccountNumber;
import com.ericsson.em.m3if.v1_0.common.AliasValue;
import com.ericsson.em.m3if.v1_0.common.BankCode;
import com.ericsson.em.m3if.v1_0.common.BankDomainNameValue;
import com.ericsson.em.m3if.v1_0.common.DocumentReferenceInformation;
import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.ExternalIdValue;
import com.ericsson.em.m3if.v1_0.common.HomeChargingRegionName;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.RegistrationProfileName;
import com.ericsson.em.m3if.v1_0.common.TaxNumber;
import com.ericsson.em.m3if.v1_0.common.TaxRegion;
import com.ericsson.em.m3if.v1_0.common.Timeout;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.m3if.v1_0.common.VerificationCode;
import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.IndividualPerson10;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Object representation of XML protocol request fields for method registration.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_2", name = "registrationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_2", name = "", propOrder = {
    "msisdn",
    "msisdnVerificationCode",
    "username",
    "email",
    "emailVerificationCode",
    "alias",
    "accountHolder",
    "parentAccountHolderId",
    "bankAccount",
    "clearingNumber",
    "profileName",
    "taxNumber",
    "taxRegion",
    "acceptedTCVersion",
    "securityQuestionAnswers",
    "timeout",
    "externalId",
    "bankDomainName",
    "homeChargingRegionName",
    "companyInformation",
    "guardianInformation",
    "nextOfKinInformation",
    "externalDocument",
    "quoteId",
    "additionalInformation",
    "notificationMsisdn",
    "providerCategory",
    "aliases",
    "documentReferenceInformationList",
    "notificationEmail",
    "businessContactInformation"
})
public class RegistrationRequest implements QuoteRequest, Serializable {

    // Fixed serial version; changing it breaks deserialization of instances written with this
    // value.
    private static final long serialVersionUID = 1L;

    // Primary subscriber number; it may also be set through the String constructor, which parses
    // it.
    @Valid
    @XmlElement(name = "msisdn", type = MsisdnValue.class)
    private MsisdnValue msisdn;

    @Valid
    @XmlElement(name = "msisdnverificationcode", type = VerificationCode.class)
    private VerificationCode msisdnVerificationCode;

    @Valid
    @XmlElement(name = "username", type = UsernameValue.class)
    private UsernameValue username;

    // Contact email; notificationEmail is a separate field with its own accessors.
    @Valid
    @XmlElement(name = "email", type = EmailAddress.class)
    private EmailAddress email;

    @Valid
    @XmlElement(name = "emailverificationcode", type = VerificationCode.class)
    private VerificationCode emailVerificationCode;

    @Valid
    @XmlElement(name = "alias", type = AliasValue.class)
    private AliasValue alias;

    @Valid
    @XmlElement(name = "accountholder", type = IndividualPerson10.class)
    private IndividualPerson10 accountHolder;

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
    @XmlElement(name = "taxnumber", type = TaxNumber.class)
    private TaxNumber taxNumber;

    @Valid
    @XmlElement(name = "taxregion", type = TaxRegion.class)
    private TaxRegion taxRegion;

    @Valid
    @XmlElement(name = "acceptedtcversion", type = AcceptedTCVersion.class)
    private AcceptedTCVersion acceptedTCVersion;

    // Never lazily created, so getSecurityQuestionAnswers() can return null.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "securityquestionanswers")
    @XmlElements(@XmlElement(name = "securityquestionanswer", type = SecurityQuestionAnswer.class))
    private List<SecurityQuestionAnswer> securityQuestionAnswers;

    // The initializer sets 30 for every constructor, and defaultValue declares the same 30 to
    // JAXB; setTimeout(null) still clears it.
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

    // Backs the QuoteRequest accessors getQuoteId and setQuoteId.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    // Written as an "additionalinformationlist" wrapper with one "additionalinformation" child per
    // entry; the name-based helpers below work on this same list.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements(@XmlElement(name = "additionalinformation", type = AdditionalInformation.class))
    private List<AdditionalInformation> additionalInformation;

    @Valid
    @XmlElement(name = "notificationmsisdn", type = MsisdnValue.class)
    private MsisdnValue notificationMsisdn;

    @Valid
    @XmlElement(name = "providercategory", type = ProviderCategory.class)
    private ProviderCategory providerCategory;

    // Separate from the single alias field; getAllAliases combines both.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "aliases")
    @XmlElements(@XmlElement(name = "alias", type = AliasValue.class))
    private List<AliasValue> aliases;

    // Created empty on first read by its getter, like additionalInformation.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "documentreferenceinformationlist")
    @XmlElements(
        @XmlElement(name = "documentreferenceinformation", type = DocumentReferenceInformation.class)
    )
    private List<DocumentReferenceInformation> documentReferenceInformationList;

    @Valid
    @XmlElement(name = "notificationemail", type = EmailAddress.class)
    private EmailAddress notificationEmail;

    @Valid
    @XmlElement(name = "businesscontactinformation", type = BusinessContactInformation.class)
    private BusinessContactInformation businessContactInformation;

    /**
     * Default constructor.
     */
    public RegistrationRequest() {
        // All fields stay null except timeout, which its initializer sets to 30.
        msisdn = null;
    }

    /**
     * Constructor.
     * 
     * @param msisdn
     *            MSISDN of the subscriber.
     */
    public RegistrationRequest(final MsisdnValue msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Constructor.
     * 
     * @param msisdn
     *            MSISDN of the subscriber.
     */
    public RegistrationRequest(final String msisdn) {
        // The raw string goes through MsisdnValue.fromString, so any checks or failures of that
        // factory apply here.
        this.msisdn = MsisdnValue.fromString(msisdn);
    }

    public MsisdnValue getMsisdn() {
        return msisdn;
    }


    public void setMsisdn(MsisdnValue msisdn) {
        this.msisdn = msisdn;
    }


    public VerificationCode getMsisdnVerificationCode() {
        return msisdnVerificationCode;
    }


    public void setMsisdnVerificationCode(VerificationCode msisdnVerificationCode) {
        this.msisdnVerificationCode = msisdnVerificationCode;
    }


    public UsernameValue getUsername() {
        return username;
    }


    public void setUsername(UsernameValue username) {
        this.username = username;
    }


    public EmailAddress getEmail() {
        return email;
    }


    public void setEmail(EmailAddress email) {
        this.email = email;
    }


    public VerificationCode getEmailVerificationCode() {
        return emailVerificationCode;
    }


    public void setEmailVerificationCode(VerificationCode emailVerificationCode) {
        this.emailVerificationCode = emailVerificationCode;
    }


    public AliasValue getAlias() {
        return alias;
    }


    public void setAlias(AliasValue alias) {
        this.alias = alias;
    }


    public IndividualPerson10 getAccountHolder() {
        return accountHolder;
    }


    public void setAccountHolder(IndividualPerson10 accountHolder) {
        this.accountHolder = accountHolder;
    }


    public IdentityValue getParentAccountHolderId() {
        return parentAccountHolderId;
    }


    public void setParentAccountHolderId(IdentityValue parentAccountHolderId) {
        this.parentAccountHolderId = parentAccountHolderId;
    }


    public AccountNumber getBankAccount() {
        return bankAccount;
    }


    public void setBankAccount(AccountNumber bankAccount) {
        this.bankAccount = bankAccount;
    }


    public BankCode getClearingNumber() {
        return clearingNumber;
    }


    public void setClearingNumber(BankCode clearingNumber) {
        this.clearingNumber = clearingNumber;
    }


    public RegistrationProfileName getProfileName() {
        return profileName;
    }


    public void setProfileName(RegistrationProfileName profileName) {
        this.profileName = profileName;
    }


    public TaxNumber getTaxNumber() {
        return taxNumber;
    }


    public void setTaxNumber(TaxNumber taxNumber) {
        this.taxNumber = taxNumber;
    }


    public TaxRegion getTaxRegion() {
        return taxRegion;
    }


    public void setTaxRegion(TaxRegion taxRegion) {
        this.taxRegion = taxRegion;
    }


    /**
     * Set the version of the terms and conditions accepted by the account holder while registering.
     * 
     * @param acceptedTCVersion
     */
    public void setAcceptedTCVersion(AcceptedTCVersion acceptedTCVersion) {
        this.acceptedTCVersion = acceptedTCVersion;
    }


    /**
     * @return the version of the terms and conditions accepted by the account holder when
     *         registering.
     */
    public AcceptedTCVersion getAcceptedTCVersion() {
        return acceptedTCVersion;
    }


    public List<SecurityQuestionAnswer> getSecurityQuestionAnswers() {
        return securityQuestionAnswers;
    }


    public void setSecurityQuestionAnswers(List<SecurityQuestionAnswer> securityQuestionAnswers) {
        this.securityQuestionAnswers = securityQuestionAnswers;
    }


    public Timeout getTimeout() {
        return timeout;
    }


    public void setTimeout(Timeout timeout) {
        this.timeout = timeout;
    }


    /**
     * Set external id for the account.
     * 
     * @param mExternalId
     *            - external id (ExternalIdValue).
     */
    public void setExternalId(ExternalIdValue mExternalId) {
        this.externalId = mExternalId;
    }


    /**
     * Returns external id.
     * 
     * @return External id (nullable).
     */
    public ExternalIdValue getExternalId() {
        return externalId;
    }


    public BankDomainNameValue getBankDomainName() {
        return bankDomainName;
    }


    public void setBankDomainName(BankDomainNameValue bankDomainName) {
        this.bankDomainName = bankDomainName;
    }


    public HomeChargingRegionName getHomeChargingRegionName() {
        return homeChargingRegionName;
    }


    public void setHomeChargingRegionName(HomeChargingRegionName homeChargingRegionName) {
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


    // Part of QuoteRequest, so quoting code can read and attach the quote id without knowing the
    // concrete request type.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }


    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }


    /**
     * 
     * @return a list of additional optional profile informations as a key value pair
     */
    public List<AdditionalInformation> getAdditionalInformation() {
        // Creates and stores an empty list when none is set, so it never returns null and entries
        // added to the returned list persist in the request.
        if (this.additionalInformation == null) {
            this.additionalInformation = new ArrayList<>();
        }
        return this.additionalInformation;
    }


    // Stores the caller's list reference as is; null resets the field, and the next read recreates
    // an empty list.
    public void setAdditionalInformation(List<AdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }


    /**
     * Set a custom profile attribute for the account.
     * 
     * If the given attribute already exists, it will be overwritten.
     * 
     * Will do nothing if parameter name is invalid.
     * 
     * @param name
     *            - Name of the profile attribute.
     * @param value
     *            - Value of the profile attribute.
     */
    public void setAdditionalInformation(String name, String value) {
        // A null name is ignored, so nothing is looked up or stored.
        if (name == null) {
            return;
        }
        // Goes through the lazy getter so the list exists before iteration and any new entry lands
        // in the stored list.
        final List<AdditionalInformation> aiList = getAdditionalInformation();
        for (Iterator<AdditionalInformation> iterator = aiList.iterator(); iterator.hasNext();) {
            AdditionalInformation ai = iterator.next();
            // Names match ignoring case: with an entry "Color"="red", calling ("color","blue")
            // updates that entry to blue and keeps the name "Color".
            if (name.equalsIgnoreCase(ai.getName())) {
                if (value != null) {
                    // A non-null value updates the matched entry in place; a null value removes it
                    // through the iterator, which avoids a ConcurrentModificationException.
                    ai.setValue(value);
                } else {
                    // Remove if the profile information had a <null> value.
                    // Assumes profile information field names are unique.
                    iterator.remove();
                }
                // Stops at the first match, so later entries whose names differ only in case are
                // left unchanged.
                return;
            }
        }
        // A new entry is added only for a non-null value; for example, ("x", null) with no "x"
        // present leaves the list unchanged.
        if (value != null) {
            aiList.add(new AdditionalInformation(name, value));
        }
    }


    /**
     * Retrieve the value of a custom profile attribute.
     * 
     * Will return null if attribute is not found.
     * 
     * @param name
     *            - Name of the profile attribute.
     * @return The value of the profile attribute, or <code>null</code> if it doesn't exist.
     */
    public String getAdditionalInformation(final String name) {
        // A null name returns null without touching the list.
        if (name == null) {
            return null;
        }
        // Reading through the lazy getter means even a lookup replaces a null list with an empty
        // one.
        for (final AdditionalInformation ai : getAdditionalInformation()) {
            // Case-insensitive, first match wins; an entry with a null name never matches because
            // equalsIgnoreCase(null) is false.
            if (name.equalsIgnoreCase(ai.getName())) {
                return ai.getValue();
            }
        }
        return null;
    }


    /**
     * @return the notificationMsisdn
     */
    public MsisdnValue getNotificationMsisdn() {
        return notificationMsisdn;
    }


    /**
     * @param notificationMsisdn
     *            the notificationMsisdn to set
     */
    public void setNotificationMsisdn(MsisdnValue notificationMsisdn) {
        this.notificationMsisdn = notificationMsisdn;
    }


    public EmailAddress getNotificationEmail() {
        return notificationEmail;
    }


    /**
     * @param notificationEmail
     *            the notificationEmail to set
     */
    public void setNotificationEmail(EmailAddress notificationEmail) {
        this.notificationEmail = notificationEmail;
    }


    /**
     * Set the subscription provider category. The subscription provider category set describes if
     * the created provider shall be a pre-paid or post-paid subscription provider. All subscription
     * accounts created from this provider will be of the pre-paid or post-paid type.
     * 
     * @param providerCategory
     */
    public void setProviderCategory(ProviderCategory providerCategory) {

        this.providerCategory = providerCategory;
    }


    public ProviderCategory getProviderCategory() {

        return providerCategory;
    }


    /**
     * @return the aliases
     */
    public List<AliasValue> getAliases() {

        // When unset, returns an immutable empty list without storing it, so adding to that result
        // throws UnsupportedOperationException; use setAliases instead.
        return aliases != null ? aliases : Collections.<AliasValue> emptyList();
    }

    /**
     * @param aliases
     *            the aliases to set
     */
    public void setAliases(final List<AliasValue> aliases) {

        this.aliases = aliases;
    }

    public Collection<String> getAllAliases() {

        // A TreeSet with CASE_INSENSITIVE_ORDER drops case-only duplicates, keeps the spelling
        // added first and sorts the result; for example, alias "Bob" with aliases ["bob", "Ann"]
        // gives ["Ann", "Bob"].
        final Set<String> allAliases = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        // A blank or whitespace-only single alias is skipped; kept values are stored untrimmed,
        // and this one is added first so its spelling wins over list duplicates.
        if (this.alias != null && !this.alias.toString().trim().isEmpty()) {
            allAliases.add(this.alias.toString());
        }
        // The field is read directly rather than through getAliases(), so no empty list is
        // created.
        if (this.aliases != null && !this.aliases.isEmpty()) {
            for (AliasValue aliasValue : this.aliases) {
                // Null entries and entries whose text is null or blank are skipped.
                if (aliasValue != null && aliasValue.toString() != null
                        && !aliasValue.toString().trim().isEmpty()) {
                    allAliases.add(aliasValue.toString());
                }
            }
        }
        // A new set is built on each call, so changing it does not affect the request.
        return allAliases;
    }

    public List<DocumentReferenceInformation> getDocumentReferenceInformationList() {
        // Lazily created and stored, so the getter never returns null and additions to its result
        // persist.
        if (this.documentReferenceInformationList == null) {
            this.documentReferenceInformationList = new ArrayList<>();
        }
        return documentReferenceInformationList;
    }


    // Stores the reference as given; null makes the next get call create a fresh empty list.
    public void setDocumentReferenceInformationList(List<DocumentReferenceInformation> documentReferenceInformationList) {
        this.documentReferenceInformationList = documentReferenceInformationList;
    }


    public BusinessContactInformation getBusinessContactInformation() {
        return businessContactInformation;
    }


    public void setBusinessContactInformation(BusinessContactInformation businessContactInformation) {
        this.businessContactInformation = businessContactInformation;
    }

}

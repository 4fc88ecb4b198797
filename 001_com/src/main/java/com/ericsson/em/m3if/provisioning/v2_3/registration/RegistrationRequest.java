/*
 * Carries one registration request as a serializable object that JAXB reads from and writes to XML
 * field by field, with each field bound to a named element and the elements kept in the fixed
 * propOrder sequence. Bean Validation cascades into every value object through @Valid, and four
 * list fields sit under their own wrapper elements. Most members are plain get/set pairs over
 * nullable fields. The real logic is in the name-keyed additional-information accessors, which
 * work case-insensitively on a lazily created list, and in getAllAliases, which merges the single
 * alias with the alias list. The quote ID accessors fulfil QuoteRequest, and the
 * protected-identity getters wrap their fields in Optional.
 */
package com.ericsson.em.m3if.provisioning.v2_3.registration;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.BusinessContactInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.ExternalDocument;
import com.ericsson.em.m3if.provisioning.v1_0.common.ProtectedIdentityInformation;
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
import com.ericsson.em.m3if.v1_0.common.ProtectedIdentityStatus;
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
import java.util.Optional;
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
 * <p>Provisioning, version 2.3: registration request.</p>
 * <p>The <code>@XmlType(propOrder = {...})</code> annotation defines the order in which the JAXB processor
 * expects the elements of the request.</p>
 */
@XmlRootElement(name = "registrationrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_3", name = "", propOrder = {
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
        "businessContactInformation",
        "accountHolderProtectedIdentityStatus",
        "protectedIdentityInformation"
})
public class RegistrationRequest implements QuoteRequest, Serializable {

    // Fixed at 1, because Java serialization refuses to read back a stored instance whose class
    // declares a different value.
    private static final long serialVersionUID = 1L;

    // Filled by the constructors that take an MSISDN, and left null by the no-argument
    // constructor. As with every @Valid field here, validating the request also checks the
    // constraints declared on the value object itself.
    @XmlElement(type = MsisdnValue.class, name = "msisdn")
    @Valid
    private MsisdnValue msisdn;

    @XmlElement(type = VerificationCode.class, name = "msisdnverificationcode")
    @Valid
    private VerificationCode msisdnVerificationCode;

    @XmlElement(type = UsernameValue.class, name = "username")
    @Valid
    private UsernameValue username;

    @XmlElement(type = EmailAddress.class, name = "email")
    @Valid
    private EmailAddress email;

    @XmlElement(type = VerificationCode.class, name = "emailverificationcode")
    @Valid
    private VerificationCode emailVerificationCode;

    // getAllAliases merges this single alias with the aliases list, so reading aliases as a whole
    // consults both.
    @XmlElement(type = AliasValue.class, name = "alias")
    @Valid
    private AliasValue alias;

    @XmlElement(type = IndividualPerson10.class, name = "accountholder")
    @Valid
    private IndividualPerson10 accountHolder;

    @XmlElement(type = IdentityValue.class, name = "parentaccountholderid")
    @Valid
    private IdentityValue parentAccountHolderId;

    @XmlElement(type = AccountNumber.class, name = "bankaccount")
    @Valid
    private AccountNumber bankAccount;

    @XmlElement(type = BankCode.class, name = "clearingnumber")
    @Valid
    private BankCode clearingNumber;

    @XmlElement(type = RegistrationProfileName.class, name = "profilename")
    @Valid
    private RegistrationProfileName profileName;

    @XmlElement(type = TaxNumber.class, name = "taxnumber")
    @Valid
    private TaxNumber taxNumber;

    @XmlElement(type = TaxRegion.class, name = "taxregion")
    @Valid
    private TaxRegion taxRegion;

    @XmlElement(type = AcceptedTCVersion.class, name = "acceptedtcversion")
    @Valid
    private AcceptedTCVersion acceptedTCVersion;

    // Items are nested under a securityquestionanswers wrapper, each as a securityquestionanswer
    // element. Unlike the additional-information list, this field is returned by its getter as it
    // stands, so it stays null until it is set.
    @XmlElementWrapper(name = "securityquestionanswers")
    @XmlElements(
        @XmlElement(name = "securityquestionanswer", type = SecurityQuestionAnswer.class)
    )
    @Valid
    @NoNullElements
    private List<SecurityQuestionAnswer> securityQuestionAnswers;

    // Every new instance starts with a timeout parsed from "30", whether it is built in code or by
    // JAXB. getTimeout returns that value unless the XML or setTimeout replaces it, and
    // setTimeout(null) leaves no timeout at all.
    @XmlElement(type = Timeout.class, name = "timeout", defaultValue = "30")
    @Valid
    private Timeout timeout = Timeout.fromString("30");

    @XmlElement(type = ExternalIdValue.class, name = "externalid")
    @Valid
    private ExternalIdValue externalId;

    @XmlElement(type = BankDomainNameValue.class, name = "bankdomainname")
    @Valid
    private BankDomainNameValue bankDomainName;

    @XmlElement(type = HomeChargingRegionName.class, name = "homechargingregionname")
    @Valid
    private HomeChargingRegionName homeChargingRegionName;

    @XmlElement(type = CompanyInformation.class, name = "companyinformation")
    @Valid
    private CompanyInformation companyInformation;

    // Guardian and next-of-kin data share the RelativeInformation type and are told apart only by
    // their element names.
    @XmlElement(type = RelativeInformation.class, name = "guardianinformation")
    @Valid
    private RelativeInformation guardianInformation;

    @XmlElement(type = RelativeInformation.class, name = "nextofkininformation")
    @Valid
    private RelativeInformation nextOfKinInformation;

    @XmlElement(type = ExternalDocument.class, name = "externaldocument")
    @Valid
    private ExternalDocument externalDocument;

    // Backs the getQuoteId and setQuoteId overrides through which this request satisfies
    // QuoteRequest.
    @XmlElement(type = QuoteId.class, name = "quoteid")
    @Valid
    private QuoteId quoteId;

    // Null until getAdditionalInformation, or either name-keyed accessor given a non-null name,
    // first runs and replaces it with an empty list.
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements(
        @XmlElement(name = "additionalinformation", type = AdditionalInformation.class)
    )
    @Valid
    @NoNullElements
    private List<AdditionalInformation> additionalInformation;

    @XmlElement(type = MsisdnValue.class, name = "notificationmsisdn")
    @Valid
    private MsisdnValue notificationMsisdn;

    @XmlElement(type = ProviderCategory.class, name = "providercategory")
    @Valid
    private ProviderCategory providerCategory;

    // List items use the element name alias, the same name as the single alias field, but they sit
    // inside an aliases wrapper. getAliases never returns null for this field, and getAllAliases
    // folds it together with the single alias.
    @XmlElementWrapper(name = "aliases")
    @XmlElements(
            @XmlElement(name = "alias", type = AliasValue.class)
    )
    @Valid
    @NoNullElements
    private List<AliasValue> aliases;

    @XmlElementWrapper(name = "documentreferenceinformationlist")
    @XmlElements(
            @XmlElement(name = "documentreferenceinformation", type = DocumentReferenceInformation.class)
    )
    @Valid
    @NoNullElements
    private List<DocumentReferenceInformation> documentReferenceInformationList;

    @XmlElement(type = EmailAddress.class, name = "notificationemail")
    @Valid
    private EmailAddress notificationEmail;

    @XmlElement(type = BusinessContactInformation.class, name = "businesscontactinformation")
    @Valid
    private BusinessContactInformation businessContactInformation;

    // This field and the next are exposed only through getters that return Optional, while their
    // setters take the raw value, which may be null.
    @XmlElement(type = ProtectedIdentityStatus.class, name = "accountholderprotectedidentitystatus")
    @Valid
    private ProtectedIdentityStatus accountHolderProtectedIdentityStatus;

    @XmlElement(type = ProtectedIdentityInformation.class, name = "protectedidentityinformation")
    @Valid
    private ProtectedIdentityInformation protectedIdentityInformation;

    // JAXB builds instances through this no-argument constructor and then fills the fields from
    // XML. The explicit null only restates the field default, so after unmarshalling, msisdn is
    // non-null only if an msisdn element supplied it.
    public RegistrationRequest() {
        super();
        this.msisdn = null;
    }

    /**
     * <p>Initializes a new instance of this class using the given argument.</p>
     * @param msisdn A non-null {@link MsisdnValue} instance.
     */
    public RegistrationRequest(MsisdnValue msisdn) {
        super();
        this.msisdn = msisdn;
    }

    /**
     * Initializes a new instance of this class using the given argument.
     * @param msisdn A non-null {@link String} instance to be copied from.
     */
    public RegistrationRequest(String msisdn) {
        // Any parsing or checking of the text happens inside MsisdnValue.fromString, so whatever
        // that method does on bad or null input happens here, during construction.
        super();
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
     * Set the version of the terms and conditions accepted by the subscriber.
     * @param acceptedTCVersion An {@link AcceptedTCVersion} instance.
     */
    public void setAcceptedTCVersion(AcceptedTCVersion acceptedTCVersion) {
        this.acceptedTCVersion = acceptedTCVersion;
    }

    /**
     * Get the version of the terms and conditions accepted by the subscriber.
     * @return The version of the terms and conditions accepted by the subscriber
     */
    public AcceptedTCVersion getAcceptedTCVersion() {
        return acceptedTCVersion;
    }

    // Returns the field itself, not a copy, so changes to the list are changes to the request. The
    // result is null if the list was never set.
    public List<SecurityQuestionAnswer> getSecurityQuestionAnswers() {
        return securityQuestionAnswers;
    }

    public void setSecurityQuestionAnswers(List<SecurityQuestionAnswer> securityQuestionAnswers) {
        this.securityQuestionAnswers = securityQuestionAnswers;
    }

    // Returns the value parsed from "30" unless the XML or setTimeout supplied another.
    public Timeout getTimeout() {
        return timeout;
    }

    public void setTimeout(Timeout timeout) {
        this.timeout = timeout;
    }

    /**
     * Set external customer identifier.
     * @param externalId external id value
     */
    public void setExternalId(ExternalIdValue externalId) {
        this.externalId = externalId;
    }

    /**
     * Returns external customer identifier.
     * @return External id value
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

    /**
     * Returns quote ID
     * @return quote ID type value
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * Set quote ID
     * @param quoteId quote ID type value
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * Returns Additional information. If there is no information, then it returns empty list.<br>
     *
     * @return Additional information
     */
    public List<AdditionalInformation> getAdditionalInformation() {
        // Because of the lazy creation, this never returns null, and the returned list is the one
        // the request holds, so elements added to it are marshalled with the request. A list
        // passed to the setter is stored and returned as is.
        if (additionalInformation == null) {
            additionalInformation = new ArrayList<AdditionalInformation>();
        }
        return additionalInformation;
    }

    public void setAdditionalInformation(List<AdditionalInformation> additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    // Updates, adds or deletes one entry by name, ignoring case, and does nothing for a null name.
    // The first entry whose name matches gets the new value, or is removed when the value is null.
    // With no match, a non-null value appends a new entry and a null value changes nothing.
    // Example: with [("Lang","en")], calling ("lang","sv") leaves [("Lang","sv")], keeping the
    // original spelling of the name, and then calling ("LANG", null) empties the list.
    public void setAdditionalInformation(String name, String value) {
        if (name != null) {
            List<AdditionalInformation> aiList = getAdditionalInformation();
            // The explicit iterator lets a matching entry be removed at its current position
            // through iterator.remove.
            for (Iterator<AdditionalInformation> iterator = aiList.iterator(); iterator.hasNext(); ) {
                AdditionalInformation ai = iterator.next();
                if (name.equalsIgnoreCase(ai.getName())) {
                    if (value != null) {
                        ai.setValue(value);
                    } else {
                        iterator.remove();
                    }
                    // Stops at the first match, so when several entries differ only in case, the
                    // later ones are neither updated nor removed.
                    return;
                }
            }
            if (value != null) {
                aiList.add(new AdditionalInformation(name, value));
            }
        }
    }

    // Returns the value of the first entry whose name matches, ignoring case. It returns null when
    // the name is null, when nothing matches, or when the match holds a null value, and the result
    // does not tell these cases apart. With a non-null name it also triggers the lazy creation of
    // the list.
    public String getAdditionalInformation(String name) {
        if (name != null) {
            for (AdditionalInformation ai : getAdditionalInformation()) {
                if (name.equalsIgnoreCase(ai.getName())) {
                    return ai.getValue();
                }
            }
        }
        return null;
    }

    public MsisdnValue getNotificationMsisdn() {
        return notificationMsisdn;
    }

    public void setNotificationMsisdn(MsisdnValue notificationMsisdn) {
        this.notificationMsisdn = notificationMsisdn;
    }

    public EmailAddress getNotificationEmail() {
        return notificationEmail;
    }

    public void setNotificationEmail(EmailAddress notificationEmail) {
        this.notificationEmail = notificationEmail;
    }

    /**
     * Set provider category.
     *
     * @param providerCategory The provider category.
     */
    public void setProviderCategory(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }

    /**
     * Get provider category.
     *
     * @return The provider category.
     */
    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    // Falls back to the immutable Collections.emptyList without storing it, unlike the lazily
    // created lists. Adding to the result while the field is null therefore throws
    // UnsupportedOperationException, so use setAliases to supply a list.
    public List<AliasValue> getAliases() {
        return aliases != null ? aliases : Collections.emptyList();
    }

    public void setAliases(List<AliasValue> aliases) {
        this.aliases = aliases;
    }

    // Builds a fresh set on each call, so changing it does not touch the request. The
    // case-insensitive TreeSet both sorts the aliases and drops duplicates that differ only in
    // case, keeping the spelling that arrived first. Blank checks use trim, but strings are added
    // untrimmed, so " Bob" and "Bob" both survive. Example: alias "Bob" with aliases ["bob",
    // "Ann", "  "] yields [Ann, Bob].
    public Collection<String> getAllAliases() {
        Set<String> allAliases = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);

        // The single alias is added before the list, so when a list entry differs from it only in
        // case, the single alias's spelling is the one kept.
        if (this.alias != null && !this.alias.toString().trim().isEmpty()) {
            allAliases.add(this.alias.toString());
        }

        if (this.aliases != null && !this.aliases.isEmpty()) {
            for (Iterator<AliasValue> iterator = this.aliases.iterator(); iterator.hasNext(); ) {
                final AliasValue aliasValue = iterator.next();
                // Skips null elements and values whose text is empty or only whitespace.
                if (aliasValue != null && aliasValue.toString() != null && !aliasValue.toString().trim().isEmpty()) {
                    allAliases.add(aliasValue.toString());
                }
            }
        }
        return allAliases;
    }

    // Uses the same lazy creation as the additional-information list, so the result is never null
    // and is the list the request holds.
    public List<DocumentReferenceInformation> getDocumentReferenceInformationList() {
        if (this.documentReferenceInformationList == null) {
            this.documentReferenceInformationList = new ArrayList<>();
        }
        return documentReferenceInformationList;
    }

    public void setDocumentReferenceInformationList(
            List<DocumentReferenceInformation> documentReferenceInformationList) {
        this.documentReferenceInformationList = documentReferenceInformationList;
    }

    public BusinessContactInformation getBusinessContactInformation() {
        return businessContactInformation;
    }

    public void setBusinessContactInformation(BusinessContactInformation businessContactInformation) {
        this.businessContactInformation = businessContactInformation;
    }

    /**
     * Returns account holder's protected identity status.
     * @return Optional of {@link ProtectedIdentityStatus}
     */
    public Optional<ProtectedIdentityStatus> getAccountHolderProtectedIdentityStatus() {
        // A null field becomes Optional.empty, so callers test for presence instead of null. The
        // protected-identity-information getter below behaves the same way.
        return Optional.ofNullable(accountHolderProtectedIdentityStatus);
    }

    /**
     * Sets the protected identity status.
     * @param accountHolderProtectedIdentityStatus {@link ProtectedIdentityStatus}
     */
    public void setAccountHolderProtectedIdentityStatus(ProtectedIdentityStatus accountHolderProtectedIdentityStatus) {
        this.accountHolderProtectedIdentityStatus = accountHolderProtectedIdentityStatus;
    }

    /**
     * Returns protected identity information.
     * @return Optional of {@link ProtectedIdentityInformation}
     */
    public Optional<ProtectedIdentityInformation> getProtectedIdentityInformation() {
        return Optional.ofNullable(protectedIdentityInformation);
    }

    /**
     * Sets the protected identity information.
     * @param protectedIdentityInformation {@link ProtectedIdentityInformation}
     */
    public void setProtectedIdentityInformation(ProtectedIdentityInformation protectedIdentityInformation) {
        this.protectedIdentityInformation = protectedIdentityInformation;
    }
}

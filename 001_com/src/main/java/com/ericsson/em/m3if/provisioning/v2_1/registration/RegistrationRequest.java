/*
 * Carries the data for registering a new account holder as a JAXB-mapped, serializable bean in the
 * provisioning v2_1 namespace, and also serves as a QuoteRequest through its quoteId accessors.
 * Most members are plain field accessors, and every field stays null unless set, except timeout,
 * which starts at 30. Three kinds of helper logic sit on top: additional information is kept as
 * name/value entries that can be read and updated by name without regard to case; the single alias
 * and the alias list are merged into one case-insensitive set; and some list getters create their
 * list on first use while getAliases does not. The class declares no equals or hashCode, so two
 * requests are equal only when they are the same object.
 */
package com.ericsson.em.m3if.provisioning.v2_1.registration;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.BusinessContactInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.CompanyInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.ExternalDocument;
import com.ericsson.em.m3if.provisioning.v1_0.common.RelativeInformation;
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
 * With field access and a propOrder, JAXB expects every mapped field to be named in propOrder, so
 * a new field must be added to this list as well as declared, and its position sets the element
 * order in the XML.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1", name = "registrationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_1", name = "", propOrder = { "msisdn", "msisdnVerificationCode", "username", "email",
        "emailVerificationCode", "alias", "accountHolder", "parentAccountHolderId", "bankAccount", "clearingNumber", "profileName",
        "taxNumber", "taxRegion", "acceptedTCVersion", "securityQuestionAnswers", "timeout", "externalId", "bankDomainName",
        "homeChargingRegionName", "companyInformation", "guardianInformation", "nextOfKinInformation", "externalDocument", "quoteId",
        "additionalInformation", "notificationMsisdn", "providerCategory", "aliases", "documentReferenceInformationList",
        "notificationEmail", "businessContactInformation" })
public class RegistrationRequest implements QuoteRequest, Serializable
{
    private static final long serialVersionUID = 1L;

    /** MSISDN of the user to be registered. */
    @XmlElement(name = "msisdn", type = MsisdnValue.class)
    @Valid
    private MsisdnValue msisdn;

    /** MSISDN verification code (optional). */
    @XmlElement(name = "msisdnverificationcode", type = VerificationCode.class)
    @Valid
    private VerificationCode msisdnVerificationCode;

    /** Username of the user to be registered. */
    @XmlElement(name = "username", type = UsernameValue.class)
    @Valid
    private UsernameValue username;

    /** Email address of the account holder (optional). */
    @XmlElement(name = "email", type = EmailAddress.class)
    @Valid
    private EmailAddress email;

    /** Email verification code (optional). */
    @XmlElement(name = "emailverificationcode", type = VerificationCode.class)
    @Valid
    private VerificationCode emailVerificationCode;

    /** Alias for the account holder (optional). */
    @XmlElement(name = "alias", type = AliasValue.class)
    @Valid
    private AliasValue alias;

    /** Personal details of the account holder. */
    @XmlElement(name = "accountholder", type = IndividualPerson10.class)
    @Valid
    private IndividualPerson10 accountHolder;

    /** Identity of the parent account holder (optional). */
    @XmlElement(name = "parentaccountholderid", type = IdentityValue.class)
    @Valid
    private IdentityValue parentAccountHolderId;

    /** Bank account number (optional). */
    @XmlElement(name = "bankaccount", type = AccountNumber.class)
    @Valid
    private AccountNumber bankAccount;

    /** Clearing number for the bank account (optional). */
    @XmlElement(name = "clearingnumber", type = BankCode.class)
    @Valid
    private BankCode clearingNumber;

    /** Registration profile name (optional). */
    @XmlElement(name = "profilename", type = RegistrationProfileName.class)
    @Valid
    private RegistrationProfileName profileName;

    /** Tax number (optional). */
    @XmlElement(name = "taxnumber", type = TaxNumber.class)
    @Valid
    private TaxNumber taxNumber;

    /** Tax region (optional). */
    @XmlElement(name = "taxregion", type = TaxRegion.class)
    @Valid
    private TaxRegion taxRegion;

    /** Contains the version of the Terms and Condition document accepted by the Account Holder. */
    @XmlElement(name = "acceptedtcversion", type = AcceptedTCVersion.class)
    @Valid
    private AcceptedTCVersion acceptedTCVersion;

    /** Security question answers (optional). */
    @XmlElementWrapper(name = "securityquestionanswers")
    @XmlElements(@XmlElement(name = "securityquestionanswer", type = com.ericsson.em.m3if.security.v1_0.common.SecurityQuestionAnswer.class))
    @Valid
    @NoNullElements
    private List<SecurityQuestionAnswer> securityQuestionAnswers;

    /** Timeout setting (optional). Defaults to 30. */
    @XmlElement(name = "timeout", defaultValue = "30", type = Timeout.class)
    @Valid
    private Timeout timeout = Timeout.fromString("30");

    /** Optional external ID. */
    @XmlElement(name = "externalid", type = ExternalIdValue.class)
    @Valid
    private ExternalIdValue externalId;

    /** Bank domain name (optional). */
    @XmlElement(name = "bankdomainname", type = BankDomainNameValue.class)
    @Valid
    private BankDomainNameValue bankDomainName;

    /** Optional information about the home charging region. */
    @XmlElement(name = "homechargingregionname", type = HomeChargingRegionName.class)
    @Valid
    private HomeChargingRegionName homeChargingRegionName;

    /** Company information. */
    @XmlElement(name = "companyinformation", type = CompanyInformation.class)
    @Valid
    private CompanyInformation companyInformation;

    /** Information about the guardian. */
    @XmlElement(name = "guardianinformation", type = RelativeInformation.class)
    @Valid
    private RelativeInformation guardianInformation;

    /** Information about the next of kin. */
    @XmlElement(name = "nextofkininformation", type = RelativeInformation.class)
    @Valid
    private RelativeInformation nextOfKinInformation;

    /** Information about the external document. */
    @XmlElement(name = "externaldocument", type = ExternalDocument.class)
    @Valid
    private ExternalDocument externalDocument;

    /** Information about the quoteId. */
    @XmlElement(name = "quoteid", type = QuoteId.class)
    @Valid
    private QuoteId quoteId;

    // Marshalled inside an additionalinformationlist wrapper; stays null until set or until
    // getAdditionalInformation() is first called, which creates and stores an empty list.
    @XmlElementWrapper(name = "additionalinformationlist")
    @XmlElements(@XmlElement(name = "additionalinformation", type = com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation.class))
    @Valid
    @NoNullElements
    private List<AdditionalInformation> additionalInformation;

    /** MSISDN for notifications to the account holder (optional). */
    @XmlElement(name = "notificationmsisdn", type = MsisdnValue.class)
    @Valid
    private MsisdnValue notificationMsisdn;

    /** Provider category to explicitly select. */
    @XmlElement(name = "providercategory", type = ProviderCategory.class)
    @Valid
    private ProviderCategory providerCategory;

    /** List of aliases for the account holder (optional. see also 'alias' element). */
    @XmlElementWrapper(name = "aliases")
    @XmlElements(@XmlElement(name = "alias", type = AliasValue.class))
    @Valid
    @NoNullElements
    private List<AliasValue> aliases;

    /** Optional document reference information. */
    @XmlElementWrapper(name = "documentreferenceinformationlist")
    @XmlElements(@XmlElement(name = "documentreferenceinformation", type = com.ericsson.em.m3if.v1_0.common.DocumentReferenceInformation.class))
    @Valid
    @NoNullElements
    private List<DocumentReferenceInformation> documentReferenceInformationList;

    /** Email address for notifications to the account holder (optional). */
    @XmlElement(name = "notificationemail", type = EmailAddress.class)
    @Valid
    private EmailAddress notificationEmail;

    /** Information about the business contact. */
    @XmlElement(name = "businesscontactinformation", type = BusinessContactInformation.class)
    @Valid
    private BusinessContactInformation businessContactInformation;

    // No-arg constructor used by JAXB; msisdn stays null, while timeout still gets its field
    // initializer value of 30.
    public RegistrationRequest()
    {
        this.msisdn = null;
    }

    // Stores only the msisdn; every other field keeps its default, so timeout is 30 and everything
    // else is null.
    public RegistrationRequest(MsisdnValue msisdn)
    {
        this.msisdn = msisdn;
    }

    // Converts the text through MsisdnValue.fromString before storing it, so any check or failure
    // on the input comes from that conversion.
    public RegistrationRequest(String msisdn)
    {
        this.msisdn = MsisdnValue.fromString(msisdn);
    }

    public MsisdnValue getMsisdn()
    {
        return this.msisdn;
    }

    public void setMsisdn(MsisdnValue msisdn)
    {
        this.msisdn = msisdn;
    }

    public VerificationCode getMsisdnVerificationCode()
    {
        return this.msisdnVerificationCode;
    }

    public void setMsisdnVerificationCode(VerificationCode msisdnVerificationCode)
    {
        this.msisdnVerificationCode = msisdnVerificationCode;
    }

    public UsernameValue getUsername()
    {
        return this.username;
    }

    public void setUsername(UsernameValue username)
    {
        this.username = username;
    }

    public EmailAddress getEmail()
    {
        return this.email;
    }

    public void setEmail(EmailAddress email)
    {
        this.email = email;
    }

    public VerificationCode getEmailVerificationCode()
    {
        return this.emailVerificationCode;
    }

    public void setEmailVerificationCode(VerificationCode emailVerificationCode)
    {
        this.emailVerificationCode = emailVerificationCode;
    }

    public AliasValue getAlias()
    {
        return this.alias;
    }

    public void setAlias(AliasValue alias)
    {
        this.alias = alias;
    }

    public IndividualPerson10 getAccountHolder()
    {
        return this.accountHolder;
    }

    public void setAccountHolder(IndividualPerson10 accountHolder)
    {
        this.accountHolder = accountHolder;
    }

    public IdentityValue getParentAccountHolderId()
    {
        return this.parentAccountHolderId;
    }

    public void setParentAccountHolderId(IdentityValue parentAccountHolderId)
    {
        this.parentAccountHolderId = parentAccountHolderId;
    }

    public AccountNumber getBankAccount()
    {
        return this.bankAccount;
    }

    public void setBankAccount(AccountNumber bankAccount)
    {
        this.bankAccount = bankAccount;
    }

    public BankCode getClearingNumber()
    {
        return this.clearingNumber;
    }

    public void setClearingNumber(BankCode clearingNumber)
    {
        this.clearingNumber = clearingNumber;
    }

    public RegistrationProfileName getProfileName()
    {
        return this.profileName;
    }

    public void setProfileName(RegistrationProfileName profileName)
    {
        this.profileName = profileName;
    }

    public TaxNumber getTaxNumber()
    {
        return this.taxNumber;
    }

    public void setTaxNumber(TaxNumber taxNumber)
    {
        this.taxNumber = taxNumber;
    }

    public TaxRegion getTaxRegion()
    {
        return this.taxRegion;
    }

    public void setTaxRegion(TaxRegion taxRegion)
    {
        this.taxRegion = taxRegion;
    }

    // The accessors for acceptedTCVersion and externalId only store and return the reference, like
    // the other plain field accessors.
    public void setAcceptedTCVersion(AcceptedTCVersion acceptedTCVersion)
    {
        this.acceptedTCVersion = acceptedTCVersion;
    }

    public AcceptedTCVersion getAcceptedTCVersion()
    {
        return this.acceptedTCVersion;
    }

    // Unlike the additional information and document reference getters, this returns null when no
    // answers were supplied.
    public List<SecurityQuestionAnswer> getSecurityQuestionAnswers()
    {
        return securityQuestionAnswers;
    }

    public void setSecurityQuestionAnswers(List<SecurityQuestionAnswer> securityQuestionAnswers)
    {
        this.securityQuestionAnswers = securityQuestionAnswers;
    }

    // Returns the value from the field initializer, a Timeout parsed from "30", unless a setter or
    // unmarshalling replaced it; setting null leaves null here.
    public Timeout getTimeout()
    {
        return this.timeout;
    }

    public void setTimeout(Timeout timeout)
    {
        this.timeout = timeout;
    }

    public void setExternalId(ExternalIdValue mExternalId)
    {
        this.externalId = mExternalId;
    }

    public ExternalIdValue getExternalId()
    {
        return externalId;
    }

    public BankDomainNameValue getBankDomainName()
    {
        return bankDomainName;
    }

    public void setBankDomainName(BankDomainNameValue bankDomainName)
    {
        this.bankDomainName = bankDomainName;
    }

    public HomeChargingRegionName getHomeChargingRegionName()
    {
        return this.homeChargingRegionName;
    }

    public void setHomeChargingRegionName(HomeChargingRegionName homeChargingRegionName)
    {
        this.homeChargingRegionName = homeChargingRegionName;
    }

    public CompanyInformation getCompanyInformation()
    {
        return this.companyInformation;
    }

    public void setCompanyInformation(CompanyInformation companyInformation)
    {
        this.companyInformation = companyInformation;
    }

    public RelativeInformation getGuardianInformation()
    {
        return this.guardianInformation;
    }

    public void setGuardianInformation(RelativeInformation guardianInformation)
    {
        this.guardianInformation = guardianInformation;
    }

    public RelativeInformation getNextOfKinInformation()
    {
        return nextOfKinInformation;
    }

    public void setNextOfKinInformation(RelativeInformation nextOfKinInformation)
    {
        this.nextOfKinInformation = nextOfKinInformation;
    }

    public ExternalDocument getExternalDocument()
    {
        return this.externalDocument;
    }

    public void setExternalDocument(ExternalDocument externalDocument)
    {
        this.externalDocument = externalDocument;
    }

    // Implements the QuoteRequest contract by plain field access, so code that handles quotes
    // generically can read the quote id of a registration.
    @Override
    public QuoteId getQuoteId()
    {
        return quoteId;
    }

    // Overwrites any quote id already present; passing null clears it.
    @Override
    public void setQuoteId(QuoteId quoteId)
    {
        this.quoteId = quoteId;
    }

    // Creates the list on first call and keeps it in the field, so callers can add entries to the
    // returned list directly and a later marshal will include them.
    public List<AdditionalInformation> getAdditionalInformation()
    {
        if (additionalInformation == null)
        {
            additionalInformation = new ArrayList<AdditionalInformation>();
        }
        return this.additionalInformation;
    }

    // Replaces the list reference as given; passing null makes the next getter call create a fresh
    // empty list.
    public void setAdditionalInformation(List<AdditionalInformation> additionalInformation)
    {
        this.additionalInformation = additionalInformation;
    }

    // Updates the entries by name without regard to case: a non-null value overwrites the value of
    // the first matching entry, a null value removes that entry, and with no match a non-null
    // value appends a new entry.
    public void setAdditionalInformation(String name, String value)
    {
        // A null name changes nothing and does not even create the list.
        if (name != null)
        {
            // Going through the getter ensures a list exists before iterating and appending; as a
            // side effect, a call that ends up changing nothing still leaves an empty list in
            // place of null.
            List<AdditionalInformation> aiList = getAdditionalInformation();
            Iterator<AdditionalInformation> iterator = aiList.iterator();
            while (iterator.hasNext())
            {
                AdditionalInformation ai = iterator.next();
                // Matching ignores case, so for an entry named "Color", a call with "color" and
                // "blue" sets the value to blue but keeps the stored name "Color".
                if (name.equalsIgnoreCase(ai.getName()))
                {
                    if (value != null)
                    {
                        ai.setValue(value);
                    }
                    else
                    {
                        // Removing through the iterator is what allows deleting during the loop
                        // without a ConcurrentModificationException.
                        iterator.remove();
                    }
                    // Stops at the first match, so if two entries share a name ignoring case, only
                    // the earlier one is updated or removed.
                    return;
                }
            }
            // A null value for a name that is not present has nothing to remove, so the list stays
            // as it was.
            if (value != null)
            {
                aiList.add(new AdditionalInformation(name, value));
            }
        }
    }

    // Returns the value of the first entry whose name matches ignoring case, or null when the name
    // is null or nothing matches; a null result can also mean a matching entry holds a null value.
    public String getAdditionalInformation(String name)
    {
        if (name != null)
        {
            // Reading through the getter creates and stores an empty list when none exists, so
            // even this lookup leaves the field non-null.
            for (AdditionalInformation ai : getAdditionalInformation())
            {
                if (name.equalsIgnoreCase(ai.getName()))
                {
                    return ai.getValue();
                }
            }
        }
        return null;
    }

    public MsisdnValue getNotificationMsisdn()
    {
        return notificationMsisdn;
    }

    public void setNotificationMsisdn(MsisdnValue notificationMsisdn)
    {
        this.notificationMsisdn = notificationMsisdn;
    }

    public EmailAddress getNotificationEmail()
    {
        return notificationEmail;
    }

    public void setNotificationEmail(EmailAddress notificationEmail)
    {
        this.notificationEmail = notificationEmail;
    }

    public void setProviderCategory(ProviderCategory providerCategory)
    {
        this.providerCategory = providerCategory;
    }

    public ProviderCategory getProviderCategory()
    {
        return providerCategory;
    }

    // Unlike the lazily created lists, no list is stored here when aliases is null.
    public List<AliasValue> getAliases()
    {
        // The empty list from Collections.emptyList() cannot be changed, so adding to the result
        // while no aliases are set throws UnsupportedOperationException; use setAliases to supply
        // a list.
        return aliases != null ? aliases : Collections.<AliasValue> emptyList();
    }

    // Stores the reference as given; getAllAliases and getAliases read this same list later.
    public void setAliases(List<AliasValue> aliases)
    {
        this.aliases = aliases;
    }

    /**
     * Gets all aliases for this registration request (parameters 'alias' and 'aliases' combined, if provided)
     * 
     * @return all aliases
     */
    public Collection<String> getAllAliases()
    {
        // A TreeSet with CASE_INSENSITIVE_ORDER treats "Ann" and "ann" as one alias and returns
        // the aliases sorted without regard to case.
        Set<String> allAliases = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        // The single alias is added first, so when it matches a list entry that differs only in
        // case, the spelling of the single alias is the one kept.
        if (alias != null)
        {
            if (!alias.toString().trim().isEmpty())
            {
                allAliases.add(alias.toString());
            }
        }
        if (aliases != null)
        {
            if (!aliases.isEmpty())
            {
                for (AliasValue aliasValue : aliases)
                {
                    // List entries that are null, or whose text is null, are skipped.
                    if (aliasValue != null)
                    {
                        if (aliasValue.toString() != null)
                        {
                            // Entries that are empty or only whitespace are skipped, but entries
                            // that are kept are stored untrimmed, so " Bob" and "Bob" count as
                            // different aliases.
                            if (!aliasValue.toString().trim().isEmpty())
                            {
                                allAliases.add(aliasValue.toString());
                            }
                        }
                    }
                }
            }
        }
        // Worked example: alias "Ann" with aliases ["ann", "  ", "Bob"] gives [Ann, Bob]; the set
        // is built anew on each call, so changing it does not change this request.
        return allAliases;
    }

    // Creates the list on first call and keeps it in the field, the same pattern as
    // getAdditionalInformation().
    public List<DocumentReferenceInformation> getDocumentReferenceInformationList()
    {
        if (documentReferenceInformationList == null)
        {
            documentReferenceInformationList = new ArrayList<DocumentReferenceInformation>();
        }
        return this.documentReferenceInformationList;
    }

    // Stores the reference as given; null makes the next getter call create an empty list again.
    public void setDocumentReferenceInformationList(List<DocumentReferenceInformation> documentReferenceInformationList)
    {
        this.documentReferenceInformationList = documentReferenceInformationList;
    }

    public BusinessContactInformation getBusinessContactInformation()
    {
        return businessContactInformation;
    }

    public void setBusinessContactInformation(BusinessContactInformation businessContactInformation)
    {
        this.businessContactInformation = businessContactInformation;
    }
}

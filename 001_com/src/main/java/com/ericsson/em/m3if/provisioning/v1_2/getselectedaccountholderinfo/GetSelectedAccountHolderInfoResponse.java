/*
 * Defines the response object for a get-selected-account-holder-info call, mapped to and from XML
 * with JAXB and checked with Jakarta Bean Validation. JAXB reads and writes the private fields
 * directly because the access type is FIELD, and the class has no setters, so in Java code values
 * come in only through the nested builder. newBuilder() returns an empty builder, its chained
 * setters collect values, and build() copies each one onto a fresh response. Single values are
 * optional elements, while lists are repeated elements inside a wrapper. equals and hashCode cover
 * the same fields, with residential status reduced to its country and status values.
 */
package com.ericsson.em.m3if.provisioning.v1_2.getselectedaccountholderinfo;

import com.ericsson.em.m3if.limit.v1_1.common.LimitDetails;
import com.ericsson.em.m3if.notification.v1_0.common.PreferredNotificationChannelType;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.BirthInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.Occupation;
import com.ericsson.em.m3if.provisioning.v1_1.common.PersonalName;
import com.ericsson.em.m3if.ratingcounters.v1_0.common.RatingCounterDetails;
import com.ericsson.em.m3if.v1_0.common.AcceptedTC;
import com.ericsson.em.m3if.v1_0.common.AccountHolderStatus;
import com.ericsson.em.m3if.v1_0.common.AccountHolderType;
import com.ericsson.em.m3if.v1_0.common.BankDomainNameValue;
import com.ericsson.em.m3if.v1_0.common.ControlKeyValue;
import com.ericsson.em.m3if.v1_0.common.EmployeeIdValue;
import com.ericsson.em.m3if.v1_0.common.FRICurrencyPair;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.HomeChargingRegionName;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.LanguageCode;
import com.ericsson.em.m3if.v1_0.common.ProfileDescription;
import com.ericsson.em.m3if.v1_0.common.RegistrationProfileName;
import com.ericsson.em.m3if.v1_0.common.TagNameValue;
import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.CountryAndResidentialStatusType1;
import iso.std.iso._20022.tech.xsd.GenderCode;
import iso.std.iso._20022.tech.xsd.GenericIdentification9;
import iso.std.iso._20022.tech.xsd.PostalAddress3;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Parameters returned by a get selected account holder info request<br>
 * <br>
 * Include <br>
 * Accepted Terms and Conditions <br>
 * Account Holder Name <br>
 * Account Holder Birth Information <br>
 * Account Holder Occupation <br>
 * Account Holder Identities <br>
 * Account Default FRIs <br>
 * Account Holder Status <br>
 * Account Holder Profile Name <br>
 * Account Holder Profile Description <br>
 * Account Holder Home Charging Region Name <br>
 * Account Holder Employee ID <br>
 * Account Holder Language Code <br>
 * Account Holder Registration Date <br>
 * Account Holder Activation Date <br>
 * Account Holder Type <br>
 * Account Holder Profile Tags <br>
 * Account Holder Rating Counters <br>
 * Additional Information <br>
 * gender <br>
 * addresses <br>
 * Only selected fields are returned by the request, so the majority of the fields are optional.
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "getselectedaccountholderinforesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2",
        name = "",
        propOrder = {
            "acceptedTC",
            "name",
            "gender",
            "birthInformation",
            "occupation",
            "residentialStatus",
            "bankDomainName",
            "identities",
            "defaultFRIs",
            "loyaltyPointsAccountFRI",
            "accountHolderStatus",
            "profileName",
            "profileDescription",
            "homeChargingRegionName",
            "employeeId",
            "languageCode",
            "registrationDate",
            "activationDate",
            "accountHolderType",
            "profileTags",
            "ratingCounters",
            "limits",
            "additionalInformationList",
            "addresses",
            "identifications",
            "controlKey",
            "preferredNotificationChannel" })
public class GetSelectedAccountHolderInfoResponse {

    // @Valid makes a validator cascade into the nested object and check its own constraints when
    // this response is validated. A null single-valued field is skipped by that cascade, which is
    // what lets these elements stay optional.
    @Valid
    @XmlElement(name = "acceptedtc", type = AcceptedTC.class)
    private AcceptedTC acceptedTC;

    @Valid
    @XmlElement(name = "name", type = PersonalName.class)
    private PersonalName name;

    @Valid
    @XmlElement(name = "gender", type = GenderCode.class)
    private GenderCode gender;

    // The XML element is named birth rather than birthInformation, so the field name and the
    // element name differ here.
    @Valid
    @XmlElement(name = "birth", type = BirthInformation.class)
    private BirthInformation birthInformation;

    @Valid
    @XmlElement(name = "occupation", type = Occupation.class)
    private Occupation occupation;

    // Mapped like the other optional elements, but equals and hashCode look only at its getCtry()
    // and getResdtlSts() values, so any other state this object carries does not affect equality.
    @Valid
    @XmlElement(name = "residentialstatus", type = CountryAndResidentialStatusType1.class)
    private CountryAndResidentialStatusType1 residentialStatus;

    // Filled through the builder's overloaded bankDomain methods, either directly or by parsing a
    // String.
    @Valid
    @XmlElement(name = "bankdomainname", type = BankDomainNameValue.class)
    private BankDomainNameValue bankDomainName;

    // Starts as an empty ArrayList, so a response made with the implicit no-arg constructor, as
    // JAXB does when unmarshalling, has a non-null list until something replaces it. The items are
    // written inside a wrapper, for example an identities element holding one identity element per
    // entry, and @NotNull requires the list itself to be present even when it has no entries.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "identities", required = true)
    @XmlElements(
            @XmlElement(name = "identity", type = IdentityValue.class)
    )
    private List<IdentityValue> identities = new ArrayList<>();

    // Written as a defaultfris wrapper with one fri element per FRICurrencyPair. The same
    // wrapper-plus-item layout and the same @NotNull rule apply to every list field below.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "defaultfris", required = true)
    @XmlElements(
            @XmlElement(name = "fri", type = FRICurrencyPair.class)
    )
    private List<FRICurrencyPair> defaultFRIs = new ArrayList<>();

    // A single optional FRIValue, distinct from the defaultFRIs list and written directly after
    // it, as propOrder places it.
    @Valid
    @XmlElement(name = "loyaltypointsaccountfri", type = FRIValue.class)
    private FRIValue loyaltyPointsAccountFRI;

    @Valid
    @XmlElement(name = "accountholderstatus", type = AccountHolderStatus.class)
    private AccountHolderStatus accountHolderStatus;

    @Valid
    @XmlElement(name = "profilename", type = RegistrationProfileName.class)
    private RegistrationProfileName profileName;

    @Valid
    @XmlElement(name = "profiledescription", type = ProfileDescription.class)
    private ProfileDescription profileDescription;

    @Valid
    @XmlElement(name = "homechargingregionname", type = HomeChargingRegionName.class)
    private HomeChargingRegionName homeChargingRegionName;

    @Valid
    @XmlElement(name = "employeeid", type = EmployeeIdValue.class)
    private EmployeeIdValue employeeId;

    @Valid
    @XmlElement(name = "languagecode", type = LanguageCode.class)
    private LanguageCode languageCode;

    // Registration and activation dates share the Iso8601Date type and the same annotations and
    // differ only in element name, so validation cannot tell them apart if the two builder calls
    // are swapped.
    @Valid
    @XmlElement(name = "registrationdate", type = Iso8601Date.class)
    private Iso8601Date registrationDate;

    @Valid
    @XmlElement(name = "activationdate", type = Iso8601Date.class)
    private Iso8601Date activationDate;

    // Compared with Objects.equals in equals, whereas the neighbouring accountHolderStatus is
    // compared with ==.
    @Valid
    @XmlElement(name = "accountholdertype", type = AccountHolderType.class)
    private AccountHolderType accountHolderType;

    // Written after accountholdertype as a profiletags wrapper holding profiletag elements; the
    // XML order comes from propOrder, not from the order of fields in this class.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "profiletags", required = true)
    @XmlElements(
            @XmlElement(name = "profiletag", type = TagNameValue.class)
    )
    private List<TagNameValue> profileTags = new ArrayList<>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "ratingcounters", required = true)
    @XmlElements(
            @XmlElement(name = "ratingcounter", type = RatingCounterDetails.class)
    )
    private List<RatingCounterDetails> ratingCounters = new ArrayList<>();

    // Each entry is written as a limit element inside limits, and @Valid makes the validator check
    // every LimitDetails in the list, not only the list reference.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "limits", required = true)
    @XmlElements(
            @XmlElement(name = "limit", type = LimitDetails.class)
    )
    private List<LimitDetails> limits = new ArrayList<>();

    // Named additionalInformationList here, but the builder's field and setter are called
    // additionalInformation; build() bridges the two names.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "additionalinformationlist", required = true)
    @XmlElements(
            @XmlElement(name = "additionalinformation", type = AdditionalInformation.class)
    )
    private List<AdditionalInformation> additionalInformationList = new ArrayList<>();

    // Addresses use the ISO 20022 PostalAddress3 type and follow additionalinformationlist in the
    // XML.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "addresses", required = true)
    @XmlElements(
            @XmlElement(name = "address", type = PostalAddress3.class)
    )
    private List<PostalAddress3> addresses = new ArrayList<>();

    // Holds GenericIdentification9 entries and is separate from identities, which holds
    // IdentityValue entries. Both have a required wrapper and must not be null.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "identifications", required = true)
    @XmlElements(
            @XmlElement(name = "identification", type = GenericIdentification9.class)
    )
    private List<GenericIdentification9> identifications = new ArrayList<>();

    // controlKey and preferredNotificationChannel are the last two elements in propOrder and, like
    // the other single values, may be null.
    @Valid
    @XmlElement(name = "controlkey", type = ControlKeyValue.class)
    private ControlKeyValue controlKey;

    @Valid
    @XmlElement(name = "preferrednotificationchannel", type = PreferredNotificationChannelType.class)
    private PreferredNotificationChannelType preferredNotificationChannel;

    // Getters return the stored reference without copying it. With no setters, the builder is the
    // only way to set values outside of JAXB.
    public AcceptedTC getAcceptedTC() {
        return acceptedTC;
    }

    public PersonalName getName() {
        return name;
    }

    public GenderCode getGender() {
        return gender;
    }

    public BirthInformation getBirthInformation() {
        return birthInformation;
    }

    public Occupation getOccupation() {
        return occupation;
    }

    public BankDomainNameValue getBankDomainName() {
        return bankDomainName;
    }

    // Returns the live list, so adding or removing entries changes this response. When the list
    // came from the builder, it also changes the list the caller passed to identities().
    public List<IdentityValue> getIdentities() {
        return identities;
    }

    public List<FRICurrencyPair> getDefaultFRIs() {
        return defaultFRIs;
    }

    public FRIValue getLoyaltyPointsAccountFRI() {
        return loyaltyPointsAccountFRI;
    }

    public AccountHolderStatus getAccountHolderStatus() {
        return accountHolderStatus;
    }

    public RegistrationProfileName getProfileName() {
        return profileName;
    }

    public ProfileDescription getProfileDescription() {
        return profileDescription;
    }

    public HomeChargingRegionName getHomeChargingRegionName() {
        return homeChargingRegionName;
    }

    public EmployeeIdValue getEmployeeId() {
        return employeeId;
    }

    public LanguageCode getLanguageCode() {
        return languageCode;
    }

    public Iso8601Date getRegistrationDate() {
        return registrationDate;
    }

    public Iso8601Date getActivationDate() {
        return activationDate;
    }

    public AccountHolderType getAccountHolderType() {
        return accountHolderType;
    }

    public List<RatingCounterDetails> getRatingCounters() {
        return ratingCounters;
    }

    public List<LimitDetails> getLimits() {
        return limits;
    }

    // Exposed under the List-suffixed name, while the matching builder setter is
    // additionalInformation.
    public List<AdditionalInformation> getAdditionalInformationList() {
        return additionalInformationList;
    }

    public List<PostalAddress3> getAddresses() {
        return addresses;
    }

    public List<GenericIdentification9> getIdentifications() {
        return identifications;
    }

    public List<TagNameValue> getProfileTags() {
        return profileTags;
    }

    // Returns the whole residentialStatus object, although equality considers only its country and
    // residential status.
    public CountryAndResidentialStatusType1 getResidentialStatus() {
        return residentialStatus;
    }

    public ControlKeyValue getControlKey() {
        return controlKey;
    }

    public PreferredNotificationChannelType getPreferredNotificationChannel() {
        return preferredNotificationChannel;
    }

    // The only way to obtain a builder, since its constructor is private. Each call returns a new,
    // independent builder with every field null.
    public static GetSelectedAccountHolderInfoResponseBuilder newBuilder() {
        return new GetSelectedAccountHolderInfoResponseBuilder();
    }

    // Two responses are equal when their classes match exactly and all 28 compared values match.
    // That covers all 27 fields, with residentialStatus split into two values.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof means a subclass instance never equals a plain
        // response, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        GetSelectedAccountHolderInfoResponse that = (GetSelectedAccountHolderInfoResponse) o;
        // Objects.equals treats two nulls as equal and compares lists element by element in order,
        // so [a, b] and [b, a] differ. gender and accountHolderStatus are compared by identity
        // with == instead. Residential status is compared as two values. For example, a null
        // residentialStatus on this side and a non-null one on the other whose getCtry() and
        // getResdtlSts() both return null compare as null with null twice and count as equal.
        return Objects.equals(acceptedTC, that.acceptedTC) && Objects.equals(name, that.name) && gender == that.gender && Objects.equals(birthInformation, that.birthInformation) && Objects.equals(occupation, that.occupation) && Objects.equals(bankDomainName, that.bankDomainName) && Objects.equals(identities, that.identities) && Objects.equals(defaultFRIs, that.defaultFRIs) && Objects.equals(loyaltyPointsAccountFRI, that.loyaltyPointsAccountFRI) && accountHolderStatus == that.accountHolderStatus && Objects.equals(profileName, that.profileName) && Objects.equals(profileDescription, that.profileDescription) && Objects.equals(homeChargingRegionName, that.homeChargingRegionName) && Objects.equals(employeeId, that.employeeId) && Objects.equals(languageCode, that.languageCode) && Objects.equals(registrationDate, that.registrationDate) && Objects.equals(activationDate, that.activationDate) && Objects.equals(accountHolderType, that.accountHolderType) && Objects.equals(profileTags, that.profileTags) && Objects.equals(ratingCounters, that.ratingCounters) && Objects.equals(limits, that.limits) && Objects.equals(additionalInformationList, that.additionalInformationList) && Objects.equals(addresses, that.addresses) && Objects.equals(identifications, that.identifications)
                && Objects.equals(residentialStatus != null ? residentialStatus.getCtry() : null, that.residentialStatus != null ? that.residentialStatus.getCtry() : null)
                && Objects.equals(residentialStatus != null ? residentialStatus.getResdtlSts() : null, that.residentialStatus != null ? that.residentialStatus.getResdtlSts() : null)
                && Objects.equals(controlKey, that.controlKey) && Objects.equals(preferredNotificationChannel, that.preferredNotificationChannel);
    }

    // Hashes exactly the values equals compares, including the two residential status parts
    // instead of the object itself, so a field added to one method must be added to the other.
    // Objects.hash accepts nulls, and a list's hash depends on its contents, so changing a
    // returned list after storing the response in a hash-based collection changes its hash.
    @Override
    public int hashCode() {
        return Objects.hash(acceptedTC, name, gender, birthInformation, occupation, bankDomainName, identities, defaultFRIs, loyaltyPointsAccountFRI, accountHolderStatus, profileName, profileDescription, homeChargingRegionName, employeeId, languageCode, registrationDate, activationDate, accountHolderType, profileTags, ratingCounters, limits, additionalInformationList, addresses, identifications, residentialStatus!=null?residentialStatus.getCtry():null, residentialStatus!=null?residentialStatus.getResdtlSts():null, controlKey, preferredNotificationChannel);
    }

    // Collects values in its own fields with no checks and hands them over in build(). It can be
    // reused, and each build() makes a new response that shares the same list and object
    // references.
    public static final class GetSelectedAccountHolderInfoResponseBuilder {
        /**
         * The builder fields mirror the response fields one for one but all start as null, lists
         * included, unlike the response's list fields.
         */
        @Valid
        private AcceptedTC acceptedTC;
        @Valid
        private PersonalName name;
        @Valid
        private GenderCode gender;
        @Valid
        private BirthInformation birthInformation;
        @Valid
        private Occupation occupation;
        @Valid
        private CountryAndResidentialStatusType1 residentialStatus;

        @Valid
        private BankDomainNameValue bankDomainName;
        /**
         * Stays null until identities() is called; there is no empty-list default here as there is
         * on the response.
         */
        @Valid
        private List<IdentityValue> identities;
        @Valid
        private List<FRICurrencyPair> defaultFRIs;
        @Valid
        private FRIValue loyaltyPointsAccountFRI;
        @Valid
        private AccountHolderStatus accountHolderStatus;
        @Valid
        private RegistrationProfileName profileName;
        @Valid
        private ProfileDescription profileDescription;
        @Valid
        private HomeChargingRegionName homeChargingRegionName;
        @Valid
        private EmployeeIdValue employeeId;
        @Valid
        private LanguageCode languageCode;
        @Valid
        private Iso8601Date registrationDate;
        @Valid
        private Iso8601Date activationDate;
        @Valid
        private AccountHolderType accountHolderType;
        @Valid
        private List<TagNameValue> profileTags;
        @Valid
        private List<RatingCounterDetails> ratingCounters;
        @Valid
        private List<LimitDetails> limits;
        /**
         * Named additionalInformation here but copied into the response's
         * additionalInformationList in build().
         */
        @Valid
        private List<AdditionalInformation> additionalInformation;
        @Valid
        private List<PostalAddress3> addresses;
        @Valid
        private List<GenericIdentification9> identifications;
        @Valid
        private ControlKeyValue controlKey;
        @Valid
        private PreferredNotificationChannelType preferredNotificationChannel;

        /**
         * Private, so builders come only from newBuilder().
         */
        private GetSelectedAccountHolderInfoResponseBuilder() {
        }

        /**
         * Each setter stores its argument as given, null included, and returns this so calls can
         * be chained. A later call for the same field replaces the earlier value.
         */
        public GetSelectedAccountHolderInfoResponseBuilder acceptedTC(AcceptedTC acceptedTC) {
            this.acceptedTC = acceptedTC;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder name(PersonalName name) {
            this.name = name;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder gender(GenderCode gender) {
            this.gender = gender;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder birthInformation(BirthInformation birthInformation) {
            this.birthInformation = birthInformation;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder occupation(Occupation occupation) {
            this.occupation = occupation;
            return this;
        }

        /**
         * Named bankDomain, not bankDomainName, and overloaded: this form takes an existing
         * BankDomainNameValue.
         */
        public GetSelectedAccountHolderInfoResponseBuilder bankDomain(BankDomainNameValue bankDomainName) {
            this.bankDomainName = bankDomainName;
            return this;
        }

        /**
         * Converts the text with BankDomainNameValue.fromString before storing it, so anything
         * fromString throws comes out of this call rather than out of build().
         */
        public GetSelectedAccountHolderInfoResponseBuilder bankDomain(String bankDomainName) {
            this.bankDomainName = BankDomainNameValue.fromString(bankDomainName);
            return this;
        }

        /**
         * Keeps the caller's list itself, not a copy, and build() passes that same reference on.
         * Later changes the caller makes to the list show up in responses already built.
         */
        public GetSelectedAccountHolderInfoResponseBuilder identities(List<IdentityValue> identities) {
            this.identities = identities;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder defaultFRIs(List<FRICurrencyPair> defaultFRIs) {
            this.defaultFRIs = defaultFRIs;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder loyaltyPointsAccountFRI(FRIValue loyaltyPointsAccountFRI) {
            this.loyaltyPointsAccountFRI = loyaltyPointsAccountFRI;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder accountHolderStatus(AccountHolderStatus accountHolderStatus) {
            this.accountHolderStatus = accountHolderStatus;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder profileName(RegistrationProfileName profileName) {
            this.profileName = profileName;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder profileDescription(ProfileDescription profileDescription) {
            this.profileDescription = profileDescription;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder homeChargingRegionName(HomeChargingRegionName homeChargingRegionName) {
            this.homeChargingRegionName = homeChargingRegionName;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder employeeId(EmployeeIdValue employeeId) {
            this.employeeId = employeeId;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder languageCode(LanguageCode languageCode) {
            this.languageCode = languageCode;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder registrationDate(Iso8601Date registrationDate) {
            this.registrationDate = registrationDate;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder activationDate(Iso8601Date activationDate) {
            this.activationDate = activationDate;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder accountHolderType(AccountHolderType accountHolderType) {
            this.accountHolderType = accountHolderType;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder profileTags(List<TagNameValue> profileTags) {
            this.profileTags = profileTags;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder ratingCounters(List<RatingCounterDetails> ratingCounters) {
            this.ratingCounters = ratingCounters;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder limits(List<LimitDetails> limits) {
            this.limits = limits;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder additionalInformation(List<AdditionalInformation> additionalInformation) {
            this.additionalInformation = additionalInformation;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder addresses(List<PostalAddress3> addresses) {
            this.addresses = addresses;
            return this;
        }

        /**
         * A single value placed among the list setters. The order in which setters are called has
         * no effect on the built response.
         */
        public GetSelectedAccountHolderInfoResponseBuilder residentialStatus(CountryAndResidentialStatusType1 residentialStatus) {
            this.residentialStatus = residentialStatus;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder identifications(List<GenericIdentification9> identifications) {
            this.identifications = identifications;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder controlKey(ControlKeyValue controlKey) {
            this.controlKey = controlKey;
            return this;
        }

        /**
         * The parameter is named channel and fills preferredNotificationChannel.
         */
        public GetSelectedAccountHolderInfoResponseBuilder preferredNotificationChannel(PreferredNotificationChannelType channel) {
            this.preferredNotificationChannel = channel;
            return this;
        }

        public GetSelectedAccountHolderInfoResponse build() {
            GetSelectedAccountHolderInfoResponse getSelectedAccountHolderInfoResponse = new GetSelectedAccountHolderInfoResponse();
            // Lists are assigned by reference, so the response and the builder share them.
            // Building twice from one builder yields two responses backed by the same lists.
            getSelectedAccountHolderInfoResponse.defaultFRIs = this.defaultFRIs;
            getSelectedAccountHolderInfoResponse.loyaltyPointsAccountFRI = this.loyaltyPointsAccountFRI;
            getSelectedAccountHolderInfoResponse.additionalInformationList = this.additionalInformation;
            getSelectedAccountHolderInfoResponse.gender = this.gender;
            getSelectedAccountHolderInfoResponse.homeChargingRegionName = this.homeChargingRegionName;
            getSelectedAccountHolderInfoResponse.ratingCounters = this.ratingCounters;
            getSelectedAccountHolderInfoResponse.identities = this.identities;
            getSelectedAccountHolderInfoResponse.activationDate = this.activationDate;
            getSelectedAccountHolderInfoResponse.bankDomainName = this.bankDomainName;
            getSelectedAccountHolderInfoResponse.limits = this.limits;
            getSelectedAccountHolderInfoResponse.employeeId = this.employeeId;
            getSelectedAccountHolderInfoResponse.identifications = this.identifications;
            getSelectedAccountHolderInfoResponse.acceptedTC = this.acceptedTC;
            getSelectedAccountHolderInfoResponse.registrationDate = this.registrationDate;
            getSelectedAccountHolderInfoResponse.accountHolderType = this.accountHolderType;
            getSelectedAccountHolderInfoResponse.profileTags = this.profileTags;
            getSelectedAccountHolderInfoResponse.addresses = this.addresses;
            getSelectedAccountHolderInfoResponse.accountHolderStatus = this.accountHolderStatus;
            getSelectedAccountHolderInfoResponse.profileName = this.profileName;
            getSelectedAccountHolderInfoResponse.name = this.name;
            getSelectedAccountHolderInfoResponse.birthInformation = this.birthInformation;
            getSelectedAccountHolderInfoResponse.occupation = this.occupation;
            getSelectedAccountHolderInfoResponse.languageCode = this.languageCode;
            getSelectedAccountHolderInfoResponse.profileDescription = this.profileDescription;
            getSelectedAccountHolderInfoResponse.residentialStatus = this.residentialStatus;
            getSelectedAccountHolderInfoResponse.controlKey = this.controlKey;
            getSelectedAccountHolderInfoResponse.preferredNotificationChannel = this.preferredNotificationChannel;
            return getSelectedAccountHolderInfoResponse;
        }
    }
}

/*
 * Holds one account holder's details as a JAXB root element in the provisioning v1_1 namespace,
 * with Jakarta Validation constraints on its fields. It offers a nested builder as the only way
 * shown to fill it in. JAXB reads and writes the private fields directly, in the order given by
 * propOrder, so the class needs no setters. A caller gets a builder from newBuilder(), chains
 * setter calls, calls build(), and reads the result back through getters. Single values are
 * optional elements, while each list sits inside a required wrapper element and carries @NotNull;
 * equals and hashCode cover the same fields.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getselectedaccountholderinfo;

import com.ericsson.em.m3if.limit.v1_1.common.LimitDetails;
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
 * Represents information for an Account Holder.
 */
@Deprecated
@XmlType(
        name = "",
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1",
        propOrder = {
                // CHECKSTYLE:OFF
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
                "controlKey"
                // CHECKSTYLE:ON
        }
)
@XmlRootElement(
        name = "getselectedaccountholderinforesponse",
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1"
)
@XmlAccessorType(XmlAccessType.FIELD)
public class GetSelectedAccountHolderInfoResponse {

    // Each single-valued field is an optional element that stays null when absent from the XML or
    // not set on the builder; @Valid makes validation cascade into the referenced object's own
    // constraints.
    @Valid
    @XmlElement(
            name = "acceptedtc",
            required = false
    )
    private AcceptedTC acceptedTC;

    @Valid
    @XmlElement(
            name = "name",
            required = false
    )
    private PersonalName name;

    // equals compares gender with == rather than equals(), so two distinct objects holding the
    // same value count as different unless the type keeps one instance per value.
    @Valid
    @XmlElement(
            name = "gender",
            required = false
    )
    private GenderCode gender;

    @Valid
    @XmlElement(
            name = "birth",
            required = false
    )
    private BirthInformation birthInformation;

    @Valid
    @XmlElement(
            name = "occupation",
            required = false
    )
    private Occupation occupation;

    // Only this object's country and residential status parts take part in equals and hashCode,
    // not the object itself, so two separate instances with the same two parts compare equal.
    @Valid
    @XmlElement(
            name = "residentialstatus",
            required = false
    )
    private CountryAndResidentialStatusType1 residentialStatus;

    @Valid
    @XmlElement(
            name = "bankdomainname",
            required = false
    )
    private BankDomainNameValue bankDomainName;

    // Marshals as an identities wrapper element holding one identity element per entry. The
    // empty-list default gives a non-null list to instances created by the no-argument
    // constructor, but build() overwrites it with the builder's value, which is null if
    // identities(...) was never called.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "identities",
            required = true
    )
    @XmlElements(
            @XmlElement(
                    name = "identity",
                    type = IdentityValue.class
            )
    )
    private List<IdentityValue> identities = new ArrayList<>();

    // Marshals as a defaultfris wrapper with one fri element per entry; like the other lists,
    // build() replaces the empty default with the builder's list or null.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "defaultfris",
            required = true
    )
    @XmlElements(
            @XmlElement(
                    name = "fri",
                    type = FRICurrencyPair.class
            )
    )
    private List<FRICurrencyPair> defaultFRIs = new ArrayList<>();

    @Valid
    @XmlElement(
            name = "loyaltypointsaccountfri",
            required = false
    )
    private FRIValue loyaltyPointsAccountFRI;

    // Like gender, compared with == in equals, so matching values held in distinct instances are
    // not treated as equal.
    @Valid
    @XmlElement(
            name = "accountholderstatus",
            required = false
    )
    private AccountHolderStatus accountHolderStatus;

    @Valid
    @XmlElement(
            name = "profilename",
            required = false
    )
    private RegistrationProfileName profileName;

    @Valid
    @XmlElement(
            name = "profiledescription",
            required = false
    )
    private ProfileDescription profileDescription;

    @Valid
    @XmlElement(
            name = "homechargingregionname",
            required = false
    )
    private HomeChargingRegionName homeChargingRegionName;

    @Valid
    @XmlElement(
            name = "employeeid",
            required = false
    )
    private EmployeeIdValue employeeId;

    @Valid
    @XmlElement(
            name = "languagecode",
            required = false
    )
    private LanguageCode languageCode;

    // registrationDate and activationDate share the Iso8601Date type and are independent optional
    // elements; nothing here orders or compares them.
    @Valid
    @XmlElement(
            name = "registrationdate",
            required = false
    )
    private Iso8601Date registrationDate;

    @Valid
    @XmlElement(
            name = "activationdate",
            required = false
    )
    private Iso8601Date activationDate;

    @Valid
    @XmlElement(
            name = "accountholdertype",
            required = false
    )
    private AccountHolderType accountHolderType;

    // Marshals as a profiletags wrapper with profiletag entries; propOrder places it after
    // accountHolderType even though its getter sits at the end of the getter list.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "profiletags",
            required = true
    )
    @XmlElements(
            @XmlElement(
                    name = "profiletag",
                    type = TagNameValue.class
            )
    )
    private List<TagNameValue> profileTags = new ArrayList<>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "ratingcounters",
            required = true
    )
    @XmlElements(
            @XmlElement(
                    name = "ratingcounter",
                    type = RatingCounterDetails.class
            )
    )
    private List<RatingCounterDetails> ratingCounters = new ArrayList<>();

    // Marshals as a limits wrapper holding one limit element per LimitDetails entry.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "limits",
            required = true
    )
    @XmlElements(
            @XmlElement(
                    name = "limit",
                    type = LimitDetails.class
            )
    )
    private List<LimitDetails> limits = new ArrayList<>();

    // Filled by the builder's additionalInformation(...) setter, whose name differs from this
    // field's; the wrapper is additionalinformationlist with additionalinformation entries.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "additionalinformationlist",
            required = true
    )
    @XmlElements(
            @XmlElement(
                    name = "additionalinformation",
                    type = AdditionalInformation.class
            )
    )
    private List<AdditionalInformation> additionalInformationList = new ArrayList<>();

    // Addresses use the ISO 20022 PostalAddress3 type and marshal under an addresses wrapper, one
    // address element each.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "addresses",
            required = true
    )
    @XmlElements(
            @XmlElement(
                    name = "address",
                    type = PostalAddress3.class
            )
    )
    private List<PostalAddress3> addresses = new ArrayList<>();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(
            name = "identifications",
            required = true
    )
    @XmlElements(
            @XmlElement(
                    name = "identification",
                    type = GenericIdentification9.class
            )
    )
    private List<GenericIdentification9> identifications = new ArrayList<>();

    // Last entry in propOrder, so it is written after every list wrapper.
    @Valid
    @XmlElement(
            name = "controlkey",
            required = false
    )
    private ControlKeyValue controlKey;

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

    // Returns the live list, not a copy, so changes made through it alter this response and the
    // list the builder was given; it is null when build() ran without identities(...).
    public List<IdentityValue> getIdentities() {
        return identities;
    }

    // Same as the other list getters: the stored list itself, possibly null after build() if never
    // set.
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

    // Returns the stored list itself; adding or removing entries changes this response's equals
    // and hashCode results.
    public List<RatingCounterDetails> getRatingCounters() {
        return ratingCounters;
    }

    public List<LimitDetails> getLimits() {
        return limits;
    }

    public List<AdditionalInformation> getAdditionalInformationList() {
        return additionalInformationList;
    }

    public List<PostalAddress3> getAddresses() {
        return addresses;
    }

    public List<GenericIdentification9> getIdentifications() {
        return identifications;
    }

    // The getter order here differs from propOrder; only propOrder decides the XML element order.
    public List<TagNameValue> getProfileTags() {
        return profileTags;
    }

    // Returns the whole object even though equals and hashCode use only its country and
    // residential status parts.
    public CountryAndResidentialStatusType1 getResidentialStatus() {
        return residentialStatus;
    }

    public ControlKeyValue getControlKey() {
        return controlKey;
    }

    // The builder's constructor is private, so this is the only way to obtain one; each call
    // returns a fresh builder with every field null.
    public static GetSelectedAccountHolderInfoResponseBuilder newBuilder() {
        return new GetSelectedAccountHolderInfoResponseBuilder();
    }

    // Compares all fields that hashCode uses, so equal responses always hash alike.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() check means an instance of a subclass is never equal to a plain instance,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetSelectedAccountHolderInfoResponse that = (GetSelectedAccountHolderInfoResponse) o;
        // Objects.equals is null-safe, and lists compare element by element in order, so a null
        // list and an empty list are unequal. Residential status compares its two parts. For
        // example, a null residentialStatus yields null and null, so it equals a non-null one
        // whose country and status are both null.
        return Objects.equals(acceptedTC, that.acceptedTC)
                && Objects.equals(name, that.name)
                && gender == that.gender
                && Objects.equals(birthInformation, that.birthInformation)
                && Objects.equals(occupation, that.occupation)
                && Objects.equals(bankDomainName, that.bankDomainName)
                && Objects.equals(identities, that.identities)
                && Objects.equals(defaultFRIs, that.defaultFRIs)
                && Objects.equals(loyaltyPointsAccountFRI, that.loyaltyPointsAccountFRI)
                && accountHolderStatus == that.accountHolderStatus
                && Objects.equals(profileName, that.profileName)
                && Objects.equals(profileDescription, that.profileDescription)
                && Objects.equals(homeChargingRegionName, that.homeChargingRegionName)
                && Objects.equals(employeeId, that.employeeId)
                && Objects.equals(languageCode, that.languageCode)
                && Objects.equals(registrationDate, that.registrationDate)
                && Objects.equals(activationDate, that.activationDate)
                && Objects.equals(accountHolderType, that.accountHolderType)
                && Objects.equals(profileTags, that.profileTags)
                && Objects.equals(ratingCounters, that.ratingCounters)
                && Objects.equals(limits, that.limits)
                && Objects.equals(additionalInformationList, that.additionalInformationList)
                && Objects.equals(addresses, that.addresses)
                && Objects.equals(identifications, that.identifications)
                && Objects.equals(residentialStatus != null ? residentialStatus.getCtry() : null,
                                  that.residentialStatus != null ? that.residentialStatus.getCtry() : null)
                && Objects.equals(residentialStatus != null ? residentialStatus.getResdtlSts() : null,
                                  that.residentialStatus != null ? that.residentialStatus.getResdtlSts() : null)
                && Objects.equals(controlKey, that.controlKey);
    }

    // Hashes the same fields as equals, splitting residential status into the same two parts.
    // Gender and status compared by == are the same object when equal, so their hash codes agree;
    // Objects.hash allocates a new array on each call.
    @Override
    public int hashCode() {
        return Objects.hash(acceptedTC,
                            name,
                            gender,
                            birthInformation,
                            occupation,
                            bankDomainName,
                            identities,
                            defaultFRIs,
                            loyaltyPointsAccountFRI,
                            accountHolderStatus,
                            profileName,
                            profileDescription,
                            homeChargingRegionName,
                            employeeId,
                            languageCode,
                            registrationDate,
                            activationDate,
                            accountHolderType,
                            profileTags,
                            ratingCounters,
                            limits,
                            additionalInformationList,
                            addresses,
                            identifications,
                            residentialStatus != null ? residentialStatus.getCtry() : null,
                            residentialStatus != null ? residentialStatus.getResdtlSts() : null,
                            controlKey);
    }

    // Collects values through chained setters and copies them into a new response in build(). Each
    // field starts null, and each setter stores its argument as given, null included, then returns
    // this builder so calls can chain.
    public static final class GetSelectedAccountHolderInfoResponseBuilder {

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

        @Valid
        private List<AdditionalInformation> additionalInformation;

        @Valid
        private List<PostalAddress3> addresses;

        @Valid
        private List<GenericIdentification9> identifications;

        @Valid
        private ControlKeyValue controlKey;

        /**
         * Private so instances come only from newBuilder() in the enclosing class.
         */
        private GetSelectedAccountHolderInfoResponseBuilder() {
        }

        /**
         * Each setter overwrites the previous value, so when a setter is called twice the last
         * call wins.
         */
        public GetSelectedAccountHolderInfoResponseBuilder acceptedTC(
                AcceptedTC acceptedTC) {
            this.acceptedTC = acceptedTC;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder name(
                PersonalName name) {
            this.name = name;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder gender(
                GenderCode gender) {
            this.gender = gender;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder birthInformation(
                BirthInformation birthInformation) {
            this.birthInformation = birthInformation;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder occupation(
                Occupation occupation) {
            this.occupation = occupation;
            return this;
        }

        /**
         * Both bankDomain overloads write the same field, so whichever runs last decides the
         * value.
         */
        public GetSelectedAccountHolderInfoResponseBuilder bankDomain(
                BankDomainNameValue bankDomainName) {
            this.bankDomainName = bankDomainName;
            return this;
        }

        /**
         * Converts the text through BankDomainNameValue.fromString before storing it; any
         * conversion rule or failure comes from that method.
         */
        public GetSelectedAccountHolderInfoResponseBuilder bankDomain(String bankDomainName) {
            this.bankDomainName = BankDomainNameValue.fromString(bankDomainName);
            return this;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes to that list
         * show in every response built from this builder.
         */
        public GetSelectedAccountHolderInfoResponseBuilder identities(List<IdentityValue> identities) {
            this.identities = identities;
            return this;
        }

        /**
         * Same reference-sharing rule as identities(...): the caller's list is stored and handed
         * on to the response unchanged.
         */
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

        public GetSelectedAccountHolderInfoResponseBuilder

      homeChargingRegionName(HomeChargingRegionName homeChargingRegionName) {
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

        /**
         * Stored as given; build() passes this exact list to the response's profileTags field.
         */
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

        /**
         * Sets the field that build() copies into additionalInformationList.
         */
        public GetSelectedAccountHolderInfoResponseBuilder

      additionalInformation(List<AdditionalInformation> additionalInformation) {
            this.additionalInformation = additionalInformation;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder addresses(List<PostalAddress3> addresses) {
            this.addresses = addresses;
            return this;
        }

        /**
         * Any CountryAndResidentialStatusType1 is accepted; only its two parts later affect
         * equality.
         */
        public GetSelectedAccountHolderInfoResponseBuilder

      residentialStatus(CountryAndResidentialStatusType1 residentialStatus) {
            this.residentialStatus = residentialStatus;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder

      identifications(List<GenericIdentification9> identifications) {
            this.identifications = identifications;
            return this;
        }

        /**
         * Last setter before build(); like the others it may be called at any point in the chain.
         */
        public GetSelectedAccountHolderInfoResponseBuilder controlKey(ControlKeyValue controlKey) {
            this.controlKey = controlKey;
            return this;
        }

        /**
         * Creates a new response through its implicit no-argument constructor, then assigns every
         * builder field to it. The field assignments are independent, so their order does not
         * matter. Lists left unset become null, replacing the constructor's empty defaults.
         * Calling build() twice gives two responses that share the same list objects.
         */
        public GetSelectedAccountHolderInfoResponse build() {
            GetSelectedAccountHolderInfoResponse getSelectedAccountHolderInfoResponse = new GetSelectedAccountHolderInfoResponse();
            getSelectedAccountHolderInfoResponse.defaultFRIs = this.defaultFRIs;
            getSelectedAccountHolderInfoResponse.loyaltyPointsAccountFRI = this.loyaltyPointsAccountFRI;
            // The builder's additionalInformation field feeds the response's
            // additionalInformationList field, the one mapping where the two names differ.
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
            // residentialStatus and controlKey are copied last; a value of null leaves that
            // element absent on marshalling.
            getSelectedAccountHolderInfoResponse.residentialStatus = this.residentialStatus;
            getSelectedAccountHolderInfoResponse.controlKey = this.controlKey;
            return getSelectedAccountHolderInfoResponse;
        }
    }

}

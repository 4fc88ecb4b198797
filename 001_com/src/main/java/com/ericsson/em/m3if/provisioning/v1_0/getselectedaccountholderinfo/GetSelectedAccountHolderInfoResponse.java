/*
 * Carries the account holder details returned by a get-selected-account-holder-info call and maps
 * them to and from XML through JAXB annotations, with Jakarta Bean Validation constraints on its
 * fields. Instances are filled through the nested builder: newBuilder() hands out an empty
 * builder, its fluent setters record values, and build() copies every recorded value into a fresh
 * response in one step. The response itself has only getters, so its single values cannot be
 * replaced through the class after build(), though the lists it returns are the live lists it
 * holds. equals and hashCode cover the same fields, and both reduce the residential status to its
 * country and status parts.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getselectedaccountholderinfo;

import com.ericsson.em.m3if.limit.v1_0.common.LimitDetails;
import com.ericsson.em.m3if.provisioning.v1_0.common.AdditionalInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.BirthInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.Occupation;
import com.ericsson.em.m3if.provisioning.v1_1.common.PersonalName;
import com.ericsson.em.m3if.ratingcounters.v1_0.common.RatingCounterDetails;
import com.ericsson.em.m3if.v1_0.common.AcceptedTC;
import com.ericsson.em.m3if.v1_0.common.AccountHolderStatus;
import com.ericsson.em.m3if.v1_0.common.AccountHolderType;
import com.ericsson.em.m3if.v1_0.common.BankDomainNameValue;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The entries in propOrder are Java field names, not XML names, and they fix the order in which
 * child elements are written. Because propOrder is given, JAXB expects every mapped field to
 * appear in it, so a new field must be added here as well as to equals, hashCode, the builder and
 * build(), or creating the JAXB context fails. The empty type name makes the type anonymous, so it
 * is reached only through the root element.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getselectedaccountholderinforesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {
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
        "identifications"
})
public class GetSelectedAccountHolderInfoResponse {
    // With field access, JAXB reads and writes these private fields directly, which is how
    // unmarshalling fills a response that has no setters. A single-valued field left null is left
    // out of the written XML.
    @XmlElement(name = "acceptedtc")
    @Valid
    private AcceptedTC acceptedTC;

    @XmlElement(name = "name")
    @Valid
    private PersonalName name;

    @XmlElement(name = "gender")
    @Valid
    private GenderCode gender;

    @XmlElement(name = "birth")
    @Valid
    private BirthInformation birthInformation;

    @XmlElement(name = "occupation")
    @Valid
    private Occupation occupation;

    @XmlElement(name = "residentialstatus")
    @Valid
    private CountryAndResidentialStatusType1 residentialStatus;

    @XmlElement(name = "bankdomainname")
    @Valid
    private BankDomainNameValue bankDomainName;

    // Each list is written inside a wrapper element, here identities, with one identity child per
    // entry. An empty list gives an empty wrapper, while a null list drops the wrapper altogether.
    // The empty ArrayList default only holds for objects made by JAXB or by the constructor.
    // build() overwrites it with whatever the builder held, which is null when identities(...) was
    // never called.
    @XmlElementWrapper(name = "identities", required = true)
    @XmlElements(@XmlElement(name = "identity", type = IdentityValue.class))
    @Valid
    @NotNull
    @NoNullElements
    private List<IdentityValue> identities = new ArrayList<>();

    // Same wrapper layout as identities: defaultfris holds one fri child per currency pair.
    // Outside unmarshalling, the builder's defaultFRIs(...) is the only way to set it.
    @XmlElementWrapper(name = "defaultfris", required = true)
    @XmlElements(@XmlElement(name = "fri", type = FRICurrencyPair.class))
    @Valid
    @NotNull
    @NoNullElements
    private List<FRICurrencyPair> defaultFRIs = new ArrayList<>();

    @XmlElement(name = "loyaltypointsaccountfri")
    @Valid
    private FRIValue loyaltyPointsAccountFRI;

    @XmlElement(name = "accountholderstatus")
    @Valid
    private AccountHolderStatus accountHolderStatus;

    @XmlElement(name = "profilename")
    @Valid
    private RegistrationProfileName profileName;

    @XmlElement(name = "profiledescription")
    @Valid
    private ProfileDescription profileDescription;

    @XmlElement(name = "homechargingregionname")
    @Valid
    private HomeChargingRegionName homeChargingRegionName;

    @XmlElement(name = "employeeid")
    @Valid
    private EmployeeIdValue employeeId;

    @XmlElement(name = "languagecode")
    @Valid
    private LanguageCode languageCode;

    @XmlElement(name = "registrationdate")
    @Valid
    private Iso8601Date registrationDate;

    @XmlElement(name = "activationdate")
    @Valid
    private Iso8601Date activationDate;

    @XmlElement(name = "accountholdertype")
    @Valid
    private AccountHolderType accountHolderType;

    // profiletags wraps one profiletag per entry. Like the other lists, it starts empty here but
    // is null after build() unless profileTags(...) was called on the builder.
    @XmlElementWrapper(name = "profiletags", required = true)
    @XmlElements(@XmlElement(name = "profiletag", type = TagNameValue.class))
    @Valid
    @NotNull
    @NoNullElements
    private List<TagNameValue> profileTags = new ArrayList<>();
    // ratingcounters wraps one ratingcounter per entry. Its value comes from the builder's
    // ratingCounters(...) or from unmarshalling.
    @XmlElementWrapper(name = "ratingcounters", required = true)
    @XmlElements(@XmlElement(name = "ratingcounter", type = RatingCounterDetails.class))
    @Valid
    @NotNull
    @NoNullElements
    private List<RatingCounterDetails> ratingCounters = new ArrayList<>();

    // limits wraps one limit per entry and follows the same null-after-build rule as the other
    // lists.
    @XmlElementWrapper(name = "limits", required = true)
    @XmlElements(@XmlElement(name = "limit", type = LimitDetails.class))
    @Valid
    @NotNull
    @NoNullElements
    private List<LimitDetails> limits = new ArrayList<>();

    // The builder method that feeds this field is additionalInformation(...), not
    // additionalInformationList(...), so searches by field name miss it.
    @XmlElementWrapper(name = "additionalinformationlist", required = true)
    @XmlElements(@XmlElement(name = "additionalinformation", type = AdditionalInformation.class))
    @Valid
    @NotNull
    @NoNullElements
    private List<AdditionalInformation> additionalInformationList = new ArrayList<>();

    // Addresses are written as address children of the addresses wrapper, in list order.
    @XmlElementWrapper(name = "addresses", required = true)
    @XmlElements(@XmlElement(name = "address", type = PostalAddress3.class))
    @Valid
    @NotNull
    @NoNullElements
    private List<PostalAddress3> addresses = new ArrayList<>();

    // identifications wraps one identification per entry and is the last element in propOrder, so
    // it is written after addresses.
    @XmlElementWrapper(name = "identifications", required = true)
    @XmlElements(@XmlElement(name = "identification", type = GenericIdentification9.class))
    @Valid
    @NotNull
    @NoNullElements
    private List<GenericIdentification9> identifications = new ArrayList<>();

    // Getters hand back the stored references without copying. Apart from JAXB's field access,
    // they are the only read access the class offers.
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

    // Returns the list object held by the response itself. Adding to or clearing it changes this
    // response, and, when the response was built through the builder, also the list the caller
    // passed in, since neither side copies it.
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

    public CountryAndResidentialStatusType1 getResidentialStatus() {
        return residentialStatus;
    }
    // The sole way to get a builder, since its constructor is private. Each call returns a new
    // builder with every field null.
    public static GetSelectedAccountHolderInfoResponseBuilder newBuilder() {
        return new GetSelectedAccountHolderInfoResponseBuilder();
    }

    // Two responses are equal when they have the same class and matching values in every field.
    // Because getClass is compared rather than using instanceof, a subclass instance never equals
    // a plain one.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Checking null first keeps getClass from being called on null, and after this check the
        // cast below cannot fail.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetSelectedAccountHolderInfoResponse that = (GetSelectedAccountHolderInfoResponse) o;
        // Most fields use Objects.equals, so two nulls match and a null never matches a non-null
        // value, while gender and accountHolderStatus use == and so compare by identity. Lists
        // compare element by element in order, so the same entries in another order make the
        // responses differ. residentialStatus is not compared as a whole: only its getCtry() and
        // getResdtlSts() values are, and a null status counts as null for both. For example, a
        // response with no residential status equals one whose status object has both parts null,
        // and any other state of those status objects is ignored.
        return Objects.equals(acceptedTC, that.acceptedTC) &&
                Objects.equals(name, that.name) &&
                gender == that.gender &&
                Objects.equals(birthInformation, that.birthInformation) &&
                Objects.equals(occupation, that.occupation) &&
                Objects.equals(bankDomainName, that.bankDomainName) &&
                Objects.equals(identities, that.identities) &&
                Objects.equals(defaultFRIs, that.defaultFRIs) &&
                Objects.equals(loyaltyPointsAccountFRI, that.loyaltyPointsAccountFRI) &&
                accountHolderStatus == that.accountHolderStatus &&
                Objects.equals(profileName, that.profileName) &&
                Objects.equals(profileDescription, that.profileDescription) &&
                Objects.equals(homeChargingRegionName, that.homeChargingRegionName) &&
                Objects.equals(employeeId, that.employeeId) &&
                Objects.equals(languageCode, that.languageCode) &&
                Objects.equals(registrationDate, that.registrationDate) &&
                Objects.equals(activationDate, that.activationDate) &&
                Objects.equals(accountHolderType, that.accountHolderType) &&
                Objects.equals(profileTags, that.profileTags) &&
                Objects.equals(ratingCounters, that.ratingCounters) &&
                Objects.equals(limits, that.limits) &&
                Objects.equals(additionalInformationList, that.additionalInformationList) &&
                Objects.equals(addresses, that.addresses) &&
                Objects.equals(identifications, that.identifications) &&
                Objects.equals(residentialStatus != null ? residentialStatus.getCtry() : null,
                        that.residentialStatus != null ? that.residentialStatus.getCtry() : null) &&
                Objects.equals(residentialStatus != null ? residentialStatus.getResdtlSts() : null,
                        that.residentialStatus != null ? that.residentialStatus.getResdtlSts() : null);
    }

    // Hashes exactly the values equals compares, with the two residential status parts standing in
    // for the status object, so equal responses hash alike. A null status hashes both parts as
    // null, matching the equality case above. Because the lists are live, changing one after the
    // response is placed in a hash-based collection changes its hash.
    @Override
    public int hashCode() {
        // The argument order here does not need to match equals, but each field listed in equals
        // must appear so that equal objects keep equal hashes.
        return Objects.hash(acceptedTC, name, gender, birthInformation, occupation,bankDomainName, identities,
                defaultFRIs, loyaltyPointsAccountFRI, accountHolderStatus, profileName, profileDescription,
                homeChargingRegionName, employeeId, languageCode, registrationDate, activationDate,
                accountHolderType, profileTags, ratingCounters, limits, additionalInformationList, addresses,
                identifications,residentialStatus!=null? residentialStatus.getCtry(): null, residentialStatus!=null?residentialStatus.getResdtlSts():null);
    }

    // Collects values in its own fields and applies them only in build(), so setters can be called
    // in any order and repeated, with the last value winning. No value is checked as it is set.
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

        /**
         * Lists here start null, unlike the response's empty defaults, and are stored by reference
         * exactly as passed.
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
         * Holds what additionalInformation(...) receives. build() moves it into the response's
         * additionalInformationList field.
         */
        @Valid
        private List<AdditionalInformation> additionalInformation;

        @Valid
        private List<PostalAddress3> addresses;

        @Valid
        private List<GenericIdentification9> identifications;

        /**
         * Private, so builders come only from newBuilder().
         */
        private GetSelectedAccountHolderInfoResponseBuilder() {
        }

        /**
         * Each setter stores its argument as given, null included, and returns this so that calls
         * can be chained.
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
         * Two overloads share the name bankDomain, which differs from the field name
         * bankDomainName. This one stores the value object as is.
         */
        public GetSelectedAccountHolderInfoResponseBuilder bankDomain(BankDomainNameValue bankDomainName) {
            this.bankDomainName = bankDomainName;
            return this;
        }

        /**
         * Converts the string through BankDomainNameValue.fromString before storing it. Whatever
         * that conversion does with a null or malformed string happens here at the call, not at
         * build().
         */
        public GetSelectedAccountHolderInfoResponseBuilder bankDomain(String bankDomainName) {
            this.bankDomainName = BankDomainNameValue.fromString(bankDomainName);
            return this;
        }

        /**
         * The list is kept by reference, so changes the caller makes to it before or after build()
         * show up in the built response.
         */
        public GetSelectedAccountHolderInfoResponseBuilder identities(List<IdentityValue> identities) {
            this.identities = identities;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder defaultFRIs(List<FRICurrencyPair> defaultFRIs) {
            this.defaultFRIs = defaultFRIs;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder loyaltyPointsAccountFRI(
                FRIValue loyaltyPointsAccountFRI) {
            this.loyaltyPointsAccountFRI = loyaltyPointsAccountFRI;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder accountHolderStatus(
                AccountHolderStatus accountHolderStatus) {
            this.accountHolderStatus = accountHolderStatus;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder profileName(
                RegistrationProfileName profileName) {
            this.profileName = profileName;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder profileDescription(
                ProfileDescription profileDescription) {
            this.profileDescription = profileDescription;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder homeChargingRegionName(
                HomeChargingRegionName homeChargingRegionName) {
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

        public GetSelectedAccountHolderInfoResponseBuilder accountHolderType(
                AccountHolderType accountHolderType) {
            this.accountHolderType = accountHolderType;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder profileTags(List<TagNameValue> profileTags) {
            this.profileTags = profileTags;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder ratingCounters(
                List<RatingCounterDetails> ratingCounters) {
            this.ratingCounters = ratingCounters;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder limits(List<LimitDetails> limits) {
            this.limits = limits;
            return this;
        }

        /**
         * Named differently from the response's additionalInformationList field and its getter.
         * Callers set the list through this name and read it back through
         * getAdditionalInformationList().
         */
        public GetSelectedAccountHolderInfoResponseBuilder additionalInformation(
                List<AdditionalInformation> additionalInformation) {
            this.additionalInformation = additionalInformation;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder addresses(List<PostalAddress3> addresses) {
            this.addresses = addresses;
            return this;
        }

        /**
         * The status object is stored whole, though the built response's equals and hashCode look
         * only at its country and status parts.
         */
        public GetSelectedAccountHolderInfoResponseBuilder residentialStatus(
                CountryAndResidentialStatusType1 residentialStatus) {
            this.residentialStatus = residentialStatus;
            return this;
        }

        public GetSelectedAccountHolderInfoResponseBuilder identifications(
                List<GenericIdentification9> identifications) {
            this.identifications = identifications;
            return this;
        }

        public GetSelectedAccountHolderInfoResponse build() {
            GetSelectedAccountHolderInfoResponse getSelectedAccountHolderInfoResponse = new GetSelectedAccountHolderInfoResponse();
            getSelectedAccountHolderInfoResponse.defaultFRIs = this.defaultFRIs;
            getSelectedAccountHolderInfoResponse.loyaltyPointsAccountFRI = this.loyaltyPointsAccountFRI;
            // The one assignment where the names differ: the builder's additionalInformation goes
            // into additionalInformationList.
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
            // The response is returned as assembled, with no validation or copying at this point.
            return getSelectedAccountHolderInfoResponse;
        }
    }
}

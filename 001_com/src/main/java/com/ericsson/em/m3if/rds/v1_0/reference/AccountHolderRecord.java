/*
 * Holds one account holder's reference data in final fields that are filled once, by the public
 * constructor, from the nested Builder. Callers chain Builder setters, each storing one value and
 * returning the same builder, then call build(), which runs the constructor and hands the new
 * record to Validation.validate. The record has getters but no setters, so changing a value means
 * building a new record. Bean Validation annotations on the fields set string length limits, a
 * non-null lastUpdatedTimestamp and cascading into nested objects. JAXB annotations on the
 * identities list control how that list appears in XML.
 */
package com.ericsson.em.m3if.rds.v1_0.reference;

import com.ericsson.em.m3if.provisioning.v1_0.common.Relation;
import com.ericsson.em.m3if.rds.v1_0.additionalinformation.AdditionalInformationsRecord;
import com.ericsson.em.m3if.rds.v1_0.ratingparameter.AccountHolderRatingParametersRecord;
import com.ericsson.em.m3if.v1_0.common.CompanyType;
import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MiddlenameValue;
import com.ericsson.em.m3if.v1_0.common.NatureOfBusiness;
import com.ericsson.em.m3if.v1_0.common.PhoneNumber;
import com.ericsson.em.validation.Validation;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Every field is declared final and assigned only in the constructor, so a field keeps the
 * reference it received at construction. Serializing an instance works only if every non-null
 * field value is itself serializable. String, Long, BigDecimal, Boolean and Integer are. The other
 * field types depend on their own declarations, and identities also depends on which List
 * implementation the caller supplied.
 */
public class AccountHolderRecord implements Serializable {
	
	/**
	 * ID of the account holder record.
	 */
    @Valid
    private final Long extendedUserInformationId;
    
	/**
	 * Date of account holder registration date.
	 */
    @Valid
	private final Iso8601DateTime registrationDate;
	
	/**
	 * Date of account holder activation.
	 */
    @Valid
	private final Iso8601DateTime activationDate;
	
	/**
	 * Timestamp of last configuration update.
	 */
    @Valid
    @NotNull
	private final Iso8601DateTime lastUpdatedTimestamp;

	/**
	 * Account holder status.
	 */
    @Valid
    @Size(max = 32)
	private final String status;
	
	/**
	 * Account holder sanction status.
	 */
    @Valid
    @Size(max = 32)
	private final String sanctionStatus;
	
	/**
	 * Profile assigned to account holder.
	 */
    @Valid
    @Size(max = 64)
	private final String profileName;
	
	/**
	 * Bank domain code for account holder.
	 */
    @Valid
    @Size(max = 128)
	private final String bankDomain;
	
	/**
	 * Home charging region of account holder.
	 */
    @Valid
    @Size(max = 64)
	private final String homeChargingRegion;
	
	/**
	 * Category of the provider.
	 */
    @Valid
    @Size(max = 64)
	private final String providerCategory;
	
	/**
	 * MSISDN for default payback/notify method.
	 */
    @Valid
    @Size(max = 16)
	private final String defaultNotificationMsisdn;
	
	/**
	 * Email address for default payback/notify method.
	 */
    @Valid
    @Size(max = 256)
	private final String defaultNotificationEmail;
	
	/**
	 * Id of the parent node in hierarchy.
	 */
    @Valid
    @Size(max = 32)
	private final String hierarchyParent;
	
	/**
	 * EmployeeId associated to parent hierarchy node.
	 */
    @Valid
    @Size(max = 64)
	private final String hierarchyEmployeeId;
	
	/**
	 * Hierarchy distribution factor.
	 */
    @Valid
	private final BigDecimal hierarchyDistributionFactor;
	
	/**
	 * Default hierarchy flag.
	 */
    @Valid
	private final Boolean hierarchyDefaultDistribution;
	
	/**
	 * Recruiter's account holder identifier.
	 */
    @Valid
    @Size(max = 256)
	private final String recruiterId;
	
	/**
	 * Recruiting date of account holder.
	 */
    @Valid
	private final Iso8601DateTime recruitedDate;
	
	/**
	 * Title of personal information.
	 */
    @Valid
    @Size(max = 512)
	private final String personalInfoTitle;
	
	/**
	 * Other personal title/prefix.
	 */
    @Valid
    @Size(max = 512)
	private final String personalInfoOtherTitle;
	
	/**
	 * First name of account holder.
	 */
    @Valid
    @Size(max = 64)
	private final String personalInfoFirstname;
	
	/**
	 * Middle name of account holder.
	 */
    @Valid
    @Size(max = 48)
	private final String personalInfoMiddlename;
	
	/**
	 * Surname of account holder.
	 */
    @Valid
    @Size(max = 350)
	private final String personalInfoSurname;
	
	/**
	 * Date of Birth(yyyy-MM-dd).
	 */
    @Valid
	private final Iso8601Date personalInfoBirthInformationDate;
    
    /**
	 * Country of birth of account holder.
	 */
    @Valid
    @Size(max = 16)
    private final String personalInfoBirthInformationCountry;
    
    /**
	 * Province of birth of account holder.
	 */
    @Valid
    @Size(max = 48)
    private final String personalInfoBirthInformationProvince;
    
    /**
	 * City of birth of account holder.
	 */
    @Valid
    @Size(max = 48)
    private final String personalInfoBirthInformationCity;
	
	/**
	 * Gender of account holder.
	 */
    @Valid
    @Size(max = 4)
	private final String personalInfoGender;
	
	/**
	 * Default language to be used for the account holder.
	 */
    @Valid
    @Size(max = 3)
	private final String personalInfoLanguageCode;
    
    /**
	 * Profession of account holder.
	 */
    @Valid
    @Size(max = 64)
    private final String personalInfoProfession;
    
    /**
	 * Company of account holder.
	 */
    @Valid
    @Size(max = 256)
    private final String personalInfoEmployingCompany;
	
	/**
	 * Identification type of account holder.
	 */
    @Valid
    @Size(max = 512)
	private final String identificationIdType;
	
	/**
	 * Issuer of account holder identification.
	 */
    @Valid
    @Size(max = 64)
	private final String identificationIssuer;
	
	/**
	 * Issue Date(yyyy-MM-dd).
	 */
    @Valid
	private final Iso8601Date identificationIssueDate;
	
	/**
	 * Expiry Date(yyyy-MM-dd).
	 */
    @Valid
	private final Iso8601Date identificationExpiryDate;
	
	/**
	 * International Mobile Subscriber Identity.
	 */
    @Valid
    @Size(max = 15)
	private final String imsi;
	
	/**
	 * Address of account holder.
	 */
    @Valid
    @Size(max = 128)
	private final String addressAddressLine0;
	
	/**
	 * Address line1 of account holder.
	 */
    @Valid
    @Size(max = 128)
	private final String addressAddressLine1;
	
	/**
	 * Postal code of the account holder.
	 */
    @Valid
    @Size(max = 64)
	private final String addressPostalCode;
	
	/**
	 * City of account holder.
	 */
    @Valid
    @Size(max = 64)
	private final String addressCity;
	
	/**
	 * Province of account holder.
	 */
    @Valid
    @Size(max = 64)
	private final String addressProvince;
	
	/**
	 * Country of account holder.
	 */
    @Valid
    @Size(max = 64)
	private final String addressCountry;
	
	/**
	 * Registration address of account holder.
	 */
    @Valid
	private final Boolean addressRegistrationAddress;
	
	/**
	 * Email address of account holder.
	 */
    @Valid
    @Size(max = 256)
	private final String primaryContactInfoEmail;
	
	/**
	 * Phone number of account holder.
	 */
    @Valid
    @Size(max = 30)
	private final String primaryContactInfoPhoneNumber;
	
	/**
	 * Mobile number of account holder.
	 */
    @Valid
    @Size(max = 30)
	private final String primaryContactInfoMobile;
	
	/**
	 * Fax number of account holder.
	 */
    @Valid
    @Size(max = 30)
	private final String primaryContactInfoFax;
	
	/**
	 * Telex number of account holder.
	 */
    @Valid
    @Size(max = 35)
	private final String primaryContactInfoTelex;
	
	/**
	 * Url of account holder.
	 */
    @Valid
    @Size(max = 256)
	private final String primaryContactInfoUrl;
	
	/**
	 * Email address of account holder.
	 */
    @Valid
    @Size(max = 256)
	private final String secondaryContactInfoEmail;
	
	/**
	 * Phone number of account holder.
	 */
    @Valid
    @Size(max = 30)
	private final String secondaryContactInfoPhoneNumber;
	
	/**
	 * Mobile number of account holder.
	 */
    @Valid
    @Size(max = 30)
	private final String secondaryContactInfoMobile;
	
	/**
	 * Fax number of account holder.
	 */
    @Valid
    @Size(max = 30)
	private final String secondaryContactInfoFax;
	
	/**
	 * Telex number of account holder.
	 */
    @Valid
    @Size(max = 35)
	private final String secondaryContactInfoTelex;
	
	/**
	 * Url of account holder.
	 */
    @Valid
    @Size(max = 256)
	private final String secondaryContactInfoUrl;
	
	/**
	 * Citizenship of account holder.
	 */
    @Valid
    @Size(max = 128)
	private final String citizenshipNationality;
	
	/**
	 * Minor status of account holder.
	 */
    @Valid
	private final Boolean citizenshipMinorIndicator;
	
	/**
	 * Guardian's first name of minor account holder.
	 */
    @Valid
    @Size(max = 64)
	private final String guardianInfoFirstname;
	
	/**
	 * Guardian's surname of account holder.
	 */
    @Valid
    @Size(max = 350)
	private final String guardianInfoSurname;
	
	/**
	 * Identification type of guardian.
	 */
    @Valid
    @Size(max = 64)
	private final String guardianInfoIdType;
	
	/**
	 * Phone number of guardian.
	 */
    @Valid
    @Size(max = 32)
	private final String guardianInfoPhoneNumber;
	
	/**
	 * Street name of guardian.
	 */
    @Valid
    @Size(max = 128)
	private final String guardianInfoStreetName;
	
	/**
	 * Address line1 of guardian.
	 */
    @Valid
    @Size(max = 128)
	private final String guardianInfoAddressLine1;
	
	/**
	 * Postal code of guardian.
	 */
    @Valid
    @Size(max = 64)
	private final String guardianInfoPostalCode;
	
	/**
	 * City of guardian.
	 */
    @Valid
    @Size(max = 64)
	private final String guardianInfoCity;
	
	/**
	 * Province of guardian.
	 */
    @Valid
    @Size(max = 64)
	private final String guardianInfoProvince;
	
	/**
	 * Country of guardian.
	 */
    @Valid
    @Size(max = 64)
	private final String guardianInfoCountry;
	
	/**
	 * Email of guardian.
	 */
    @Valid
	private final EmailAddress guardianInfoEmail;
	
	/**
	 * Alternate phone number of guardian.
	 */
    @Valid
	private final PhoneNumber guardianInfoAlternateNumber;
	
	/**
	 * Middle name of guardian.
	 */
    @Valid
	private final MiddlenameValue guardianInfoMiddleName;
	
	/**
	 * Relation type of guardian.
	 */
    @Valid
	private final Relation guardianInfoRelation;
	
	/**
	 * Date of birth of guardian.
	 */
    @Valid
	private final Iso8601DateTime guardianInfoDateofBirth;
	
	/**
	 * Id Expiry date of guardian.
	 */
    @Valid
	private final Iso8601DateTime guardianInfoIdExpiryDate;
	
	/**
	 * First name of Next of Kin.
	 */
    @Valid
    @Size(max = 64)
	private final String nextOfKinInfoFirstname;
	
	/**
	 * Next of Kin's surname of account holder.
	 */
    @Valid
    @Size(max = 350)
	private final String nextOfKinInfoSurname;
	
	/**
	 * Identification type of Next of Kin.
	 */
    @Valid
    @Size(max = 64)
	private final String nextOfKinInfoIdType;
	
	/**
	 * Phone number of Next of Kin.
	 */
    @Valid
    @Size(max = 32)
	private final String nextOfKinInfoPhoneNumber;
	
	/**
	 * Street name of Next of Kin.
	 */
    @Valid
    @Size(max = 128)
	private final String nextOfKinInfoStreetName;
	
	/**
	 * Address line1 of Next of Kin.
	 */
    @Valid
    @Size(max = 128)
	private final String nextOfKinInfoAddressLine1;
	
	/**
	 * Postal code of Next of Kin.
	 */
    @Valid
    @Size(max = 64)
	private final String nextOfKinInfoPostalCode;
	
	/**
	 * City of Next of Kin.
	 */
    @Valid
    @Size(max = 64)
	private final String nextOfKinInfoCity;
	
	/**
	 * Province of Next of Kin.
	 */
    @Valid
    @Size(max = 64)
	private final String nextOfKinInfoProvince;
	
	/**
	 * Country of Next of Kin.
	 */
    @Valid
    @Size(max = 64)
	private final String nextOfKinInfoCountry;
	
	/**
	 * Email of Next of Kin.
	 */
    @Valid
	private final EmailAddress nextOfKinInfoEmail;
	
	/**
	 * Alternate phone number of Next of Kin.
	 */
    @Valid
	private final PhoneNumber nextOfKinInfoAlternateNumber;
	
	/**
	 * Middle name of Next of Kin.
	 */
    @Valid
	private final MiddlenameValue nextOfKinInfoMiddleName;
	
	/**
	 * Relation type of Next of Kin.
	 */
    @Valid
	private final Relation nextOfKinInfoRelation;
	
	/**
	 * Date of birth of Next of Kin.
	 */
    @Valid
	private final Iso8601DateTime nextOfKinInfoDateofBirth;
	
	/**
	 * Id Expiry date of Next of Kin.
	 */
    @Valid
	private final Iso8601DateTime nextOfKinInfoIdExpiryDate;
	
	/**
	 * First name of account owner.
	 */
    @Valid
    @Size(max = 64)
	private final String ownerInfoFirstname;
	
	/**
	 * Surname of account owner.
	 */
    @Valid
    @Size(max = 350)
	private final String ownerInfoSurname;
	
	/**
	 * Identification type of account owner.
	 */
    @Valid
    @Size(max = 64)
	private final String ownerInfoIdType;
	
	/**
	 * Phone number of account owner.
	 */
    @Valid
    @Size(max = 32)
	private final String ownerInfoPhoneNumber;
	
	/**
	 * Street name of account owner.
	 */
    @Valid
    @Size(max = 128)
	private final String ownerInfoStreetName;
	
	/**
	 * Address line1 of account owner.
	 */
    @Valid
    @Size(max = 128)
	private final String ownerInfoAddressLine1;
	
	/**
	 * Postal code of account owner.
	 */
    @Valid
    @Size(max = 64)
	private final String ownerInfoPostalCode;
	
	/**
	 * City of account owner.
	 */
    @Valid
    @Size(max = 64)
	private final String ownerInfoCity;
	
	/**
	 * Province of account owner.
	 */
    @Valid
    @Size(max = 64)
	private final String ownerInfoProvince;
	
	/**
	 * Country of account owner.
	 */
    @Valid
    @Size(max = 64)
	private final String ownerInfoCountry;
	
	/**
	 * Email of account owner.
	 */
    @Valid
	private final EmailAddress ownerInfoEmail;
	
	/**
	 * Alternate phone number of account owner.
	 */
    @Valid
	private final PhoneNumber ownerInfoAlternateNumber;
	
	/**
	 * Middle name of account owner.
	 */
    @Valid
	private final MiddlenameValue ownerInfoMiddleName;
	
	/**
	 * Relation type of account owner.
	 */
    @Valid
	private final Relation ownerInfoRelation;
	
	/**
	 * Date of birth of account owner.
	 */
    @Valid
	private final Iso8601DateTime ownerInfoDateofBirth;
	
	/**
	 * Id Expiry date of account owner.
	 */
    @Valid
	private final Iso8601DateTime ownerInfoIdExpiryDate;
	
	/**
	 * First name of account manager.
	 */
    @Valid
    @Size(max = 64)
	private final String managerInfoFirstname;
	
	/**
	 * Surname of account manager.
	 */
    @Valid
    @Size(max = 350)
	private final String managerInfoSurname;
	
	/**
	 * Identification type of account manager.
	 */
    @Valid
    @Size(max = 64)
	private final String managerInfoIdType;
	
	/**
	 * Phone number of account manager.
	 */
    @Valid
    @Size(max = 32)
	private final String managerInfoPhoneNumber;
	
	/**
	 * Street name of account manager.
	 */
    @Valid
    @Size(max = 128)
	private final String managerInfoStreetName;
	
	/**
	 * Address line1 of account manager.
	 */
    @Valid
    @Size(max = 128)
	private final String managerInfoAddressLine1;
	
	/**
	 * Postal code of account manager.
	 */
    @Valid
    @Size(max = 64)
	private final String managerInfoPostalCode;
	
	/**
	 * City of account manager.
	 */
    @Valid
    @Size(max = 64)
	private final String managerInfoCity;
	
	/**
	 * Province of account manager.
	 */
    @Valid
    @Size(max = 64)
	private final String managerInfoProvince;
	
	/**
	 * Country of account manager.
	 */
    @Valid
    @Size(max = 64)
	private final String managerInfoCountry;
	
	/**
	 * Email of manager.
	 */
    @Valid
	private final EmailAddress managerInfoEmail;
	
	/**
	 * Alternate phone number of manager.
	 */
    @Valid
	private final PhoneNumber managerInfoAlternateNumber;
	
	/**
	 * Middle name of manager.
	 */
    @Valid
	private final MiddlenameValue managerInfoMiddleName;
	
	/**
	 * Relation type of manager.
	 */
    @Valid
	private final Relation managerInfoRelation;
	
	/**
	 * Date of birth of manager.
	 */
    @Valid
	private final Iso8601DateTime managerInfoDateofBirth;
	
	/**
	 * Id Expiry date of manager.
	 */
    @Valid
	private final Iso8601DateTime managerInfoIdExpiryDate;
	
	/**
	 * First name of account director1.
	 */
    @Valid
    @Size(max = 64)
	private final String director1InfoFirstname;
	
	/**
	 * Surname of account directors1.
	 */
    @Valid
    @Size(max = 350)
	private final String director1InfoSurname;
	
	/**
	 * Identification type of directors1.
	 */
    @Valid
    @Size(max = 64)
	private final String director1InfoIdType;
	
	/**
	 * Phone number of directors1.
	 */
    @Valid
    @Size(max = 32)
	private final String director1InfoPhoneNumber;
	
	/**
	 * Street name of directors1.
	 */
    @Valid
    @Size(max = 128)
	private final String director1InfoStreetName;
	
	/**
	 * Address line1 of directors1.
	 */
    @Valid
    @Size(max = 128)
	private final String director1InfoAddressLine1;
	
	/**
	 * Postal code of directors1.
	 */
    @Valid
    @Size(max = 64)
	private final String director1InfoPostalCode;
	
	/**
	 * City of directors1.
	 */
    @Valid
    @Size(max = 64)
	private final String director1InfoCity;
	
	/**
	 * Province of directors1.
	 */
    @Valid
    @Size(max = 64)
	private final String director1InfoProvince;
	
	/**
	 * Country of director1.
	 */
    @Valid
    @Size(max = 64)
	private final String director1InfoCountry;
	
	/**
	 * Email of director1.
	 */
    @Valid
	private final EmailAddress director1InfoEmail;
	
	/**
	 * Alternate phone number of directors1.
	 */
    @Valid
	private final PhoneNumber director1InfoAlternateNumber;
	
	/**
	 * Middle name of directors1.
	 */
    @Valid
	private final MiddlenameValue director1InfoMiddleName;
	
	/**
	 * Relation type of directors1.
	 */
    @Valid
	private final Relation director1InfoRelation;
	
	/**
	 * Date of birth of directors1.
	 */
    @Valid
	private final Iso8601DateTime director1InfoDateofBirth;
	
	/**
	 * (ID expiryDate) Id Expiry date of directors1.
	 */
    @Valid
	private final Iso8601DateTime director1InfoIdExpiryDate;
	
	/**
	 * First name of account director2.
	 */
    @Valid
    @Size(max = 64)
	private final String director2InfoFirstname;
	
	/**
	 * Surname of account directors2.
	 */
    @Valid
    @Size(max = 350)
	private final String director2InfoSurname;
	
	/**
	 * Identification type of directors2.
	 */
    @Valid
    @Size(max = 64)
	private final String director2InfoIdType;
	
	/**
	 * Phone number of directors2.
	 */
    @Valid
    @Size(max = 32)
	private final String director2InfoPhoneNumber;
	
	/**
	 * Street name of directors2.
	 */
    @Valid
    @Size(max = 128)
	private final String director2InfoStreetName;
	
	/**
	 * Address line1 of directors2.
	 */
    @Valid
    @Size(max = 128)
	private final String director2InfoAddressLine1;
	
	/**
	 * Postal code of directors2.
	 */
    @Valid
    @Size(max = 64)
	private final String director2InfoPostalCode;
	
	/**
	 * City of directors2.
	 */
    @Valid
    @Size(max = 64)
	private final String director2InfoCity;
	
	/**
	 * Province of directors2.
	 */
    @Valid
    @Size(max = 64)
	private final String director2InfoProvince;
	
	/**
	 * Country of director2.
	 */
    @Valid
    @Size(max = 64)
	private final String director2InfoCountry;
	
	/**
	 * Email of director2.
	 */
    @Valid
	private final EmailAddress director2InfoEmail;
	
	/**
	 * Alternate phone number of directors2.
	 */
    @Valid
	private final PhoneNumber director2InfoAlternateNumber;
	
	/**
	 * Middle name of directors2.
	 */
    @Valid
	private final MiddlenameValue director2InfoMiddleName;
	
	/**
	 * Relation type of directors2.
	 */
    @Valid
	private final Relation director2InfoRelation;
	
	/**
	 * Date of birth of directors2.
	 */
    @Valid
	private final Iso8601DateTime director2InfoDateofBirth;
	
	/**
	 * (ID expiryDate)Id Expiry date of directors2.
	 */
    @Valid
	private final Iso8601DateTime director2InfoIdExpiryDate;
	
	/**
	 * Taxation number of account holder.
	 */
    @Valid
    @Size(max = 64)
	private final String financialInfoTaxNumber;
	
	/**
	 * Taxation region of account holder.
	 */
    @Valid
    @Size(max = 64)
	private final String financialInfoTaxRegion;
	
	/**
	 * Taxation country of account holder.
	 */
    @Valid
    @Size(max = 16)
	private final String financialInfoTaxationCountry;
	
	/**
	 * Creditscore of account holder.
	 */
    @Valid
	private final Integer financialInfoCreditScore;
	
	/**
	 * Company name of account holder.
	 */
    @Valid
    @Size(max = 250)
	private final String companyInfoCompanyName;
	
	/**
	 * Registration number of company account.
	 */
    @Valid
    @Size(max = 32)
	private final String companyInfoRegistrationNumber;
	
	/**
	 * Phone number of company for account holder.
	 */
    @Valid
    @Size(max = 32)
	private final String companyInfoPhoneNumber;
	
	/**
	 * Fax number of company account.
	 */
    @Valid
    @Size(max = 32)
	private final String companyInfoFaxNumber;
	
	/**
	 * Email address of company account.
	 */
    @Valid
    @Size(max = 256)
	private final String companyInfoEmail;
	
	/**
	 * Street name of company account.
	 */
    @Valid
    @Size(max = 128)
	private final String companyInfoStreetName;
	
	/**
	 * Address line1 of company account.
	 */
    @Valid
    @Size(max = 128)
	private final String companyInfoAddressLine1;
	
	/**
	 * Postal code of company account.
	 */
    @Valid
    @Size(max = 64)
	private final String companyInfoPostalCode;
	
	/**
	 * City of company account.
	 */
    @Valid
    @Size(max = 64)
	private final String companyInfoCity;
	
	/**
	 * Province of company account.
	 */
    @Valid
    @Size(max = 64)
	private final String companyInfoProvince;
	
	/**
	 * Country of company account.
	 */
    @Valid
    @Size(max = 64)
	private final String companyInfoCountry;
	
	/**
	 * Statement of BusinessActivity of company account.
	 */
    @Valid
	private final NatureOfBusiness companyInfoNatureOfBusiness;
	
	/**
	 * Type of company.
	 */
    @Valid
	private final CompanyType companyInfoType;
	
	/**
	 * Date of incorporation of company.
	 */
    @Valid
	private final Iso8601DateTime companyInfoDateofIncorporation;
	
	/**
	 * Commencement date of company.
	 */
    @Valid
	private final Iso8601DateTime companyInfoDateofCommencement;
	
	/**
	 * Last login date of the account holder.
	 */
    @Valid
	private final Iso8601Date lastLoginDate;
	
	/**
	 * List of user ids for an account holder.
	 */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "identities", nillable = true)
    @XmlElement(name = "identity", type = IdentityValue.class)
	private final List<IdentityValue> identities;
	
	/**
	 * List of additional information.
	 */
    @Valid
	private final AdditionalInformationsRecord additionalInformationsRecord;
	
	/**
	 * List of rating parameters.
	 */
    @Valid
	private final AccountHolderRatingParametersRecord ratingParametersRecord;
	
	/**
	 * Method for updating the requested entity.
	 */
    @Valid
    private final AccountHolderUpdateMode updateMode;

	/**
	 * Enable off net account on account holder.
	 */
    @Valid
    private final Boolean offnetAccountEnabled;
    
    /**
     * Copies each builder field into the matching record field with no checks, defaults or
     * conversions, so any builder field never set arrives here as null. A null builder throws
     * NullPointerException on the first read. Because the constructor is public, code that calls
     * new directly gets a record that has not passed through the Validation.validate call in
     * Builder.build. A new final field must be assigned here or the class will not compile. A
     * builder field the constructor never reads is simply dropped.
     */
    public AccountHolderRecord(Builder builder) {
    	// The Long wrapper lets this identifier be absent. With no @NotNull on it, a record with a
    	// null id passes the annotations and reaches callers as null.
    	this.extendedUserInformationId = builder.extendedUserInformationId;
    	// Registration and activation dates are separate Iso8601DateTime values. No code here
    	// compares them, so an activation earlier than registration is stored as given.
    	this.registrationDate = builder.registrationDate;
    	this.activationDate = builder.activationDate;
    	// lastUpdatedTimestamp is the one field marked @NotNull. The constructor does not enforce
    	// that itself, so a builder that never called lastUpdatedTimestamp(...) produces a record
    	// with null here, and a Bean Validation pass reports that as a violation.
    	this.lastUpdatedTimestamp = builder.lastUpdatedTimestamp;
    	this.status = builder.status;
    	this.sanctionStatus = builder.sanctionStatus;
    	this.profileName = builder.profileName;
    	this.bankDomain = builder.bankDomain;
    	this.homeChargingRegion = builder.homeChargingRegion;
    	this.providerCategory = builder.providerCategory;
    	// The default notification MSISDN is a plain String limited by @Size(max = 16). A
    	// 17-character value fails validation, while digit content and format are not checked by
    	// any annotation here.
    	this.defaultNotificationMsisdn = builder.defaultNotificationMsisdn;
    	this.defaultNotificationEmail = builder.defaultNotificationEmail;
    	this.hierarchyParent = builder.hierarchyParent;
    	this.hierarchyEmployeeId = builder.hierarchyEmployeeId;
    	// The distribution factor is kept as the exact BigDecimal passed in, with its scale
    	// unchanged. No range annotation is present, so negative or very large values pass the
    	// annotations.
    	this.hierarchyDistributionFactor = builder.hierarchyDistributionFactor;
    	// This is a Boolean wrapper, so it has three states: true, false and null when never set.
    	// Callers unboxing it to boolean must handle null first.
    	this.hierarchyDefaultDistribution = builder.hierarchyDefaultDistribution;
    	this.recruiterId = builder.recruiterId;
    	this.recruitedDate = builder.recruitedDate;
    	// The personal title and other title each allow up to 512 characters, far more than the
    	// first name's 64. Limits differ per field, so a value accepted in one name-like field may
    	// fail in another.
    	this.personalInfoTitle = builder.personalInfoTitle;
    	this.personalInfoOtherTitle = builder.personalInfoOtherTitle;
    	this.personalInfoFirstname = builder.personalInfoFirstname;
    	this.personalInfoMiddlename = builder.personalInfoMiddlename;
    	this.personalInfoSurname = builder.personalInfoSurname;
    	// The date of birth uses Iso8601Date (date only), while the guardian, next-of-kin, owner,
    	// manager and director birth dates use Iso8601DateTime. Moving a value between these
    	// fields needs a conversion between the two types.
    	this.personalInfoBirthInformationDate = builder.personalInfoBirthInformationDate;
    	this.personalInfoBirthInformationCountry = builder.personalInfoBirthInformationCountry;
    	this.personalInfoBirthInformationProvince = builder.personalInfoBirthInformationProvince;
    	this.personalInfoBirthInformationCity = builder.personalInfoBirthInformationCity;
    	// Gender is limited to 4 characters and language code to 3. Under @Size a 3-character code
    	// like "eng" passes and a 5-character value like "en-GB" fails.
    	this.personalInfoGender = builder.personalInfoGender;
    	this.personalInfoLanguageCode = builder.personalInfoLanguageCode;
    	this.personalInfoProfession = builder.personalInfoProfession;
    	this.personalInfoEmployingCompany = builder.personalInfoEmployingCompany;
    	this.identificationIdType = builder.identificationIdType;
    	this.identificationIssuer = builder.identificationIssuer;
    	this.identificationIssueDate = builder.identificationIssueDate;
    	this.identificationExpiryDate = builder.identificationExpiryDate;
    	// The IMSI is a String limited to 15 characters by @Size. Only length is constrained, so
    	// letters or spaces within 15 characters still pass the annotations.
    	this.imsi = builder.imsi;
    	// Address lines are named Line0 and Line1 in the holder's own address block. The guardian,
    	// next-of-kin, owner, manager, director and company blocks instead use StreetName plus
    	// AddressLine1, each also capped at 128 characters.
    	this.addressAddressLine0 = builder.addressAddressLine0;
    	this.addressAddressLine1 = builder.addressAddressLine1;
    	this.addressPostalCode = builder.addressPostalCode;
    	this.addressCity = builder.addressCity;
    	this.addressProvince = builder.addressProvince;
    	this.addressCountry = builder.addressCountry;
    	// The registration address flag is a nullable Boolean like the other flags. Null means the
    	// builder never set it, which is distinct from false.
    	this.addressRegistrationAddress = builder.addressRegistrationAddress;
    	// Primary and secondary contact blocks use the same limits: email 256, phone, mobile and
    	// fax 30, telex 35, URL 256. The emails here are plain Strings checked only for length,
    	// unlike the typed EmailAddress fields of the related-person blocks.
    	this.primaryContactInfoEmail = builder.primaryContactInfoEmail;
    	this.primaryContactInfoPhoneNumber = builder.primaryContactInfoPhoneNumber;
    	this.primaryContactInfoMobile = builder.primaryContactInfoMobile;
    	this.primaryContactInfoFax = builder.primaryContactInfoFax;
    	this.primaryContactInfoTelex = builder.primaryContactInfoTelex;
    	this.primaryContactInfoUrl = builder.primaryContactInfoUrl;
    	this.secondaryContactInfoEmail = builder.secondaryContactInfoEmail;
    	this.secondaryContactInfoPhoneNumber = builder.secondaryContactInfoPhoneNumber;
    	this.secondaryContactInfoMobile = builder.secondaryContactInfoMobile;
    	this.secondaryContactInfoFax = builder.secondaryContactInfoFax;
    	this.secondaryContactInfoTelex =  builder.secondaryContactInfoTelex;
    	this.secondaryContactInfoUrl = builder.secondaryContactInfoUrl;
    	// Nationality allows 128 characters. Birth country and taxation country allow only 16, so
    	// the same country text can be accepted here and rejected there.
    	this.citizenshipNationality = builder.citizenshipNationality;
    	// The minor indicator is stored independently of the guardian block. No code in this class
    	// requires guardian fields to be present when the indicator is true.
    	this.citizenshipMinorIndicator = builder.citizenshipMinorIndicator;
    	// The guardian, next-of-kin, owner, manager, director1 and director2 blocks share one
    	// layout. String name, id type, phone and address fields come first, then the typed
    	// EmailAddress, PhoneNumber, MiddlenameValue and Relation values, then two Iso8601DateTime
    	// dates.
    	this.guardianInfoFirstname = builder.guardianInfoFirstname;
    	this.guardianInfoSurname = builder.guardianInfoSurname;
    	this.guardianInfoIdType = builder.guardianInfoIdType;
    	this.guardianInfoPhoneNumber = builder.guardianInfoPhoneNumber;
    	this.guardianInfoStreetName = builder.guardianInfoStreetName;
    	this.guardianInfoAddressLine1 = builder.guardianInfoAddressLine1;
    	this.guardianInfoPostalCode = builder.guardianInfoPostalCode;
    	this.guardianInfoCity = builder.guardianInfoCity;
    	this.guardianInfoProvince = builder.guardianInfoProvince;
    	this.guardianInfoCountry = builder.guardianInfoCountry;
    	// These typed values carry no @Size here. @Valid cascades validation into whatever
    	// constraints EmailAddress, PhoneNumber, MiddlenameValue and Relation declare themselves.
    	this.guardianInfoEmail = builder.guardianInfoEmail;
    	this.guardianInfoAlternateNumber = builder.guardianInfoAlternateNumber;
    	this.guardianInfoMiddleName = builder.guardianInfoMiddleName;
    	this.guardianInfoRelation = builder.guardianInfoRelation;
    	// The builder side is spelled guardianInfoDateOfBirth with a capital O, while the record
    	// field and getter use guardianInfoDateofBirth. A rename must touch both spellings to keep
    	// this assignment compiling.
    	this.guardianInfoDateofBirth = builder.guardianInfoDateOfBirth;
    	// The builder fills this value through the setter named guardianInfoIdExpiiryDate, which
    	// is the name callers must use.
    	this.guardianInfoIdExpiryDate = builder.guardianInfoIdExpiryDate;
    	this.nextOfKinInfoFirstname = builder.nextOfKinInfoFirstname;
    	this.nextOfKinInfoSurname = builder.nextOfKinInfoSurname;
    	this.nextOfKinInfoIdType = builder.nextOfKinInfoIdType;
    	this.nextOfKinInfoPhoneNumber = builder.nextOfKinInfoPhoneNumber;
    	this.nextOfKinInfoStreetName = builder.nextOfKinInfoStreetName;
    	this.nextOfKinInfoAddressLine1 = builder.nextOfKinInfoAddressLine1;
    	this.nextOfKinInfoPostalCode = builder.nextOfKinInfoPostalCode;
    	this.nextOfKinInfoCity = builder.nextOfKinInfoCity;
    	this.nextOfKinInfoProvince = builder.nextOfKinInfoProvince;
    	this.nextOfKinInfoCountry = builder.nextOfKinInfoCountry;
    	this.nextOfKinInfoEmail = builder.nextOfKinInfoEmail;
    	this.nextOfKinInfoAlternateNumber = builder.nextOfKinInfoAlternateNumber;
    	this.nextOfKinInfoMiddleName = builder.nextOfKinInfoMiddleName;
    	this.nextOfKinInfoRelation = builder.nextOfKinInfoRelation;
    	this.nextOfKinInfoDateofBirth = builder.nextOfKinInfoDateofBirth;
    	this.nextOfKinInfoIdExpiryDate = builder.nextOfKinInfoIdExpiryDate;
    	// The owner block copies the same sixteen values as the guardian block, with the same size
    	// limits and the same typed email, phone, middle name and relation values.
    	this.ownerInfoFirstname = builder.ownerInfoFirstname;
    	this.ownerInfoSurname = builder.ownerInfoSurname;
    	this.ownerInfoIdType = builder.ownerInfoIdType;
    	this.ownerInfoPhoneNumber = builder.ownerInfoPhoneNumber;
    	this.ownerInfoStreetName = builder.ownerInfoStreetName;
    	this.ownerInfoAddressLine1 = builder.ownerInfoAddressLine1;
    	this.ownerInfoPostalCode =  builder.ownerInfoPostalCode;
    	this.ownerInfoCity = builder.ownerInfoCity;
    	this.ownerInfoProvince = builder.ownerInfoProvince;
    	this.ownerInfoCountry = builder.ownerInfoCountry;
    	this.ownerInfoEmail = builder.ownerInfoEmail;
    	this.ownerInfoAlternateNumber = builder.ownerInfoAlternateNumber;
    	this.ownerInfoMiddleName = builder.ownerInfoMiddleName;
    	this.ownerInfoRelation = builder.ownerInfoRelation;
    	this.ownerInfoDateofBirth = builder.ownerInfoDateofBirth;
    	this.ownerInfoIdExpiryDate = builder.ownerInfoIdExpiryDate;
    	// The manager block repeats the related-person layout. Its builder setter for the relation
    	// is named managerInfoRelationType.
    	this.managerInfoFirstname = builder.managerInfoFirstname;
    	this.managerInfoSurname = builder.managerInfoSurname;
    	this.managerInfoIdType = builder.managerInfoIdType;
    	this.managerInfoPhoneNumber = builder.managerInfoPhoneNumber;
    	this.managerInfoStreetName = builder.managerInfoStreetName;
    	this.managerInfoAddressLine1 = builder.managerInfoAddressLine1;
    	this.managerInfoPostalCode = builder.managerInfoPostalCode;
    	this.managerInfoCity = builder.managerInfoCity;
    	this.managerInfoProvince = builder.managerInfoProvince;
    	this.managerInfoCountry = builder.managerInfoCountry;
    	this.managerInfoEmail = builder.managerInfoEmail;
    	this.managerInfoAlternateNumber = builder.managerInfoAlternateNumber;
    	this.managerInfoMiddleName = builder.managerInfoMiddleName;
    	this.managerInfoRelation = builder.managerInfoRelation;
    	this.managerInfoDateofBirth = builder.managerInfoDateofBirth;
    	this.managerInfoIdExpiryDate = builder.managerInfoIdExpiryDate;
    	// The director1 and director2 blocks are two fixed slots rather than a list, so this
    	// record can carry at most two directors.
    	this.director1InfoFirstname = builder.director1InfoFirstname;
    	this.director1InfoSurname = builder.director1InfoSurname;
    	this.director1InfoIdType = builder.director1InfoIdType;
    	this.director1InfoPhoneNumber = builder.director1InfoPhoneNumber;
    	this.director1InfoStreetName = builder.director1InfoStreetName;
    	this.director1InfoAddressLine1 = builder.director1InfoAddressLine1;
    	this.director1InfoPostalCode = builder.director1InfoPostalCode;
    	this.director1InfoCity = builder.director1InfoCity;
    	this.director1InfoProvince = builder.director1InfoProvince;
    	this.director1InfoCountry = builder.director1InfoCountry;
    	this.director1InfoEmail = builder.director1InfoEmail;
    	this.director1InfoAlternateNumber = builder.director1InfoAlternateNumber;
    	this.director1InfoMiddleName = builder.director1InfoMiddleName;
    	this.director1InfoRelation = builder.director1InfoRelation;
    	this.director1InfoDateofBirth = builder.director1InfoDateofBirth;
    	this.director1InfoIdExpiryDate = builder.director1InfoIdExpiryDate;
    	this.director2InfoFirstname = builder.director2InfoFirstname;
    	this.director2InfoSurname = builder.director2InfoSurname;
    	this.director2InfoIdType = builder.director2InfoIdType;
    	this.director2InfoPhoneNumber = builder.director2InfoPhoneNumber;
    	this.director2InfoStreetName = builder.director2InfoStreetName;
    	this.director2InfoAddressLine1 = builder.director2InfoAddressLine1;
    	this.director2InfoPostalCode = builder.director2InfoPostalCode;
    	this.director2InfoCity = builder.director2InfoCity;
    	this.director2InfoProvince = builder.director2InfoProvince;
    	this.director2InfoCountry = builder.director2InfoCountry;
    	this.director2InfoEmail = builder.director2InfoEmail;
    	this.director2InfoAlternateNumber = builder.director2InfoAlternateNumber;
    	this.director2InfoMiddleName = builder.director2InfoMiddleName;
    	this.director2InfoRelation = builder.director2InfoRelation;
    	this.director2InfoDateofBirth = builder.director2InfoDateofBirth;
    	this.director2InfoIdExpiryDate = builder.director2InfoIdExpiryDate;
    	// Tax number and tax region allow 64 characters. The taxation country allows 16.
    	this.financialInfoTaxNumber = builder.financialInfoTaxNumber;
    	this.financialInfoTaxRegion = builder.financialInfoTaxRegion;
    	this.financialInfoTaxationCountry = builder.financialInfoTaxationCountry;
    	// The credit score is an Integer with no range annotation, so null, negative and very
    	// large values all pass the annotations.
    	this.financialInfoCreditScore = builder.financialInfoCreditScore;
    	// The company block is held flat alongside the personal blocks. The company name allows
    	// 250 characters, registration, phone and fax numbers 32 each, and email 256 as a plain
    	// String.
    	this.companyInfoCompanyName = builder.companyInfoCompanyName;
    	this.companyInfoRegistrationNumber = builder.companyInfoRegistrationNumber;
    	this.companyInfoPhoneNumber = builder.companyInfoPhoneNumber;
    	this.companyInfoFaxNumber = builder.companyInfoFaxNumber;
    	this.companyInfoEmail = builder.companyInfoEmail;
    	this.companyInfoStreetName = builder.companyInfoStreetName;
    	this.companyInfoAddressLine1 = builder.companyInfoAddressLine1;
    	this.companyInfoPostalCode = builder.companyInfoPostalCode;
    	this.companyInfoCity = builder.companyInfoCity;
    	this.companyInfoProvince = builder.companyInfoProvince;
    	this.companyInfoCountry = builder.companyInfoCountry;
    	// Nature of business and company type are typed values covered only by @Valid, so their
    	// own declared constraints, if any, are what apply.
    	this.companyInfoNatureOfBusiness = builder.companyInfoNatureOfBusiness;
    	this.companyInfoType = builder.companyInfoType;
    	this.companyInfoDateofIncorporation = builder.companyInfoDateofIncorporation;
    	this.companyInfoDateofCommencement = builder.companyInfoDateofCommencement;
    	// Only the list reference is assigned, so the record, the builder and the original caller
    	// all share one list. Adding to or removing from that list later changes what
    	// getIdentities returns.
    	this.identities = builder.identities;
    	// The additional-information and rating-parameter objects are stored by reference. @Valid
    	// on their fields makes a Bean Validation pass descend into each of them when non-null.
    	this.additionalInformationsRecord = builder.additionalInformationsRecord;
    	// The builder fills this field through ratingParametersList, and the record exposes it
    	// through getRatingParametersRecord.
    	this.ratingParametersRecord = builder.ratingParametersRecord;
    	// lastLoginDate is assigned after the list and nested records, unlike its place in the
    	// field order. Assignment order here has no effect because each line reads an independent
    	// builder field.
    	this.lastLoginDate = builder.lastLoginDate;
    	// updateMode is stored exactly as passed, including null. This class does not read it.
    	this.updateMode = builder.updateMode;
    	// A nullable Boolean, so three states reach callers: true, false, or null when the builder
    	// never set it.
    	this.offnetAccountEnabled = builder.offnetAccountEnabled;
    }
    
    /**
     * Returns the stored Long, which is null when no id was given. Callers comparing ids should
     * use equals rather than ==, since == on Long objects compares references.
     */
    public Long getExtendedUserInformationId() {
        return extendedUserInformationId;
    }

    public Iso8601DateTime getRegistrationDate() {
        return registrationDate;
    }
    
    public Iso8601DateTime getActivationDate() {
        return activationDate;
    }
    
    /**
     * This is the one getter whose value the annotations require to be non-null. A record made
     * directly through new can still return null here, because only a validation pass reports the
     * problem.
     */
    public Iso8601DateTime getLastUpdatedTimestamp() {
    	return lastUpdatedTimestamp;
    }
    
    public String getStatus() {
        return status;
    }
    
    public String getSanctionStatus() {
        return sanctionStatus;
    }
    
    public String getProfileName() {
        return profileName;
    }
    
    public String getBankDomain() {
        return bankDomain;
    }
    
    public String getHomeChargingRegion() {
        return homeChargingRegion;
    }
    
    public String getProviderCategory() {
        return providerCategory;
    }
    
    public String getDefaultNotificationMsisdn() {
        return defaultNotificationMsisdn;
    }
    
    public String getDefaultNotificationEmail() {
        return defaultNotificationEmail;
    }
    
    public String getHierarchyParent() {
        return hierarchyParent;
    }
    
    public String getHierarchyEmployeeId() {
        return hierarchyEmployeeId;
    }

    /**
     * Returns the same BigDecimal instance that was passed in. BigDecimal is immutable, so sharing
     * it cannot change the stored value.
     */
    public BigDecimal getHierarchyDistributionFactor() {
        return hierarchyDistributionFactor;
    }

    /**
     * Declared as isX but returns the Boolean wrapper, so the result can be null. Unboxing it into
     * a boolean without a check throws NullPointerException when the factor was never set.
     */
    public Boolean isHierarchyDefaultDistribution() {
        return hierarchyDefaultDistribution;
    }

    public String getRecruiterId() {
        return recruiterId;
    }

    public Iso8601DateTime getRecruitedDate() {
        return recruitedDate;
    }
    
    public String getPersonalInfoTitle() {
        return personalInfoTitle;
    }

    public String getPersonalInfoOtherTitle() {
        return personalInfoOtherTitle;
    }

    public String getPersonalInfoFirstname() {
        return personalInfoFirstname;
    }

    /**
     * This getter is spelled MiddleName while the field and the builder setter use
     * personalInfoMiddlename. The limit is 48 characters, measured by String length.
     */
    public String getPersonalInfoMiddleName() {
        return personalInfoMiddlename;
    }

    public String getPersonalInfoSurname() {
        return personalInfoSurname;
    }    
    
    /**
     * Returns a date-only Iso8601Date, unlike the related-person birth dates, which are
     * Iso8601DateTime.
     */
    public Iso8601Date getPersonalInfoBirthInformationDate() {
        return personalInfoBirthInformationDate;
    }
    
    public String getPersonalInfoBirthInformationCountry() {
    	return personalInfoBirthInformationCountry;
    }
    
    public String getPersonalInfoBirthInformationProvince() {
    	return personalInfoBirthInformationProvince;
    }
    
    public String getPersonalInfoBirthInformationCity() {
    	return personalInfoBirthInformationCity;
    }

    public String getPersonalInfoGender() {
        return personalInfoGender;
    }
    
    /**
     * The 3-character cap counts UTF-16 units as String.length does. A character outside the Basic
     * Multilingual Plane therefore uses 2 of the 3.
     */
    public String getPersonalInfoLanguageCode() {
        return personalInfoLanguageCode;
    }
    
    public String getPersonalInfoProfession() {
    	return personalInfoProfession;
    }
    
    public String getPersonalInfoEmployingCompany() {
    	return personalInfoEmployingCompany;
    }
    
    public String getIdentificationIdType() {
        return identificationIdType;
    }
    
    public String getIdentificationIssuer() {
        return identificationIssuer;
    }
    
    /**
     * Issue and expiry dates are independent Iso8601Date values, and no code in this class checks
     * that expiry follows issue.
     */
    public Iso8601Date getIdentificationIssueDate() {
        return identificationIssueDate;
    }
    
    public Iso8601Date getIdentificationExpiryDate() {
        return identificationExpiryDate;
    }
    
    public String getImsi() {
        return imsi;
    }
    
    /**
     * Line0 and Line1 are two separately limited strings of up to 128 characters each, not one
     * combined address.
     */
    public String getAddressAddressLine0() {
        return addressAddressLine0;
    }
    
    public String getAddressAddressLine1() {
        return addressAddressLine1;
    }

    public String getAddressPostalCode() {
        return addressPostalCode;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public String getAddressCountry() {
        return addressCountry;
    }

    /**
     * Returns a nullable Boolean, so false and unset are different answers.
     */
    public Boolean isAddressRegistrationAddress() {
        return addressRegistrationAddress;
    }

    public String getPrimaryContactInfoEmail() {
    	return primaryContactInfoEmail;
    }
    
    /**
     * Primary phone, mobile and fax are capped at 30 characters, while the related-person phone
     * numbers allow 32. A 31-character number passes guardianInfoPhoneNumber but fails here.
     */
    public String getPrimaryContactInfoPhoneNumber() {
    	return primaryContactInfoPhoneNumber;
    }
    
    public String getPrimaryContactInfoMobile() {
    	return primaryContactInfoMobile;
    }
    
    public String getPrimaryContactInfoFax() {
    	return primaryContactInfoFax;
    }
    
    /**
     * Telex allows 35 characters, five more than the other primary contact numbers.
     */
    public String getPrimaryContactInfoTelex() {
    	return primaryContactInfoTelex;
    }
    
    public String getPrimaryContactInfoUrl() {
    	return primaryContactInfoUrl;
    }

    public String getSecondaryContactInfoEmail() {
    	return secondaryContactInfoEmail;
    }
    
    public String getSecondaryContactInfoPhoneNumber() {
    	return secondaryContactInfoPhoneNumber;
    }
    
    public String getSecondaryContactInfoMobile() {
    	return secondaryContactInfoMobile;
    }
    
    public String getSecondaryContactInfoFax() {
    	return secondaryContactInfoFax;
    }
    
    public String getSecondaryContactInfoTelex() {
    	return secondaryContactInfoTelex;
    }
    
    public String getSecondaryContactInfoUrl() {
    	return secondaryContactInfoUrl;
    }
    
    public String getCitizenshipNationality() {
        return citizenshipNationality;
    }
    
    /**
     * Returns a nullable Boolean. Null means minor status was not given, which is different from
     * an explicit false.
     */
    public Boolean isCitizenshipMinorIndicator() {
        return citizenshipMinorIndicator;
    }
    
    public String getGuardianInfoFirstname() {
        return guardianInfoFirstname;
    }
    
    public String getGuardianInfoSurname() {
        return guardianInfoSurname;
    }

    public String getGuardianInfoIdType() {
        return guardianInfoIdType;
    }

    public String getGuardianInfoPhoneNumber() {
        return guardianInfoPhoneNumber;
    }
    
    public String getGuardianInfoStreetName() {
        return guardianInfoStreetName;
    }

    public String getGuardianInfoAddressLine1() {
        return guardianInfoAddressLine1;
    }

    public String getGuardianInfoPostalCode() {
        return guardianInfoPostalCode;
    }

    public String getGuardianInfoCity() {
        return guardianInfoCity;
    }

    public String getGuardianInfoProvince() {
        return guardianInfoProvince;
    }

    public String getGuardianInfoCountry() {
        return guardianInfoCountry;
    }
    
    public EmailAddress getGuardianInfoEmail() {
        return guardianInfoEmail;
    }

    public PhoneNumber getGuardianInfoAlternateNumber() {
        return guardianInfoAlternateNumber;
    }

    public MiddlenameValue getGuardianInfoMiddleName() {
        return guardianInfoMiddleName;
    }

    public Relation getGuardianInfoRelation() {
        return guardianInfoRelation;
    }

    /**
     * Returns the value the builder held under its guardianInfoDateOfBirth field, which the
     * constructor copied here.
     */
    public Iso8601DateTime getGuardianInfoDateofBirth() {
        return guardianInfoDateofBirth;
    }

    /**
     * Returns the value set through the builder method guardianInfoIdExpiiryDate.
     */
    public Iso8601DateTime getGuardianInfoIdExpiryDate() {
        return guardianInfoIdExpiryDate;
    }
    
    /**
     * The next-of-kin getters return their fields unchanged. Their size limits match the guardian
     * block one for one.
     */
    public String getNextOfKinInfoFirstname() {
        return nextOfKinInfoFirstname;
    } 
    
    public String getNextOfKinInfoSurname() {
        return nextOfKinInfoSurname;
    }

    public String getNextOfKinInfoIdType() {
        return nextOfKinInfoIdType;
    }
    
    public String getNextOfKinInfoPhoneNumber() {
        return nextOfKinInfoPhoneNumber;
    }    
    
    public String getNextOfKinInfoStreetName() {
        return nextOfKinInfoStreetName;
    }
    
    public String getNextOfKinInfoAddressLine1() {
        return nextOfKinInfoAddressLine1;
    }
    
    public String getNextOfKinInfoPostalCode() {
        return nextOfKinInfoPostalCode;
    }
    
    public String getNextOfKinInfoCity() {
        return nextOfKinInfoCity;
    }
    
    public String getNextOfKinInfoProvince() {
        return nextOfKinInfoProvince;
    }
    
    public String getNextOfKinInfoCountry() {
        return nextOfKinInfoCountry;
    }
    
    public EmailAddress getNextOfKinInfoEmail() {
        return nextOfKinInfoEmail;
    }

    public PhoneNumber getNextOfKinInfoAlternateNumber() {
        return nextOfKinInfoAlternateNumber;
    }
    
    public MiddlenameValue getNextOfKinInfoMiddleName() {
        return nextOfKinInfoMiddleName;
    }
    
    public Relation getNextOfKinInfoRelation() {
        return nextOfKinInfoRelation;
    }
    
    public Iso8601DateTime getNextOfKinInfoDateofBirth() {
        return nextOfKinInfoDateofBirth;
    }

    public Iso8601DateTime getNextOfKinInfoIdExpiryDate() {
        return nextOfKinInfoIdExpiryDate;
    }
    
    /**
     * The owner getters return their fields unchanged and follow the guardian block's limits.
     */
    public String getOwnerInfoFirstname() {
        return ownerInfoFirstname;
    }
    
    public String getOwnerInfoSurname() {
        return ownerInfoSurname;
    }
    
    public String getOwnerInfoIdType() {
        return ownerInfoIdType;
    }
    
    public String getOwnerInfoPhoneNumber() {
        return ownerInfoPhoneNumber;
    }
    
    public String getOwnerInfoStreetName() {
        return ownerInfoStreetName;
    }
    
    public String getOwnerInfoAddressLine1() {
        return ownerInfoAddressLine1;
    }
    
    public String getOwnerInfoPostalCode() {
        return ownerInfoPostalCode;
    }
    
    public String getOwnerInfoCity() {
        return ownerInfoCity;
    }
    
    public String getOwnerInfoProvince() {
        return ownerInfoProvince;
    }
    
    public String getOwnerInfoCountry() {
        return ownerInfoCountry;
    }

    public EmailAddress getOwnerInfoEmail() {
        return ownerInfoEmail;
    }

    public PhoneNumber getOwnerInfoAlternateNumber() {
        return ownerInfoAlternateNumber;
    }

    public MiddlenameValue getOwnerInfoMiddleName() {
        return ownerInfoMiddleName;
    }

    public Relation getOwnerInfoRelation() {
        return ownerInfoRelation;
    }

    public Iso8601DateTime getOwnerInfoDateofBirth() {
        return ownerInfoDateofBirth;
    }

    public Iso8601DateTime getOwnerInfoIdExpiryDate() {
        return ownerInfoIdExpiryDate;
    }
    
    /**
     * The manager getters return their fields unchanged, with the same limits as the other
     * related-person blocks.
     */
    public String getManagerInfoFirstname() {
        return managerInfoFirstname;
    }
    
    public String getManagerInfoSurname() {
        return managerInfoSurname;
    }

    public String getManagerInfoIdType() {
        return managerInfoIdType;
    }
    
    public String getManagerInfoPhoneNumber() {
        return managerInfoPhoneNumber;
    }
    
    public String getManagerInfoStreetName() {
        return managerInfoStreetName;
    }
    
    public String getManagerInfoAddressLine1() {
        return managerInfoAddressLine1;
    }
    
    public String getManagerInfoPostalCode() {
        return managerInfoPostalCode;
    }
    
    public String getManagerInfoCity() {
        return managerInfoCity;
    }
    
    public String getManagerInfoProvince() {
        return managerInfoProvince;
    }
    
    public String getManagerInfoCountry() {
        return managerInfoCountry;
    }
    
    public EmailAddress getManagerInfoEmail() {
        return managerInfoEmail;
    }

    public PhoneNumber getManagerInfoAlternateNumber() {
        return managerInfoAlternateNumber;
    }

    public MiddlenameValue getManagerInfoMiddleName() {
        return managerInfoMiddleName;
    }

    public Relation getManagerInfoRelation() {
        return managerInfoRelation;
    }

    public Iso8601DateTime getManagerInfoDateofBirth() {
        return managerInfoDateofBirth;
    }

    public Iso8601DateTime getManagerInfoIdExpiryDate() {
        return managerInfoIdExpiryDate;
    }

    
    /**
     * Director1 and director2 are fixed slots, so a third director has nowhere to go in this
     * record.
     */
    public String getDirector1InfoFirstname() {
        return director1InfoFirstname;
    }
    
    public String getDirector1InfoSurname() {
        return director1InfoSurname;
    }
    
    public String getDirector1InfoIdType() {
        return director1InfoIdType;
    }
    
    public String getDirector1InfoPhoneNumber() {
        return director1InfoPhoneNumber;
    }
    
    public String getDirector1InfoStreetName() {
        return director1InfoStreetName;
    }
    
    public String getDirector1InfoAddressLine1() {
        return director1InfoAddressLine1;
    }
    
    public String getDirector1InfoPostalCode() {
        return director1InfoPostalCode;
    }
    
    public String getDirector1InfoCity() {
        return director1InfoCity;
    }
    
    public String getDirector1InfoProvince() {
        return director1InfoProvince;
    }
    
    public String getDirector1InfoCountry() {
        return director1InfoCountry;
    }
    
    public EmailAddress getDirector1InfoEmail() {
        return director1InfoEmail;
    }

    public PhoneNumber getDirector1InfoAlternateNumber() {
        return director1InfoAlternateNumber;
    }

    public MiddlenameValue getDirector1InfoMiddleName() {
        return director1InfoMiddleName;
    }

    public Relation getDirector1InfoRelation() {
        return director1InfoRelation;
    }

    public Iso8601DateTime getDirector1InfoDateofBirth() {
        return director1InfoDateofBirth;
    }

    public Iso8601DateTime getDirector1InfoIdExpiryDate() {
        return director1InfoIdExpiryDate;
    }
    
    /**
     * Director2 getters mirror director1's and read their own separate fields.
     */
    public String getDirector2InfoFirstname() {
        return director2InfoFirstname;
    }
    
    public String getDirector2InfoSurname() {
        return director2InfoSurname;
    }

    public String getDirector2InfoIdType() {
        return director2InfoIdType;
    }
    
    public String getDirector2InfoPhoneNumber() {
        return director2InfoPhoneNumber;
    }
    
    public String getDirector2InfoStreetName() {
        return director2InfoStreetName;
    }
    
    public String getDirector2InfoAddressLine1() {
        return director2InfoAddressLine1;
    }
    
    public String getDirector2InfoPostalCode() {
        return director2InfoPostalCode;
    }
        
    public String getDirector2InfoCity() {
        return director2InfoCity;
    }
    
    public String getDirector2InfoProvince() {
        return director2InfoProvince;
    }

    public String getDirector2InfoCountry() {
        return director2InfoCountry;
    }

    public EmailAddress getDirector2InfoEmail() {
        return director2InfoEmail;
    }

    public PhoneNumber getDirector2InfoAlternateNumber() {
        return director2InfoAlternateNumber;
    }

    public MiddlenameValue getDirector2InfoMiddleName() {
        return director2InfoMiddleName;
    }

    public Relation getDirector2InfoRelation() {
        return director2InfoRelation;
    }

    public Iso8601DateTime getDirector2InfoDateofBirth() {
        return director2InfoDateofBirth;
    }

    public Iso8601DateTime getDirector2InfoIdExpiryDate() {
        return director2InfoIdExpiryDate;
    }
    
    /**
     * Returns a tax number of at most 64 characters. The taxation country, read by its own getter,
     * is limited to 16.
     */
    public String getFinancialInfoTaxNumber() {
        return financialInfoTaxNumber;
    }
    
    public String getFinancialInfoTaxRegion() {
        return financialInfoTaxRegion;
    }

    public String getFinancialInfoTaxationCountry() {
        return financialInfoTaxationCountry;
    }

    /**
     * Returns the Integer as stored, so null when unset and any int value otherwise, since no
     * bounds are declared.
     */
    public Integer getFinancialInfoCreditScore() {
        return financialInfoCreditScore;
    }
    

    /**
     * The company name allows 250 characters, slightly under the 256 allowed for the personal
     * employing company string.
     */
    public String getCompanyInfoCompanyName() {
        return companyInfoCompanyName;
    }

    public String getCompanyInfoRegistrationNumber() {
        return companyInfoRegistrationNumber;
    }
    
    public String getCompanyInfoPhoneNumber() {
        return companyInfoPhoneNumber;
    }
    
    public String getCompanyInfoFaxNumber() {
        return companyInfoFaxNumber;
    }
    
    public String getCompanyInfoEmail() {
        return companyInfoEmail;
    }
    
    public String getCompanyInfoStreetName() {
        return companyInfoStreetName;
    }
    
    public String getCompanyInfoAddressLine1() {
        return companyInfoAddressLine1;
    }
    
    public String getCompanyInfoPostalCode() {
        return companyInfoPostalCode;
    }
    
    public String getCompanyInfoCity() {
        return companyInfoCity;
    }
    
    public String getCompanyInfoProvince() {
        return companyInfoProvince;
    }
    
    public String getCompanyInfoCountry() {
        return companyInfoCountry;
    }

    public NatureOfBusiness getCompanyInfoNatureOfBusiness() {
        return companyInfoNatureOfBusiness;
    }

    public CompanyType getCompanyInfoType() {
        return companyInfoType;
    }

    public Iso8601DateTime getCompanyInfoDateofIncorporation() {
        return companyInfoDateofIncorporation;
    }

    public Iso8601DateTime getCompanyInfoDateofCommencement() {
        return companyInfoDateofCommencement;
    }

    /**
     * Returns a date-only value, while the other timestamps in this record, such as
     * lastUpdatedTimestamp, are Iso8601DateTime.
     */
    public Iso8601Date getLastLoginDate() {
        return lastLoginDate;
    }

    /**
     * Returns the shared list itself, not a copy, so a caller that modifies it changes this
     * record's contents. When written through JAXB, the list appears as an identities element
     * wrapping identity elements, and nillable = true writes a null list as a nil identities
     * element instead of omitting it.
     */
    public List<IdentityValue> getIdentities() {
        return identities;
    }
    
    /**
     * The getter name is getAdditionalInformations, the field is additionalInformationsRecord and
     * the builder setter is additionalInformationList. All three refer to the same value.
     */
    public AdditionalInformationsRecord getAdditionalInformations() {
        return additionalInformationsRecord;
    }

    /**
     * Returns the rating-parameters object that the builder received through ratingParametersList.
     */
    public AccountHolderRatingParametersRecord getRatingParametersRecord() {
        return ratingParametersRecord;
    }

    
    /**
     * Gives a fresh, empty builder, the same as new Builder(). Every field starts null until a
     * setter is called.
     */
    public static Builder builder() {
		return new Builder();
	}

    /**
     * Returns the update mode as given to the builder, or null when none was set.
     */
    public AccountHolderUpdateMode getUpdateMode() {
        return updateMode;
    }

    /**
     * Returns a nullable Boolean, so callers must treat null separately from false.
     */
    public Boolean isOffnetAccountEnabled() {
        return offnetAccountEnabled;
    }

	/**
     * Builder for AccountHolderRecord.
     */
	public static final class Builder {

		/**
		 * Builder fields have no initializers, so each starts null. The record constructor reads
		 * these private fields directly, which Java allows because the builder is nested inside
		 * the record class.
		 */
		private Long extendedUserInformationId;
		private Iso8601DateTime registrationDate;
		private Iso8601DateTime activationDate;
		private Iso8601DateTime lastUpdatedTimestamp;
		private String status;
		private String sanctionStatus;
		private String profileName;
		private String bankDomain;
		private String homeChargingRegion;
		private String providerCategory;
		private String defaultNotificationMsisdn;
		private String defaultNotificationEmail;
		private String hierarchyParent;
		private String hierarchyEmployeeId;
		private BigDecimal hierarchyDistributionFactor;
		private Boolean hierarchyDefaultDistribution;
		private String recruiterId;
		private Iso8601DateTime recruitedDate;
		private String personalInfoTitle;
		private String personalInfoOtherTitle;
		private String personalInfoFirstname;
		private String personalInfoMiddlename;
		private String personalInfoSurname;
		private Iso8601Date personalInfoBirthInformationDate;
		private String personalInfoBirthInformationCountry;
		private String personalInfoBirthInformationProvince;
		private String personalInfoBirthInformationCity;
		private String personalInfoGender;
		private String personalInfoLanguageCode;
		private String personalInfoProfession;
		private String personalInfoEmployingCompany;
		private String identificationIdType;
		private String identificationIssuer;
		private Iso8601Date identificationIssueDate;
		private Iso8601Date identificationExpiryDate;
		private String imsi;
		private String addressAddressLine0;
		private String addressAddressLine1;
		private String addressPostalCode;
		private String addressCity;
		private String addressProvince;
		private String addressCountry;
		private Boolean addressRegistrationAddress;
		private String primaryContactInfoEmail;
		private String primaryContactInfoPhoneNumber;
		private String primaryContactInfoMobile;
		private String primaryContactInfoFax;
		private String primaryContactInfoTelex;
		private String primaryContactInfoUrl;
		private String secondaryContactInfoEmail;
		private String secondaryContactInfoPhoneNumber;
		private String secondaryContactInfoMobile;
		private String secondaryContactInfoFax;
		private String secondaryContactInfoTelex;
		private String secondaryContactInfoUrl;
		private String citizenshipNationality;
		private Boolean citizenshipMinorIndicator;
		private String guardianInfoFirstname;
		private String guardianInfoSurname;
		private String guardianInfoIdType;
		private String guardianInfoPhoneNumber;
		private String guardianInfoStreetName;
		private String guardianInfoAddressLine1;
		private String guardianInfoPostalCode;
		private String guardianInfoCity;
		private String guardianInfoProvince;
		private String guardianInfoCountry;
		private EmailAddress guardianInfoEmail;
		private PhoneNumber guardianInfoAlternateNumber;
		private MiddlenameValue guardianInfoMiddleName;
		private Relation guardianInfoRelation;
		/**
		 * This field alone in the builder is spelled DateOfBirth with a capital O. The setter
		 * guardianInfoDateofBirth writes it, and the record constructor reads it under this
		 * spelling.
		 */
		private Iso8601DateTime guardianInfoDateOfBirth;
		private Iso8601DateTime guardianInfoIdExpiryDate;
		private String nextOfKinInfoFirstname;
		private String nextOfKinInfoSurname;
		private String nextOfKinInfoIdType;
		private String nextOfKinInfoPhoneNumber;
		private String nextOfKinInfoStreetName;
		private String nextOfKinInfoAddressLine1;
		private String nextOfKinInfoPostalCode;
		private String nextOfKinInfoCity;
		private String nextOfKinInfoProvince;
		private String nextOfKinInfoCountry;
		private EmailAddress nextOfKinInfoEmail;
		private PhoneNumber nextOfKinInfoAlternateNumber;
		private MiddlenameValue nextOfKinInfoMiddleName;
		private Relation nextOfKinInfoRelation;
		private Iso8601DateTime nextOfKinInfoDateofBirth;
		private Iso8601DateTime nextOfKinInfoIdExpiryDate;
		private String ownerInfoFirstname;
		private String ownerInfoSurname;
		private String ownerInfoIdType;
		private String ownerInfoPhoneNumber;
		private String ownerInfoStreetName;
		private String ownerInfoAddressLine1;
		private String ownerInfoPostalCode;
		private String ownerInfoCity;
		private String ownerInfoProvince;
		private String ownerInfoCountry;
		private EmailAddress ownerInfoEmail;
		private PhoneNumber ownerInfoAlternateNumber;
		private MiddlenameValue ownerInfoMiddleName;
		private Relation ownerInfoRelation;
		private Iso8601DateTime ownerInfoDateofBirth;
		private Iso8601DateTime ownerInfoIdExpiryDate;
		private String managerInfoFirstname;
		private String managerInfoSurname;
		private String managerInfoIdType;
		private String managerInfoPhoneNumber;
		private String managerInfoStreetName;
		private String managerInfoAddressLine1;
		private String managerInfoPostalCode;
		private String managerInfoCity;
		private String managerInfoProvince;
		private String managerInfoCountry;
		private EmailAddress managerInfoEmail;
		private PhoneNumber managerInfoAlternateNumber;
		private MiddlenameValue managerInfoMiddleName;
		private Relation managerInfoRelation;
		private Iso8601DateTime managerInfoDateofBirth;
		private Iso8601DateTime managerInfoIdExpiryDate;
		private String director1InfoFirstname;
		private String director1InfoSurname;
		private String director1InfoIdType;
		private String director1InfoPhoneNumber;
		private String director1InfoStreetName;
		private String director1InfoAddressLine1;
		private String director1InfoPostalCode;
		private String director1InfoCity;
		private String director1InfoProvince;
		private String director1InfoCountry;
		private EmailAddress director1InfoEmail;
		private PhoneNumber director1InfoAlternateNumber;
		private MiddlenameValue director1InfoMiddleName;
		private Relation director1InfoRelation;
		private Iso8601DateTime director1InfoDateofBirth;
		private Iso8601DateTime director1InfoIdExpiryDate;
		private String director2InfoFirstname;
		private String director2InfoSurname;
		private String director2InfoIdType;
		private String director2InfoPhoneNumber;
		private String director2InfoStreetName;
		private String director2InfoAddressLine1;
		private String director2InfoPostalCode;
		private String director2InfoCity;
		private String director2InfoProvince;
		private String director2InfoCountry;
		private EmailAddress director2InfoEmail;
		private PhoneNumber director2InfoAlternateNumber;
		private MiddlenameValue director2InfoMiddleName;
		private Relation director2InfoRelation;
		private Iso8601DateTime director2InfoDateofBirth;
		private Iso8601DateTime director2InfoIdExpiryDate;
		private String financialInfoTaxNumber;
		private String financialInfoTaxRegion;
		private String financialInfoTaxationCountry;
		private Integer financialInfoCreditScore;
		private String companyInfoCompanyName;
		private String companyInfoRegistrationNumber;
		private String companyInfoPhoneNumber;
		private String companyInfoFaxNumber;
		private String companyInfoEmail;
		private String companyInfoStreetName;
		private String companyInfoAddressLine1;
		private String companyInfoPostalCode;
		private String companyInfoCity;
		private String companyInfoProvince;
		private String companyInfoCountry;
		private NatureOfBusiness companyInfoNatureOfBusiness;
		private CompanyType companyInfoType;
		private Iso8601DateTime companyInfoDateofIncorporation;
		private Iso8601DateTime companyInfoDateofCommencement;
		private Iso8601Date lastLoginDate;
		/**
		 * Holds the caller's list reference. The builder keeps it after build(), so a second
		 * build() from the same builder shares the very same list with the first record.
		 */
		private List<IdentityValue> identities;
		private AdditionalInformationsRecord additionalInformationsRecord;
		private AccountHolderRatingParametersRecord ratingParametersRecord;
		private AccountHolderUpdateMode updateMode;
		private Boolean offnetAccountEnabled;

		/**
		 * Public and empty, giving the same starting state as AccountHolderRecord.builder().
		 */
		public Builder() {
		}

		/**
		 * Each setter stores its argument and returns this, so calls can be chained. Calling a
		 * setter twice keeps the last value, and passing null clears a value set earlier.
		 */
		public Builder extendedUserInformationId(Long extendedUserInformationId) {
			this.extendedUserInformationId = extendedUserInformationId;
			return this;
		}

		public Builder registrationDate(Iso8601DateTime registrationDate) {
			this.registrationDate = registrationDate;
			return this;
		}

		public Builder activationDate(Iso8601DateTime activationDate) {
			this.activationDate = activationDate;
			return this;
		}

		public Builder lastUpdatedTimestamp(Iso8601DateTime lastUpdatedTimestamp) {
			this.lastUpdatedTimestamp = lastUpdatedTimestamp;
			return this;
		}

		public Builder status(String status) {
			this.status = status;
			return this;
		}

		public Builder sanctionStatus(String sanctionStatus) {
			this.sanctionStatus = sanctionStatus;
			return this;
		}

		public Builder profileName(String profileName) {
			this.profileName = profileName;
			return this;
		}

		public Builder bankDomain(String bankDomain) {
			this.bankDomain = bankDomain;
			return this;
		}

		public Builder homeChargingRegion(String homeChargingRegion) {
			this.homeChargingRegion = homeChargingRegion;
			return this;
		}

		public Builder providerCategory(String providerCategory) {
			this.providerCategory = providerCategory;
			return this;
		}

		public Builder defaultNotificationMsisdn(String defaultNotificationMsisdn) {
			this.defaultNotificationMsisdn = defaultNotificationMsisdn;
			return this;
		}

		public Builder defaultNotificationEmail(String defaultNotificationEmail) {
			this.defaultNotificationEmail = defaultNotificationEmail;
			return this;
		}

		public Builder hierarchyParent(String hierarchyParent) {
			this.hierarchyParent = hierarchyParent;
			return this;
		}

		public Builder hierarchyEmployeeId(String hierarchyEmployeeId) {
			this.hierarchyEmployeeId = hierarchyEmployeeId;
			return this;
		}

		/**
		 * Stores the BigDecimal without rounding or range checks, so a value like 1.50 keeps its
		 * scale of 2.
		 */
		public Builder hierarchyDistributionFactor(BigDecimal hierarchyDistributionFactor) {
			this.hierarchyDistributionFactor = hierarchyDistributionFactor;
			return this;
		}

		public Builder hierarchyDefaultDistribution(Boolean hierarchyDefaultDistribution) {
			this.hierarchyDefaultDistribution = hierarchyDefaultDistribution;
			return this;
		}

		public Builder recruiterId(String recruiterId) {
			this.recruiterId = recruiterId;
			return this;
		}

		public Builder recruitedDate(Iso8601DateTime recruitedDate) {
			this.recruitedDate = recruitedDate;
			return this;
		}

		public Builder personalInfoTitle(String personalInfoTitle) {
			this.personalInfoTitle = personalInfoTitle;
			return this;
		}

		public Builder personalInfoOtherTitle(String personalInfoOtherTitle) {
			this.personalInfoOtherTitle = personalInfoOtherTitle;
			return this;
		}

		public Builder personalInfoFirstname(String personalInfoFirstname) {
			this.personalInfoFirstname = personalInfoFirstname;
			return this;
		}

		/**
		 * The setter and field are spelled Middlename, while the record getter is
		 * getPersonalInfoMiddleName.
		 */
		public Builder personalInfoMiddlename(String personalInfoMiddlename) {
			this.personalInfoMiddlename = personalInfoMiddlename;
			return this;
		}

		public Builder personalInfoSurname(String personalInfoSurname) {
			this.personalInfoSurname = personalInfoSurname;
			return this;
		}

		/**
		 * Takes a date-only Iso8601Date, unlike the related-person date-of-birth setters, which
		 * take Iso8601DateTime.
		 */
		public Builder personalInfoBirthInformationDate(Iso8601Date personalInfoBirthInformationDate) {
			this.personalInfoBirthInformationDate = personalInfoBirthInformationDate;
			return this;
		}

		public Builder personalInfoBirthInformationCountry(String personalInfoBirthInformationCountry) {
			this.personalInfoBirthInformationCountry = personalInfoBirthInformationCountry;
			return this;
		}

		public Builder personalInfoBirthInformationProvince(String personalInfoBirthInformationProvince) {
			this.personalInfoBirthInformationProvince = personalInfoBirthInformationProvince;
			return this;
		}

		public Builder personalInfoBirthInformationCity(String personalInfoBirthInformationCity) {
			this.personalInfoBirthInformationCity = personalInfoBirthInformationCity;
			return this;
		}

		public Builder personalInfoGender(String personalInfoGender) {
			this.personalInfoGender = personalInfoGender;
			return this;
		}

		/**
		 * A value longer than 3 characters is accepted here and reported only when the built
		 * record is validated.
		 */
		public Builder personalInfoLanguageCode(String personalInfoLanguageCode) {
			this.personalInfoLanguageCode = personalInfoLanguageCode;
			return this;
		}

		public Builder personalInfoProfession(String personalInfoProfession) {
			this.personalInfoProfession = personalInfoProfession;
			return this;
		}

		public Builder personalInfoEmployingCompany(String personalInfoEmployingCompany) {
			this.personalInfoEmployingCompany = personalInfoEmployingCompany;
			return this;
		}

		public Builder identificationIdType(String identificationIdType) {
			this.identificationIdType = identificationIdType;
			return this;
		}

		public Builder identificationIssuer(String identificationIssuer) {
			this.identificationIssuer = identificationIssuer;
			return this;
		}

		public Builder identificationIssueDate(Iso8601Date identificationIssueDate) {
			this.identificationIssueDate = identificationIssueDate;
			return this;
		}

		public Builder identificationExpiryDate(Iso8601Date identificationExpiryDate) {
			this.identificationExpiryDate = identificationExpiryDate;
			return this;
		}

		/**
		 * Stores the IMSI as given. The 15-character limit lives on the record field, not in this
		 * setter.
		 */
		public Builder imsi(String imsi) {
			this.imsi = imsi;
			return this;
		}

		public Builder addressAddressLine0(String addressAddressLine0) {
			this.addressAddressLine0 = addressAddressLine0;
			return this;
		}

		public Builder addressAddressLine1(String addressAddressLine1) {
			this.addressAddressLine1 = addressAddressLine1;
			return this;
		}

		public Builder addressPostalCode(String addressPostalCode) {
			this.addressPostalCode = addressPostalCode;
			return this;
		}

		public Builder addressCity(String addressCity) {
			this.addressCity = addressCity;
			return this;
		}

		public Builder addressProvince(String addressProvince) {
			this.addressProvince = addressProvince;
			return this;
		}

		public Builder addressCountry(String addressCountry) {
			this.addressCountry = addressCountry;
			return this;
		}

		/**
		 * Accepts a Boolean, so passing null restores the unset state.
		 */
		public Builder addressRegistrationAddress(Boolean addressRegistrationAddress) {
			this.addressRegistrationAddress = addressRegistrationAddress;
			return this;
		}

		public Builder primaryContactInfoEmail(String primaryContactInfoEmail) {
			this.primaryContactInfoEmail = primaryContactInfoEmail;
			return this;
		}

		public Builder primaryContactInfoPhoneNumber(String primaryContactInfoPhoneNumber) {
			this.primaryContactInfoPhoneNumber = primaryContactInfoPhoneNumber;
			return this;
		}

		public Builder primaryContactInfoMobile(String primaryContactInfoMobile) {
			this.primaryContactInfoMobile = primaryContactInfoMobile;
			return this;
		}

		public Builder primaryContactInfoFax(String primaryContactInfoFax) {
			this.primaryContactInfoFax = primaryContactInfoFax;
			return this;
		}

		public Builder primaryContactInfoTelex(String primaryContactInfoTelex) {
			this.primaryContactInfoTelex = primaryContactInfoTelex;
			return this;
		}

		public Builder primaryContactInfoUrl(String primaryContactInfoUrl) {
			this.primaryContactInfoUrl = primaryContactInfoUrl;
			return this;
		}

		public Builder secondaryContactInfoEmail(String secondaryContactInfoEmail) {
			this.secondaryContactInfoEmail = secondaryContactInfoEmail;
			return this;
		}

		public Builder secondaryContactInfoPhoneNumber(String secondaryContactInfoPhoneNumber) {
			this.secondaryContactInfoPhoneNumber = secondaryContactInfoPhoneNumber;
			return this;
		}

		public Builder secondaryContactInfoMobile(String secondaryContactInfoMobile) {
			this.secondaryContactInfoMobile = secondaryContactInfoMobile;
			return this;
		}

		public Builder secondaryContactInfoFax(String secondaryContactInfoFax) {
			this.secondaryContactInfoFax = secondaryContactInfoFax;
			return this;
		}

		public Builder secondaryContactInfoTelex(String secondaryContactInfoTelex) {
			this.secondaryContactInfoTelex = secondaryContactInfoTelex;
			return this;
		}

		public Builder secondaryContactInfoUrl(String secondaryContactInfoUrl) {
			this.secondaryContactInfoUrl = secondaryContactInfoUrl;
			return this;
		}

		public Builder citizenshipNationality(String citizenshipNationality) {
			this.citizenshipNationality = citizenshipNationality;
			return this;
		}

		/**
		 * Sets only the minor flag. Guardian details must be supplied through their own setters,
		 * since nothing links them here.
		 */
		public Builder citizenshipMinorIndicator(Boolean citizenshipMinorIndicator) {
			this.citizenshipMinorIndicator = citizenshipMinorIndicator;
			return this;
		}

		public Builder guardianInfoFirstname(String guardianInfoFirstname) {
			this.guardianInfoFirstname = guardianInfoFirstname;
			return this;
		}

		public Builder guardianInfoSurname(String guardianInfoSurname) {
			this.guardianInfoSurname = guardianInfoSurname;
			return this;
		}

		public Builder guardianInfoIdType(String guardianInfoIdType) {
			this.guardianInfoIdType = guardianInfoIdType;
			return this;
		}

		public Builder guardianInfoPhoneNumber(String guardianInfoPhoneNumber) {
			this.guardianInfoPhoneNumber = guardianInfoPhoneNumber;
			return this;
		}

		public Builder guardianInfoStreetName(String guardianInfoStreetName) {
			this.guardianInfoStreetName = guardianInfoStreetName;
			return this;
		}

		public Builder guardianInfoAddressLine1(String guardianInfoAddressLine1) {
			this.guardianInfoAddressLine1 = guardianInfoAddressLine1;
			return this;
		}

		public Builder guardianInfoPostalCode(String guardianInfoPostalCode) {
			this.guardianInfoPostalCode = guardianInfoPostalCode;
			return this;
		}

		public Builder guardianInfoCity(String guardianInfoCity) {
			this.guardianInfoCity = guardianInfoCity;
			return this;
		}

		public Builder guardianInfoProvince(String guardianInfoProvince) {
			this.guardianInfoProvince = guardianInfoProvince;
			return this;
		}

		public Builder guardianInfoCountry(String guardianInfoCountry) {
			this.guardianInfoCountry = guardianInfoCountry;
			return this;
		}

		/**
		 * Takes the typed EmailAddress, whereas the contact and company email setters take plain
		 * Strings.
		 */
		public Builder guardianInfoEmail(EmailAddress guardianInfoEmail) {
			this.guardianInfoEmail = guardianInfoEmail;
			return this;
		}

		public Builder guardianInfoAlternateNumber(PhoneNumber guardianInfoAlternateNumber) {
			this.guardianInfoAlternateNumber = guardianInfoAlternateNumber;
			return this;
		}

		public Builder guardianInfoMiddleName(MiddlenameValue guardianInfoMiddleName) {
			this.guardianInfoMiddleName = guardianInfoMiddleName;
			return this;
		}

		/**
		 * Named guardianInfoRelationType but fills the guardianInfoRelation field. The other
		 * related-person relation setters follow the same RelationType naming.
		 */
		public Builder guardianInfoRelationType(Relation guardianInfoRelation) {
			this.guardianInfoRelation = guardianInfoRelation;
			return this;
		}

		/**
		 * Writes the builder field spelled guardianInfoDateOfBirth, which the record constructor
		 * copies into guardianInfoDateofBirth.
		 */
		public Builder guardianInfoDateofBirth(Iso8601DateTime guardianInfoDateofBirth) {
			this.guardianInfoDateOfBirth = guardianInfoDateofBirth;
			return this;
		}

		/**
		 * The setter name is guardianInfoIdExpiiryDate, while the field it fills and the record
		 * getter are spelled guardianInfoIdExpiryDate. Callers must use the setter name exactly as
		 * written.
		 */
		public Builder guardianInfoIdExpiiryDate(Iso8601DateTime guardianInfoIdExpiryDate) {
			this.guardianInfoIdExpiryDate = guardianInfoIdExpiryDate;
			return this;
		}

		public Builder nextOfKinInfoFirstname(String nextOfKinInfoFirstname) {
			this.nextOfKinInfoFirstname = nextOfKinInfoFirstname;
			return this;
		}

		public Builder nextOfKinInfoSurname(String nextOfKinInfoSurname) {
			this.nextOfKinInfoSurname = nextOfKinInfoSurname;
			return this;
		}

		public Builder nextOfKinInfoIdType(String nextOfKinInfoIdType) {
			this.nextOfKinInfoIdType = nextOfKinInfoIdType;
			return this;
		}

		public Builder nextOfKinInfoPhoneNumber(String nextOfKinInfoPhoneNumber) {
			this.nextOfKinInfoPhoneNumber = nextOfKinInfoPhoneNumber;
			return this;
		}

		public Builder nextOfKinInfoStreetName(String nextOfKinInfoStreetName) {
			this.nextOfKinInfoStreetName = nextOfKinInfoStreetName;
			return this;
		}

		public Builder nextOfKinInfoAddressLine1(String nextOfKinInfoAddressLine1) {
			this.nextOfKinInfoAddressLine1 = nextOfKinInfoAddressLine1;
			return this;
		}

		public Builder nextOfKinInfoPostalCode(String nextOfKinInfoPostalCode) {
			this.nextOfKinInfoPostalCode = nextOfKinInfoPostalCode;
			return this;
		}

		public Builder nextOfKinInfoCity(String nextOfKinInfoCity) {
			this.nextOfKinInfoCity = nextOfKinInfoCity;
			return this;
		}

		public Builder nextOfKinInfoProvince(String nextOfKinInfoProvince) {
			this.nextOfKinInfoProvince = nextOfKinInfoProvince;
			return this;
		}

		public Builder nextOfKinInfoCountry(String nextOfKinInfoCountry) {
			this.nextOfKinInfoCountry = nextOfKinInfoCountry;
			return this;
		}

		public Builder nextOfKinInfoEmail(EmailAddress nextOfKinInfoEmail) {
			this.nextOfKinInfoEmail = nextOfKinInfoEmail;
			return this;
		}

		public Builder nextOfKinInfoAlternateNumber(PhoneNumber nextOfKinInfoAlternateNumber) {
			this.nextOfKinInfoAlternateNumber = nextOfKinInfoAlternateNumber;
			return this;
		}

		public Builder nextOfKinInfoMiddleName(MiddlenameValue nextOfKinInfoMiddleName) {
			this.nextOfKinInfoMiddleName = nextOfKinInfoMiddleName;
			return this;
		}

		/**
		 * Fills nextOfKinInfoRelation despite the RelationType suffix in the method name.
		 */
		public Builder nextOfKinInfoRelationType(Relation nextOfKinInfoRelation) {
			this.nextOfKinInfoRelation = nextOfKinInfoRelation;
			return this;
		}

		public Builder nextOfKinInfoDateofBirth(Iso8601DateTime nextOfKinInfoDateofBirth) {
			this.nextOfKinInfoDateofBirth = nextOfKinInfoDateofBirth;
			return this;
		}

		public Builder nextOfKinInfoIdExpiryDate(Iso8601DateTime nextOfKinInfoIdExpiryDate) {
			this.nextOfKinInfoIdExpiryDate = nextOfKinInfoIdExpiryDate;
			return this;
		}

		public Builder ownerInfoFirstname(String ownerInfoFirstname) {
			this.ownerInfoFirstname = ownerInfoFirstname;
			return this;
		}

		public Builder ownerInfoSurname(String ownerInfoSurname) {
			this.ownerInfoSurname = ownerInfoSurname;
			return this;
		}

		public Builder ownerInfoIdType(String ownerInfoIdType) {
			this.ownerInfoIdType = ownerInfoIdType;
			return this;
		}

		public Builder ownerInfoPhoneNumber(String ownerInfoPhoneNumber) {
			this.ownerInfoPhoneNumber = ownerInfoPhoneNumber;
			return this;
		}

		public Builder ownerInfoStreetName(String ownerInfoStreetName) {
			this.ownerInfoStreetName = ownerInfoStreetName;
			return this;
		}

		public Builder ownerInfoAddressLine1(String ownerInfoAddressLine1) {
			this.ownerInfoAddressLine1 = ownerInfoAddressLine1;
			return this;
		}

		public Builder ownerInfoPostalCode(String ownerInfoPostalCode) {
			this.ownerInfoPostalCode = ownerInfoPostalCode;
			return this;
		}

		public Builder ownerInfoCity(String ownerInfoCity) {
			this.ownerInfoCity = ownerInfoCity;
			return this;
		}

		public Builder ownerInfoProvince(String ownerInfoProvince) {
			this.ownerInfoProvince = ownerInfoProvince;
			return this;
		}

		public Builder ownerInfoCountry(String ownerInfoCountry) {
			this.ownerInfoCountry = ownerInfoCountry;
			return this;
		}

		public Builder ownerInfoEmail(EmailAddress ownerInfoEmail) {
			this.ownerInfoEmail = ownerInfoEmail;
			return this;
		}

		public Builder ownerInfoAlternateNumber(PhoneNumber ownerInfoAlternateNumber) {
			this.ownerInfoAlternateNumber = ownerInfoAlternateNumber;
			return this;
		}

		public Builder ownerInfoMiddleName(MiddlenameValue ownerInfoMiddleName) {
			this.ownerInfoMiddleName = ownerInfoMiddleName;
			return this;
		}

		/**
		 * Fills ownerInfoRelation, following the same RelationType naming as the other blocks.
		 */
		public Builder ownerInfoRelationType(Relation ownerInfoRelation) {
			this.ownerInfoRelation = ownerInfoRelation;
			return this;
		}

		public Builder ownerInfoDateofBirth(Iso8601DateTime ownerInfoDateofBirth) {
			this.ownerInfoDateofBirth = ownerInfoDateofBirth;
			return this;
		}

		public Builder ownerInfoIdExpiryDate(Iso8601DateTime ownerInfoIdExpiryDate) {
			this.ownerInfoIdExpiryDate = ownerInfoIdExpiryDate;
			return this;
		}

		public Builder managerInfoFirstname(String managerInfoFirstname) {
			this.managerInfoFirstname = managerInfoFirstname;
			return this;
		}

		public Builder managerInfoSurname(String managerInfoSurname) {
			this.managerInfoSurname = managerInfoSurname;
			return this;
		}

		public Builder managerInfoIdType(String managerInfoIdType) {
			this.managerInfoIdType = managerInfoIdType;
			return this;
		}

		public Builder managerInfoPhoneNumber(String managerInfoPhoneNumber) {
			this.managerInfoPhoneNumber = managerInfoPhoneNumber;
			return this;
		}

		public Builder managerInfoStreetName(String managerInfoStreetName) {
			this.managerInfoStreetName = managerInfoStreetName;
			return this;
		}

		public Builder managerInfoAddressLine1(String managerInfoAddressLine1) {
			this.managerInfoAddressLine1 = managerInfoAddressLine1;
			return this;
		}

		public Builder managerInfoPostalCode(String managerInfoPostalCode) {
			this.managerInfoPostalCode = managerInfoPostalCode;
			return this;
		}

		public Builder managerInfoCity(String managerInfoCity) {
			this.managerInfoCity = managerInfoCity;
			return this;
		}

		public Builder managerInfoProvince(String managerInfoProvince) {
			this.managerInfoProvince = managerInfoProvince;
			return this;
		}

		public Builder managerInfoCountry(String managerInfoCountry) {
			this.managerInfoCountry = managerInfoCountry;
			return this;
		}

		public Builder managerInfoEmail(EmailAddress managerInfoEmail) {
			this.managerInfoEmail = managerInfoEmail;
			return this;
		}

		public Builder managerInfoAlternateNumber(PhoneNumber managerInfoAlternateNumber) {
			this.managerInfoAlternateNumber = managerInfoAlternateNumber;
			return this;
		}

		public Builder managerInfoMiddleName(MiddlenameValue managerInfoMiddleName) {
			this.managerInfoMiddleName = managerInfoMiddleName;
			return this;
		}

		/**
		 * Fills managerInfoRelation. The record getter is getManagerInfoRelation.
		 */
		public Builder managerInfoRelationType(Relation managerInfoRelation) {
			this.managerInfoRelation = managerInfoRelation;
			return this;
		}

		public Builder managerInfoDateofBirth(Iso8601DateTime managerInfoDateofBirth) {
			this.managerInfoDateofBirth = managerInfoDateofBirth;
			return this;
		}

		public Builder managerInfoIdExpiryDate(Iso8601DateTime managerInfoIdExpiryDate) {
			this.managerInfoIdExpiryDate = managerInfoIdExpiryDate;
			return this;
		}

		public Builder director1InfoFirstname(String director1InfoFirstname) {
			this.director1InfoFirstname = director1InfoFirstname;
			return this;
		}

		public Builder director1InfoSurname(String director1InfoSurname) {
			this.director1InfoSurname = director1InfoSurname;
			return this;
		}

		public Builder director1InfoIdType(String director1InfoIdType) {
			this.director1InfoIdType = director1InfoIdType;
			return this;
		}

		public Builder director1InfoPhoneNumber(String director1InfoPhoneNumber) {
			this.director1InfoPhoneNumber = director1InfoPhoneNumber;
			return this;
		}

		public Builder director1InfoStreetName(String director1InfoStreetName) {
			this.director1InfoStreetName = director1InfoStreetName;
			return this;
		}

		public Builder director1InfoAddressLine1(String director1InfoAddressLine1) {
			this.director1InfoAddressLine1 = director1InfoAddressLine1;
			return this;
		}

		public Builder director1InfoPostalCode(String director1InfoPostalCode) {
			this.director1InfoPostalCode = director1InfoPostalCode;
			return this;
		}

		public Builder director1InfoCity(String director1InfoCity) {
			this.director1InfoCity = director1InfoCity;
			return this;
		}

		public Builder director1InfoProvince(String director1InfoProvince) {
			this.director1InfoProvince = director1InfoProvince;
			return this;
		}

		public Builder director1InfoCountry(String director1InfoCountry) {
			this.director1InfoCountry = director1InfoCountry;
			return this;
		}

		public Builder director1InfoEmail(EmailAddress director1InfoEmail) {
			this.director1InfoEmail = director1InfoEmail;
			return this;
		}

		public Builder director1InfoAlternateNumber(PhoneNumber director1InfoAlternateNumber) {
			this.director1InfoAlternateNumber = director1InfoAlternateNumber;
			return this;
		}

		public Builder director1InfoMiddleName(MiddlenameValue director1InfoMiddleName) {
			this.director1InfoMiddleName = director1InfoMiddleName;
			return this;
		}

		/**
		 * Fills director1InfoRelation, read back through getDirector1InfoRelation.
		 */
		public Builder director1InfoRelationType(Relation director1InfoRelation) {
			this.director1InfoRelation = director1InfoRelation;
			return this;
		}

		public Builder director1InfoDateofBirth(Iso8601DateTime director1InfoDateofBirth) {
			this.director1InfoDateofBirth = director1InfoDateofBirth;
			return this;
		}

		public Builder director1InfoIdExpiryDate(Iso8601DateTime director1InfoIdExpiryDate) {
			this.director1InfoIdExpiryDate = director1InfoIdExpiryDate;
			return this;
		}

		public Builder director2InfoFirstname(String director2InfoFirstname) {
			this.director2InfoFirstname = director2InfoFirstname;
			return this;
		}

		public Builder director2InfoSurname(String director2InfoSurname) {
			this.director2InfoSurname = director2InfoSurname;
			return this;
		}

		public Builder director2InfoIdType(String director2InfoIdType) {
			this.director2InfoIdType = director2InfoIdType;
			return this;
		}

		public Builder director2InfoPhoneNumber(String director2InfoPhoneNumber) {
			this.director2InfoPhoneNumber = director2InfoPhoneNumber;
			return this;
		}

		public Builder director2InfoStreetName(String director2InfoStreetName) {
			this.director2InfoStreetName = director2InfoStreetName;
			return this;
		}

		public Builder director2InfoAddressLine1(String director2InfoAddressLine1) {
			this.director2InfoAddressLine1 = director2InfoAddressLine1;
			return this;
		}

		public Builder director2InfoPostalCode(String director2InfoPostalCode) {
			this.director2InfoPostalCode = director2InfoPostalCode;
			return this;
		}

		public Builder director2InfoCity(String director2InfoCity) {
			this.director2InfoCity = director2InfoCity;
			return this;
		}

		public Builder director2InfoProvince(String director2InfoProvince) {
			this.director2InfoProvince = director2InfoProvince;
			return this;
		}

		public Builder director2InfoCountry(String director2InfoCountry) {
			this.director2InfoCountry = director2InfoCountry;
			return this;
		}

		public Builder director2InfoEmail(EmailAddress director2InfoEmail) {
			this.director2InfoEmail = director2InfoEmail;
			return this;
		}

		public Builder director2InfoAlternateNumber(PhoneNumber director2InfoAlternateNumber) {
			this.director2InfoAlternateNumber = director2InfoAlternateNumber;
			return this;
		}

		public Builder director2InfoMiddleName(MiddlenameValue director2InfoMiddleName) {
			this.director2InfoMiddleName = director2InfoMiddleName;
			return this;
		}

		/**
		 * Fills director2InfoRelation, the last of the six RelationType-named setters.
		 */
		public Builder director2InfoRelationType(Relation director2InfoRelation) {
			this.director2InfoRelation = director2InfoRelation;
			return this;
		}

		public Builder director2InfoDateofBirth(Iso8601DateTime director2InfoDateofBirth) {
			this.director2InfoDateofBirth = director2InfoDateofBirth;
			return this;
		}

		public Builder director2InfoIdExpiryDate(Iso8601DateTime director2InfoIdExpiryDate) {
			this.director2InfoIdExpiryDate = director2InfoIdExpiryDate;
			return this;
		}

		public Builder financialInfoTaxNumber(String financialInfoTaxNumber) {
			this.financialInfoTaxNumber = financialInfoTaxNumber;
			return this;
		}

		public Builder financialInfoTaxRegion(String financialInfoTaxRegion) {
			this.financialInfoTaxRegion = financialInfoTaxRegion;
			return this;
		}

		public Builder financialInfoTaxationCountry(String financialInfoTaxationCountry) {
			this.financialInfoTaxationCountry = financialInfoTaxationCountry;
			return this;
		}

		/**
		 * Accepts any Integer, including null and negatives, since the record declares no bounds
		 * for the credit score.
		 */
		public Builder financialInfoCreditScore(Integer financialInfoCreditScore) {
			this.financialInfoCreditScore = financialInfoCreditScore;
			return this;
		}

		public Builder companyInfoCompanyName(String companyInfoCompanyName) {
			this.companyInfoCompanyName = companyInfoCompanyName;
			return this;
		}

		public Builder companyInfoRegistrationNumber(String companyInfoRegistrationNumber) {
			this.companyInfoRegistrationNumber = companyInfoRegistrationNumber;
			return this;
		}

		public Builder companyInfoPhoneNumber(String companyInfoPhoneNumber) {
			this.companyInfoPhoneNumber = companyInfoPhoneNumber;
			return this;
		}

		public Builder companyInfoFaxNumber(String companyInfoFaxNumber) {
			this.companyInfoFaxNumber = companyInfoFaxNumber;
			return this;
		}

		public Builder companyInfoEmail(String companyInfoEmail) {
			this.companyInfoEmail = companyInfoEmail;
			return this;
		}

		public Builder companyInfoStreetName(String companyInfoStreetName) {
			this.companyInfoStreetName = companyInfoStreetName;
			return this;
		}

		public Builder companyInfoAddressLine1(String companyInfoAddressLine1) {
			this.companyInfoAddressLine1 = companyInfoAddressLine1;
			return this;
		}

		public Builder companyInfoPostalCode(String companyInfoPostalCode) {
			this.companyInfoPostalCode = companyInfoPostalCode;
			return this;
		}

		public Builder companyInfoCity(String companyInfoCity) {
			this.companyInfoCity = companyInfoCity;
			return this;
		}

		public Builder companyInfoProvince(String companyInfoProvince) {
			this.companyInfoProvince = companyInfoProvince;
			return this;
		}

		public Builder companyInfoCountry(String companyInfoCountry) {
			this.companyInfoCountry = companyInfoCountry;
			return this;
		}

		public Builder companyInfoNatureOfBusiness(NatureOfBusiness companyInfoNatureOfBusiness) {
			this.companyInfoNatureOfBusiness = companyInfoNatureOfBusiness;
			return this;
		}

		public Builder companyInfoType(CompanyType companyInfoType) {
			this.companyInfoType = companyInfoType;
			return this;
		}

		public Builder companyInfoDateofIncorporation(Iso8601DateTime companyInfoDateofIncorporation) {
			this.companyInfoDateofIncorporation = companyInfoDateofIncorporation;
			return this;
		}

		public Builder companyInfoDateofCommencement(Iso8601DateTime companyInfoDateofCommencement) {
			this.companyInfoDateofCommencement = companyInfoDateofCommencement;
			return this;
		}

		/**
		 * Stores a date-only value for the last login. The record copies it unchanged.
		 */
		public Builder lastLoginDate(Iso8601Date lastLoginDate) {
			this.lastLoginDate = lastLoginDate;
			return this;
		}

		public Builder identities(List<IdentityValue> identities) {
			this.identities = identities;
			return this;
		}

		/**
		 * Named additionalInformationList but takes a single AdditionalInformationsRecord and
		 * fills additionalInformationsRecord.
		 */
		public Builder additionalInformationList(AdditionalInformationsRecord additionalInformationsRecord) {
			this.additionalInformationsRecord = additionalInformationsRecord;
			return this;
		}

		/**
		 * Named ratingParametersList but takes a single AccountHolderRatingParametersRecord and
		 * fills ratingParametersRecord.
		 */
		public Builder ratingParametersList(AccountHolderRatingParametersRecord ratingParametersRecord) {
			this.ratingParametersRecord = ratingParametersRecord;
			return this;
		}

		/**
		 * Stores the update mode, which the record passes through unchanged.
		 */
		public Builder updateMode(AccountHolderUpdateMode updateMode) {
			this.updateMode = updateMode;
			return this;
		}

		/**
		 * Stores a Boolean, so null, true and false all pass through to the record as three
		 * states.
		 */
		public Builder offnetAccountEnabled(Boolean offnetAccountEnabled) {
			this.offnetAccountEnabled = offnetAccountEnabled;
			return this;
		}

		/**
		 * Runs the record constructor on this builder's current values, then passes the new record
		 * to Validation.validate and returns what that call gives back. The builder is not reset,
		 * so calling build() again yields another record with the same values and shared
		 * references.
		 */
		public AccountHolderRecord build() {
			return Validation.validate(new AccountHolderRecord(this));
		}
	}

    
}

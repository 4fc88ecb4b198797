package com.ericsson.em.m3if.accountholderconsent.v1_1.getuserinfo;

import com.ericsson.em.m3if.accountholderconsent.v1_0.common.Address;
import com.ericsson.em.m3if.accountholderconsent.v1_0.common.UpdatedAt;
import com.ericsson.em.m3if.v1_0.common.AccountHolderStatus;
import com.ericsson.em.m3if.v1_0.common.CreditScoreValue;
import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.PersonalIdentificationNumberValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;

import iso.std.iso._20022.tech.xsd.PersonIdentificationType1Code;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every mapped field must appear exactly once in propOrder, or JAXB refuses to build the context.
 * The list order is also the element order in the XML output.
 */
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_1",
        name = "getuserinforesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/accountholderconsent/v1_1",
        name = "",
        propOrder = {"accountHolderId", "name", "firstName", "middleName", "surName", "dateOfBirth",
                "locale", "accountHolderStatus", "gender", "updatedAt", "address",
                "msisdn", "msisdnVerified", "email", "emailVerified", "creditScore",
                "active", "countryOfBirth", "regionOfBirth", "cityOfBirth", "occupation",
                "employerName", "identificationType", "identificationValue"})
public class GetUserInfoResponse implements Serializable {


  // This is the only required element. Every other field is optional, and JAXB leaves it out of
  // the output while it is null.
  @XmlElement(
      name = "accountholderid",
      required = true
  )
  @NotNull
  @Valid
  private Long accountHolderId;


  @XmlElement(
          name = "name"
  )
  @Valid
  private NameValue name;


  @XmlElement(
          name = "firstname",
          type = FirstnameValue.class
  )
  @Valid
  private FirstnameValue firstName;


  @XmlElement(
          name = "middlename"
  )
  @Valid
  private NameValue middleName;


  @XmlElement(
          name = "surname",
          type = SurnameValue.class
  )
  @Valid
  private SurnameValue surName;


  // The birth date is carried as Iso8601Date, so its format rules live in that type and are
  // checked through @Valid.
  @XmlElement(
          name = "birthdate",
          type = Iso8601Date.class
  )
  @Valid
  private Iso8601Date dateOfBirth;

  @XmlElement(
          name = "locale",
          type = NameValue.class
  )
  @Valid
  private NameValue locale;

  @XmlElement(
          name = "accountholderstatus",
          type = AccountHolderStatus.class
  )
  @Valid
  private AccountHolderStatus accountHolderStatus;

  @XmlElement(
          name = "gender",
          type = NameValue.class
  )
  @Valid
  private NameValue gender;


  @XmlElement(
          name = "updatedat",
          type = UpdatedAt.class
  )
  @Valid
  private UpdatedAt updatedAt;


  @XmlElement(
          name = "address"
  )
  @Valid
  private Address address;


  @XmlElement(
          name = "msisdn"
  )
  @Valid
  private MsisdnValue msisdn;

  @XmlElement(
          name = "msisdnverified"
  )
  @Valid
  private Boolean msisdnVerified;

  @XmlElement(
          name = "email"
  )
  @Valid
  private EmailAddress email;

  @XmlElement(
          name = "emailverified"
  )
  @Valid
  private Boolean emailVerified;

  @XmlElement(
          name = "creditscore"
  )
  @Valid
  private CreditScoreValue creditScore;

  // This is the one field without @Valid. There is no public setter; it changes only through
  // active() and inactive().
  @XmlElement(
          name = "active"
  )
  private Boolean active;


  @XmlElement(
          name = "countryofbirth"
  )
  @Valid
  private NameValue countryOfBirth;


  @XmlElement(
          name = "regionofbirth"
  )
  @Valid
  private NameValue regionOfBirth;


  @XmlElement(
          name = "cityofbirth"
  )
  @Valid
  private NameValue cityOfBirth;


  @XmlElement(
          name = "occupation"
  )
  @Valid
  private NameValue occupation;


  @XmlElement(
          name = "employername"
  )
  @Valid
  private NameValue employerName;


  // The identification type and the identification value are independent optional elements.
  // Nothing here requires that both are set together.
  @XmlElement(
          name = "identificationtype"
  )
  @Valid
  private PersonIdentificationType1Code identificationType;


  @XmlElement(
          name = "identificationvalue"
  )
  @Valid
  private PersonalIdentificationNumberValue identificationValue;

  // JAXB needs this no-argument constructor. Every field starts as null, including
  // accountHolderId, which must be set before @NotNull validation passes.
  public GetUserInfoResponse() {
  }

  /**
   * Gets Account Holder Id
   *
   * @return Long the Id
   */
  public Long getAccountHolderId() {
    return accountHolderId;
  }

  /**
   * Sets Account Holder Id
   *
   * @param id the id
   */
  public void setAccountHolderId(final Long id) {
    // A null id is stored as given, but validation then fails on @NotNull.
    this.accountHolderId = id;
  }

  /**
   * Gets name.
   *
   * @return the name
   */
  public NameValue getName() {
    return name;
  }

  /**
   * Sets name.
   *
   * @param name the name
   */
  public void setName(NameValue name) {
    this.name = name;
  }

  /**
   * Gets first name.
   *
   * @return the first name
   */
  public FirstnameValue getFirstName() {
    return firstName;
  }

  /**
   * Sets first name.
   *
   * @param firstName the first name
   */
  public void setFirstName(FirstnameValue firstName) {
    this.firstName = firstName;
  }

  /**
   * Gets middle name.
   *
   * @return the middle name
   */
  public NameValue getMiddleName() {
    return middleName;
  }

  /**
   * Sets middle name.
   *
   * @param middleName the middle name
   */
  public void setMiddleName(NameValue middleName) {
    this.middleName = middleName;
  }

  /**
   * Gets sur name.
   *
   * @return sur name
   */
  public SurnameValue getSurName() {
    return surName;
  }

  /**
   * Sets sur name.
   *
   * @param surName the sur name
   */
  public void setSurName(SurnameValue surName) {
    this.surName = surName;
  }

  /**
   * Gets date of birth.
   * <p>
   * ISO 8601 <strong>YYYY-MM-DD</strong>.
   *
   * @return the date of birth in ISO 8601.
   */
  public Iso8601Date getDateOfBirth() {
    return dateOfBirth;
  }

  /**
   * Sets date of birth.
   * <p>
   * ISO 8601 <strong>YYYY-MM-DD</strong>.
   *
   * @param dateOfBirth the date of birth in ISO 8601.
   */
  public void setDateOfBirth(Iso8601Date dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  /**
   * Gets locale.
   *
   * @return the locale
   */
  public NameValue getLocale() {
    return locale;
  }

  /**
   * Sets locale.
   *
   * @param locale the locale
   */
  public void setLocale(NameValue locale) {
    this.locale = locale;
  }

  /**
   * AccountHolderStatus code.
   *
   * @return the account holder status
   */
  public AccountHolderStatus getAccountHolderStatus() {
    return accountHolderStatus;
  }

  /**
   * Sets AccountHolderStatus.
   *
   * @param accountHolderStatus the account holder status
   */
  public void setAccountHolderStatus(AccountHolderStatus accountHolderStatus) {
    this.accountHolderStatus = accountHolderStatus;
  }

  /**
   * Gets gender.
   *
   * @return the gender
   */
  public NameValue getGender() {
    return gender;
  }

  /**
   * Sets gender.
   *
   * @param gender the gender
   */
  public void setGender(NameValue gender) {
    this.gender = gender;
  }

  /**
   * Gets Updated info
   *
   * @return the updated info
   */
  public UpdatedAt getUpdatedAt() {
    return updatedAt;
  }

  /**
   * Sets UpdatedAt
   *
   * @param updatedAt the updated info
   */
  public void setUpdatedAt(final UpdatedAt updatedAt) {
    this.updatedAt = updatedAt;
  }

  /**
   * Gets address.
   *
   * @return the address
   */
  public Address getAddress() {
    return address;
  }

  /**
   * Sets address.
   *
   * @param address the address
   */
  public void setAddress(Address address) {
    this.address = address;
  }

  /**
   * Gets msisdn.
   *
   * @return the msisdn
   */
  public MsisdnValue getMsisdn() { return msisdn; }

  /**
   * Sets msisdn.
   *
   * @param msisdn the msisdn
   */
  public void setMsisdn(MsisdnValue msisdn) {
    this.msisdn = msisdn;
  }

  /**
   * Gets msisdnVerified.
   *
   * @return the msisdnverified status
   */
  public Boolean isMsisdnVerified() { return msisdnVerified; }

  /**
   * Sets msisdnVerified.
   *
   * @param msisdnVerified check
   */
  public void setMsisdnVerified(final Boolean msisdnVerified) {
    this.msisdnVerified = msisdnVerified;
  }

  // The email is optional. Null leaves the element out of the response.
  public EmailAddress getEmail() {
    return email;
  }

  public void setEmail(final EmailAddress email) {
    this.email = email;
  }

  // This returns the wrapper, so null means the value was never set rather than false. Callers
  // that unbox it must check for null first.
  public Boolean isEmailVerified() {
    return emailVerified;
  }

  public void setEmailVerified(final Boolean emailVerified) {
    this.emailVerified = emailVerified;
  }

  // The credit score is optional. Any constraints inside CreditScoreValue are checked through
  // @Valid only when a value is present.
  public CreditScoreValue getCreditScore() {
    return creditScore;
  }

  public void setCreditScore(CreditScoreValue creditScore) {
    this.creditScore = creditScore;
  }

  // This returns the Boolean wrapper, so null means neither active() nor inactive() was called.
  // Unboxing it into a boolean in that state throws NullPointerException.
  public Boolean isActive() {
    return active;
  }

  // This and inactive() are the only writers of the field. Once set, it cannot be returned to
  // null, so the element is always written after either call.
  public void active() {
    this.active = true;
  }

  public void inactive() {
    this.active = false;
  }

  /**
   * Gets CountryOfBirth
   *
   * @return the countryOfBirth
   */
  public NameValue getCountryOfBirth() {
    return countryOfBirth;
  }

  /**
   * Sets CountryOfBirth
   *
   * @param countryOfBirth the countryOfBirth
   */
  public void setCountryOfBirth(NameValue countryOfBirth) {
    this.countryOfBirth = countryOfBirth;
  }

  /**
   * Gets RegionOfBirth
   *
   * @return regionOfBirth
   */
  public NameValue getRegionOfBirth() {
    return regionOfBirth;
  }

  /**
   * Sets RegionOfBirth
   *
   * @param regionOfBirth the regionOfBirth
   */
  public void setRegionOfBirth(NameValue regionOfBirth) {
    this.regionOfBirth = regionOfBirth;
  }

  /**
   * Gets CityOfBirth
   *
   * @return the cityOfBirth
   */
  public NameValue getCityOfBirth() {
    return cityOfBirth;
  }

  /**
   * Sets CityOfBirth
   *
   * @param cityOfBirth the cityOfBirth
   */
  public void setCityOfBirth(NameValue cityOfBirth) {
    this.cityOfBirth = cityOfBirth;
  }

  /**
   * Gets Occupation
   *
   * @return the occupation
   */
  public NameValue getOccupation() {
    return occupation;
  }

  /**
   * Sets Occupation
   *
   * @param occupation the occupation
   */
  public void setOccupation(NameValue occupation) {
    this.occupation = occupation;
  }

  /**
   * Gets EmployerName
   *
   * @return the employerName
   */
  public NameValue getEmployerName() {
    return employerName;
  }

  /**
   * Sets EmployerName
   *
   * @param employerName the employerName
   */
  public void setEmployerName(NameValue employerName) {
    this.employerName = employerName;
  }

  /**
   * Gets IdentificationType
   *
   * @return the identificationtype
   */
  public PersonIdentificationType1Code getIdentificationType() {
    return identificationType;
  }

  /**
   * Sets IdentificationType
   *
   * @param identificationType the identificationtype
   */
  public void setIdentificationType(PersonIdentificationType1Code identificationType) {
    this.identificationType = identificationType;
  }

  /**
   * Gets IdentificationValue
   *
   * @return identificationvalue
   */
  public PersonalIdentificationNumberValue getIdentificationValue() {
    return identificationValue;
  }

  /**
   * Sets IdentificationValue
   *
   * @param identificationValue the identificationvalue
   */
  public void setIdentificationValue(PersonalIdentificationNumberValue identificationValue) {
    this.identificationValue = identificationValue;
  }


  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means an instance of a subclass never equals a GetUserInfoResponse,
    // even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    final GetUserInfoResponse that = (GetUserInfoResponse) o;
    // Every mapped field takes part in this comparison. A new field has to be added here and in
    // hashCode together, or equal objects could hash differently.
    return Objects.equals(accountHolderId, that.accountHolderId) &&
            Objects.equals(name, that.name) &&
            Objects.equals(firstName, that.firstName) &&
            Objects.equals(middleName, that.middleName) &&
            Objects.equals(surName, that.surName) &&
            Objects.equals(dateOfBirth, that.dateOfBirth) &&
            Objects.equals(locale, that.locale) &&
            accountHolderStatus == that.accountHolderStatus &&
            Objects.equals(gender, that.gender) &&
            Objects.equals(updatedAt, that.updatedAt) &&
            Objects.equals(address, that.address) &&
            Objects.equals(msisdn, that.msisdn) &&
            Objects.equals(msisdnVerified, that.msisdnVerified) &&
            Objects.equals(email, that.email) &&
            Objects.equals(emailVerified, that.emailVerified) &&
            Objects.equals(creditScore, that.creditScore) &&
            Objects.equals(active, that.active) &&
            Objects.equals(countryOfBirth, that.countryOfBirth) &&
            Objects.equals(regionOfBirth, that.regionOfBirth) &&
            Objects.equals(cityOfBirth, that.cityOfBirth) &&
            Objects.equals(occupation, that.occupation) &&
            Objects.equals(employerName, that.employerName) &&
            identificationType == that.identificationType &&
            Objects.equals(identificationValue, that.identificationValue);
  }

  @Override
  public int hashCode() {
    // This uses the same fields as equals, so equal responses give equal hash codes. Null fields
    // are allowed, because Objects.hash accepts null elements.
    return Objects.hash(accountHolderId, name, firstName, middleName, surName, dateOfBirth,
            locale, accountHolderStatus, gender, updatedAt, address, msisdn, msisdnVerified,
            email, emailVerified, creditScore, active, countryOfBirth, regionOfBirth,
            cityOfBirth, occupation, employerName, identificationType, identificationValue);
  }
}

/*
 * Carries the account-holder details sent out for an external sanctions screening check, as a
 * JAXB-bound bean that marshals to one root element with its fields written in the fixed propOrder
 * sequence. Every element is optional. Single values are wrapped value objects, while addresses,
 * identifications and citizenships are lists, each inside a parent element with one child element
 * per entry. Bean Validation cascades into each field through @Valid, so a caller fills the bean
 * through the setters and validates it before it is marshalled.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.sanctionsscreening;

import com.ericsson.em.m3if.provisioning.v1_1.common.CompanyInformation;
import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.MiddlenameValue;
import com.ericsson.em.m3if.v1_0.common.MsisdnValue;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;
import com.ericsson.em.validators.NoNullElements;

import iso.std.iso._20022.tech.xsd.CitizenshipInformation;
import iso.std.iso._20022.tech.xsd.GenericIdentification9;
import iso.std.iso._20022.tech.xsd.PostalAddress3;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * propOrder lists Java field names, not XML element names, and must name every mapped field
 * exactly once. Renaming or adding a field without updating it makes JAXB context creation fail.
 * The empty type name makes the type anonymous within the root element.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "externalsanctionsscreeningrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", name = "", propOrder = {"accountHolderIdentity", "firstName", "surname", "middleName", "accountHolderMsisdn", "accountHolderEmail",  "accountHolderAddresses", "identifications", "birthDate", "gender", "countryOfBirth", "regionOfBirth", "cityOfBirth", "citizenships", "companyInformation" })
public class ExternalSanctionsScreeningRequest implements Serializable {
  private static final long serialVersionUID = 1L;
  
  @XmlElement(name = "accountholderidentity", required = false)
  @Valid
  private IdentityValue accountHolderIdentity;
  
  @XmlElement(name = "firstname", required = false)
  @Valid
  private FirstnameValue firstName;
  
  @XmlElement(name = "surname", required = false)
  @Valid
  private SurnameValue surname;
  
  @XmlElement(name = "middlename", required = false)
  @Valid
  private MiddlenameValue middleName;

  @XmlElement(name = "accountholdermsisdn", required = false)
  @Valid
  private MsisdnValue accountHolderMsisdn;

  @XmlElement(name = "accountholderemail", required = false)
  @Valid
  private EmailAddress accountHolderEmail;

  // Marshals as an accountholderaddresses element holding one address child per entry. The list
  // starts empty, so the getter returns a usable list until a setter replaces it. An empty list
  // still writes an empty wrapper, while null omits it.
  @XmlElementWrapper(name = "accountholderaddresses", required = false)
  @XmlElements(@XmlElement(name ="address", type = PostalAddress3.class))
  @Valid
  @NoNullElements
  private List<PostalAddress3> accountHolderAddresses = new ArrayList<PostalAddress3>();

  // Uses the same wrapper pattern as the addresses, with one identification child per entry, and
  // also starts as an empty list.
  @XmlElementWrapper(name = "identifications", required = false)
  @XmlElements(@XmlElement(name ="identification", type = GenericIdentification9.class))
  @Valid
  @NoNullElements
  private List<GenericIdentification9> identifications = new ArrayList<GenericIdentification9>();

  // Unlike the neighbouring fields, birthdate and gender give no required flag. The flag defaults
  // to false in JAXB, so these elements are optional too, and the explicit type only repeats the
  // field type.
  @Valid
  @XmlElement(name ="birthdate", type= Iso8601Date.class)
  private Iso8601Date birthDate;
  
  @Valid
  @XmlElement(name ="gender", type = NameValue.class)
  private NameValue gender;
  
  @XmlElement(name ="countryofbirth", required = false)
  @Valid
  private NameValue countryOfBirth;
  
  @XmlElement(name ="regionofbirth", required = false)
  @Valid
  private NameValue regionOfBirth;
  
  @XmlElement(name ="cityofbirth", required = false)
  @Valid
  private NameValue cityOfBirth;

  // Uses the same wrapper pattern again, with one citizenship child per entry inside citizenships,
  // and starts empty.
  @XmlElementWrapper(name = "citizenships", required = false)
  @XmlElements(@XmlElement(name ="citizenship", type = CitizenshipInformation.class))
  @Valid
  @NoNullElements
  private List<CitizenshipInformation> citizenships = new ArrayList<CitizenshipInformation>();

  @XmlElement(name = "companyinformation", required = false)
  @Valid
  private CompanyInformation companyInformation;

  
  public IdentityValue getAccountHolderIdentity() {
	return accountHolderIdentity;
  }

  public void setAccountHolderIdentity(IdentityValue accountHolderIdentity) {
	this.accountHolderIdentity = accountHolderIdentity;
  }

  public FirstnameValue getFirstName() {
	return firstName;
  }

  public void setFirstName(FirstnameValue firstName) {
	this.firstName = firstName;
  }

  public SurnameValue getSurname() {
	return surname;
  }

  public void setSurname(SurnameValue surname) {
	this.surname = surname;
  }

  public MiddlenameValue getMiddleName() {
	return middleName;
  }

  public void setMiddleName(MiddlenameValue middleName) {
	this.middleName = middleName;
  }

  public MsisdnValue getAccountHolderMsisdn() {
	return accountHolderMsisdn;
  }

  public void setAccountHolderMsisdn(MsisdnValue accountHolderMsisdn) {
	this.accountHolderMsisdn = accountHolderMsisdn;
  }

  // Returns the live list rather than a copy, so adding to it changes what is marshalled and
  // validated.
  public List<PostalAddress3> getAccountHolderAddresses() {
	return accountHolderAddresses;
  }

  // Stores the given reference as it is. Passing null replaces the initial empty list, so later
  // callers of the getter must cope with null.
  public void setAccountHolderAddresses(List<PostalAddress3> accountHolderAddresses) {
	this.accountHolderAddresses = accountHolderAddresses;
  }

  public List<GenericIdentification9> getIdentifications() {
	return identifications;
  }

  public void setIdentifications(List<GenericIdentification9> identifications) {
	this.identifications = identifications;
  }

  public NameValue getCountryOfBirth() {
	return countryOfBirth;
  }

  public void setCountryOfBirth(NameValue countryOfBirth) {
	this.countryOfBirth = countryOfBirth;
  }

  public NameValue getRegionOfBirth() {
	return regionOfBirth;
  }

  public void setRegionOfBirth(NameValue regionOfBirth) {
	this.regionOfBirth = regionOfBirth;
  }

  public NameValue getCityOfBirth() {
	return cityOfBirth;
  }

  public void setCityOfBirth(NameValue cityOfBirth) {
	this.cityOfBirth = cityOfBirth;
  }

  public List<CitizenshipInformation> getCitizenships() {
	return citizenships;
  }

  public void setCitizenships(List<CitizenshipInformation> citizenships) {
	this.citizenships = citizenships;
  }

  public CompanyInformation getCompanyInformation() {
	return companyInformation;
  }

  public void setCompanyInformation(CompanyInformation companyInformation) {
	this.companyInformation = companyInformation;
  }

public Iso8601Date getBirthDate() {
	return birthDate;
}

public void setBirthDate(Iso8601Date birthDate) {
	this.birthDate = birthDate;
}

public EmailAddress getAccountHolderEmail() {
	return accountHolderEmail;
}

public void setAccountHolderEmail(EmailAddress accountHolderEmail) {
	this.accountHolderEmail = accountHolderEmail;
}

public NameValue getGender() {
	return gender;
}

public void setGender(NameValue gender) {
	this.gender = gender;
}

}

package com.ericsson.em.m3if.provisioning.v1_0.updatecontact;

import com.ericsson.em.m3if.v1_0.common.ContactDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPersonalName;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Update the contact information of an existing Financial Resource Identifier .
 * 
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
		name = "updatecontactrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {
		"fri", "contactName", "contactDetails" })
public class UpdateContactRequest implements Serializable {

	// Keep this explicit UID unchanged. Any other value makes previously serialized instances fail
	// to deserialize.
	private static final long serialVersionUID = -6373459956104448915L;

	// Ignore the below version parameter setting.
	@XmlAttribute
	public static final String version = "1.0";

	// fri must be non-null, non-blank and pass the financial resource identifier format check.
	// @NotNull is listed so null fails even if NotBlank lets null through.
	@NotBlank
	@NotNull
	@IsFinancialResourceIdentifier
	@XmlElement(name = "fri", required = true)
	private String fri;

	// contactName has the same non-null and non-blank rule, plus the personal name format check.
	@NotBlank
	@NotNull
	@IsPersonalName
	@XmlElement(name = "contactname", required = true)
	private String contactName;

	// This is created up front, so the flat setters below can write into it before any XML is
	// read. If the element is absent, the empty instance stays. @Valid also validates its nested
	// fields.
	@Valid
	@XmlElement(name = "contactdetails")
	private ContactDetails contactDetails = new ContactDetails();

	public String getFri() {
		return fri;
	}

	public void setFri(String fri) {
		this.fri = fri;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public ContactDetails getContactDetails() {
		return contactDetails;
	}

	// Must not be null, because every flat accessor below dereferences contactDetails. Replacing
	// the object drops values written earlier through the flat setters.
	public void setContactDetails(ContactDetails contactDetails) {
		this.contactDetails = contactDetails;
	}

	// The flat accessors below read and write straight through to contactDetails. They share one
	// state with getContactDetails(); nothing is copied.
	public String getFirstName() {
		return contactDetails.getFirstName();
	}

	/**
	 * First name. The first name.
	 */
	public void setFirstName(String firstName) {
		contactDetails.setFirstName(firstName);

	}

	public String getLastName() {
		return contactDetails.getLastName();
	}

	/**
	 * Last name The surname of the owner.
	 */
	public void setLastName(String lastName) {
		contactDetails.setLastName(lastName);
	}

	public String getAddress() {
		return contactDetails.getAddress();
	}

	/**
	 * Address Address information of the owner.
	 */
	public void setAddress(String address) {
		contactDetails.setAddress(address);
	}

	public String getPostalCode() {
		return contactDetails.getPostalCode();
	}

	/**
	 * Postal code Postal code.
	 */
	public void setPostalCode(String postalCode) {
		contactDetails.setPostalCode(postalCode);
	}

	public String getCity() {
		return contactDetails.getCity();
	}

	/**
	 * City. City of the owner.
	 */
	public void setCity(String city) {
		contactDetails.setCity(city);
	}

	public String getStateProvince() {
		return contactDetails.getStateProvince();
	}

	/**
	 * State or province. State or province of the owner.
	 */
	public void setStateProvince(String stateProvince) {
		contactDetails.setStateProvince(stateProvince);
	}

	public String getCountry() {
		return contactDetails.getCountry();
	}

	/**
	 * Country. Name or identifier for country, in ISO 3166-1 format.
	 */
	public void setCountry(String country) {
		contactDetails.setCountry(country);
	}

	public String getDateOfBirth() {
		return contactDetails.getDateOfBirth();
	}

	/**
	 * Date of Birth. Date of birth in YYYY/MM/DD format.
	 */
	public void setDateOfBirth(String dateOfBirth) {
		contactDetails.setDateOfBirth(dateOfBirth);
	}

	public String getPhoneNumber() {
		return contactDetails.getPhoneNumber();
	}

	/**
	 * Phone number. Phone number in international format.
	 */
	public void setPhoneNumber(String phoneNumber) {
		contactDetails.setPhoneNumber(phoneNumber);
	}

	public String getEmail() {
		return contactDetails.getEmail();
	}

	/**
	 * Email. Email address to contact the owner.
	 */
	public void setEmail(String email) {
		contactDetails.setEmail(email);
	}

	public String getIdentificationNumber() {
		return contactDetails.getIdentificationNumber();
	}

	/**
	 * Government identification number, e.g. social security number.
	 */
	public void setIdentificationNumber(String identificationNumber) {
		contactDetails.setIdentificationNumber(identificationNumber);
	}

	public String getIdentificationType() {
		return contactDetails.getIdentificationType();
	}

	/**
	 * Identification type. Type of identification.
	 */
	public void setIdentificationType(String identificationType) {
		contactDetails.setIdentificationType(identificationType);
	}

}

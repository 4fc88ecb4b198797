/*
 * Response body returning a contact's fri, name and details, written in that element order by JAXB
 * field binding. No field is required or @NotNull, so any of them may be absent from the XML. The
 * shortcut accessors read and write the embedded ContactDetails and share its state with
 * getContactDetails; since the access type is FIELD, they are not mapped to XML on their own.
 * Replace contactDetails before using the shortcut setters, as setContactDetails discards values
 * set earlier.
 */
package com.ericsson.em.m3if.contactlist.v1_0.getcontactdetails;

import com.ericsson.em.m3if.v1_0.common.ContactDetails;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsPersonalName;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getcontactdetailsresponse", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_0", propOrder = { "fri", "contactName",
        "contactDetails" })
public class GetContactDetailsResponse implements Serializable {

    // Changing it breaks deserialization of instances serialized with 1L.
    private static final long serialVersionUID = 1L;

    // No @NotNull, so a null fri passes unless the custom identifier check rejects null.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri")
    private String fri;

    // Optional and not null-checked; when set, the custom personal-name check applies.
    @IsPersonalName
    @XmlElement(name = "contactname")
    private String contactName;

    // Starts as an empty ContactDetails, so the shortcut accessors work on a new response and on
    // an unmarshalled response with no contactdetails element; @Valid cascades into it.
    @Valid
    @XmlElement(name = "contactdetails")
    private ContactDetails contactDetails = new ContactDetails();

    public String getFri() {
        return fri;
    }

    public void setFri(final String fri) {
        this.fri = fri;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(final String contactName) {
        this.contactName = contactName;
    }

    public ContactDetails getContactDetails() {
        return contactDetails;
    }

    // Replaces the shared object that every shortcut accessor uses; passing null makes them throw
    // NullPointerException.
    public void setContactDetails(final ContactDetails contactDetails) {
        this.contactDetails = contactDetails;
    }

    // Each shortcut goes through contactDetails, so setCity here is the same call as
    // getContactDetails().setCity, and after setContactDetails(null) it throws
    // NullPointerException.
    public String getFirstName() {
        return contactDetails.getFirstName();
    }

    public void setFirstName(final String firstName) {
        this.contactDetails.setFirstName(firstName);
    }

    public String getLastName() {
        return contactDetails.getLastName();
    }

    public void setLastName(final String lastName) {
        this.contactDetails.setLastName(lastName);
    }

    public String getAddress() {
        return contactDetails.getAddress();
    }

    public void setAddress(final String address) {
        this.contactDetails.setAddress(address);
    }

    public String getPostalCode() {
        return contactDetails.getPostalCode();
    }

    public void setPostalCode(final String postalCode) {
        this.contactDetails.setPostalCode(postalCode);
    }

    public String getCity() {
        return contactDetails.getCity();
    }

    public void setCity(final String city) {
        this.contactDetails.setCity(city);
    }

    public String getStateProvince() {
        return contactDetails.getStateProvince();
    }

    public void setStateProvince(final String stateProvince) {
        this.contactDetails.setStateProvince(stateProvince);
    }

    public String getCountry() {
        return contactDetails.getCountry();
    }

    public void setCountry(final String country) {
        this.contactDetails.setCountry(country);
    }

    public String getDateOfBirth() {
        return contactDetails.getDateOfBirth();
    }

    public void setDateOfBirth(final String dateOfBirth) {
        this.contactDetails.setDateOfBirth(dateOfBirth);
    }

    public String getPhoneNumber() {
        return contactDetails.getPhoneNumber();
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.contactDetails.setPhoneNumber(phoneNumber);
    }

    public String getEmail() {
        return contactDetails.getEmail();
    }

    public void setEmail(final String email) {
        this.contactDetails.setEmail(email);
    }

    public String getIdentificationNumber() {
        return contactDetails.getIdentificationNumber();
    }

    public void setIdentificationNumber(final String identificationNumber) {
        this.contactDetails.setIdentificationNumber(identificationNumber);
    }

    public String getIdentificationType() {
        return contactDetails.getIdentificationType();
    }

    public void setIdentificationType(final String identificationType) {
        this.contactDetails.setIdentificationType(identificationType);
    }

}

/*
 * Request to add one contact to a contact list in the v1_1 namespace. The FRI and contact name are
 * required, both as JAXB required elements and as NotNull constraints, while identity and contact
 * details are optional. The contactDetails field starts as an empty ContactDetails instance. The
 * flat accessors for name, address, phone, identification and the rest all forward to that nested
 * object, so they share its state with getContactDetails and setContactDetails. Elements are
 * written in the order identity, fri, contactname, contactdetails.
 */
package com.ericsson.em.m3if.contactlist.v1_1.addcontact;

import com.ericsson.em.m3if.v1_0.common.ContactDetails;
import com.ericsson.em.m3if.v1_0.common.ContactNameValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class used to add a contact in a contact list.
 *
 */
@XmlRootElement(name = "addcontactrequest", namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/contactlist/v1_1", name = "", propOrder = { "identity", "fri",
        "contactName", "contactDetails" })
public class AddContactRequest implements Serializable {
    /** Serial version id. */
    private static final long serialVersionUID = 1L;

    /** Optional identity. */
    @Valid
    @XmlElement(name = "identity", type = com.ericsson.em.m3if.v1_0.common.IdentityValue.class, required = false)
    private IdentityValue identity;

    /** Mandatory FRI. */
    @NotNull
    @Valid
    @XmlElement(name = "fri", type = com.ericsson.em.m3if.v1_0.common.FRIValue.class, required = true)
    private FRIValue fri;

    /** Mandatory contact name. */
    @NotNull
    @Valid
    @XmlElement(name = "contactname", type = com.ericsson.em.m3if.v1_0.common.ContactNameValue.class, required = true)
    private ContactNameValue contactName;

    /** Optional contact details. */
    @Valid
    @XmlElement(name = "contactdetails", type = com.ericsson.em.m3if.v1_0.common.ContactDetails.class)
    private ContactDetails contactDetails = new ContactDetails();

    // Null means no identity was given, which the field allows.
    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    // Null until set; the NotNull constraint reports this only when the object is validated.
    public FRIValue getFri() {
        return fri;
    }

    public void setFri(final FRIValue fri) {
        this.fri = fri;
    }

    public ContactNameValue getContactName() {
        return contactName;
    }

    public void setContactName(final ContactNameValue contactName) {
        this.contactName = contactName;
    }

    // Returns the nested object itself, so edits made through it are the same edits the flat
    // setters below make.
    public ContactDetails getContactDetails() {
        return contactDetails;
    }

    // Replacing the object drops any values set earlier through the flat setters. Passing null
    // makes every flat getter and setter below throw NullPointerException, because each one uses
    // contactDetails without a check.
    public void setContactDetails(final ContactDetails contactDetails) {
        this.contactDetails = contactDetails;
    }

    // From here on, each getter and setter forwards to the accessor of the same name on
    // contactDetails, and this class keeps no copy of the value.
    public String getFirstName() {
        return contactDetails.getFirstName();
    }

    // Writes into whichever details object is current at the time of the call, so a later
    // setContactDetails call discards this value.
    public void setFirstName(String firstName) {
        contactDetails.setFirstName(firstName);

    }

    public String getLastName() {
        return contactDetails.getLastName();
    }

    public void setLastName(String lastName) {
        contactDetails.setLastName(lastName);
    }

    public String getAddress() {
        return contactDetails.getAddress();
    }

    public void setAddress(String address) {
        contactDetails.setAddress(address);
    }

    public String getPostalCode() {
        return contactDetails.getPostalCode();
    }

    public void setPostalCode(String postalCode) {
        contactDetails.setPostalCode(postalCode);
    }

    public String getCity() {
        return contactDetails.getCity();
    }

    public void setCity(String city) {
        contactDetails.setCity(city);
    }

    public String getStateProvince() {
        return contactDetails.getStateProvince();
    }

    public void setStateProvince(String stateProvince) {
        contactDetails.setStateProvince(stateProvince);

    }

    public String getCountry() {
        return contactDetails.getCountry();
    }

    public void setCountry(String country) {
        contactDetails.setCountry(country);

    }

    // The date of birth is a plain String, and no parsing or format check happens on this path.
    public String getDateOfBirth() {
        return contactDetails.getDateOfBirth();
    }

    public void setDateOfBirth(String dateOfBirth) {
        contactDetails.setDateOfBirth(dateOfBirth);
    }

    public String getPhoneNumber() {
        return contactDetails.getPhoneNumber();
    }

    public void setPhoneNumber(String phoneNumber) {
        contactDetails.setPhoneNumber(phoneNumber);

    }

    public String getEmail() {
        return contactDetails.getEmail();
    }

    public void setEmail(String email) {
        contactDetails.setEmail(email);
    }

    // The identification number and the identification type are separate values, and each one is
    // set without reference to the other.
    public String getIdentificationNumber() {
        return contactDetails.getIdentificationNumber();
    }

    public void setIdentificationNumber(String identificationNumber) {
        contactDetails.setIdentificationNumber(identificationNumber);
    }

    public String getIdentificationType() {
        return contactDetails.getIdentificationType();
    }

    public void setIdentificationType(String identificationType) {
        contactDetails.setIdentificationType(identificationType);
    }
}

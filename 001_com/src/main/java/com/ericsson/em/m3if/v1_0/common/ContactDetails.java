/*
 * Holds a person's contact details as twelve mutable String fields, each mapped to its own XML
 * element. The javax and jakarta JAXB annotations repeat the same type name and propOrder, so both
 * binding stacks write the elements in one fixed order. The field annotations declare format rules
 * and length caps, but neither the setters nor the constructor check anything. A value is only
 * checked when a validator runs over the object. Every field starts as null, and the getters
 * return whatever the setters last stored.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsAddress;
import com.ericsson.em.validators.IsCountry;
import com.ericsson.em.validators.IsDateString;
import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsGeographicalName;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsPostalCode;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The personal and contact details of a contact or a remittance receiver.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "contactdetails", propOrder = { "firstName", "lastName", "address", "postalCode", "city", "stateProvince", "country", "dateOfBirth", "phoneNumber", "email", "identificationNumber", "identificationType" })
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "contactdetails", propOrder = { "firstName", "lastName", "address", "postalCode", "city", "stateProvince", "country", "dateOfBirth", "phoneNumber", "email", "identificationNumber", "identificationType" })
public class ContactDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    // Must pass the first-name rule and is capped at 128 characters; lastName below has the same
    // cap.
    @IsFirstname
    @Length(max = 128)
    @XmlElement(name = "firstname")
    @jakarta.xml.bind.annotation.XmlElement(name = "firstname")
    private String firstName;

    @IsSurname
    @Length(max = 128)
    @XmlElement(name = "lastname")
    @jakarta.xml.bind.annotation.XmlElement(name = "lastname")
    private String lastName;

    // Address and email share the largest cap in this class, 256 characters.
    @IsAddress
    @Length(max = 256)
    @XmlElement(name = "address")
    @jakarta.xml.bind.annotation.XmlElement(name = "address")
    private String address;

    // Postal codes get the tightest cap here, 32 characters.
    @IsPostalCode
    @Length(max = 32)
    @XmlElement(name = "postalcode")
    @jakarta.xml.bind.annotation.XmlElement(name = "postalcode")
    private String postalCode;

    // City and stateProvince use the same geographical-name rule and the same 128-character cap.
    @IsGeographicalName
    @Length(max = 128)
    @XmlElement(name = "city")
    @jakarta.xml.bind.annotation.XmlElement(name = "city")
    private String city;

    @IsGeographicalName
    @Length(max = 128)
    @XmlElement(name = "stateprovince")
    @jakarta.xml.bind.annotation.XmlElement(name = "stateprovince")
    private String stateProvince;

    // Unlike most fields, country has no @Length, so the @IsCountry rule alone limits its form.
    @IsCountry
    @XmlElement(name = "country")
    @jakarta.xml.bind.annotation.XmlElement(name = "country")
    private String country;

    // Kept as text, not as a date type; the ISO format is enforced only by validation, so any
    // string can be set and read back unchanged.
    @IsDateString(format = IsDateString.DATE_FORMAT.ISO)
    @XmlElement(name = "dateofbirth")
    @jakarta.xml.bind.annotation.XmlElement(name = "dateofbirth")
    private String dateOfBirth;

    // Has no @Length either; @IsMSISDN alone bounds its length and form.
    @IsMSISDN
    @XmlElement(name = "phonenumber")
    @jakarta.xml.bind.annotation.XmlElement(name = "phonenumber")
    private String phoneNumber;

    @IsEmail
    @Length(max = 256)
    @XmlElement(name = "email")
    @jakarta.xml.bind.annotation.XmlElement(name = "email")
    private String email;

    // Both identification fields are capped at 64 characters. The number accepts a restricted
    // string, while the type must be a single word.
    @IsRestrictedString
    @Length(max = 64)
    @XmlElement(name = "identificationnumber")
    @jakarta.xml.bind.annotation.XmlElement(name = "identificationnumber")
    private String identificationNumber;

    @IsSingleWordString
    @Length(max = 64)
    @XmlElement(name = "identificationtype")
    @jakarta.xml.bind.annotation.XmlElement(name = "identificationtype")
    private String identificationType;

    // Public no-argument constructor that JAXB uses to create an empty instance before filling its
    // fields.
    public ContactDetails() {
    }

    public String getFirstName() {
        return firstName;
    }

    // Stores the value as given, null included; each setter in this class works the same way, with
    // no trimming or checks.
    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(final String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public String getStateProvince() {
        return stateProvince;
    }

    public void setStateProvince(final String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(final String country) {
        this.country = country;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(final String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(final String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(final String identificationType) {
        this.identificationType = identificationType;
    }
}

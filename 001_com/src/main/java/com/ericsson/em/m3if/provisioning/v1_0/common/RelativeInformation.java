/*
 * Carries one relative's details as a serializable bean: relation type, names, identity document,
 * contact and address data, and dates. JAXB maps it to the relativeinformation XML type, and Bean
 * Validation checks it through the field annotations. Both javax.xml.bind and jakarta.xml.bind
 * annotations are declared side by side, so the same XML mapping applies under either binding API,
 * and any change to one set must be mirrored in the other. Marshalling reads the fields directly,
 * while callers use the accessors, four of which convert between plain strings and wrapper value
 * types.
 */
package com.ericsson.em.m3if.provisioning.v1_0.common;

import com.ericsson.em.m3if.operations.validation.NotFutureDate;
import com.ericsson.em.m3if.v1_0.common.EmailAddress;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MiddlenameValue;
import com.ericsson.em.m3if.v1_0.common.PhoneNumber;
import com.ericsson.em.validators.IsAddress;
import com.ericsson.em.validators.IsEnum;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsGeographicalName;
import com.ericsson.em.validators.IsIsoPhoneNumber;
import com.ericsson.em.validators.IsPostalCode;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;

import iso.std.iso._20022.tech.xsd.PersonIdentificationType1Code;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the fields themselves, so the String-converting setters
 * below are bypassed during unmarshalling and the XML binds to the wrapper field types. Each
 * propOrder lists every mapped field by its Java name and fixes element order in the output.
 * Renaming or adding a field means updating both propOrder copies, or JAXB rejects the class when
 * it builds its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@jakarta.xml.bind.annotation.XmlAccessorType(jakarta.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "relativeinformation", propOrder = {"relativeId", "relationType", "firstName", "surname", "idNumber",
        "idType", "phoneNumber", "streetName", "addressLine1", "postalCode",
        "city", "province", "country", "relation", "middleName", "email", "alternateNumber", "dateOfBirth", "idExpiryDate"})
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0/common", name = "relativeinformation", propOrder = {"relativeId", "relationType", "firstName", "surname", "idNumber",
        "idType", "phoneNumber", "streetName", "addressLine1", "postalCode",
        "city", "province", "country", "relation", "middleName", "email", "alternateNumber", "dateOfBirth", "idExpiryDate"})
public class RelativeInformation implements Serializable {
    // Fixed at 1 so that serialized instances keep matching this class; changing it makes Java
    // deserialization of earlier data fail with InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Optional numeric key for the relative; it carries no validation constraint, and both
    // constructors leave it null.
    @XmlElement(name = "relativeid")
    @jakarta.xml.bind.annotation.XmlElement(name = "relativeid")
    private Long relativeId;

    // The only field marked NotNull and required in the XML, so a relative without a relation type
    // fails validation; it is held as a String and annotated with IsEnum against RelationType.
    @NotNull
    @IsEnum(type = RelationType.class)
    @Length(max = 32)
    @XmlElement(name = "relationtype", required = true)
    @jakarta.xml.bind.annotation.XmlElement(name = "relationtype", required = true)
    private String relationType;

    @IsFirstname
    @XmlElement(name = "firstname")
    @jakarta.xml.bind.annotation.XmlElement(name = "firstname")
    private String firstName;

    @IsSurname
    @XmlElement(name = "surname")
    @jakarta.xml.bind.annotation.XmlElement(name = "surname")
    private String surname;

    // idNumber and idType are independent, and nothing in this class requires one when the other
    // is set.
    @IsRestrictedString
    @Length(min = 1, max = 64)
    @XmlElement(name = "idnumber")
    @jakarta.xml.bind.annotation.XmlElement(name = "idnumber")
    protected String idNumber;

    // Typed with the ISO 20022 person identification code from the generated schema package rather
    // than a String, so the XML value must fit that type's own mapping.
    @Valid
    @XmlElement(name = "idtype")
    @jakarta.xml.bind.annotation.XmlElement(name = "idtype")
    protected PersonIdentificationType1Code idType;

    // The primary phone number is kept as a raw String with IsIsoPhoneNumber and Length(max = 30),
    // unlike alternateNumber, which is wrapped in PhoneNumber.
    @IsIsoPhoneNumber
    @Length(max = 30)
    @XmlElement(name = "phonenumber")
    @jakarta.xml.bind.annotation.XmlElement(name = "phonenumber")
    protected String phoneNumber;

    // streetName and addressLine1 carry the same IsAddress and Length(max = 128) pair and differ
    // only in their XML element names.
    @IsAddress
    @Length(max = 128)
    @XmlElement(name = "streetname")
    @jakarta.xml.bind.annotation.XmlElement(name = "streetname")
    protected String streetName;

    @IsAddress
    @Length(max = 128)
    @XmlElement(name = "addressline1")
    @jakarta.xml.bind.annotation.XmlElement(name = "addressline1")
    protected String addressLine1;

    @IsPostalCode
    @Length(max = 64)
    @XmlElement(name = "postalcode")
    @jakarta.xml.bind.annotation.XmlElement(name = "postalcode")
    protected String postalCode;

    // city, province and country carry the same IsGeographicalName and Length(max = 64) pair, so
    // country is a name string here, not a code type.
    @IsGeographicalName
    @Length(max = 64)
    @XmlElement(name = "city")
    @jakarta.xml.bind.annotation.XmlElement(name = "city")
    protected String city;

    @IsGeographicalName
    @Length(max = 64)
    @XmlElement(name = "province")
    @jakarta.xml.bind.annotation.XmlElement(name = "province")
    protected String province;

    @IsGeographicalName
    @Length(max = 64)
    @XmlElement(name = "country")
    @jakarta.xml.bind.annotation.XmlElement(name = "country")
    protected String country;

    // relation, middleName, email and alternateNumber are stored as wrapper value types that JAXB
    // binds through the type attribute, while their accessors expose plain Strings; Valid makes
    // Bean Validation check each wrapper's own constraints.
    @Valid
    @XmlElement(name = "relation", type = Relation.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "relation", type = Relation.class)
    protected Relation relation;

    @Valid
    @XmlElement(name = "middlename", type = MiddlenameValue.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "middlename", type = MiddlenameValue.class)
    protected MiddlenameValue middleName;

    @Valid
    @XmlElement(name = "email", type = EmailAddress.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "email", type = EmailAddress.class)
    protected EmailAddress email;

    @Valid
    @XmlElement(name = "alternatenumber", type = PhoneNumber.class)
    @jakarta.xml.bind.annotation.XmlElement(name = "alternatenumber", type = PhoneNumber.class)
    protected PhoneNumber alternateNumber;

    // Checked through the wrapper's cascaded constraints and additionally by NotFutureDate;
    // idExpiryDate below has only the cascade.
    @Valid
    @NotFutureDate
    @XmlElement(name = "dateofbirth")
    @jakarta.xml.bind.annotation.XmlElement(name = "dateofbirth")
    protected Iso8601DateTime dateOfBirth;

    @Valid
    @XmlElement(name = "idexpirydate")
    @jakarta.xml.bind.annotation.XmlElement(name = "idexpirydate")
    protected Iso8601DateTime idExpiryDate;

    public RelativeInformation() {
    }

    // Sets only relationType, storing the constant's name() string; passing null throws
    // NullPointerException from the name() call.
    public RelativeInformation(RelationType relationType) {
        this.relationType = relationType.name();
    }

    /**
     * @return the relativeId
     */
    public Long getRelativeId() {
        return relativeId;
    }

    /**
     * @param relativeId the relativeId to set
     */
    public void setRelativeId(Long relativeId) {
        this.relativeId = relativeId;
    }

    /**
     * @return the relationType
     */
    public String getRelationType() {
        return relationType;
    }

    /**
     * @param relationType the relationType to set
     */
    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    /**
     * @return the firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param firstName the firstName to set
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * @return the surname
     */
    public String getSurname() {
        return surname;
    }

    /**
     * @param surName the surname to set
     */
    public void setSurname(String surName) {
        this.surname = surName;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public PersonIdentificationType1Code getIdType() {
        return idType;
    }

    public void setIdType(PersonIdentificationType1Code idType) {
        this.idType = idType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    // Stored unchanged; the phone-number and length checks run only when the object is validated,
    // not on set.
    public void setPhoneNumber(String phone) {
        this.phoneNumber = phone;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    // Unwraps the stored Relation to its string form, or returns null when none is set.
    public String getRelation() {
        return relation != null ? relation.getValueAsString() : null;
    }

    public void setRelation(String relation) {
        // Parsing is delegated to Relation.fromString, so what input is accepted and how bad input
        // fails are decided by that method.
        this.relation = Relation.fromString(relation);
    }

    public String getMiddleName() {
        // Same unwrap-on-get pattern as relation, using MiddlenameValue; the setter below wraps
        // through MiddlenameValue.fromString.
        return middleName != null ? middleName.getValueAsString() : null;
    }

    public void setMiddleName(String middleName) {
        this.middleName = MiddlenameValue.fromString(middleName);
    }

    public String getEmail() {
        return email != null ? email.getValueAsString() : null;
    }

    public void setEmail(String email) {
        // Wraps through EmailAddress.fromString, so getEmail returns that wrapper's string form
        // rather than the exact argument.
        this.email = EmailAddress.fromString(email);
    }

    public String getAlternateNumber() {
        // alternateNumber follows the wrap-and-unwrap pattern through PhoneNumber, whereas
        // phoneNumber is stored as given.
        return alternateNumber != null ? alternateNumber.getValueAsString() : null;
    }

    public void setAlternateNumber(String alternateNumber) {
        this.alternateNumber = PhoneNumber.fromString(alternateNumber);
    }

    /**
     * @return the dateOfBirth
     */
    public Iso8601DateTime getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Set the date of birth, only ISO8601 format is supported.
     *
     * @param dateOfBirth iso8601 format date
     */
    public void setDateOfBirth(Iso8601DateTime dateOfBirth) {
        // Stored as given; NotFutureDate is applied only when the object is validated, so a future
        // date is accepted here.
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * @return the idExpiryDate
     */
    public Iso8601DateTime getIdExpiryDate() {
        return idExpiryDate;
    }

    /**
     * Set the id expiry date to a new value, only ISO8601 format is supported.
     *
     * @param idExpiryDate the idExpiryDate to set
     */
    public void setIdExpiryDate(Iso8601DateTime idExpiryDate) {
        // Beyond the cascaded Valid on the wrapper, no date rule applies to this field.
        this.idExpiryDate = idExpiryDate;
    }


}

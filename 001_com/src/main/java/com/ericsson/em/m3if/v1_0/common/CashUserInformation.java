/*
 * Carries a cash user's identification, contact and personal details as a serializable JAXB bean
 * that binds fields directly, with Bean Validation constraints on each field and the XML element
 * order fixed by propOrder. Most accessors pass fields straight through. The date of birth is the
 * exception: it is held as a string, so the XML and the @IsDateString check both see text, while
 * its getter and setter convert to and from Joda DateTime.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.validators.IsDateString;
import com.ericsson.em.validators.IsEmail;
import com.ericsson.em.validators.IsFirstname;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsLanguage;
import com.ericsson.em.validators.IsMSISDN;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSurname;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import iso.std.iso._20022.tech.xsd.GenderCode;
import iso.std.iso._20022.tech.xsd.PersonIdentificationType1Code;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * propOrder lists Java field names, not the lowercase XML element names, so renaming a field means
 * updating this list, or JAXB rejects the class when it builds its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "cashuserinformation", propOrder = { "msisdn", "identificationType", "identificationNumber", "firstName",
        "surName", "languageCode", "dateOfBirth", "identity", "email", "gender" })
//CHECKSTYLE:OFF
public class CashUserInformation implements Serializable {
    private static final long serialVersionUID = 1L;

    // Optional in the XML. When present, it is capped at 16 characters and must also pass the
    // IsMSISDN format check.
    @Length(max = 16)
    @IsMSISDN
    @XmlElement(name = "msisdn", required = false)
    private String msisdn;

    // Required both by the XML schema and by Bean Validation, so a missing value fails @NotNull
    // even when the document was unmarshalled leniently.
    @XmlElement(name = "identificationtype", type = PersonIdentificationType1Code.class, required = true)
    @NotNull
    private PersonIdentificationType1Code identificationType;

    @NotBlank
    @IsRestrictedString
    @Length(max = 32)
    @XmlElement(name = "identificationnumber", required = true)
    private String identificationNumber;

    @IsFirstname
    @XmlElement(name = "firstname", required = false)
    private String firstName;

    @IsSurname
    @XmlElement(name = "surname", required = false)
    private String surName;

    @IsLanguage
    @XmlElement(name = "languagecode")
    private String languageCode;

    // Kept as text so the validator can check both the ISO format and the lower bound of
    // 1890-01-01 on the value as received.
    @IsDateString(minDate = "1890-01-01", format = IsDateString.DATE_FORMAT.ISO)
    @XmlElement(name = "dateofbirth", required = false)
    private String dateOfBirth;

    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    @IsEmail
    @XmlElement(name = "email", required = false)
    private String email;

    @XmlElement(name = "gender")
    private GenderCode gender;

    public String getIdentity() {
        return identity;
    }

    public DateTime getDateOfBirth() {
        // DateTime.parse reads ISO-8601 text. For example, "1985-03-12" becomes midnight of that
        // day in the default time zone. A null field returns null, while malformed text throws
        // IllegalArgumentException on each call.
        return dateOfBirth != null ? DateTime.parse(dateOfBirth) : null;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public PersonIdentificationType1Code getIdentificationType() {
        return identificationType;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getSurName() {
        return surName;
    }

    public GenderCode getGender() {
        return gender;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setDateOfBirth(DateTime dateOfBirth) {
        // Only the calendar date in the argument's own zone is kept. For example,
        // 1985-03-12T23:30+02:00 is stored as "1985-03-12", and reading it back yields midnight in
        // the default zone rather than the original instant.
        this.dateOfBirth = dateOfBirth != null ? dateOfBirth.toString("yyyy-MM-dd") : null;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public void setIdentificationType(PersonIdentificationType1Code identificationType) {
        this.identificationType = identificationType;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public void setGender(GenderCode gender) {
        this.gender = gender;
    }

}

/*
 * Holds a person's name, gender, language, birth, occupation and residential status as an
 * XML-bound, validated value that is written out field by field in a fixed element order.
 */
package com.ericsson.em.m3if.provisioning.v1_1.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.BirthInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.Occupation;
import com.ericsson.em.validators.IsLanguage;

import iso.std.iso._20022.tech.xsd.CountryAndResidentialStatusType1;
import iso.std.iso._20022.tech.xsd.GenderCode;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding reads the fields directly, not the accessors, so propOrder alone sets the element order;
 * renaming a field means updating that list as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "personalinformation", propOrder = { "name", "gender", "language", "birth", "occupation",
        "residentialStatus" })
@Deprecated
public class PersonalInformation implements Serializable {
    private static final long serialVersionUID = 1L;

    // @Valid makes validation descend into the nested name, so its own constraints are checked
    // together with this object.
    @Valid
    @XmlElement(name = "name")
    private PersonalName name;

    // Unlike the other nested values, gender carries no @Valid, so validation does not descend
    // into it.
    @XmlElement(name = "gender")
    private GenderCode gender;

    // Language is kept as a plain string and is checked only by the @IsLanguage constraint.
    @IsLanguage
    @XmlElement(name = "language")
    private String language;

    @Valid
    @XmlElement(name = "birth")
    private BirthInformation birth;

    @Valid
    @XmlElement(name = "occupation")
    private Occupation occupation;

    // The field is camel case while the XML element is lower case; the name attribute maps one to
    // the other.
    @Valid
    @XmlElement(name = "residentialstatus")
    private CountryAndResidentialStatusType1 residentialStatus;

    public PersonalName getName() {
        return name;
    }

    public void setName(final PersonalName name) {
        this.name = name;
    }

    public GenderCode getGender() {
        return gender;
    }

    public void setGender(final GenderCode gender) {
        this.gender = gender;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public Occupation getOccupation() {
        return occupation;
    }

    public void setOccupation(final Occupation occupation) {
        this.occupation = occupation;
    }

    public CountryAndResidentialStatusType1 getResidentialStatus() {
        return residentialStatus;
    }

    // Stores the reference as given, so later changes to the passed object show through this one.
    public void setResidentialStatus(final CountryAndResidentialStatusType1 residentialStatus) {

        this.residentialStatus = residentialStatus;
    }

    public BirthInformation getBirth() {
        return birth;
    }

    public void setBirth(final BirthInformation birth) {
        this.birth = birth;
    }
}

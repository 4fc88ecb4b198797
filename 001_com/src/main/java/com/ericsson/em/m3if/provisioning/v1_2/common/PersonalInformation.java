/*
 * JAXB-bound holder for a person's details (name, gender, language, birth, occupation, residential
 * status and protected identity data), exchanged as the personalinformation type of the v1_2
 * common namespace. Nested objects are checked through cascading Bean Validation, and the language
 * string is checked by its own constraint. Every field is optional and starts as null. Two getters
 * wrap their fields in Optional, while the rest return the raw value, so callers must handle null
 * for those.
 */
package com.ericsson.em.m3if.provisioning.v1_2.common;

import com.ericsson.em.m3if.provisioning.v1_0.common.BirthInformation;
import com.ericsson.em.m3if.provisioning.v1_0.common.Occupation;
import com.ericsson.em.m3if.provisioning.v1_0.common.ProtectedIdentityInformation;
import com.ericsson.em.m3if.provisioning.v1_1.common.PersonalName;
import com.ericsson.em.m3if.v1_0.common.ProtectedIdentityStatus;
import com.ericsson.em.validators.IsLanguage;

import iso.std.iso._20022.tech.xsd.CountryAndResidentialStatusType1;
import iso.std.iso._20022.tech.xsd.GenderCode;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB read and write the private fields directly, so XML names come from the
 * field annotations and the getters play no part in marshalling. propOrder lists Java field names,
 * not XML names, so renaming a field means updating this list or JAXB rejects the mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_2/common", name = "personalinformation", propOrder = {"name", "gender", "language",
        "birth", "occupation", "residentialStatus", "protectedIdentityStatus", "protectedIdentityFakeInformation"})
public class PersonalInformation implements Serializable
{
    private static final long serialVersionUID = 1L;

    // @Valid only cascades into a non-null value; with no @NotNull, a missing name passes
    // validation.
    @Valid
    @XmlElement(name = "name")
    private PersonalName name;

    @XmlElement(name = "gender")
    private GenderCode gender;

    // Only the custom @IsLanguage constraint checks this string; JAXB itself accepts any text.
    @IsLanguage
    @XmlElement(name = "language")
    private String language;

    @Valid
    @XmlElement(name = "birth")
    private BirthInformation birth;

    @Valid
    @XmlElement(name = "occupation")
    private Occupation occupation;

    @Valid
    @XmlElement(name = "residentialstatus")
    private CountryAndResidentialStatusType1 residentialStatus;

    // Like every element here, this one is not marked required, so unmarshalling leaves it null
    // when the XML omits it.
    @Valid
    @XmlElement(name = "protectedidentitystatus", type = ProtectedIdentityStatus.class)
    private ProtectedIdentityStatus protectedIdentityStatus;

    @Valid
    @XmlElement(name = "protectedidentityfakeinformation", type = ProtectedIdentityInformation.class)
    private ProtectedIdentityInformation protectedIdentityFakeInformation;

    public PersonalName getName()
    {
        return name;
    }

    public void setName(PersonalName name)
    {
        this.name = name;
    }

    public GenderCode getGender()
    {
        return gender;
    }

    public void setGender(GenderCode gender)
    {
        this.gender = gender;
    }

    public String getLanguage()
    {
        return language;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public Occupation getOccupation()
    {
        return occupation;
    }

    public void setOccupation(Occupation occupation)
    {
        this.occupation = occupation;
    }

    public CountryAndResidentialStatusType1 getResidentialStatus()
    {
        return residentialStatus;
    }

    public void setResidentialStatus(CountryAndResidentialStatusType1 residentialStatus)
    {
        this.residentialStatus = residentialStatus;
    }

    public BirthInformation getBirth()
    {
        return birth;
    }

    public void setBirth(BirthInformation birth)
    {
        this.birth = birth;
    }

    // A null field comes back as Optional.empty(), so absence is normal rather than an error; the
    // setter still accepts null, which clears the value.
    public Optional<ProtectedIdentityStatus> getProtectedIdentityStatus()
    {
        return Optional.ofNullable(protectedIdentityStatus);
    }

    public void setProtectedIdentityStatus(ProtectedIdentityStatus protectedIdentityStatus)
    {
        this.protectedIdentityStatus = protectedIdentityStatus;
    }

    // Same pattern as the status getter: the setter stores the raw reference, and the getter wraps
    // it on each call.
    public Optional<ProtectedIdentityInformation> getProtectedIdentityFakeInformation()
    {
        return Optional.ofNullable(protectedIdentityFakeInformation);
    }

    public void setProtectedIdentityFakeInformation(final ProtectedIdentityInformation protectedIdentityFakeInformation)
    {
        this.protectedIdentityFakeInformation = protectedIdentityFakeInformation;
    }
}

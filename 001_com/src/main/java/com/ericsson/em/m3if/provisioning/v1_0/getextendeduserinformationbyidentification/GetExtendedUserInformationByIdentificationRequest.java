/*
 * Request that looks up extended user information by an identification type and number rather than
 * by id. Both are bound by field as required elements, type first, and each carries Bean
 * Validation constraints.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getextendeduserinformationbyidentification;

import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.NotBlank;

import iso.std.iso._20022.tech.xsd.PersonIdentificationType1Code;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getextendeduserinformationbyidentificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "",
        propOrder = { "identificationType",
                "identificationNumber" })
public class GetExtendedUserInformationByIdentificationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Class-level constant exposed as the version XML attribute; it cannot differ between
    // requests.
    @XmlAttribute
    public static final String version = "1.0";

    // @NotNull is what enforces presence during validation; required = true alone only marks the
    // element as required in the XML mapping.
    @NotNull
    @XmlElement(
            name = "identificationtype",
            required = true)
    private PersonIdentificationType1Code identificationType;

    // Checked by the custom NotBlank and IsRestrictedString validators in addition to being a
    // required element.
    @XmlElement(
            name = "identificationnumber",
            required = true)
    @IsRestrictedString
    @NotBlank
    private String identificationNumber;

    public GetExtendedUserInformationByIdentificationRequest() {
    }

    // The second argument is stored as the identification number, whatever its parameter name.
    public GetExtendedUserInformationByIdentificationRequest(PersonIdentificationType1Code identificationType,
            String identificationValue) {
        this.identificationType = identificationType;
        this.identificationNumber = identificationValue;
    }

    public PersonIdentificationType1Code getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(PersonIdentificationType1Code identificationType) {
        this.identificationType = identificationType;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }
}

/*
 * Request to look up account holders by a personal identification type and number; JAXB maps it to
 * XML through its fields, and Bean Validation checks it.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholdersbyidentification;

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

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "getaccountholdersbyidentificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identificationType",
        "identificationNumber" })

/**
 * @category MESSAGE_ATTRIBUTES
 */

public class GetAccountHoldersByIdentificationRequest implements Serializable {

    /**
     * Default serial id for serializable interface.
     */
    private static final long serialVersionUID = 1L;

    // This version value is static and final, so every instance shares it and an incoming request
    // cannot set it.
    @XmlAttribute
    public static final String version = "1.0";

    // The type is the ISO 20022 PersonIdentificationType1Code, and @NotNull rejects a request
    // without it when validation runs.
    @NotNull
    @XmlElement(name = "identificationtype", required = true)
    private PersonIdentificationType1Code identificationType;

    // These constraints apply only when a validator runs; the constructor and setter store any
    // value, null included.
    @NotBlank
    @IsRestrictedString
    @XmlElement(name = "identificationnumber", required = true)
    private String identificationNumber;

    // JAXB creates the object empty through this constructor and then fills the fields.
    public GetAccountHoldersByIdentificationRequest() {
        // Empty constructor is needed
    }

    public GetAccountHoldersByIdentificationRequest(final PersonIdentificationType1Code identificationType,
            final String identificationNumber) {
        this.identificationType = identificationType;
        this.identificationNumber = identificationNumber;
    }

    public PersonIdentificationType1Code getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(final PersonIdentificationType1Code identificationType) {
        this.identificationType = identificationType;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(final String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }
}

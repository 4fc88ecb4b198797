/*
 * Carries the criteria for finding account holders by a personal identification: an ISO 20022
 * PersonIdentificationType1Code plus the identification number. JAXB binds the fields directly and
 * writes them in propOrder order, identificationtype before identificationnumber, in the
 * provisioning v1_1 namespace. The field constraints take effect only when a bean validator checks
 * the object; the constructors and setters assign values without any checks.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccountholdersbyidentification;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholdersbyidentificationrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "identificationType", "identificationNumber" }, namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class GetAccountHoldersByIdentificationRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.1";

    // Here required = true only marks the element in the generated schema, so it is the @NotNull
    // check that rejects a request arriving without a type.
    @NotNull
    @XmlElement(name = "identificationtype", required = true)
    private PersonIdentificationType1Code identificationType;

    // Both custom constraints apply to this value, and a request must pass each of them.
    @IsRestrictedString
    @NotBlank
    @XmlElement(name = "identificationnumber", required = true)
    private String identificationNumber;

    public GetAccountHoldersByIdentificationRequest() {

    }

    // Accepts nulls and unchecked strings; call a validator afterwards to enforce the field
    // constraints.
    public GetAccountHoldersByIdentificationRequest(PersonIdentificationType1Code identificationType,
            String identificationNumber) {
        this.identificationType = identificationType;
        this.identificationNumber = identificationNumber;
    }

    /**
     * The identification type to be searched.
     */
    public PersonIdentificationType1Code getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(PersonIdentificationType1Code identificationType) {
        this.identificationType = identificationType;
    }

    /**
     * The identification number to be searched.
     */
    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }
}

/*
 * Response message carrying the personal information of one account holder as a single information
 * element under the root. It is a plain holder: whatever PersonalInformation the constructor or
 * setter receives is kept by reference and returned by getInformation().
 */
package com.ericsson.em.m3if.provisioning.v1_2.getaccountholderpersonalinformation;

import com.ericsson.em.m3if.provisioning.v1_2.common.PersonalInformation;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "getaccountholderpersonalinformationresponse")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = { "information" })
public class GetAccountHolderPersonalInformationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Validation descends into PersonalInformation's own constraints when the value is present. A
    // null value is allowed because no @NotNull is declared.
    @Valid
    @XmlElement(name = "information")
    private PersonalInformation information;

    // JAXB needs this no-argument constructor to instantiate the response before populating the
    // field.
    public GetAccountHolderPersonalInformationResponse() {
        
    }

    public GetAccountHolderPersonalInformationResponse(PersonalInformation information) {
        this.information = information;
    }

    public PersonalInformation getInformation() {
        return information;
    }

    public void setInformation(PersonalInformation information) {
        this.information = information;
    }

}

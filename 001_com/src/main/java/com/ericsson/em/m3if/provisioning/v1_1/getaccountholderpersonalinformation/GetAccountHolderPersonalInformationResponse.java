/*
 * Holds the result of the GetAccountHolderPersonalInformation call as a JAXB root element in the
 * provisioning v1_1 namespace, carrying one PersonalInformation value. With field access, JAXB
 * reads and writes the field directly under the element name "information", so the getter and
 * setter serve Java callers only.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccountholderpersonalinformation;

import com.ericsson.em.m3if.provisioning.v1_1.common.PersonalInformation;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response from the GetAccountHolderPersonalInformation Provisioning service
 * method.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountholderpersonalinformationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "information" }, namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "")
public class GetAccountHolderPersonalInformationResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // There is no @NotNull here, so a missing element leaves the field null and validation passes;
    // when a value is present, @Valid makes the validator check the PersonalInformation
    // constraints too.
    @Valid
    @XmlElement(name = "information")
    private PersonalInformation information;

    // JAXB needs this no-argument constructor to create the object before it fills the field
    // during unmarshalling.
    public GetAccountHolderPersonalInformationResponse() {

    }

    public GetAccountHolderPersonalInformationResponse(PersonalInformation information) {
        this.information = information;
    }

    /**
     * Get information.
     *
     * @return PersonalInformation information
     */
    public PersonalInformation getInformation() {
        return information;
    }

    /**
     * Set information.
     *
     * @param information the information to set
     */
    public void setInformation(PersonalInformation information) {
        this.information = information;
    }
}

/*
 * Deprecated response that wraps one PersonalInformation object, which JAXB binds as an
 * information element under the response root. Callers build it either empty, through the setter,
 * or with the constructor that takes the information. Validation descends into the wrapped object,
 * and no constraint requires the object to be present.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getaccountholderpersonalinformation;

import com.ericsson.em.m3if.provisioning.v1_0.common.PersonalInformation;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "getaccountholderpersonalinformationresponse", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"information"})
@Deprecated
public class GetAccountHolderPersonalInformationResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    // @Valid makes validation apply PersonalInformation's own constraints. A null value is not
    // rejected here, because the field has no NotNull.
    @Valid
    @XmlElement(name = "information")
    private PersonalInformation information;

    // Leaves information null, and JAXB then omits the information element when writing the
    // response.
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

/*
 * Response listing account holder attributes for an identification lookup, bound by field as a
 * euilist wrapper with one accountholderattributes element per entry.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getextendeduserinformationbyidentification;

import com.ericsson.em.m3if.v1_0.common.AccountHolderAttributes;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "getextendeduserinformationbyidentificationresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0",
        name = "",
        propOrder = { "euilist" })
public class GetExtendedUserInformationByIdentificationResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Starts as an empty ArrayList, so with no entries an empty wrapper is written; @Valid
    // cascades into each entry and @NoNullElements is applied to the entries.
    @Valid
    @XmlElementWrapper(name = "euilist")
    @XmlElements({ @XmlElement(
            name = "accountholderattributes",
            type = AccountHolderAttributes.class) })
    @NoNullElements
    private List<AccountHolderAttributes> euilist = new ArrayList<>();

    public GetExtendedUserInformationByIdentificationResponse() {
    }

    // Keeps the caller's list itself rather than a copy, so later changes to that list show up
    // here; passing null leaves the field null.
    public GetExtendedUserInformationByIdentificationResponse(List<AccountHolderAttributes> accountHodlerAttributes) {
        this.euilist = accountHodlerAttributes;
    }

    public List<AccountHolderAttributes> getEuilist() {
        return euilist;
    }

    // Replaces the field with the caller's list by reference, with the same sharing and null
    // behaviour as the constructor.
    public void setEuilist(List<AccountHolderAttributes> accountHodlerAttributes) {
        this.euilist = accountHodlerAttributes;
    }
}

/*
 * Carries a request that updates the personal information behind an identity, with an optional
 * reason, bound to XML by JAXB in the order identity, information, reason. None of the three
 * fields is marked required or @NotNull, so validation only checks values that are present.
 * Identity is checked against @IsIdentity, information by cascading into PersonalInformation
 * through @Valid, and reason against its length and string rules. The constructors set identity
 * alone or identity plus information, and reason can only be set through its setter.
 */
package com.ericsson.em.m3if.provisioning.v1_1.updateaccountholderpersonalinformation;

import com.ericsson.em.m3if.provisioning.v1_1.common.PersonalInformation;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Message that updates the personal information of the owner of the provided identity.
 */
@Deprecated
@XmlRootElement(name = "updateaccountholderpersonalinformationrequest", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", propOrder = {
        "identity",
        "information",
        "reason"
})
public class UpdateAccountHolderPersonalInformationRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    @XmlAttribute
    public static final String version = "1.1";

    @XmlElement(name = "identity")
    @IsIdentity
    private String identity;
    @Valid
    @XmlElement(name = "information")
    private PersonalInformation information;
    // @Length limits reason to a maximum of 512, and reason is the only field that no constructor
    // sets.
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason")
    private String reason;

    public UpdateAccountHolderPersonalInformationRequest() {
    }

    public UpdateAccountHolderPersonalInformationRequest(String identity) {
        this.identity = identity;
    }

    public UpdateAccountHolderPersonalInformationRequest(String identity, PersonalInformation information) {
        this.identity = identity;
        this.information = information;
    }

    public String getIdentity() {
        return this.identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public PersonalInformation getInformation() {
        return information;
    }

    public void setInformation(PersonalInformation information) {
        this.information = information;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    // Tests only for null, so an empty string still counts as a reason: after setReason("") this
    // returns true.
    public boolean hasReason() {
        return reason != null;
    }
}

/*
 * XML request that assigns a profile name to an account given by its fri string, with a free-text
 * reason. Unlike the neighbouring requests it holds plain strings rather than value types, so
 * every format rule lives in the field constraints. Those constraints apply only when a validator
 * runs; the setters and the three-argument constructor store values unchecked.
 */
package com.ericsson.em.m3if.provisioning.v1_0.setaccountprofile;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "setaccountprofilerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "fri", "profileName", "reason" })

public class SetAccountProfileRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Declared as an XML attribute rather than an element, so it is left out of propOrder. Being
    // static final, it cannot differ between requests.
    @XmlAttribute
    public static final String version = "1.0";

    @NotNull
    @NotEmpty
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    // propOrder refers to the Java name profileName, while the XML element is called profile, so
    // renaming either side must keep both in step.
    @NotNull
    @IsProfileName
    @XmlElement(name = "profile", required = true)
    private String profileName;

    // Capped at 512 characters and limited by the multiline string check. Unlike fri and
    // profileName, it has no separate NotNull.
    @NotBlank
    @Length(max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    public SetAccountProfileRequest() {
    }

    public SetAccountProfileRequest(String fri, String profileName, String reason) {
        this.fri = fri;
        this.profileName = profileName;
        this.reason = reason;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }

    public String getFri() {
        return fri;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}

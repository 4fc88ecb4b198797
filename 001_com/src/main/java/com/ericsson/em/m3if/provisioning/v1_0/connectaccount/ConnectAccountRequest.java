/*
 * Holds the four strings of a connect-account call, bound by field to the connectaccountrequest
 * element of the provisioning v1_0 namespace. It is filled in one of two ways: by the unmarshaller
 * or setters after the no-arg constructor, or all at once by the four-argument constructor. None
 * of these paths checks the values. The annotations on each field take effect only when a Bean
 * Validation validator runs over the object.
 */
package com.ericsson.em.m3if.provisioning.v1_0.connectaccount;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsProfileName;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Marked deprecated, so code using this class gets compiler warnings. propOrder names Java fields,
 * not XML names, and fixes the element order as identity, profilename, fri, reason.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "connectaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "profileName",
        "fri", "reason" })
public class ConnectAccountRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    @NotNull
    @IsProfileName
    @XmlElement(name = "profilename", required = true)
    private String profileName;

    // Unlike identity and profileName, fri and reason carry the NotEmpty check as well as NotNull.
    @NotNull
    @NotEmpty
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;
    
    @NotNull
    @NotEmpty
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    // JAXB needs this no-arg constructor to create instances while unmarshalling.
    public ConnectAccountRequest() {
    }

    /**
     * Create a connect account request with the supplied parameters
     */
    public ConnectAccountRequest(String identity, String profileName, String fri, String reason) {
        this.identity = identity;
        this.profileName = profileName;
        this.fri = fri;
        this.reason = reason;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getFri() {
        return fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}

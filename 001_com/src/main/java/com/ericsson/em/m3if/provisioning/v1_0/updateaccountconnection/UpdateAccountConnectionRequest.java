/*
 * Carries the deprecated update-account-connection request as a JAXB-bound bean. An XML document
 * in the provisioning v1_0 namespace is read straight into the four private fields, and Bean
 * Validation then checks them through their annotations. Elements appear in the propOrder sequence
 * identity, profilename, fri, reason, and only the profile name may be left out.
 */
package com.ericsson.em.m3if.provisioning.v1_0.updateaccountconnection;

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

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "updateaccountconnectionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "identity",
                "profileName", "fri", "reason" })
public class UpdateAccountConnectionRequest implements Serializable
{

    private static final long serialVersionUID = 1L;

    // This is a static constant, so every instance reports 1.0 and no setter can change it.
    @XmlAttribute
    public static final String version = "1.0";

    @IsIdentity
    @NotNull
    @XmlElement(name = "identity", required = true)
    private String identity;

    // Unlike the other three fields, this one carries no @NotNull or @NotEmpty, so it is the only
    // optional element.
    @IsProfileName
    @XmlElement(name = "profilename", required = false)
    private String profileName;

    @NotEmpty
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    @NotEmpty
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    public UpdateAccountConnectionRequest()
    {
    }

    // Assigns the four arguments as given, without checking them; the constraints take effect only
    // when a validator is run on the object.
    public UpdateAccountConnectionRequest( final String newIdentity, final String newProfileName,
                    final String newFri, final String newReason )
    {
        this.identity = newIdentity;
        this.profileName = newProfileName;
        this.fri = newFri;
        this.reason = newReason;
    }

    public void setIdentity( final String newIdentity )
    {
        this.identity = newIdentity;
    }

    public String getIdentity()
    {
        return identity;
    }

    public String getProfileName()
    {
        return profileName;
    }

    public void setProfileName( final String newProfileName )
    {
        this.profileName = newProfileName;
    }

    public String getFri()
    {
        return fri;
    }

    public void setFri( final String newFri )
    {
        this.fri = newFri;
    }

    public void setReason( final String newReason )
    {
        this.reason = newReason;
    }

    public String getReason()
    {
        return reason;
    }
}

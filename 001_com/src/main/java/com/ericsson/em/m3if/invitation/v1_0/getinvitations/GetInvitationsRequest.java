/*
 * Carries the getinvitationsrequest XML message for version 1.0 of the invitation interface. JAXB
 * binds it field by field and writes identity before fri. Callers fill identity, fri or both
 * through the constructor or the setters, and the class-level @NotAllBlank names the two
 * properties together.
 */
package com.ericsson.em.m3if.invitation.v1_0.getinvitations;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.NotAllBlank;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * GetInvitations request structure
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/invitation/v1_0", name = "getinvitationsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/invitation/v1_0", name = "", propOrder = { "identity", "fri" })
@NotAllBlank(properties = { "identity", "fri" })
public class GetInvitationsRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Static and final, so the version attribute has the same "1.0" value on every request and
    // cannot be set per instance.
    @XmlAttribute
    public static final String version = "1.0";

    @IsIdentity
    @XmlElement(name = "identity")
    private String identity;

    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri")
    private String fri;

    // JAXB creates instances through this no-argument constructor when unmarshalling, then fills
    // the fields directly.
    public GetInvitationsRequest() {
        super();
    }

    /**
     * @param identity the user identity
     */
    public GetInvitationsRequest(final String identity) {
        super();
        setIdentity(identity);
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(final String identity) {
        this.identity = identity;
    }

    public String getFri() {
        return fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }

}

/*
 * Request body that selects profiles by profile type, optionally narrowed by a role string.
 * Elements come in profiletype-then-role order, and the request carries a fixed version attribute.
 * Three constructors cover type alone, type plus role, and the empty form JAXB uses before it
 * fills the fields.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getprofilesbytype;

import com.ericsson.em.m3if.provisioning.v1_0.common.ProfileType;
import com.ericsson.em.validators.IsMultiWordString;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getprofilesbytyperequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "profileType", "role" })
public class GetProfilesByTypeRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Static final, so every instance reports the same version and it cannot be set per request.
    @XmlAttribute
    public static final String version = "1.0";

    @NotNull
    @XmlElement(name = "profiletype", required = true)
    private ProfileType profileType;

    // Optional, and null after the no-argument or single-argument constructor. A null role is left
    // out of the marshalled element list. A value that is given must pass the multi-word string
    // check.
    @IsMultiWordString
    @XmlElement(name = "role", required = false)
    private String role = null;

    public GetProfilesByTypeRequest() {
    }

    public GetProfilesByTypeRequest(final ProfileType profileType) {
        this.profileType = profileType;
    }

    // Stores both values as given, with no checks. Constraints apply only when bean validation
    // runs.
    public GetProfilesByTypeRequest(final ProfileType profileType, final String role) {
        this.profileType = profileType;
        this.role = role;
    }

    public ProfileType getProfileType() {
        return this.profileType;
    }

    public void setProfileType(final ProfileType profileType) {
        this.profileType = profileType;
    }

    public String getRole() {
        return this.role;
    }

    public void setRole(final String role) {
        this.role = role;
    }
}

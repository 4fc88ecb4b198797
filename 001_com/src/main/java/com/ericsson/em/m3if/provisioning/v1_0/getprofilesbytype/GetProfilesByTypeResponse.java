/*
 * Response body that lists profile names for a by-type query, emitted as a required profiles
 * wrapper with one profilename child per entry. The list is created with the object and never
 * reassigned, so the constructor copies entries into it and callers edit it through the getter.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getprofilesbytype;

import com.ericsson.em.m3if.v1_0.common.ProfileName;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getprofilesbytyperesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "profiles" })
public class GetProfilesByTypeResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "profiles", required = true)
    @XmlElements({ @XmlElement(name = "profilename", type = ProfileName.class) })
    private final List<ProfileName> profiles = new LinkedList<>();

    public GetProfilesByTypeResponse() {
    }

    // Copies the given entries into the owned list, so later changes to the caller's list do not
    // affect this response. A null argument yields an empty list.
    public GetProfilesByTypeResponse(final List<ProfileName> profileList) {
        if (profileList != null) {
            this.getProfiles().addAll(profileList);
        }
    }

    public List<ProfileName> getProfiles() {
        return this.profiles;
    }
}

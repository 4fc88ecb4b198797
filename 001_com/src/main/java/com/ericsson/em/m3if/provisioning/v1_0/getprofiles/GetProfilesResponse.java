/*
 * Response body that lists profile names for the get-profiles request, read and written through
 * field access. The list is created with the object and never reassigned. The constructor and the
 * setter both copy entries into it, and the getter hands out that same live list.
 */
package com.ericsson.em.m3if.provisioning.v1_0.getprofiles;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "getprofilesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = { "profiles" })
public class GetProfilesResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Wrapped as a required profiles element with one profilename child per entry. Validation
    // cascades into each entry and rejects null elements.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "profiles", required = true)
    @XmlElements({ @XmlElement(name = "profilename", type = ProfileName.class) })
    private final List<ProfileName> profiles = new LinkedList<>();

    public GetProfilesResponse() {
    }

    public GetProfilesResponse(final List<ProfileName> profiles) {
        if (profiles != null) {
            this.profiles.addAll(profiles);
        }
    }

    public List<ProfileName> getProfiles() {
        return this.profiles;
    }

    // Appends to the entries already present instead of replacing them, so two calls with two-item
    // lists leave four entries. A null argument is ignored.
    public void setProfiles(final List<ProfileName> profiles) {
        if (profiles != null) {
            this.profiles.addAll(profiles);
        }
    }
}

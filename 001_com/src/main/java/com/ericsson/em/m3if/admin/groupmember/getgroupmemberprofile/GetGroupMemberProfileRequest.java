/*
 * Asks for one group member profile by its profile id, the request's single required element; the
 * matching response returns the full profile. The class is a root element with an anonymous XML
 * type, so it is marshalled as a whole message rather than nested inside another type.
 */
package com.ericsson.em.m3if.admin.groupmember.getgroupmemberprofile;

import com.ericsson.em.m3if.admin.common.ProfileIdValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request class for getting a GroupMemberProfile.
 */

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/groupmember", name = "getgroupmemberprofilerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/groupmember", name = "", propOrder = { "profileId" })
public class GetGroupMemberProfileRequest implements Serializable {
    private static final long serialVersionUID = -4053691670947776585L;

    /**
     * This element defines the ProfileId which will be used to identify GroupMemberProfile
     */
    @NotNull
    @Valid
    @XmlElement(name = "profileid", type = ProfileIdValue.class, required = true)
    private ProfileIdValue profileId;

    // Returns null until the id is set or unmarshalled. A missing or malformed id is only rejected
    // when a validator runs @NotNull and the cascaded @Valid.
    public ProfileIdValue getProfileId() {
        return profileId;
    }

    public void setProfileId(ProfileIdValue profileId) {
        this.profileId = profileId;
    }
}

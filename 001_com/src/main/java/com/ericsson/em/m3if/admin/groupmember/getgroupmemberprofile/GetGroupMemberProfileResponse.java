/*
 * Returns the group member profile found for a get request as a single required profile element of
 * a root element with an anonymous XML type. Because @Valid cascades from this field, validation
 * also checks the profile's overview and general parts.
 */
package com.ericsson.em.m3if.admin.groupmember.getgroupmemberprofile;

import com.ericsson.em.m3if.admin.groupmember.common.GroupMemberProfile;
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
 * Response class for getting GroupMemberProfile.
 */

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/groupmember", name = "getgroupmemberprofileresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/groupmember", name = "", propOrder = { "profile" })
public class GetGroupMemberProfileResponse implements Serializable {
    private static final long serialVersionUID = 6841213650640071385L;

    /**
     * This element defines  the GroupMemberProfile to be retrieved
     */
    @Valid
    @NotNull
    @XmlElement(name = "profile", type = GroupMemberProfile.class, required = true)
    private GroupMemberProfile profile;

    // Returns null on a new response until setProfile is called; a response sent without a profile
    // fails @NotNull when validated.
    public GroupMemberProfile getProfile() {
        return profile;
    }

    public void setProfile(GroupMemberProfile profile) {
        this.profile = profile;
    }
}

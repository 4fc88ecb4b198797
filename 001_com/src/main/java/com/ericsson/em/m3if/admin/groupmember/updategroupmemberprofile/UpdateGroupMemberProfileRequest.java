/*
 * Carries a full group member profile to update, plus an optional reason for the change; the
 * update response answers with only a profile id. In XML the profile element comes before the
 * reason element, and both are bound straight from the fields.
 */
package com.ericsson.em.m3if.admin.groupmember.updategroupmemberprofile;

import com.ericsson.em.m3if.admin.groupmember.common.GroupMemberProfile;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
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
 * Request class for update an GroupMemberProfile.
 */

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/groupmember", name = "updategroupmemberprofilerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/groupmember", name = "", propOrder = { "profile", "reason" })
public class UpdateGroupMemberProfileRequest implements Serializable {
    private static final long serialVersionUID = -4053691670947776585L;

    /**
     * This element defines the GroupMemberProfile to be updated
     */
    @Valid
    @NotNull
    @XmlElement(name = "profile", type = GroupMemberProfile.class, required = true)
    private GroupMemberProfile profile;

    /**
     * This element defines the string to describe the reason for operation
     */
    @Valid
    @XmlElement(name = "reason", type = ReasonValue.class)
    private ReasonValue reason;

    // Validation cascades into the profile and from there into its overview and general parts, so
    // a nested null or invalid value fails the whole request.
    public GroupMemberProfile getProfile() {
        return profile;
    }

    public void setProfile(GroupMemberProfile profile) {
        this.profile = profile;
    }

    // May return null, since the reason has no @NotNull and is not a required XML element.
    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }

}

/*
 * Answers an update with the profile id that identifies a group member profile, as its one
 * required element of an anonymous XML type. The setter being declared before the getter has no
 * effect on the XML, since JAXB binds the field directly.
 */
package com.ericsson.em.m3if.admin.groupmember.updategroupmemberprofile;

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
 * Response class for update an GroupMemberProfile.
 */

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/groupmember", name = "updategroupmemberprofileresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/groupmember", name = "", propOrder = { "profileId" })
public class UpdateGroupMemberProfileResponse implements Serializable {
    private static final long serialVersionUID = 6841213650640071385L;

    /**
     * This element defines the ProfileId which will be used to identify GroupMemberProfile
     */
    @Valid
    @NotNull
    @XmlElement(name = "profileid", type = ProfileIdValue.class, required = true)
    private ProfileIdValue profileId;

    // Stores the id as given, so null is accepted here. Null is only rejected by a later @NotNull
    // check, and @Valid then also checks inside a non-null id.
    public void setProfileId(ProfileIdValue profileId) {
        this.profileId = profileId;
    }

    public ProfileIdValue getProfileId() {
        return profileId;
    }
}

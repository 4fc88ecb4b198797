/*
 * General group settings: an optional description and the required name of the profile given to
 * group members, written in that order. GroupProfile nests this object under its general element.
 */
package com.ericsson.em.m3if.admin.group.common;

import com.ericsson.em.m3if.admin.common.ProfileNameValue;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/group/common", name = "groupprofilegeneral", propOrder = {
        "description",
        "groupMemberProfile"
})
public class GroupProfileGeneral implements Serializable
{
    private static final long serialVersionUID = 1397862686076131095L;

    // Optional, because it has neither @NotNull nor the required flag. When a description is
    // present, @Valid still runs its restricted-string and length checks.
    @Valid
    @XmlElement(name = "description", type = GroupDescriptionValue.class)
    private GroupDescriptionValue description;

    // Required: validation fails when the member profile name is missing, and @Valid then checks
    // the name value's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "groupmemberprofile", type = ProfileNameValue.class, required = true)
    private ProfileNameValue groupMemberProfile;

    public GroupDescriptionValue getDescription()
    {
        return description;
    }

    public void setDescription(GroupDescriptionValue description)
    {
        this.description = description;
    }

    public ProfileNameValue getGroupMemberProfile()
    {
        return groupMemberProfile;
    }

    public void setGroupMemberProfile(ProfileNameValue groupMemberProfile)
    {
        this.groupMemberProfile = groupMemberProfile;
    }
}

/*
 * Root response to a group profile read. It wraps one complete GroupProfile under a required
 * profile element, so a valid response always holds both the overview and the general part.
 */
package com.ericsson.em.m3if.admin.group.getgroupprofile;

import com.ericsson.em.m3if.admin.group.common.GroupProfile;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/group", name = "getgroupprofileresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/group", name = "", propOrder = {
        "profile"
})
public class GetGroupProfileResponse implements Serializable
{
    private static final long serialVersionUID = 6841213650640071385L;

    // @Valid cascades through GroupProfile into its overview and general parts, so one validation
    // pass covers the whole tree.
    @Valid
    @NotNull
    @XmlElement(name = "profile", type = GroupProfile.class, required = true)
    private GroupProfile profile;

    public GroupProfile getProfile()
    {
        return profile;
    }

    public void setProfile(GroupProfile profile)
    {
        this.profile = profile;
    }
}

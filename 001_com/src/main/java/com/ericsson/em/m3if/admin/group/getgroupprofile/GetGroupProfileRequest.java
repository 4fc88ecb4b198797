/*
 * Root request that reads one group profile, chosen by a single required profile id element in the
 * group namespace. GetGroupProfileResponse, which carries the full GroupProfile, answers it.
 */
package com.ericsson.em.m3if.admin.group.getgroupprofile;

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

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/group", name = "getgroupprofilerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/group", name = "", propOrder = {
        "profileId"
})
public class GetGroupProfileRequest implements Serializable
{
    private static final long serialVersionUID = -4053691670947776585L;

    // A request without an id fails @NotNull, and @Valid also checks the id value's own
    // constraints. The order of these annotations does not change the result.
    @NotNull
    @Valid
    @XmlElement(name = "profileid", type = ProfileIdValue.class, required = true)
    private ProfileIdValue profileId;

    public ProfileIdValue getProfileId()
    {
        return profileId;
    }

    public void setProfileId(ProfileIdValue profileId)
    {
        this.profileId = profileId;
    }
}

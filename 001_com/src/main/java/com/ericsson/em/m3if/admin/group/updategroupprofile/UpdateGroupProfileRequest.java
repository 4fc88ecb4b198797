/*
 * Root request that updates a group profile. It carries the complete GroupProfile to store and
 * then an optional reason. Because the profile is sent whole, both its overview and general parts
 * must be present for validation to pass.
 */
package com.ericsson.em.m3if.admin.group.updategroupprofile;

import com.ericsson.em.m3if.admin.group.common.GroupProfile;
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

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/group", name = "updategroupprofilerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/group", name = "", propOrder = {
        "profile",
        "reason"
})
public class UpdateGroupProfileRequest implements Serializable
{
    private static final long serialVersionUID = -4053691670947776585L;

    // Required: a request with no profile fails @NotNull, and @Valid checks every nested part of
    // the profile.
    @Valid
    @NotNull
    @XmlElement(name = "profile", type = GroupProfile.class, required = true)
    private GroupProfile profile;

    // The reason may be left out. If it is given, @Valid applies the reason value's own
    // constraints.
    @Valid
    @XmlElement(name = "reason", type = ReasonValue.class)
    private ReasonValue reason;

    public GroupProfile getProfile()
    {
        return profile;
    }

    public void setProfile(GroupProfile profile)
    {
        this.profile = profile;
    }

    public ReasonValue getReason()
    {
        return reason;
    }

    public void setReason(ReasonValue reason)
    {
        this.reason = reason;
    }
}

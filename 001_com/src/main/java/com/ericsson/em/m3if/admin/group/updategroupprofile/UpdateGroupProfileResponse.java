/*
 * Root response to a group profile update. It returns only the profile id as a required element,
 * not the updated profile.
 */
package com.ericsson.em.m3if.admin.group.updategroupprofile;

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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin/group", name = "updategroupprofileresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin/group", name = "", propOrder = {
        "profileId"
})
public class UpdateGroupProfileResponse implements Serializable
{
    private static final long serialVersionUID = 6841213650640071385L;

    // @NotNull requires the id to be set before a validated response is sent. The required flag
    // alone is not enforced by JAXB.
    @Valid
    @NotNull
    @XmlElement(name = "profileid", type = ProfileIdValue.class, required = true)
    private ProfileIdValue profileId;

    // The setter comes before the getter here, which has no effect. With field access, the XML
    // follows propOrder, not the order of members.
    public void setProfileId(ProfileIdValue profileId)
    {
        this.profileId = profileId;
    }

    public ProfileIdValue getProfileId()
    {
        return profileId;
    }
}

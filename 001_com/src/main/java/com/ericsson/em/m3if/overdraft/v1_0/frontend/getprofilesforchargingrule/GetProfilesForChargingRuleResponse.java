/*
 * Returns the profiles matched for a charging rule as an XML root element holding one wrapped
 * list. The list starts empty, and the getter hands back the live list, so callers may add to it
 * in place or swap it through setProfiles.
 */
package com.ericsson.em.m3if.overdraft.v1_0.frontend.getprofilesforchargingrule;

import com.ericsson.em.m3if.v1_0.common.Profile;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "getprofilesforchargingruleresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/overdraft/v1_0/frontend", name = "", propOrder = {})
public class GetProfilesForChargingRuleResponse
{
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "profiles", required = true)
    @XmlElements(value = { @XmlElement(name = "profile", type = Profile.class) })
    private List<Profile> profiles = new ArrayList<>();

    public List<Profile> getProfiles()
    {
        return profiles;
    }

    public void setProfiles(List<Profile> overdraftInfoList)
    {
        this.profiles = overdraftInfoList;
    }

}

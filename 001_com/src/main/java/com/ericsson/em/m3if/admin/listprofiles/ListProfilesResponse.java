/*
 * Response to a profile listing, carrying a total count followed by a wrapped list of profile
 * overviews, marshalled in that order by field access. Both members are required in the schema and
 * must be non-null to pass bean validation, and the list must also hold no null entries.
 */
package com.ericsson.em.m3if.admin.listprofiles;

import com.ericsson.em.m3if.admin.common.ProfileOverview;
import com.ericsson.em.m3if.v1_0.common.TotalCount;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "listprofilesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin", name = "",
    propOrder = { "totalCount", "profiles" })
public class ListProfilesResponse
    implements Serializable
{
    private static final long serialVersionUID = -4530273991376327083L;

    // Set independently of the list; nothing in this class ties it to profiles.size().
    @Valid
    @NotNull
    @XmlElement(name = "totalcount", required=true)
    private TotalCount totalCount;

    // Starts as an empty ArrayList, so a response built without setProfiles still passes @NotNull
    // and marshals an empty profiles wrapper. getProfiles returns this same list, so callers can
    // add to it in place. setProfiles replaces the reference without copying, and passing null
    // there makes validation fail.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "profiles", required=true)
    @XmlElements({ @XmlElement(name = "profile", type = ProfileOverview.class) })
    private List<ProfileOverview> profiles = new ArrayList<ProfileOverview>();

    public TotalCount getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(TotalCount totalCount)
    {
        this.totalCount = totalCount;
    }

    public List<ProfileOverview> getProfiles()
    {
        return this.profiles;
    }

    public void setProfiles(List<ProfileOverview> profiles)
    {
        this.profiles = profiles;
    }
}

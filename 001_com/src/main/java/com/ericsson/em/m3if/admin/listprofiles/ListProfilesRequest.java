/*
 * Request body for listing profiles, bound to XML by direct field access and written in the order
 * profile type, paging, name filter, sorting, self-registration flag. No field carries @NotNull,
 * so each criterion is optional: @Valid only cascades bean validation into nested objects that are
 * present, and a null field passes. The getters and setters hold no logic and store or return the
 * references as given.
 */
package com.ericsson.em.m3if.admin.listprofiles;

import com.ericsson.em.m3if.admin.common.ProfileNameFilter;
import com.ericsson.em.m3if.admin.common.ProfileSorting;
import com.ericsson.em.m3if.provisioning.v1_0.common.ProfileType;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/admin", name = "listprofilesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/admin",
         name = "",
         propOrder = { "profileType", "pagingInfo", "profileNameFilter", "profileSorting", "isSelfRegistration" })
public class ListProfilesRequest
    implements Serializable
{
    private static final long serialVersionUID = -4053691670947776585L;

    // Package-private, like pagingInfo, while the other three fields are private, so code in this
    // package can reach these two fields without going through the accessors.
    @Valid
    @XmlElement(name = "profiletype", type = ProfileType.class)
    ProfileType profileType;

    @Valid
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    PagingInfo pagingInfo;

    @Valid
    @XmlElement(name = "profilenamefilter", type = ProfileNameFilter.class)
    private ProfileNameFilter profileNameFilter;

    @Valid
    @XmlElement(name = "profilesorting", type = ProfileSorting.class)
    private ProfileSorting profileSorting;

    // Starts as false rather than null, so a request unmarshalled without an isselfregistration
    // element still reads false; the setter can still store null, and @Valid has no nested
    // constraints to cascade into for a Boolean.
    @Valid
    @XmlElement(name = "isselfregistration")
    private Boolean isSelfRegistration = false;

    public ProfileType getProfileType()
    {
        return profileType;
    }

    public void setProfileType(ProfileType profileType)
    {
        this.profileType = profileType;
    }

    public PagingInfo getPagingInfo()
    {
        return pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo)
    {
        this.pagingInfo = pagingInfo;
    }

    public ProfileNameFilter getProfileNameFilter()
    {
        return profileNameFilter;
    }

    public void setProfileNameFilter(ProfileNameFilter profileNameFilter)
    {
        this.profileNameFilter = profileNameFilter;
    }

    public ProfileSorting getProfileSorting()
    {
        return profileSorting;
    }

    public void setProfileSorting(ProfileSorting profileSorting)
    {
        this.profileSorting = profileSorting;
    }

    // The accessor pair drops the is prefix that the field keeps. With field access, JAXB takes
    // the element name from @XmlElement and uses the field name only to match propOrder.
    public Boolean getSelfRegistration()
    {
        return isSelfRegistration;
    }

    public void setSelfRegistration(final Boolean selfRegistration)
    {
        isSelfRegistration = selfRegistration;
    }
}

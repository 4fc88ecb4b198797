package com.ericsson.em.m3if.group.v1_1.getgroupmemberprofiles;

import com.ericsson.em.m3if.group.v1_1.common.GroupMemberProfileDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the result of the get group member profiles request
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "getgroupmemberprofilesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "", propOrder = {
        "groupMemberProfiles"
})
public class GetGroupMemberProfilesResponse
implements Serializable {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public GetGroupMemberProfilesResponse()
    {
        // No members to set
    }

    // Written as a groupmemberprofiles wrapper with one groupmemberprofile element per entry;
    // entries must not be null and each is validated in cascade.
    @XmlElementWrapper(name = "groupmemberprofiles")
    @XmlElements({
        @XmlElement(name = "groupmemberprofile", type = GroupMemberProfileDetails.class),
    })
    @Valid
    @NoNullElements
    private List<GroupMemberProfileDetails> groupMemberProfiles;

    /**
     * Creates a response holding the given group member profiles
     * 
     * @param theMembershipProfiles
     *            the searched groupmemberprofiles
     */
    public GetGroupMemberProfilesResponse(
            final List<GroupMemberProfileDetails> theMembershipProfiles)
    {
        // Keeps the given list itself, so caller changes stay visible. Unlike the other responses
        // the default constructor leaves this list null, so callers must check for null before
        // adding.
        groupMemberProfiles = theMembershipProfiles;
    }

    /**
     * @param theGroupMemberProfile
     *            the searched group member profile
     */
    public void setGroupMemberProfiles(
            final List<GroupMemberProfileDetails> theGroupMemberProfile)
    {
        groupMemberProfiles = theGroupMemberProfile;
    }

    /**
     * 
     * @return the found group member profiles
     */
    public List<GroupMemberProfileDetails> getGroupMemberProfiles()
    {
        return groupMemberProfiles;
    }
}

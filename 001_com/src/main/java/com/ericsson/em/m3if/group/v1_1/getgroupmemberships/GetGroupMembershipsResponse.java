package com.ericsson.em.m3if.group.v1_1.getgroupmemberships;

import com.ericsson.em.m3if.group.v1_1.common.GroupMembershipDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the result of the get groupmembership request
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "getgroupmembershipsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "", propOrder = "groupMemberships")
public class GetGroupMembershipsResponse
implements Serializable {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor, starts with an empty list of memberships
     */
    public GetGroupMembershipsResponse()
    {
        // Starts with an empty list so an empty wrapper is written and callers can add to it
        // without a null check.
        groupMemberships = new LinkedList<GroupMembershipDetails>();
    }

    /**
     * Written as a groupmemberships wrapper with one groupmembership element per entry; entries
     * must not be null and each is validated in cascade.
     */
    @XmlElementWrapper(name = "groupmemberships")
    @XmlElements({
        @XmlElement(name = "groupmembership", type = GroupMembershipDetails.class),
    })
    @Valid
    @NoNullElements
    private List<GroupMembershipDetails> groupMemberships;

    /**
     * Creates a response holding the given group memberships
     * 
     * @param theMembershipProfiles
     *            The membershipProfiles for the groupMemberships
     */
    public GetGroupMembershipsResponse(
            final List<GroupMembershipDetails> theMembershipProfiles)
    {
        // Keeps the given list itself, not a copy, so caller changes show up here; null is
        // accepted and replaces the default empty list.
        groupMemberships = theMembershipProfiles;
    }

    /**
     * 
     * @return The group memberships found
     */
    public List<GroupMembershipDetails> getGroupMemberships()
    {
        return groupMemberships;
    }

    /**
     * 
     * @param theGroupMemberships
     *            The group memberships found
     */
    public void setGroupMemberships(
            final List<GroupMembershipDetails> theGroupMemberships)
    {
        groupMemberships = theGroupMemberships;
    }
}

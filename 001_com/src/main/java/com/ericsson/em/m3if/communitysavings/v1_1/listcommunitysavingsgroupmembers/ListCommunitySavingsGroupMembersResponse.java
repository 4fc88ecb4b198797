package com.ericsson.em.m3if.communitysavings.v1_1.listcommunitysavingsgroupmembers;

import com.ericsson.em.m3if.communitysavings.v1_1.common.GroupMemberDetails;
import com.ericsson.em.validators.NoNullElements;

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

/**
 * Represents the list of Member information for the Community Savings
 * Group.
 * 
 */
@XmlRootElement(name = "listcommunitysavingsgroupmembersresponse", namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_1", propOrder = {
    "groupMembersDetails"
})
public class ListCommunitySavingsGroupMembersResponse implements Serializable {

    // Serialization version fixed at 1; changing it breaks deserialization of previously
    // serialized responses.
    private static final long serialVersionUID = 1L;

    /**
     * The detailed information about the Community Savings Group Members.
     * 
     */
    @NotNull
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "groupmembersdetails", required = true)
    @XmlElements({
        // Each list entry is written as a groupmemberdetails element inside the
        // groupmembersdetails wrapper; an empty list still yields the empty wrapper element.
        @XmlElement(name = "groupmemberdetails", type = GroupMemberDetails.class)
    })
    private List<GroupMemberDetails> groupMembersDetails = new ArrayList<GroupMemberDetails>();

    /**
     * Default constructor
     */
    public ListCommunitySavingsGroupMembersResponse() {
    }

    /**
     * Full constructor
     *
     * @param groupMembersDetails
     *            The detailed information about the Community Savings Group Members
     */
    public ListCommunitySavingsGroupMembersResponse(final List<GroupMemberDetails> groupMembersDetails) {
        // Stores the caller's list reference as is, so later changes to that list show in this
        // response; passing null replaces the default empty list and fails @NotNull on validation.
        this.groupMembersDetails = groupMembersDetails;
    }

    /**
     * @return The detailed information about the Community Savings Group Members.
     */
    public List<GroupMemberDetails> getGroupMembersDetails() {
        // Returns the live list, not a copy; callers can add members directly, and null entries
        // are rejected only at validation by @NoNullElements.
        return groupMembersDetails;
    }

    /**
     * @param groupMembersDetails
     *            The detailed information about the Community Savings Group Members
     */
    public void setGroupMembersDetails(List<GroupMemberDetails> groupMembersDetails) {
        // Replaces the list reference; a null argument is accepted here and reported only by
        // validation.
        this.groupMembersDetails = groupMembersDetails;
    }

}

/*
 * Returns the members of a group as GroupMemberDetails entries, each written as a
 * groupmemberdetails element inside a single groupmembersdetails wrapper. Like the other list
 * responses, it keeps one list that the constructors and setter replace wholesale. The class is
 * marked @Deprecated.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.listcommunitysavingsgroupmembers;

import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupMemberDetails;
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

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "listcommunitysavingsgroupmembersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "", propOrder = { "groupMembersDetails" })
public class ListCommunitySavingsGroupMembersResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Defaults to an empty list so an unpopulated response still satisfies @NotNull and marshals
    // an empty wrapper element. @Valid validates each member entry.
    @NotNull
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "groupmembersdetails", required = true)
    @XmlElements(@XmlElement(name = "groupmemberdetails", type = GroupMemberDetails.class))
    private List<GroupMemberDetails> groupMembersDetails = new ArrayList<>();
    
    // Needed by JAXB for unmarshalling, and leaves the default empty list in place.
    public ListCommunitySavingsGroupMembersResponse()
    {
        
    }
    
    // Keeps the given list reference without copying it.
    public ListCommunitySavingsGroupMembersResponse(final List<GroupMemberDetails> groupMembersDetails)
    {
        this.groupMembersDetails = groupMembersDetails;
    }

    public List<GroupMemberDetails> getGroupMembersDetails()
    {
        return groupMembersDetails;
    }

    public void setGroupMembersDetails(final List<GroupMemberDetails> groupMembersDetails)
    {
        this.groupMembersDetails = groupMembersDetails;
    }
    
    
}

/*
 * Returns a list of GroupDetails, each written as a communitysavingsgroup element inside one
 * communitysavingsgroups wrapper. The class is marked @Deprecated and follows the same pattern as
 * the other list responses: one validated list, empty by default, replaced whole by the
 * constructor or setter.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.listcommunitysavingsgroups;

import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupDetails;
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
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "listcommunitysavingsgroupsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "", propOrder = { "communitySavingsGroups" })
public class ListCommunitySavingsGroupsResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Starts empty so a response with no matches still passes @NotNull and marshals an empty
    // communitysavingsgroups wrapper. @Valid cascades into each GroupDetails.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "communitysavingsgroups", required = true)
    @XmlElements(@XmlElement(name = "communitysavingsgroup", type = GroupDetails.class))
    private List<GroupDetails> communitySavingsGroups = new ArrayList<>();
    
    // Required by JAXB to create instances when unmarshalling.
    public ListCommunitySavingsGroupsResponse()
    {
        
    }
    
    // Adopts the caller's list as it is, so passing null here leaves a response that fails
    // @NotNull.
    public ListCommunitySavingsGroupsResponse(final List<GroupDetails> communitySavingsGroups)
    {
        this.communitySavingsGroups = communitySavingsGroups;
    }

    public List<GroupDetails> getCommunitySavingsGroups()
    {
        return communitySavingsGroups;
    }

    public void setCommunitySavingsGroups(final List<GroupDetails> communitySavingsGroups)
    {
        this.communitySavingsGroups = communitySavingsGroups;
    }
}

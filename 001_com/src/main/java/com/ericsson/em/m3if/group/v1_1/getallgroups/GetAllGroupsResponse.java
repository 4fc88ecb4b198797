package com.ericsson.em.m3if.group.v1_1.getallgroups;

import com.ericsson.em.m3if.v1_1.common.GroupDetails;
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
 * This class is the response from an extended operation to get 0 or more groups.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "getallgroupsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "", propOrder = "allGroups")
public class GetAllGroupsResponse implements Serializable
{

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Written as a groups wrapper holding one group element per entry; entries must not be null
     * and each is validated in cascade.
     */
    @XmlElementWrapper(name = "groups")
    @XmlElements({
        @XmlElement(name = "group", type = GroupDetails.class)
    })
    @Valid
    @NoNullElements
    private List<GroupDetails> allGroups;

    /**
     * Default constructor, starts with an empty list of groups
     */
    public GetAllGroupsResponse()
    {
        // Starts with an empty list so callers can add groups straight away and an empty wrapper
        // is produced instead of none.
        allGroups = new LinkedList<GroupDetails>();
    }

    /**
     * Creates a response holding the given groups
     * 
     * @param theGroups
     *            the full list of groups
     */
    public GetAllGroupsResponse(final List<GroupDetails> theGroups)
    {
        // Keeps the given list itself, not a copy, so later changes by the caller show up in the
        // response; null is accepted.
        allGroups = theGroups;
    }

    /**
     * Returns the full list of all groups found
     * 
     * @return the full list of all groups found
     */
    public List<GroupDetails> getAllGroups()
    {
        return allGroups;
    }

    /**
     * Sets the list of all groups
     * 
     * @param theGroups
     *            the full list of groups
     */
    public void setAllGroups(final List<GroupDetails> theGroups)
    {
        allGroups = theGroups;
    }

}

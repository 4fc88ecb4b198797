package com.ericsson.em.m3if.group.v1_1.creategroup;

import com.ericsson.em.m3if.v1_1.common.GroupDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the result of the createGroupRequest operation.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "creategroupresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/group/v1_1", name = "", propOrder = "group")
public class CreateGroupResponse implements Serializable
{
    /**
     * the Serial Version UID
     */
    private static final long serialVersionUID = -8375063441234371680L;

    /**
     * Each entry is validated in cascade, so a response is only valid if the group details it
     * holds are.
     */
    @XmlElement(name = "group", type = GroupDetails.class)
    @Valid
    private GroupDetails group;

    /**
     * Default constructor, starts with empty group details
     */
    public CreateGroupResponse()
    {
        // Starts with empty details rather than null so the group element is always present when a
        // default-built response is marshalled.
        group = new GroupDetails();
    }

    /**
     * Creates a response for the given group
     * 
     * @param theGroup
     *            the group that was created
     */
    public CreateGroupResponse(final GroupDetails theGroup)
    {
        // Keeps the reference as given; null is accepted and leaves the group element out.
        group = theGroup;
    }

    /**
     * Returns the group information
     * 
     * @return the group information
     */
    public GroupDetails getGroup()
    {
        return group;
    }

    /**
     * Sets group details
     * 
     * @param theGroup
     *            the group details that represents the result of the operation
     */
    public void setGroup(final GroupDetails theGroup)
    {
        group = theGroup;
    }
}

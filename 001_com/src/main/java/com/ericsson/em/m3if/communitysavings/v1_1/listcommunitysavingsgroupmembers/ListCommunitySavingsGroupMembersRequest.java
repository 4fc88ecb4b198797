/*
 * Request body for listing the members of one community savings group; its single groupId field is
 * bound to the groupid XML element, and Bean Validation requires it to be present and at least
 * zero.
 */
package com.ericsson.em.m3if.communitysavings.v1_1.listcommunitysavingsgroupmembers;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the ListCommunitySavingsGroupMembers request message
 * 
 */
@XmlRootElement(name = "listcommunitysavingsgroupmembersrequest", namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_1", propOrder = { //
        "groupId" //
})
public class ListCommunitySavingsGroupMembersRequest implements Serializable {
    // Java serialization rejects a stream whose stored id differs from this value.
    private static final long serialVersionUID = 1L;

    /**
     * The unique id of a Group.
     * 
     */
    @NotNull
    @Min(0)
    @XmlElement(name = "groupid", required = true)
    private Long groupId;

    /**
     * @return the ID of a Group
     */
    public Long getGroupId() {
        // Returns null until set or unmarshalled; a validator then reports null, and rejects -1
        // while accepting 0.
        return groupId;
    }

    /**
     * @param groupId
     *            the ID of a Group
     */
    public void setGroupId(Long groupId) {
        // Accepts any value, including null or negatives; the constraints apply only when a
        // validator runs.
        this.groupId = groupId;
    }

}

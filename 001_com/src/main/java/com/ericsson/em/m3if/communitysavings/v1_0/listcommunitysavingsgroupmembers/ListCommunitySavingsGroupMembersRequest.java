/*
 * Wraps a single group id for a member-listing request; because the class is marked @Deprecated,
 * compilers warn wherever it is used.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.listcommunitysavingsgroupmembers;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "listcommunitysavingsgroupmembersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "", propOrder = { "groupId" })
public class ListCommunitySavingsGroupMembersRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required and at least 0: a groupid of -5 fails @Min(0), and an absent element leaves the
    // field null, which fails @NotNull.
    @NotNull
    @Min(0)
    @XmlElement(name = "groupid", required = true)
    private Long groupId;

    public Long getGroupId()
    {
        return groupId;
    }

    public void setGroupId(final Long groupId)
    {
        this.groupId = groupId;
    }
}

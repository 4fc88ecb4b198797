/*
 * Describes a paged query for groups, optionally filtered by member identity and by group status.
 * Together, indexOffset and maxNumberOfRecords select a window: an offset of 0 with a maximum of
 * 50 means the first 50 records. Both fields have Java initializers, so a request built in code,
 * or unmarshalled without those elements, starts at 0 and 50.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.listcommunitysavingsgroups;

import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupStatus;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "listcommunitysavingsgroupsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "", propOrder = { "memberId", "groupStatus", "indexOffset", "maxNumberOfRecords" })
public class ListCommunitySavingsGroupsRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Optional filter: when null, no identity constraint applies, and when set, @Valid checks its
    // inner constraints.
    @XmlElement(name = "memberid")
    @Valid
    private IdentityValue memberId;

    @Valid
    @XmlElement(name = "groupstatus")
    private GroupStatus groupStatus;

    // Not @NotNull, so a null set through the setter passes validation, while any non-null value
    // must be 0 or more.
    @Min(0)
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private Long indexOffset = 0L;

    // Must be at least 1 when set, so a request for 0 records fails validation; no upper bound is
    // declared here.
    @Min(1)
    @XmlElement(name = "maxnumberofrecords", defaultValue = "50")
    private Long maxNumberOfRecords = 50L;

    public IdentityValue getMemberId()
    {
        return memberId;
    }

    public void setMemberId(IdentityValue memberId)
    {
        this.memberId = memberId;
    }

    public GroupStatus getGroupStatus()
    {
        return groupStatus;
    }

    public void setGroupStatus(GroupStatus groupStatus)
    {
        this.groupStatus = groupStatus;
    }

    public Long getIndexOffset()
    {
        return indexOffset;
    }

    public void setIndexOffset(Long indexOffset)
    {
        this.indexOffset = indexOffset;
    }

    public Long getMaxNumberOfRecords()
    {
        return maxNumberOfRecords;
    }

    public void setMaxNumberOfRecords(Long numOfRecords)
    {
        this.maxNumberOfRecords = numOfRecords;
    }
}

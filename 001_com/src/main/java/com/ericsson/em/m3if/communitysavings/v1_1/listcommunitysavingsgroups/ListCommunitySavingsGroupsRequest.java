/*
 * Carries the XML-bound inputs of a request that lists community savings groups: an optional
 * member identity, an optional group status and two numeric paging values. JAXB binds them
 * straight to the fields and Bean Validation checks them. The fields are independent, so the
 * setters may be called in any order.
 */
package com.ericsson.em.m3if.communitysavings.v1_1.listcommunitysavingsgroups;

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

@XmlRootElement(name = "listcommunitysavingsgroupsrequest", namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_1", propOrder = { "memberId",
        "groupStatus", "indexOffset", "maxNumberOfRecords" })
public class ListCommunitySavingsGroupsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "memberid")
    @Valid
    private IdentityValue memberId;

    @Valid
    @XmlElement(name = "groupstatus")
    private GroupStatus groupStatus;

    // When the indexoffset element is absent, JAXB leaves the initializer value 0 in place.
    // @Min(0) rejects negatives such as -1, while null passes because Bean Validation treats null
    // as valid for @Min.
    @Min(value = 0)
    @XmlElement(name = "indexoffset", defaultValue = "0")
    private Long indexOffset = 0L;

    // Starts at 50 when the element is absent; @Min(1) rejects 0 or any negative value, and null
    // again passes validation.
    @Min(value = 1)
    @XmlElement(name = "maxnumberofrecords", defaultValue = "50")
    private Long maxNumberOfRecords = 50L;

    public IdentityValue getMemberId() {
        return memberId;
    }

    public void setMemberId(final IdentityValue memberId) {
        this.memberId = memberId;
    }

    public GroupStatus getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(final GroupStatus groupStatus) {
        this.groupStatus = groupStatus;
    }

    public Long getIndexOffset() {
        return indexOffset;
    }

    public void setIndexOffset(final Long indexOffset) {
        this.indexOffset = indexOffset;
    }

    public Long getMaxNumberOfRecords() {
        return maxNumberOfRecords;
    }

    public void setMaxNumberOfRecords(final Long numOfRecords) {
        this.maxNumberOfRecords = numOfRecords;
    }

}

/*
 * Carries the input of a collection-history lookup as a JAXB-mapped bean whose fields bind
 * directly to XML elements. Jakarta Bean Validation constraints on the fields are checked
 * separately from unmarshalling.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.getcommunitysavingsgroupcollectionhistory;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "getcommunitysavingsgroupcollectionhistoryrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "", propOrder = { "groupId", "payoutCycle" })
public class GetCommunitySavingsGroupCollectionHistoryRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required and non-negative: @NotNull rejects an absent id, and @Min(0) accepts 0 but rejects
    // -1. The required=true flag only shapes the XML schema view, so validation is what enforces
    // presence.
    @NotNull
    @Min(0)
    @XmlElement(name = "groupid", required = true)
    private Long groupId;

    // Optional, because @Min treats null as valid, but any value that is given must be at least 1,
    // so 0 is rejected.
    @Min(1)
    @XmlElement(name = "payoutcycle")
    private Integer payoutCycle;

    public Long getGroupId()
    {
        return groupId;
    }

    public void setGroupId(final Long groupId)
    {
        this.groupId = groupId;
    }

    public Integer getPayoutCycle()
    {
        return payoutCycle;
    }

    public void setPayoutCycle(final Integer payoutCycle)
    {
        this.payoutCycle = payoutCycle;
    }
}

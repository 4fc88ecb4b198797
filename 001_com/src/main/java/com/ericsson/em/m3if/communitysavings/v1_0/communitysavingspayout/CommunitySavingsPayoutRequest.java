/*
 * Carries a payout request for one group as a validated, XML-bound bean holding the group id and
 * the payout cycle, written in that order.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.communitysavingspayout;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request payload for a community savings group payout.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0",
    name = "",
    propOrder = { "groupId",
                  "payoutCycle" })
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/communitysavings/v1_0", name = "communitysavingspayoutrequest")
public class CommunitySavingsPayoutRequest implements Serializable {

    private static final long serialVersionUID = 1180268105188081730L;

    // NotNull is needed because Min(0) accepts null; ids of 0 and above pass, and any negative id
    // fails.
    @NotNull
    @Min(0)
    @XmlElement(name = "groupid", required = true)
    private Long groupId;

    // As a primitive int, the cycle reads 0 whenever it was never set, and Min(1) rejects that, so
    // cycle 1 is the lowest accepted value.
    @NotNull
    @Min(1)
    @XmlElement(name = "payoutcycle", required = true)
    private int payoutCycle;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public int getPayoutCycle() {
        return payoutCycle;
    }

    public void setPayoutCycle(int payoutCycle) {
        this.payoutCycle = payoutCycle;
    }

}

/*
 * Request body identifying one payout position in a group by the group's numeric id and a payout
 * cycle, marshalled as groupid then payoutcycle.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.removecommunitysavingsgroupposition;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "removecommunitysavingsgrouppositionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "", propOrder = { "groupId", "payoutCycle" })
public class RemoveCommunitySavingsGroupPositionRequest implements java.io.Serializable {
  private static final long serialVersionUID = 1L;

  // @NotNull is needed alongside @Min because @Min accepts null. A groupId of 0 passes, and -1
  // fails.
  @XmlElement(name = "groupid", required = true)
  @NotNull
  @Min(0)
  private Long groupId;

  // Cycles start at 1: a payoutCycle of 0 or any negative number fails validation, and 1 or above
  // passes. No upper bound is checked here against the group's size.
  @XmlElement(name = "payoutcycle", required = true)
  @NotNull
  @Min(1)
  private Integer payoutCycle;

  public Long getGroupId() {
    return groupId;
  }

  public void setGroupId(Long groupId) {
    this.groupId = groupId;
  }

  public Integer getPayoutCycle() {
    return payoutCycle;
  }

  public void setPayoutCycle(Integer payoutCycle) {
    this.payoutCycle = payoutCycle;
  }

}

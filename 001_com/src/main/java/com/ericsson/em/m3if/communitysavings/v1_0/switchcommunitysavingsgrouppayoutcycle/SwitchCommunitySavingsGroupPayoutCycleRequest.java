/*
 * Request body asking to switch a group's payout cycle. It gives the group's numeric id and the
 * cycle number to switch with, in XML order groupid, switchwith.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.switchcommunitysavingsgrouppayoutcycle;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "switchcommunitysavingsgrouppayoutcyclerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "", propOrder = { "groupId", "switchWith" })
public class SwitchCommunitySavingsGroupPayoutCycleRequest implements java.io.Serializable {
  private static final long serialVersionUID = 1L;

  // @Min(0) allows 0 and rejects -1 but accepts null, which leaves the @NotNull on the type to
  // reject a missing id.
  @Min(0)
  @XmlElement(name = "groupid", required = true)
  private @NotNull Long groupId;

  // switchWith is a cycle number starting at 1, so 0 or any negative value fails. No upper limit
  // is enforced in this class.
  @Min(1)
  @XmlElement(name = "switchwith", required = true)
  private @NotNull Integer switchWith;

  public Long getGroupId() {
    return groupId;
  }

  public void setGroupId(Long groupId) {
    this.groupId = groupId;
  }

  public Integer getSwitchWith() {
    return switchWith;
  }

  public void setSwitchWith(Integer switchWith) {
    this.switchWith = switchWith;
  }

}

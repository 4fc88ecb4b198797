/*
 * Request body for removing one member from a group. It carries the member's identity, the group's
 * numeric id and a role, marshalled as memberid, groupid and role in that order.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.removecommunitysavingsgroupmember;

import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupRole;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "removecommunitysavingsgroupmemberrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "", propOrder = { "memberId", "groupId", "role" })
public class RemoveCommunitySavingsGroupMemberRequest implements java.io.Serializable {
  private static final long serialVersionUID = 1L;

  // @Valid on memberId and role cascades into IdentityValue and GroupRole, so their own
  // constraints are checked as part of this request.
  @XmlElement(name = "memberid", required = true)
  @NotNull
  @Valid
  private IdentityValue memberId;

  // Unlike the other group requests, this id is a plain Long rather than GroupIdValue. @Min treats
  // null as valid, so @NotNull is what rejects a missing id. @Min(0) lets 0 pass and rejects -1.
  @XmlElement(name = "groupid", required = true)
  @NotNull
  @Min(0)
  private Long groupId;

  @XmlElement(name = "role", required = true)
  @NotNull
  @Valid
  private GroupRole role;

  public IdentityValue getMemberId() {
    return memberId;
  }

  public void setMemberId(IdentityValue memberIdValue) {
    this.memberId = memberIdValue;
  }

  public Long getGroupId() {
    return groupId;
  }

  public void setGroupId(Long groupId) {
    this.groupId = groupId;
  }

  public GroupRole getRole() {
    return role;
  }

  public void setRole(GroupRole role) {
    this.role = role;
  }

}

/*
 * Response body that returns the updated group's identifier as the single required groupid
 * element.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.updatecommunitysavingsgroup;

import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "updatecommunitysavingsgroupresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "", propOrder = { "groupId" })
public class UpdateCommunitySavingsGroupResponse implements java.io.Serializable {
  private static final long serialVersionUID = 1L;

  // @Valid makes validation of this response also check the GroupIdValue's own constraints.
  // @NotNull fails a reply built without an id.
  @XmlElement(name = "groupid", required = true)
  @NotNull
  @Valid
  private GroupIdValue groupId;

  // JAXB needs this no-argument constructor to create the class when reading XML. groupId stays
  // null until it is set.
  public UpdateCommunitySavingsGroupResponse() {
  }

  public UpdateCommunitySavingsGroupResponse(GroupIdValue groupId) {
    this.groupId = groupId;
  }

  public GroupIdValue getGroupId() {
    return groupId;
  }

  public void setGroupId(GroupIdValue groupIdValue) {
    this.groupId = groupIdValue;
  }
}

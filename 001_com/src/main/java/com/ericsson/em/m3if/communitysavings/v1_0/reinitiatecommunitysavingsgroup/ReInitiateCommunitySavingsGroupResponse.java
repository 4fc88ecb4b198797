/*
 * Response body that returns a group identifier to the caller as an XML root element with one
 * required child, groupid.
 */
package com.ericsson.em.m3if.communitysavings.v1_0.reinitiatecommunitysavingsgroup;

import com.ericsson.em.m3if.communitysavings.v1_0.common.GroupIdValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "reinitiatecommunitysavingsgroupresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "", propOrder = { "groupId" })
public class ReInitiateCommunitySavingsGroupResponse implements java.io.Serializable {
  private static final long serialVersionUID = 1L;

  @XmlElement(name = "groupid", required = true)
  @NotNull
  @Valid
  private GroupIdValue groupId;

  // JAXB needs this no-argument constructor to create the object while unmarshalling. It leaves
  // groupId null, so validation fails until the setter is called.
  public ReInitiateCommunitySavingsGroupResponse() {
  }

  // Builds the reply in one step. Passing null here still fails @NotNull once validation runs.
  public ReInitiateCommunitySavingsGroupResponse(GroupIdValue groupId) {
    this.groupId = groupId;
  }

  public GroupIdValue getGroupId() {
    return groupId;
  }

  public void setGroupId(GroupIdValue groupIdValue) {
    this.groupId = groupIdValue;
  }
}

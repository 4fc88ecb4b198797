/*
 * Request body naming the group to re-initiate, bound to and from XML through its one field. A
 * Bean Validation pass must find that field present and internally valid before the request is
 * acted on.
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "reinitiatecommunitysavingsgrouprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/communitysavings/v1_0", name = "", propOrder = { "groupId" })
public class ReInitiateCommunitySavingsGroupRequest implements java.io.Serializable {
  private static final long serialVersionUID = 1L;

  // Field access means JAXB reads and writes this field directly. @NotNull rejects a missing
  // element, and @Valid runs the checks declared inside GroupIdValue.
  @XmlElement(name = "groupid", required = true)
  @NotNull
  @Valid
  private GroupIdValue groupId;

  public GroupIdValue getGroupId() {
    return groupId;
  }

  public void setGroupId(GroupIdValue groupId) {
    this.groupId = groupId;
  }
}

package com.ericsson.em.m3if.notificationgroup.v1_0.getnotificationgroupinfo;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body for reading one notification group. The XML element is named notificationgroupid
 * while the Java field is groupId, so renaming the field does not change the wire format, but
 * changing the annotation does. Validation requires the id to be present and zero or more.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "getnotificationgroupinforequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "", propOrder = { "groupId" })
public class GetNotificationGroupInfoRequest implements Serializable {

  /**
  * The serial version UID for this class.
  */
  private static final long serialVersionUID = 1L;

  /**
  * This field represents required attribute called '<em>groupId</em>'.
  */
  @XmlElement(name = "notificationgroupid", required = true)
  @NotNull
  @Min(0)
  private Long groupId;

  /**
  * Default constructor
  */
  public GetNotificationGroupInfoRequest() {
  }

  /**
  Parameterized constructor
  * @param groupId - This field represents required attribute called '<em>groupId</em>
  */
  public GetNotificationGroupInfoRequest(Long groupId) {
    // The constructor does no checking, so null or negative ids are only rejected when bean
    // validation runs.
    this.groupId = groupId;
  }

  /**
  * Returns required attribute '<em>groupId</em>'.
  * @return groupId - This field represents required attribute called '<em>groupId</em>
  */
  public Long getGroupId() {
    return groupId;
  }

  /**
  Sets value for required attribute '<em>groupId</em>.
  * @param groupId - This field represents required attribute called '<em>groupId
  */
  public void setGroupId(Long groupId) {
    this.groupId = groupId;
  }
}

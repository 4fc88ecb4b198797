package com.ericsson.em.m3if.notificationgroup.v1_0.getnotificationgroupinfo;

import com.ericsson.em.m3if.notificationgroup.v1_0.common.NotificationGroupBasicInfo;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response for reading one notification group. The basic info is optional, so a response with no
 * element unmarshals to null. Callers must check for null before use.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "getnotificationgroupinforesponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "", propOrder = { "notificationGroupBasicInfo" })
public class GetNotificationGroupInfoResponse implements Serializable {

  /**
  * The serial version UID for this class.
  */
  private static final long serialVersionUID = 1L;

  /**
  * This field represents optional attribute called '<em>notificationGroupBasicInfo</em>'.
  */
  @Valid
  @XmlElement(name = "notificationgroupbasicinfo")
  private NotificationGroupBasicInfo notificationGroupBasicInfo;

  /**
  * Default constructor
  */
  public GetNotificationGroupInfoResponse() {
  }

  /**
  Parameterized constructor
  * @param notificationGroupBasicInfo - This field represents optional attribute called '<em>notificationGroupBasicInfo</em>
  */
  public GetNotificationGroupInfoResponse(NotificationGroupBasicInfo notificationGroupBasicInfo) {
    // A null argument is accepted and results in the element being left out when marshalled.
    this.notificationGroupBasicInfo = notificationGroupBasicInfo;
  }

  /**
  * Returns optional attribute '<em>notificationGroupBasicInfo</em>'.
  * @return notificationGroupBasicInfo - This field represents optional attribute called '<em>notificationGroupBasicInfo</em>
  */
  public NotificationGroupBasicInfo getNotificationGroupBasicInfo() {
    return notificationGroupBasicInfo;
  }

  /**
  Sets value for optional attribute '<em>notificationGroupBasicInfo</em>.
  * @param notificationGroupBasicInfo - This field represents optional attribute called '<em>notificationGroupBasicInfo
  */
  public void setNotificationGroupBasicInfo(NotificationGroupBasicInfo notificationGroupBasicInfo) {
    this.notificationGroupBasicInfo = notificationGroupBasicInfo;
  }
}

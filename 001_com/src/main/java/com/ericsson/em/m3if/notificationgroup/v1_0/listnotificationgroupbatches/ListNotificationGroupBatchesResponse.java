package com.ericsson.em.m3if.notificationgroup.v1_0.listnotificationgroupbatches;

import com.ericsson.em.m3if.notificationgroup.v1_0.common.NotificationGroupBatchInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response listing batches inside a wrapper named ngbatchjobsearchinfolist, with each entry
 * serialized as notificationgroupbatches. These XML names do not follow the Java field name, so
 * renaming the field leaves the wire format unchanged. The list starts empty, so an empty result
 * still produces the wrapper element.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "listnotificationgroupbatchesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "", propOrder = { "notificationGroupBatchInfo" })
public class ListNotificationGroupBatchesResponse implements Serializable {

  /**
  * The serial version UID for this class.
  */
  private static final long serialVersionUID = 1L;

  /**
  * This field represents required attribute called '<em>notificationGroupBatchInfo</em>'.
  */
  @Valid
  @NotNull
  @NoNullElements
  @XmlElementWrapper(name = "ngbatchjobsearchinfolist", required = true)
  @XmlElements(@XmlElement(name = "notificationgroupbatches", type = NotificationGroupBatchInfo.class, required = true))
  private List<NotificationGroupBatchInfo> notificationGroupBatchInfo = new ArrayList<>();

  /**
  * Default constructor
  */
  public ListNotificationGroupBatchesResponse() {
  }

  /**
  * Returns required attribute '<em>notificationGroupBatchInfo</em>'.
  * @return notificationGroupBatchInfo - This field represents required attribute called '<em>notificationGroupBatchInfo</em>
  */
  public List<NotificationGroupBatchInfo> getNotificationGroupBatchInfo() {
    return notificationGroupBatchInfo;
  }

  /**
  Sets value for required attribute '<em>notificationGroupBatchInfo</em>.
  * @param notificationGroupBatchInfo - This field represents required attribute called '<em>notificationGroupBatchInfo
  */
  public void setNotificationGroupBatchInfo(List<NotificationGroupBatchInfo> notificationGroupBatchInfo) {
    // The setter keeps the given list reference as is. A null list or null elements fail
    // validation because of NotNull and NoNullElements.
    this.notificationGroupBatchInfo = notificationGroupBatchInfo;
  }
}

package com.ericsson.em.m3if.notificationgroup.v1_0.listnotificationgroupaccountholders;

import com.ericsson.em.m3if.notificationgroup.v1_0.common.NotificationGroupMember;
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
 * Response listing group members inside a notificationgroupaccountholders wrapper. The list starts
 * empty rather than null, so an empty result still marshals as an empty wrapper element.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "listnotificationgroupaccountholdersresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "", propOrder = { "accountHolderInfo" })
public class ListNotificationGroupAccountHoldersResponse implements Serializable {

  /**
  * The serial version UID for this class.
  */
  private static final long serialVersionUID = 1L;

  /**
  * This field represents required attribute called '<em>accountHolderInfo</em>'.
  */
  @Valid
  @NotNull
  @NoNullElements
  @XmlElementWrapper(name = "notificationgroupaccountholders", required = true)
  @XmlElements(@XmlElement(name = "accountholderinfo", type = NotificationGroupMember.class, required = true))
  private List<NotificationGroupMember> accountHolderInfo = new ArrayList<>();

  /**
  * Default constructor
  */
  public ListNotificationGroupAccountHoldersResponse() {
  }

  /**
  * Returns required attribute '<em>accountHolderInfo</em>'.
  * @return accountHolderInfo - This field represents required attribute called '<em>accountHolderInfo</em>
  */
  public List<NotificationGroupMember> getAccountHolderInfo() {
    return accountHolderInfo;
  }

  /**
  Sets value for required attribute '<em>accountHolderInfo</em>.
  * @param accountHolderInfo - This field represents required attribute called '<em>accountHolderInfo
  */
  public void setAccountHolderInfo(List<NotificationGroupMember> accountHolderInfo) {
    // The setter stores the caller's list reference as is. Passing null fails the NotNull check,
    // and a list containing null entries fails NoNullElements.
    this.accountHolderInfo = accountHolderInfo;
  }
}

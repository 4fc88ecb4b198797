package com.ericsson.em.m3if.notificationgroup.v1_0.listnotificationgroupaccountholders;

import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to page through the account holders of a group. propOrder fixes the element order as
 * groupId, then the limit, then the offset. Reordering the fields in propOrder changes the order
 * in the emitted XML. The limit and offset are optional but must be zero or more when given. For
 * example, a limit of 10 with an offset of 20 asks for a page starting at index 20.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "listnotificationgroupaccountholdersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/notificationgroup/v1_0", name = "", propOrder = { "groupId", "numberOfAccountHolders", "indexOffSet" })
public class ListNotificationGroupAccountHoldersRequest implements Serializable {

  /**
  * The serial version UID for this class.
  */
  private static final long serialVersionUID = 1L;

  /**
  * This field represents required attribute called '<em>groupId</em>'.
  */
  @XmlElement(name = "notificationgroupid", required = true)
  @NotNull
  private Long groupId;

  /**
  * This field represents optional attribute called '<em>numberOfAccountHolders</em>'.
  */
  @XmlElement(name = "maximumnumberofaccountholders")
  @Min(0)
  private Integer numberOfAccountHolders;

  /**
  * This field represents optional attribute called '<em>indexOffSet</em>'.
  */
  @XmlElement(name = "indexoffset")
  @Min(0)
  private Integer indexOffSet;

  /**
  * Default constructor
  */
  public ListNotificationGroupAccountHoldersRequest() {
  }

  /**
  Parameterized constructor
  * @param groupId - This field represents required attribute called '<em>groupId</em>
  */
  public ListNotificationGroupAccountHoldersRequest(Long groupId) {
    // Only the required id is set here. The limit and offset stay null and are left out of the XML
    // unless their setters are called.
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

  /**
  * Returns optional attribute '<em>numberOfAccountHolders</em>'.
  * @return numberOfAccountHolders - This field represents optional attribute called '<em>numberOfAccountHolders</em>
  */
  public Integer getNumberOfAccountHolders() {
    return numberOfAccountHolders;
  }

  /**
  Sets value for optional attribute '<em>numberOfAccountHolders</em>.
  * @param numberOfAccountHolders - This field represents optional attribute called '<em>numberOfAccountHolders
  */
  public void setNumberOfAccountHolders(Integer numberOfAccountHolders) {
    // The Java field is numberOfAccountHolders, but on the wire it is
    // maximumnumberofaccountholders. A null value means no limit was sent.
    this.numberOfAccountHolders = numberOfAccountHolders;
  }

  /**
  * Returns optional attribute '<em>indexOffSet</em>'.
  * @return indexOffSet - This field represents optional attribute called '<em>indexOffSet</em>
  */
  public Integer getIndexOffSet() {
    return indexOffSet;
  }

  /**
  Sets value for optional attribute '<em>indexOffSet</em>.
  * @param indexOffSet - This field represents optional attribute called '<em>indexOffSet
  */
  public void setIndexOffSet(Integer indexOffSet) {
    // The field spelling indexOffSet, with a capital S, is used by the accessor names and by
    // propOrder. Renaming it requires updating both together.
    this.indexOffSet = indexOffSet;
  }
}

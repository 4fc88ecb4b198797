package com.ericsson.em.m3if.settlement.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.EntityId;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The NettedCustodyAccountTransferSchedule type represents a schedule entry of netted custody account transfers
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nettedcustodyaccounttransferschedule",
        namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common",
        propOrder = { "id", "scheduleDateExcluded" })
public class NettedCustodyAccountTransferSchedule implements Serializable {

  // Fixed version for Java serialization of schedule entries.
  private static final long serialVersionUID = 1L;

  // Optional id, so an entry can be validated before it has an identity.
  @XmlElement(name = "id")
  @Valid
  private EntityId id;

  // Required; this date is excluded from the schedule, and an entry without it fails validation.
  @XmlElement(name = "scheduledateexcluded", required = true)
  @Valid
  @IsDateTimeValue
  @NotNull
  private DateTimeValue scheduleDateExcluded;

  /**
   * Gets the id of this NettedCustodyAccountTransferSchedule
   *
   * @return the id of this NettedCustodyAccountTransferSchedule
   */
  public EntityId getId() {
    return id;
  }

  /**
   * Gets the excluded schedule date
   *
   * @return the excluded schedule date
   */
  public DateTimeValue getScheduleDateExcluded() {
    return scheduleDateExcluded;
  }

  /**
   * Sets id of this NettedCustodyAccountTransferSchedule
   *
   * @param id
   *          the id of this NettedCustodyAccountTransferSchedule
   */
  public void setId(final EntityId id) {
    this.id = id;
  }

  /**
   * Sets the excluded schedule date
   *
   * @param scheduleDateExcluded
   *          the DateTimeValue of the excluded schedule date
   */
  public void setScheduleDateExcluded(final DateTimeValue scheduleDateExcluded) {
    this.scheduleDateExcluded = scheduleDateExcluded;
  }

}

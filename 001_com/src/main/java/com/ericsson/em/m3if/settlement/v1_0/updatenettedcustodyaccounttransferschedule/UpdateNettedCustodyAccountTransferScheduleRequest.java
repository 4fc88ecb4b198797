package com.ericsson.em.m3if.settlement.v1_0.updatenettedcustodyaccounttransferschedule;

import com.ericsson.em.m3if.settlement.v1_0.common.NettedCustodyAccountTransferSchedule;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds and removes schedules in one call, with each list under its own wrapper element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "updatenettedcustodyaccounttransferschedulerequest", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0")
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", propOrder = {"addNettedCustodyAccountTransferSchedules", "removeNettedCustodyAccountTransferSchedules"})
public class UpdateNettedCustodyAccountTransferScheduleRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  // Starts as an empty list so a request that has only removals still meets NotNull; a setter
  // passing null makes validation fail.
  @XmlElementWrapper(name = "addnettedcustodyaccounttransferschedules")
  @XmlElements({
      @XmlElement(name = "nettedcustodyaccounttransferschedule", type = NettedCustodyAccountTransferSchedule.class)
  })
  @NoNullElements
  @NotNull
  @Valid
  private List<NettedCustodyAccountTransferSchedule> addNettedCustodyAccountTransferSchedules = new LinkedList<>();

  // Uses the same element name as the add list; only the wrapper element tells additions from
  // removals, so the two wrapper names must stay distinct.
  @XmlElementWrapper(name = "removenettedcustodyaccounttransferschedules")
  @XmlElements({
      @XmlElement(name = "nettedcustodyaccounttransferschedule", type = NettedCustodyAccountTransferSchedule.class)
  })
  @NoNullElements
  @NotNull
  @Valid
  private List<NettedCustodyAccountTransferSchedule> removeNettedCustodyAccountTransferSchedules = new LinkedList<>();

  /**
   * @return Returns list of netted custody account transfer schedules to be added
   */
  public List<NettedCustodyAccountTransferSchedule> getAddNettedCustodyAccountTransferSchedules() {
    // Returns the live list, so callers can add entries to it directly instead of calling the
    // setter.
    return addNettedCustodyAccountTransferSchedules;
  }

  /**
   * @return Returns list of netted custody account transfer schedules to be removed
   */
  public List<NettedCustodyAccountTransferSchedule> getRemoveNettedCustodyAccountTransferSchedules() {
    return removeNettedCustodyAccountTransferSchedules;
  }

  /**
   * Set the list of netted custody account transfer schedules to be added.
   *
   * @param addNettedCustodyAccountTransferSchedules A list of netted custody account transfer
   *          schedules to be added
   */
  public void setAddNettedCustodyAccountTransferSchedules(List<NettedCustodyAccountTransferSchedule> addNettedCustodyAccountTransferSchedules) {
    // Replaces the list instead of copying it; passing null here makes validation fail.
    this.addNettedCustodyAccountTransferSchedules = addNettedCustodyAccountTransferSchedules;
  }

  /**
   * Set the list of netted custody account transfer schedules to be removed.
   *
   * @param removeNettedCustodyAccountTransferSchedules A list of netted custody account transfer
   *          schedules to be removed
   */
  public void setRemoveNettedCustodyAccountTransferSchedules(List<NettedCustodyAccountTransferSchedule> removeNettedCustodyAccountTransferSchedules) {
    this.removeNettedCustodyAccountTransferSchedules = removeNettedCustodyAccountTransferSchedules;
  }
}

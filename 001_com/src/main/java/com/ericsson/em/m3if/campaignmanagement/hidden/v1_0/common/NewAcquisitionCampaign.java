/*
 * Models a deprecated XML root element, newacquisitioncampaign, that holds a list of
 * rating-parameter incentives wrapped in an irpincentives element plus a required default
 * incentive. Both jakarta and javax JAXB annotations declare the same names and order, and the
 * empty XmlType name makes the root's type anonymous in the schema. Bean Validation requires both
 * the list and the default incentive, rejects null list entries and cascades into each entry.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "newacquisitioncampaign")
@javax.xml.bind.annotation.XmlRootElement(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "newacquisitioncampaign")
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "", propOrder =
    { "irpIncentiveList", "defaultIncentive" })
@javax.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "", propOrder =
    { "irpIncentiveList", "defaultIncentive" })
public class NewAcquisitionCampaign implements Serializable
{
  private static final long serialVersionUID = 7993128222998494537L;

  @Valid
  @NotNull
  @NoNullElements
  @XmlElementWrapper(name = "irpincentives", required = true)
  @javax.xml.bind.annotation.XmlElementWrapper(name = "irpincentives", required = true)
  @XmlElements(
      @XmlElement(name = "irpincentive", type = IndividualRatingParameterIncentive.class))
  @javax.xml.bind.annotation.XmlElements(
      @javax.xml.bind.annotation.XmlElement(name = "irpincentive", type = IndividualRatingParameterIncentive.class))
  private List<IndividualRatingParameterIncentive> irpIncentiveList;

  // Kept apart from the per-parameter incentives in the list, and required by both the schema and
  // validation.
  @Valid
  @NotNull
  @XmlElement(name = "defaultincentive", required = true, type = Incentive.class)
  @javax.xml.bind.annotation.XmlElement(name = "defaultincentive", required = true, type = Incentive.class)
  private Incentive defaultIncentive;

  // Returns the stored list itself, not a copy, so changes a caller makes to it also change this
  // campaign's list.
  public List<IndividualRatingParameterIncentive> getIrpIncentiveList(){
    return irpIncentiveList;
  }

  // Stores the caller's list reference directly; an empty list still passes NotNull, while a null
  // list fails only when validated.
  public void setIrpIncentiveList(List<IndividualRatingParameterIncentive> irpIncentiveList){
    this.irpIncentiveList = irpIncentiveList;
  }

  public Incentive getDefaultIncentive(){
    return defaultIncentive;
  }

  public void setDefaultIncentive(Incentive defaultIncentive){
    this.defaultIncentive = defaultIncentive;
  }
}

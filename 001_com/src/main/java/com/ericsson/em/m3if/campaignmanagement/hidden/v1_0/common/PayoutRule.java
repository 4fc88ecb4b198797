/*
 * Pairs a monetary threshold with an incentive as a JAXB element, bound under both jakarta and
 * javax annotations in the order threshold, incentive. Both fields are required, and the threshold
 * also carries the IsPositiveAmount constraint; both are checked only when Bean Validation runs.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "payoutrule", propOrder =
    {"threshold", "incentive" })
@javax.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "payoutrule", propOrder =
    {"threshold", "incentive" })
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
public class PayoutRule implements Serializable
{
  @Valid
  @XmlElement(name = "threshold", type = MoneyDetails.class, required = true)
  @javax.xml.bind.annotation.XmlElement(name = "threshold", type = MoneyDetails.class, required = true)
  @NotNull
  @IsPositiveAmount
  private MoneyDetails threshold;

  @Valid
  @NotNull
  @XmlElement(name = "incentive", required = true, type = Incentive.class)
  @javax.xml.bind.annotation.XmlElement(name = "incentive", required = true, type = Incentive.class)
  private Incentive incentive;

  public MoneyDetails getThreshold()
  {
    return threshold;
  }

  // Stores the reference as given; the not-null and positive-amount rules are not checked here.
  public void setThreshold(final MoneyDetails threshold)
  {
    this.threshold = threshold;
  }


  public Incentive getIncentive()
  {
    return incentive;
  }

  public void setIncentive(final Incentive incentive)
  {
    this.incentive = incentive;
  }

  @Override
  public String toString()
  {
    return "PayoutRule{" +
        "threshold=" + threshold +
        ", incentive=" + incentive +
        '}';
  }

  // Requires incentive to be set: a null incentive makes this throw NullPointerException, whereas
  // toString prints null. The incentive part uses its own audit form, which omits the Incentive
  // class-name prefix.
  public String toAuditLogString(){
    return "{" +
        "threshold=" + threshold +
        ", incentive=" + incentive.toAuditLogString() +
        '}';
  }
}

/*
 * Holds one interest amount as MoneyDetails for XML binding. The element is required, @NotNull
 * rejects a missing value, and @Valid applies the MoneyDetails constraints to it.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
    name = "interestiteminformation",
    propOrder = {"interest"})
public class InterestItemInformation implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The amount and currency information of the item.
   */
  @Valid
  @NotNull
  @XmlElement(name = "interest", type = MoneyDetails.class, required = true)
  private MoneyDetails interest;

  // Returns the stored reference, so edits made through it change this item.
  public MoneyDetails getInterest() {
    return interest;
  }

  // Stores the value unchecked; a null is accepted here and caught only by validation.
  public void setInterest(MoneyDetails interest) {
    this.interest = interest;
  }
}

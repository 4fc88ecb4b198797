/*
 * Pairs an individual rating parameter rule with an incentive and a non-negative matching order as
 * one JAXB element, bound under both jakarta and javax annotations in the order rule, incentive,
 * matching order. The static from factory fills all three fields in one call. The required fields
 * are checked, and the nested rule and incentive are validated, only when a Bean Validation
 * validator runs. equals and hashCode are not overridden, so two instances with the same content
 * remain distinct in sets and maps.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "individualratingparameterincentive",
    propOrder =
        { "individualRatingParameterRule", "incentive", "matchingOrder" })
@javax.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "individualratingparameterincentive",
    propOrder =
        { "individualRatingParameterRule", "incentive", "matchingOrder" })
@XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
public class IndividualRatingParameterIncentive implements Serializable{
  private static final long serialVersionUID = 2806277609067165271L;

  @NotNull
  @Valid
  @XmlElement(name = "individualratingparameterrule", required = true)
  @javax.xml.bind.annotation.XmlElement(name = "individualratingparameterrule", required = true)
  private IndividualRatingParameterRule individualRatingParameterRule;

  @NotNull
  @Valid
  @XmlElement(name = "incentive", required = true, type = Incentive.class)
  @javax.xml.bind.annotation.XmlElement(name = "incentive", required = true, type = Incentive.class)
  private Incentive incentive;

  // As a primitive, this field stays 0 when no setter runs or the XML leaves it out; @Min(0) is
  // what rejects negative values at validation.
  @NotNull
  @Min(0)
  @XmlElement(name = "matchingorder", required = true)
  @javax.xml.bind.annotation.XmlElement(name = "matchingorder", required = true)
  private int matchingOrder;

  public IndividualRatingParameterRule getIndividualRatingParameterRule(){
    return individualRatingParameterRule;
  }

  public void setIndividualRatingParameterRule(
      IndividualRatingParameterRule individualRatingParameterRule){
    this.individualRatingParameterRule = individualRatingParameterRule;
  }

  public Incentive getIncentive(){
    return incentive;
  }

  public void setIncentive(Incentive incentive){
    this.incentive = incentive;
  }

  public int getMatchingOrder(){
    return matchingOrder;
  }

  public void setMatchingOrder(int matchingOrder){
    this.matchingOrder = matchingOrder;
  }

  // Example: from(rule, incentive, 2) returns a new instance that holds those same references and
  // matching order 2; no copies are made and no checks run.
  public static IndividualRatingParameterIncentive from(IndividualRatingParameterRule individualRatingParameterRule, Incentive incentive, int matchingOrder){
    IndividualRatingParameterIncentive individualRatingParameterIncentive = new IndividualRatingParameterIncentive();
    individualRatingParameterIncentive.setIndividualRatingParameterRule(individualRatingParameterRule);
    individualRatingParameterIncentive.setIncentive(incentive);
    individualRatingParameterIncentive.setMatchingOrder(matchingOrder);
    return individualRatingParameterIncentive;
  }

  @Override
  public String toString(){
    // Delegates to the nested rule's and incentive's toString, so a null rule or incentive prints
    // as null rather than failing.
    return "IndividualRatingParameterIncentive{" +
        "individualRatingParameterRule=" + individualRatingParameterRule +
        ", incentive=" + incentive +
        ", matchingOrder=" + matchingOrder +
        '}';
  }
}

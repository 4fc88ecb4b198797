package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * Represents the number of benefits assigned to a campaign for a customer.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "numberofbenefits")
public class NumberOfBenefits extends AbstractValueObject
{
  /**
   * Unlike its sibling value classes, this class is not final, so a subclass can change its
   * behaviour.
   */
  private static final long serialVersionUID = 1L;

  @Min(0)
  @XmlValue
  private final int value;

  /**
   * Creates NumberOfBenefits with a value of {@code 0}.
   *
   */
  protected NumberOfBenefits(){
    // No-arg constructor for XML binding; 0 is replaced by the element text on unmarshal.
    value = 0;
  }

  /**
   * Creates NumberOfBenefits for a specified value {@code numberofbenefits}.
   *
   * @param value
   *          number of benefits can be {@code 0 or more}.
   */
  private NumberOfBenefits(final int value){
    this.value = value;
  }

  @Override
  public String getValueAsString(){
    return String.valueOf(value);
  }

  /**
   * Returns {@code numberofbenefits}.
   *
   * @return {@code numberofbenefits}
   */
  public int getValue(){
    return value;
  }

  /**
   * Creates new {@code NumberOfBenefits} object from integer value {@code numberofbenefits}.
   *
   * @param value
   *          number of benefits can be {@code 0 or more}.
   * @return {@code NumberOfBenefits} for {@code numberofbenefits}
   */
  public static NumberOfBenefits fromInteger(final int value){
    return new NumberOfBenefits(value);
  }
}

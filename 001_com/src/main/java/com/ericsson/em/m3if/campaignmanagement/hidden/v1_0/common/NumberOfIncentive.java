package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * Represents the number of incentive assigned to a campaign for a customer.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "numberofincentive")
public final class NumberOfIncentive extends AbstractValueObject
{
  private static final long serialVersionUID = 1L;

  @Min(0)
  @XmlValue
  private final int value;

  /**
   * Creates a NumberOfIncentive with value set to {@code 0}.
   *
   */
  protected NumberOfIncentive(){
    // No-arg constructor for XML binding; 0 is replaced by the element text on unmarshal.
    value = 0;
  }

  /**
   * Create a {@code NumberOfIncentive} with the value {@code value}.
   *
   * @param value
   */
  private NumberOfIncentive(final int value){
    this.value = value;
  }

  @Override
  public String getValueAsString(){
    return String.valueOf(value);
  }

  /**
   * Returns {@code numberofincentive}.
   *
   * @return {@code numberofincentive}
   */
  public int getValue(){
    return value;
  }

  /**
   * Return new instance of NumberOfIncentive class for the input parameter.
   *
   * @param value
   *          an integer value. Cannot be negative.
   * @return new {@code NumberOfIncentive} instance
   */
  public static NumberOfIncentive fromInteger(final int value){
    return new NumberOfIncentive(value);
  }
}

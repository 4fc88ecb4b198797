package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * Represents the period in days assigned to a campaign to consider for a campaign run.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "periodindays")
public final class PeriodInDays extends AbstractValueObject
{
  private static final long serialVersionUID = 1L;

  /**
   * Must be at least 1, so the default-constructed value 0 fails validation unless unmarshalling
   * overwrites it.
   */
  @Min(1)
  @XmlValue
  private final int value;

  /**
   * Creates PeriodInDays with a value of {@code 0}.
   *
   */
  protected PeriodInDays(){
    // No-arg constructor for XML binding only; its 0 is below the @Min(1) bound.
    value = 0;
  }

  /**
   * Create a {@code PeriodInDays} with the value {@code periodInDays}.
   *
   * @param value
   */
  private PeriodInDays(final int value){
    this.value = value;
  }

  @Override
  public String getValueAsString(){
    return String.valueOf(value);
  }

  /**
   * Returns {@code periodInDays} in days.
   *
   * @return {@code periodInDays} in days.
   */
  public int getValue(){
    return value;
  }

  /**
   * Creates new {@code PeriodInDays} object from integer value {@code periodInDays}.
   *
   * @param value
   *          the value to be set for PeriodInDays.
   * @return {@code PeriodInDays} for {@code periodInDays}
   */
  public static PeriodInDays fromInteger(final int value){
    return new PeriodInDays(value);
  }
}

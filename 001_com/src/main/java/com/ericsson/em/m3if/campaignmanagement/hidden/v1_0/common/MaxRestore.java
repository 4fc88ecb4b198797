package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.emm.util.AbstractValueObject;

import jakarta.validation.constraints.Min;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * Represents the maximum number of restores allowed for the owner entity.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/hidden/v1_0/common", name = "maxrestore")
public final class MaxRestore extends AbstractValueObject
{
  private static final long serialVersionUID = 1L;

  @Min(0)
  @XmlValue
  private final int value;

  /**
   * Creates a MaxRestore with value set to {@code 0}.
   *
   */
  protected MaxRestore(){
    // No-arg constructor for XML binding; the final field is then filled in by reflection from the
    // element text.
    value = 0;
  }

  /**
   * Create a {@code MaxRestore} with the value {@code value}.
   *
   * @param value
   */
  private MaxRestore(final int value){
    this.value = value;
  }

  @Override
  public String getValueAsString(){
    return String.valueOf(value);
  }

  /**
   * Returns {@code maxrestore}.
   *
   * @return {@code maxrestore}
   */
  public int getValue(){
    return value;
  }

  /**
   * Return new instance of MaxRestore class for the input parameter.
   *
   * @param value
   *          an integer value. Cannot be negative.
   * @return new {@code MaxRestore} instance
   */
  public static MaxRestore fromInteger(final int value){
    return new MaxRestore(value);
  }
}

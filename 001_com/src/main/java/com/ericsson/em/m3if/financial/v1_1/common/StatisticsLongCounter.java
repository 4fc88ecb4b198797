/*
 * Binds a counter whose value is a primitive long, written as a value element after the inherited
 * name element.
 */
package com.ericsson.em.m3if.financial.v1_1.common;

import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Statistics counter with a long value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statisticslongcountertype", namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", propOrder = {"value"})
public class StatisticsLongCounter extends StatisticsCounter {

  private static final long serialVersionUID = 1L;

  @NotNull
  @XmlElement(name = "value", required = true)
  private long value;

  public long getValue() {
    return value;
  }

  public void setValue(long value) {
    this.value = value;
  }

  // Autoboxes the long into a Long, so the result is never null. A counter whose value was never
  // set reads as 0.
  @Override
  public Object getValueObject() {
    return value;
  }

}
